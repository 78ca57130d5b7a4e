/*
 * Value object for a push-token record whose six fields are compared, hashed and printed together.
 * equals counts two instances as equal when every field matches, comparing fields in a null-safe
 * way. hashCode combines the same fields, so equal records hash alike.
 */
package app.notification;

import com.seltanex.app.general.BaseEntity;

import kotlin.jvm.internal.Intrinsics;

public final class PushTokenResponse extends BaseEntity {

    private String endpointArn;
    private String userSub;
    private boolean enabled;
    private String platform;
    private String deviceToken;
    private String id;

    @Override
    public boolean equals(Object other) {

        if (this == other) return true;
        if (!(other instanceof PushTokenResponse)) return false;

        PushTokenResponse that = (PushTokenResponse) other;

        if (!Intrinsics.areEqual(this.id, that.id)) return false;
        if (!Intrinsics.areEqual(this.userSub, that.userSub)) return false;
        if (!Intrinsics.areEqual(this.deviceToken, that.deviceToken)) return false;
        if (!Intrinsics.areEqual(this.endpointArn, that.endpointArn)) return false;
        if (!Intrinsics.areEqual(this.platform, that.platform)) return false;

        return this.enabled == that.enabled;
    }

    @Override
    public int hashCode() {

        // Each string field is dereferenced here, so all of them must be non-null before hashing.
        int result = this.id.hashCode();
        result = 31 * result + this.userSub.hashCode();
        result = 31 * result + this.deviceToken.hashCode();
        result = 31 * result + this.endpointArn.hashCode();
        result = 31 * result + this.platform.hashCode();
        // The flag adds 1 when true and 0 when false, so two records that differ only in enabled
        // have hash codes one apart.
        result = 31 * result + (this.enabled ? 1 : 0);

        return result;
    }

    @Override
    public String toString() {

        // Fields are printed in the same order that equals checks them.
        StringBuilder builder = new StringBuilder("PushTokenResponse(");

        builder.append("id=").append(this.id);
        builder.append(", userSub=").append(this.userSub);
        builder.append(", deviceToken=").append(this.deviceToken);
        builder.append(", endpointArn=").append(this.endpointArn);
        builder.append(", platform=").append(this.platform);
        builder.append(", enabled=").append(this.enabled);

        builder.append(')');

        return builder.toString();
    }

}
