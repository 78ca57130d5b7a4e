/*
 * States of the comment screen. Empty is shared through its single INSTANCE, and ErrorState is
 * built from an int message.
 */
package app.comment.source;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class CommentState {

    public static final class Empty extends CommentState {
        public static final Empty INSTANCE = new Empty();

        public Empty() {
            super(null);
        }
    }

    public static final class ErrorState extends CommentState {
        public ErrorState(int message) {
            super(null);
        }
    }

    public CommentState(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public CommentState() {
    }
}
