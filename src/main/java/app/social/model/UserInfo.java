/*
 * Holds a user's profilePic, id, displayname and userSub strings, with a getter for each. All four
 * fields take part in equals, hashCode and toString, so two instances match only when every field
 * matches, with null equal only to null.
 */
package app.social.model;

import com.seltanex.app.general.BaseEntity;

import kotlin.jvm.internal.Intrinsics;

public final class UserInfo extends BaseEntity {

    private String profilePic;
    private String id;
    private String displayname;
    private String userSub;

    public final String getDisplayname() {
        return this.displayname;
    }

    public final String getId() {
        return this.id;
    }

    public final String getProfilePic() {
        return this.profilePic;
    }

    public final String getUserSub() {
        return this.userSub;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserInfo)) {
            return false;
        }
        UserInfo that = (UserInfo) other;
        // Fields are checked in declaration order, and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.profilePic, that.profilePic)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayname, that.displayname)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userSub, that.userSub)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // All four fields must be non-null. Hash is ((31*h(profilePic) + h(id))*31 +
        // h(displayname))*31 + h(userSub); hashes 1, 2, 3 and 4 give 29791 + 1922 + 93 + 4 =
        // 31810.
        int result = this.profilePic.hashCode() * 31;
        result = (this.id.hashCode() + result) * 31;
        result = (this.displayname.hashCode() + result) * 31;

        return this.userSub.hashCode() + result;
    }

    @Override
    public String toString() {
        return "userinfo(" + "profilePic=" + this.profilePic + ", id=" + this.id + ", displayname=" + this.displayname + ", userSub=" + this.userSub + ')';
    }
}
