/*
 * Immutable serializable bundle of a FoodPostParam and four strings (title, content, toShopId,
 * score), each required to be non-null at construction. Equality compares all five fields,
 * hashCode folds them together with a multiply-by-31 chain, and toString lists them in declaration
 * order.
 */
package app.chat.endpoint;

import app.food.post.FoodPostParam;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ReleaseEndPoint implements Serializable {

    public final FoodPostParam createPostParam;

    /** The record's media, as the release step reads it. */
    public FoodPostParam getRecordMedia() {
        // Returns the stored createPostParam reference itself, so callers see the same object that
        // was passed to the constructor.
        return createPostParam;
    }

    public final String title;

    public final String content;

    public final String toShopId;

    public final String score;

    public ReleaseEndPoint(FoodPostParam createPostParam, String title, String content,String toShopId,String score) {
        // Each check throws before any field is assigned, so no partly built instance is returned;
        // the content check reports its parameter as "Content".
        Intrinsics.checkNotNullParameter(createPostParam, "createPostParam");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "Content");
        Intrinsics.checkNotNullParameter(toShopId, "toShopId");
        Intrinsics.checkNotNullParameter(score, "score");
        this.createPostParam = createPostParam;
        this.title = title;
        this.content = content;
        this.toShopId = toShopId;
        this.score = score;
    }

    public String toString() {
        return "ReleaseEndPoint(createPostParam=" + this.createPostParam + ", title=" + this.title + ", Content=" + this.content + ", toShopId=" + this.toShopId + ", score=" + score + ")";
    }

    public int hashCode() {
        int paramHash = this.createPostParam.hashCode();
        // The full chain is ((((p*31 + t)*31 + c)*31 + s)*31 + sc) over the fields' hashes; with
        // hashes 1, 2, 3, 4, 5 it runs 33, 1026, 31810, then 986115, and larger values wrap around
        // in int arithmetic.
        int result = (paramHash * 31 + this.title.hashCode()) * 31 + this.content.hashCode();
        result = (result * 31 + this.toShopId.hashCode());
        result = (result * 31 + this.score.hashCode());
        return result;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ReleaseEndPoint) {
                ReleaseEndPoint that = (ReleaseEndPoint) other;
                if (Intrinsics.areEqual(this.createPostParam, that.createPostParam) && Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.content, that.content)
                && Intrinsics.areEqual(this.toShopId, that.toShopId) && Intrinsics.areEqual(this.score, that.score)){
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
