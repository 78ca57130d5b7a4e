/*
 * Events about the comment screen. Dismiss carries no data, while OpenComment carries a non-null
 * CommentFrom that says whether the comment targets a post or a product.
 */
package app.comment.source;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class CommentEvent {

    public static final class Dismiss extends CommentEvent {
    }

    public static final class OpenComment extends CommentEvent {
        public final CommentFrom commentFrom;

        public OpenComment(CommentFrom commentFrom) {
            super(null);
            Intrinsics.checkNotNullParameter(commentFrom, "commentFrom");
            this.commentFrom = commentFrom;
        }
    }

    /**
     * Constructor taking a DefaultConstructorMarker, which lets OpenComment call super(null). The
     * marker is ignored.
     */
    public CommentEvent(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public CommentEvent() {
    }
}
