/*
 * Holds one post row's display state under a string id: the post, an optional forwarded post, and
 * the like, block and NumState flags. The defaulting constructor fills id, forward and NumState
 * from a bit mask. Equality looks at the two flags, the post, its comments and likes, and the
 * forwarded post. PostChangePayload carries four booleans, one for each part that may differ
 * between two states.
 */
package app.post.state;

import com.amplifyframework.datastore.generated.model.Post;

import java.util.Objects;
import java.util.UUID;

public final class PostState {
    /**
     * Fixed at construction; with the mask constructor it can be a random UUID string.
     */
    public final String id;
    public boolean isLike;
    public boolean isBlocked;
    public final Post post;
    public Post forward;
    public boolean NumState;

    public PostState(String id, boolean isLike, boolean isBlocked, Post post, Post forward, boolean NumState) {
        this.id = id;
        this.isLike = isLike;
        this.isBlocked = isBlocked;
        this.post = post;
        this.forward = forward;
        this.NumState = NumState;
    }

    // Arguments whose bit is set in defaultMask take their default values
    public PostState(String id, boolean isLike, boolean isBlocked, Post post, Post forward, boolean NumState,
            int defaultMask) {
        // Only bits 0x1, 0x10 and 0x20 are read: 0x1 gives a random UUID id, 0x10 a null forward
        // and 0x20 a false NumState. For example, mask 0x21 keeps isLike, isBlocked, post and
        // forward as passed but replaces id and NumState. Other bits change nothing.
        this((defaultMask & 1) != 0 ? UUID.randomUUID().toString() : id, isLike, isBlocked, post,
                (defaultMask & 0x10) != 0 ? null : forward, (defaultMask & 0x20) != 0 ? false : NumState);
    }

    /**
     * id and NumState take no part, so two states with different ids but the same flags, post and
     * forward are equal. post must be non-null, because its comments and likes are read once the
     * post check passes.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PostState)) {
            return false;
        }
        PostState other = (PostState) o;
        if (isLike != other.isLike) {
            return false;
        }
        if (isBlocked != other.isBlocked) {
            return false;
        }
        if (!Objects.equals(post, other.post)) {
            return false;
        }
        if (!Objects.equals(post.getComments(), other.post.getComments())) {
            return false;
        }
        if (!Objects.equals(post.getLikes(), other.post.getLikes())) {
            return false;
        }
        if (!Objects.equals(forward, other.forward)) {
            return false;
        }
        return true;
    }

    /**
     * Chains the fields in a base-31 sum in this order: id, isLike, isBlocked, post, forward (0
     * when null), comments, likes. Boolean.hashCode gives 1231 for true and 1237 for false. id,
     * post and the post's comments and likes must all be non-null.
     */
    @Override
    public int hashCode() {
        int result = id.hashCode() * 31;
        result = (Boolean.hashCode(isLike) + result) * 31;
        result = (Boolean.hashCode(isBlocked) + result) * 31;
        result = (post.hashCode() + result) * 31;
        Post forward = this.forward;
        result = (result + (forward != null ? forward.hashCode() : 0)) * 31;
        result = (post.getComments().hashCode() + result) * 31;
        return post.getLikes().hashCode() + result;
    }

    @Override
    public String toString() {
        return new StringBuilder("ProfileModel(id=").append(id).append(", isLike=").append(isLike)
                .append(", isBlocked=").append(isBlocked).append(", post=").append(post).append(", forward=")
                .append(forward).append(", NumState=").append(NumState).append(')').toString();
    }

    /**
     * Records which parts differ between an old and a new PostState; equality and hashing use all
     * four flags.
     */
    public static final class PostChangePayload {
        public final boolean isLikeChanged;
        public final boolean isBlockedChanged;
        public final boolean isPostChanged;
        public final boolean isForwardChanged;

        public PostChangePayload(boolean isLikeChanged, boolean isBlockedChanged, boolean isPostChanged,
                boolean isForwardChanged) {
            this.isLikeChanged = isLikeChanged;
            this.isBlockedChanged = isBlockedChanged;
            this.isPostChanged = isPostChanged;
            this.isForwardChanged = isForwardChanged;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PostChangePayload)) {
                return false;
            }
            PostChangePayload other = (PostChangePayload) o;
            if (isLikeChanged != other.isLikeChanged) {
                return false;
            }
            if (isBlockedChanged != other.isBlockedChanged) {
                return false;
            }
            if (isPostChanged != other.isPostChanged) {
                return false;
            }
            return isForwardChanged == other.isForwardChanged;
        }

        @Override
        public int hashCode() {
            // Each flag counts as 1 or 0 in a base-31 chain. For (true, false, true, false): 1*31
            // = 31, then 31*31 = 961, then (961+1)*31 = 29822, then plus 0 gives 29822.
            int result = (isLikeChanged ? 1 : 0) * 31;
            result = (result + (isBlockedChanged ? 1 : 0)) * 31;
            result = (result + (isPostChanged ? 1 : 0)) * 31;
            return result + (isForwardChanged ? 1 : 0);
        }

        @Override
        public String toString() {
            return new StringBuilder("Payload(isLikeChanged=").append(isLikeChanged).append(", isBlockedChanged=")
                    .append(isBlockedChanged).append(", isPostChanged=").append(isPostChanged)
                    .append(", isForWardChanged=").append(isForwardChanged).append(')').toString();
        }
    }
}
