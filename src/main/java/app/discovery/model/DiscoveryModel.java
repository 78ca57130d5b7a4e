/*
 * Holds a post, an optional forwarded post, an id and flags for like, blocked and two state
 * values. The eight-argument constructor resolves its defaults bits and passes the results to the
 * seven-argument one. equals compares the like and blocked flags, the post with its comments and
 * likes, the forward and isState, but not id or numState. hashCode mixes the id, the flags, the
 * post, its likes and its comments. DiscoveryModelPayload records which of these parts changed
 * between two models.
 */
package app.discovery.model;

import com.amplifyframework.datastore.generated.model.Post;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class DiscoveryModel {
    public final String id;
    /**
     * isLike and isState are mutable and feed hashCode, so changing them while the model is a key
     * in a hash set or map leaves it under its old hash.
     */
    public boolean isLike;
    public final boolean isBlocked;
    public final Post post;
    public Post forward;
    public boolean isState;
    /**
     * numState takes no part in equals or hashCode; toString prints it as NumState.
     */
    public boolean numState;

    public DiscoveryModel(String id, boolean isLike, boolean isBlocked, Post post, Post forward, boolean isState,
                          boolean NumState) {
        this.id = id;
        this.isLike = isLike;
        this.isBlocked = isBlocked;
        this.post = post;
        this.forward = forward;
        this.isState = isState;
        this.numState = NumState;
    }

    // Bit 1 of defaults generates a random id; bits 0x20 and 0x40 reset isState and NumState to false.
    public DiscoveryModel(String id, boolean isLike, boolean isBlocked, Post post, Post forward, boolean isState,
                          boolean NumState, int defaults) {
        // Only bits 1, 0x20 and 0x40 are read. Example: defaults 0x61 gives a random id with
        // isState and NumState both false; defaults 0x20 keeps the id and NumState but forces
        // isState to false.
        this((defaults & 1) != 0 ? UUID.randomUUID().toString() : id, isLike, isBlocked, post, forward,
                (defaults & 0x20) != 0 ? false : isState, (defaults & 0x40) != 0 ? false : NumState);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DiscoveryModel)) {
            return false;
        }
        DiscoveryModel other = (DiscoveryModel) o;
        if (isLike != other.isLike) {
            return false;
        }
        if (isBlocked != other.isBlocked) {
            return false;
        }
        // If both posts are null this check passes and the next line dereferences post, so both
        // models need a non-null post.
        if (!Intrinsics.areEqual(post, other.post)) {
            return false;
        }
        // Comments and likes are compared explicitly, after the post itself.
        if (!Intrinsics.areEqual(post.getComments(), other.post.getComments())) {
            return false;
        }
        if (!Intrinsics.areEqual(post.getLikes(), other.post.getLikes())) {
            return false;
        }
        if (!Intrinsics.areEqual(forward, other.forward)) {
            return false;
        }
        // id is not compared, so two models with different ids but equal content are equal.
        return isState == other.isState;
    }

    @Override
    public int hashCode() {
        // Each step adds one part and multiplies by 31. The id, the post and its likes and
        // comments must be non-null. The likes hash enters twice, and forward is not included.
        int result = id.hashCode() * 31;
        result = (Boolean.hashCode(isLike) + result) * 31;
        result = (Boolean.hashCode(isBlocked) + result) * 31;
        result = (post.hashCode() + result) * 31;
        result = (Boolean.hashCode(isState) + result) * 31;
        result = (post.getLikes().hashCode() + result) * 31;
        result = (post.getComments().hashCode() + result) * 31;
        return post.getLikes().hashCode() + result;
    }

    @Override
    public String toString() {
        return new StringBuilder("DiscoveryModel(id=").append(id).append(", isLike=").append(isLike)
                .append(", isBlocked=").append(isBlocked).append(", post=").append(post).append(", forward=")
                .append(forward).append(", isState=").append(isState).append(", NumState=").append(numState)
                .append(')').toString();
    }

    /**
     * One flag per part of a model, telling which of like, blocked, post, forward and state
     * changed.
     */
    public static final class DiscoveryModelPayload {
        public final boolean isLikeChanged;
        public final boolean isBlockedChanged;
        public final boolean isPostChanged;
        public final boolean isForWardChanged;
        public final boolean isState;

        public DiscoveryModelPayload(boolean isLikeChanged, boolean isBlockedChanged, boolean isPostChanged,
                                     boolean isForWardChanged, boolean isState) {
            this.isLikeChanged = isLikeChanged;
            this.isBlockedChanged = isBlockedChanged;
            this.isPostChanged = isPostChanged;
            this.isForWardChanged = isForWardChanged;
            this.isState = isState;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DiscoveryModelPayload)) {
                return false;
            }
            DiscoveryModelPayload other = (DiscoveryModelPayload) o;
            if (isLikeChanged != other.isLikeChanged) {
                return false;
            }
            if (isBlockedChanged != other.isBlockedChanged) {
                return false;
            }
            if (isPostChanged != other.isPostChanged) {
                return false;
            }
            if (isForWardChanged != other.isForWardChanged) {
                return false;
            }
            return isState == other.isState;
        }

        @Override
        public int hashCode() {
            // Flags count as 1 or 0 in the order like, blocked, post, forward, state. Example:
            // only isState true gives 1; only isLikeChanged gives 31, 961, 29791, then 923521.
            int result = (isLikeChanged ? 1 : 0) * 31;
            result = (result + (isBlockedChanged ? 1 : 0)) * 31;
            result = (result + (isPostChanged ? 1 : 0)) * 31;
            result = (result + (isForWardChanged ? 1 : 0)) * 31;
            return result + (isState ? 1 : 0);
        }

        @Override
        public String toString() {
            return new StringBuilder("Payload(isLikeChanged=").append(isLikeChanged).append(", isBlockedChanged=")
                    .append(isBlockedChanged).append(", isPostChanged=").append(isPostChanged)
                    .append(", isForWardChanged=").append(isForWardChanged).append(", isState=").append(isState)
                    .append(')').toString();
        }
    }
}
