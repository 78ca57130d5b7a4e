/*
 * Pairs a User with its follow summary under a string id. user and followSummary can be replaced
 * after construction, while id stays fixed. Equality compares only user and followSummary.
 */
package app.post.state;

import app.social.model.FollowSummary;

import com.amplifyframework.datastore.generated.model.User;

import java.util.Objects;
import java.util.UUID;

public final class ProfileUserModel {
    public final String id;
    public User user;
    public FollowSummary followSummary;

    // The id takes a random default value when bit 1 of defaultMask is set
    public ProfileUserModel(String id, User user, FollowSummary followSummary, int defaultMask) {
        String resolvedId;
        // Only bit 1 is read: mask 1 replaces the passed id with a random UUID string, and mask 0
        // keeps the passed id.
        if ((defaultMask & 1) != 0) {
            resolvedId = UUID.randomUUID().toString();
        } else {
            resolvedId = id;
        }
        this.id = resolvedId;
        this.user = user;
        this.followSummary = followSummary;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProfileUserModel)) {
            return false;
        }
        User user = this.user;
        ProfileUserModel other = (ProfileUserModel) o;
        if (!Objects.equals(user, other.user)) {
            return false;
        }
        if (!Objects.equals(followSummary, other.followSummary)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // id and user must be non-null here; a null followSummary adds 0.
        int result = id.hashCode() * 31;
        result = (user.hashCode() + result) * 31;
        FollowSummary followSummary = this.followSummary;
        return result + (followSummary != null ? followSummary.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("ProfileUserModel(id=").append(id).append(", user=").append(user)
                .append(", followSummary=").append(followSummary).append(')').toString();
    }
}
