/*
 * Pairs a User with whether that user is followed, as an immutable search result. Equality,
 * hashing and toString cover both fields. A static copy helper picks its values according to a bit
 * mask.
 */
package app.search.model;

import app.ui.helpers.UiHelpers;

import com.amplifyframework.datastore.generated.model.User;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class SearchUserModel {
    public final User user;
    public final boolean isFollowing;

    // Bit 1 of mask keeps the source's user, bit 2 keeps its following flag.
    public static SearchUserModel copy(SearchUserModel searchUserModel, User user, boolean isFollowing, int mask) {
        User user2;
        if ((mask & 1) != 0) {
            user2 = searchUserModel.user;
        } else {
            user2 = null;
        }
        // With mask 3, both the user and the flag come from the source, so the copy equals it.
        // When bit 2 is clear, the isFollowing argument is used instead.
        boolean following = (mask & 2) != 0 ? searchUserModel.isFollowing : isFollowing;
        Objects.requireNonNull(searchUserModel);
        // When bit 1 of mask is clear, user2 is null here, so checkNotNullParameter throws a
        // NullPointerException.
        Intrinsics.checkNotNullParameter(user2, "user");
        return new SearchUserModel(user2, following);
    }

    public SearchUserModel(User user, boolean isFollowing) {
        Intrinsics.checkNotNullParameter(user, "user");
        this.user = user;
        this.isFollowing = isFollowing;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SearchUserModel)) {
            return false;
        }
        SearchUserModel other = (SearchUserModel) o;
        if (!Intrinsics.areEqual(this.user, other.user)) {
            return false;
        }
        return this.isFollowing == other.isFollowing;
    }

    @Override
    public int hashCode() {
        int hashCode = this.user.hashCode() * 31;
        int following = this.isFollowing ? 1 : 0;
        // The hash is user hash * 31, plus 1 when followed, else 0. For example, a user hash of 4
        // gives 124 when not followed and 125 when followed.
        return hashCode + (following != 0 ? 1 : following);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = UiHelpers.newStringBuilderFrom("SearchUserModel(user=");
        stringBuilder.append(this.user);
        stringBuilder.append(", isFollowing=");
        return UiHelpers.appendBooleanChar(stringBuilder, this.isFollowing, ')');
    }
}
