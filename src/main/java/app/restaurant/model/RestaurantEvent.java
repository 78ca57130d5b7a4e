/*
 * Base type for restaurant events; its subclass PostSelected carries the id of a chosen post.
 */
package app.restaurant.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class RestaurantEvent {

    public RestaurantEvent(DefaultConstructorMarker marker) {
    }

    public RestaurantEvent() {
    }

    public static final class PostSelected extends RestaurantEvent {
        public final String postId;

        /**
         * Rejects a null postId at construction, so consumers can read it without a null check.
         */
        public PostSelected(String postId) {
            super(null);
            Intrinsics.checkNotNullParameter(postId, "postId");
            this.postId = postId;
        }
    }
}
