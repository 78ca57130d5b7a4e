/*
 * Closed set of messages the product detail view model sends to its fragment. They open comments
 * for a source, open a product by id, dismiss the screen, or open a user's profile by sub.
 * DismissEvent carries no data, so it is shared as one instance.
 */
package app.product;

import app.comment.source.CommentFrom;

public abstract class ProductDetailEvent {
    public ProductDetailEvent() {
    }

    public static final class CommentEvent extends ProductDetailEvent {
        public final CommentFrom commentFrom;

        public CommentEvent(CommentFrom commentFrom) {
            super();
            this.commentFrom = commentFrom;
        }
    }

    public static final class OpenProductEvent extends ProductDetailEvent {
        public final String productId;

        public OpenProductEvent(String productId) {
            super();
            this.productId = productId;
        }
    }

    public static final class DismissEvent extends ProductDetailEvent {
        /**
         * The event has no fields, so this one object can stand for every dismiss.
         */
        public static final DismissEvent INSTANCE = new DismissEvent();

        public DismissEvent() {
            super();
        }
    }

    public static final class OpenProfileEvent extends ProductDetailEvent {
        public final String userSub;

        public OpenProfileEvent(String userSub) {
            super();
            this.userSub = userSub;
        }
    }
}
