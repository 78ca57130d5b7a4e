/*
 * Pairs a post like with the state of its follow button as an immutable value whose fields are
 * both non-null. Equality, hashing and the text form all use both fields. copy builds a new model
 * from an existing one, taking fields from it as a bit mask selects.
 */
package app.postlike.state;

import com.amplifyframework.datastore.generated.model.PostLike;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class PostLikeModel {
    public final FollowButtonState followButtonState;
    public final PostLike postLike;

    public PostLikeModel(PostLike postLike, FollowButtonState followButtonState) {
        Intrinsics.checkNotNullParameter(postLike, "postLike");
        Intrinsics.checkNotNullParameter(followButtonState, "followButtonState");
        this.postLike = postLike;
        this.followButtonState = followButtonState;
    }

    // The bits of mask select which values are taken over from model.
    public static PostLikeModel copy(PostLikeModel model, PostLike postLike, FollowButtonState followButtonState, int mask) {
        PostLike newPostLike;
        // Example: mask 3 takes both fields from model and gives an equal copy, while mask 1 keeps
        // model's postLike and uses the followButtonState passed in.
        if ((mask & 1) != 0) {
            newPostLike = model.postLike;
        } else {
            newPostLike = null;
        }
        if ((mask & 2) != 0) {
            followButtonState = model.followButtonState;
        }
        Objects.requireNonNull(model);
        Intrinsics.checkNotNullParameter(newPostLike, "postLike");
        Intrinsics.checkNotNullParameter(followButtonState, "followButtonState");
        return new PostLikeModel(newPostLike, followButtonState);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PostLikeModel)) {
            return false;
        }
        PostLikeModel model = (PostLikeModel) other;
        if (!Intrinsics.areEqual(this.postLike, model.postLike)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.followButtonState, model.followButtonState)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes 31 times the postLike hash plus the state hash, which agrees with equals; for
        // example, hashes 2 and 5 give 67.
        return this.followButtonState.hashCode() + (this.postLike.hashCode() * 31);
    }

    @Override
    public String toString() {
        return new StringBuilder("PostLikeModel(postLike=").append(this.postLike).append(", followButtonState=")
                .append(this.followButtonState).append(')').toString();
    }
}
