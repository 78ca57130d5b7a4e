/*
 * Immutable entry for one PostComment with a blocked flag and an id, the id being optionally
 * replaced by a random UUID. equals compares the flag and the comment only, leaving the id out,
 * and hashCode folds id, flag and comment with multiplier 31.
 */
package app.chat.entity;

import com.amplifyframework.datastore.generated.model.PostComment;

import java.util.Objects;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

/**
 * 评论明细
 */
public final class PostDetailsCommentEntity {

    public final String entityId;

    public final boolean isBlocked;

    public final PostComment mPostComment;

    public PostDetailsCommentEntity(String id, boolean isBlocked, PostComment mPostComment, int defaultMask) {
        // bit 0 of defaultMask: generate a random id instead of using id
        if ((defaultMask & 1) != 0) {
            id = UUID.randomUUID().toString();
        }
        // The id check sits after the optional replacement, so a null id throws only when bit 0 of
        // defaultMask is clear.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(mPostComment, "mPostComment");
        this.entityId = id;
        this.isBlocked = isBlocked;
        this.mPostComment = mPostComment;
    }



    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PostDetailsCommentEntity)) return false;
        PostDetailsCommentEntity that = (PostDetailsCommentEntity) o;
        return isBlocked == that.isBlocked &&
                Objects.equals(mPostComment, that.mPostComment);
    }

    @Override
    public int hashCode() {
        int result = entityId.hashCode() * 31;
        result = (Boolean.hashCode(isBlocked) + result) * 31;
        // Example: id hash 0, isBlocked true (1231) and comment hash 7 give (0 + 1231) * 31 =
        // 38161, plus 7 = 38168.
        return mPostComment.hashCode() + result;
    }

    @Override
    public String toString() {
        return "PostDetailsCommentEntity(id=" + this.entityId + ", isBlocked=" + this.isBlocked + ", mPostComment=" + this.mPostComment + ')';
    }


}
