/*
 * Lists the actions a post screen can request, each subclass carrying only the data its action
 * needs. Delete, Hide, ReportUser and Follow carry ids, ShowMedia carries a media list with a
 * position, and ShowComments carries a comment source. Retry offers one shared instance, while
 * Cancel, Dismiss, ShowProfileMore and ShowDiscoveryMore carry no data. No subclass overrides
 * equals, so instances compare by identity.
 */
package app.discovery.model;

import app.comment.source.CommentFrom;

public abstract class PostAction {

    public static final class Delete extends PostAction {
        public final String postId;

        public Delete(String postId) {
            this.postId = postId;
        }
    }

    public static final class ShowMedia extends PostAction {
        public final MediaList mediaList;
        /**
         * Starting position the media display is asked to open at.
         */
        public final int position;

        public ShowMedia(MediaList mediaList, int position) {
            this.mediaList = mediaList;
            this.position = position;
        }
    }

    public static final class ShowComments extends PostAction {
        public final CommentFrom comment;

        public ShowComments(CommentFrom comment) {
            this.comment = comment;
        }
    }

    public static final class Hide extends PostAction {
        public final String postId;

        public Hide(String postId) {
            this.postId = postId;
        }
    }

    public static final class ReportUser extends PostAction {
        /**
         * Both the reported user and the post are carried so the report can name each.
         */
        public final String userSub;
        public final String postId;

        public ReportUser(String userSub, String postId) {
            this.userSub = userSub;
            this.postId = postId;
        }
    }

    public static final class Retry extends PostAction {
        /**
         * Retry has no fields, so this one object can serve every retry request.
         */
        public static final Retry INSTANCE = new Retry();
    }

    /**
     * Without an equals override, two separately created Cancel objects are not equal.
     */
    public static final class Cancel extends PostAction {}

    public static final class Dismiss extends PostAction {}

    public static final class Follow extends PostAction {
        public final String postId;
        public final String userId;

        public Follow(String postId, String userId) {
            this.postId = postId;
            this.userId = userId;
        }
    }

    /** Opens the profile "more" menu (DiscoveryFragment). */
    public static final class ShowProfileMore extends PostAction {}

    /** Opens the post "more" menu (DiscoveryFragment). */
    public static final class ShowDiscoveryMore extends PostAction {}
}
