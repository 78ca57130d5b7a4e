/*
 * Identifies the target of a comment as either a product or a post, each by a string id that the
 * constructor checks for null. Being Serializable, instances can travel in Intent extras or a
 * Bundle. Equality and hashing depend only on the subtype and the id, so two objects for the same
 * target compare equal and can serve as map keys.
 */
package app.comment.source;

import java.io.Serializable;

import app.ui.helpers.UiHelpers;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class CommentFrom implements Serializable {

    public static final class CommentFromProduct extends CommentFrom {
        public final String productId;

        public CommentFromProduct(String productId) {
            super(null);
            Intrinsics.checkNotNullParameter(productId, "productId");
            this.productId = productId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // The instanceof check keeps the subtypes apart: CommentFromProduct("42") never equals
            // CommentFromPost("42"), even though the ids match.
            if (!(other instanceof CommentFromProduct)) {
                return false;
            }
            return Intrinsics.areEqual(this.productId, ((CommentFromProduct) other).productId);
        }

        @Override
        public int hashCode() {
            return this.productId.hashCode();
        }

        @Override
        public String toString() {
            // Joins the prefix, productId and a closing parenthesis through the UiHelpers builder
            // helpers.
            return UiHelpers.appendStringChar(UiHelpers.newStringBuilderFrom("CommentFromProduct(productId="), this.productId, ')');
        }
    }

    public static final class CommentFromPost extends CommentFrom {
        public final String postId;

        public CommentFromPost(String postId) {
            super(null);
            Intrinsics.checkNotNullParameter(postId, "postId");
            this.postId = postId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CommentFromPost)) {
                return false;
            }
            return Intrinsics.areEqual(this.postId, ((CommentFromPost) other).postId);
        }

        @Override
        public int hashCode() {
            return this.postId.hashCode();
        }

        @Override
        public String toString() {
            // Joins the prefix, postId and a closing parenthesis through the UiHelpers builder
            // helpers.
            return UiHelpers.appendStringChar(UiHelpers.newStringBuilderFrom("CommentFromPost(postId="), this.postId, ')');
        }
    }

    /**
     * Marker constructor that lets both subclasses call super(null). The argument is ignored.
     */
    public CommentFrom(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public CommentFrom() {
    }
}
