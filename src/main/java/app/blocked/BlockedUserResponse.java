/*
 * Holds the list of profile ids that one user has blocked, identified by id and userSub. Equality
 * covers all three fields, and toString prints them in a readable form. Only the blocked id list
 * has a getter.
 */
package app.blocked;

import app.ui.helpers.UiHelpers;

import com.seltanex.app.general.BaseEntity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BlockedUserResponse extends BaseEntity {
    private List<String> blockedUserProfileIds;
    private String id;
    private String userSub;

    public final List<String> getBlockedUserProfileIds() {
        return this.blockedUserProfileIds;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BlockedUserResponse)) {
            return false;
        }
        BlockedUserResponse other = (BlockedUserResponse) o;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userSub, other.userSub)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.blockedUserProfileIds, other.blockedUserProfileIds)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // hashCode calls id.hashCode() and blockedUserProfileIds.hashCode() directly, so it throws
        // if either is null, while equals accepts null fields through areEqual. userSub is folded
        // in by UiHelpers.addHashCode with multiplier 31.
        int i = this.id.hashCode() * 31;
        int hashCode = UiHelpers.addHashCode(this.userSub, i, 31);
        return this.blockedUserProfileIds.hashCode() + hashCode;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = UiHelpers.newStringBuilderFrom("BlockedUserResponse(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", userSub=");
        stringBuilder.append(this.userSub);
        stringBuilder.append(", blockedUserProfileIds=");
        stringBuilder.append(this.blockedUserProfileIds);
        stringBuilder.append(')');
        
        return stringBuilder.toString();
    }
}
