/*
 * Pairs a user id and a User with whether that user is followed, as an immutable value. Equality,
 * hashing and toString cover all three fields. The constructor rejects a null userId or user, so
 * hashCode can call both directly.
 */
package app.search.model;

import app.ui.helpers.UiHelpers;

import com.amplifyframework.datastore.generated.model.User;

import kotlin.jvm.internal.Intrinsics;

public final class FollowModel {
    public final String userId;
    public final User user;
    public final boolean isFollowing;

    public FollowModel(String userId, User user, boolean isFollowing) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(user, "user");
        this.userId = userId;
        this.user = user;
        this.isFollowing = isFollowing;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FollowModel)) {
            return false;
        }
        FollowModel other = (FollowModel) o;
        if (!Intrinsics.areEqual(this.userId, other.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.user, other.user)) {
            return false;
        }
        return this.isFollowing == other.isFollowing;
    }

    @Override
    public int hashCode() {
        // The hash is (userId hash * 31 + user hash) * 31, plus 1 if followed, else 0. For
        // example, userId hash 2 and user hash 5 give (62 + 5) * 31 + 1 = 2078 for a followed
        // user.
        int hashCode = this.userId.hashCode() * 31;
        int hashCode2 = (this.user.hashCode() + hashCode) * 31;
        int following = this.isFollowing ? 1 : 0;
        // The conditional always yields 1 for true and 0 for false.
        return hashCode2 + (following != 0 ? 1 : following);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = UiHelpers.newStringBuilderFrom("FollowModel(userId=");
        stringBuilder.append(this.userId);
        stringBuilder.append(", user=");
        stringBuilder.append(this.user);
        stringBuilder.append(", isFollowing=");
        return UiHelpers.appendBooleanChar(stringBuilder, this.isFollowing, ')');
    }
}
