/*
 * Closed set of events a post screen can emit, with one subclass per kind. Empty and Refresh carry
 * nothing and are shared singletons, reachable through the static fields on PostEvent. The other
 * kinds carry the ids, positions, names, links or media they act on, all in final fields. Back and
 * Reload are built fresh on each use.
 */
package app.post.state;

import app.comment.source.CommentFrom;
import app.discovery.model.MediaList;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PostEvent {
    /**
     * The marker argument is ignored. Subclasses pass null to reach this constructor, and it does
     * the same as the no-argument one.
     */
    public PostEvent(DefaultConstructorMarker marker) {}

    public PostEvent() {}

    /** The Empty and Refresh singletons, as Kotlin code names them (PostEvent.Empty, PostEvent.Refresh). */
    public static final PostEvent.Empty Empty = PostEvent.Empty.INSTANCE;
    public static final PostEvent.Refresh Refresh = PostEvent.Refresh.INSTANCE;

    /**
     * Code that compares with == must use INSTANCE, because the public constructor allows other
     * Empty objects to exist.
     */
    public static final class Empty extends PostEvent {
        public static final PostEvent.Empty INSTANCE = new PostEvent.Empty();

        public Empty() {
            super(null);
        }
    }

    public static final class MediaSelected extends PostEvent {
        public final MediaList mediaList;
        public final int index;

        public MediaSelected(MediaList mediaList, int index) {
            super(null);
            this.mediaList = mediaList;
            this.index = index;
        }
    }

    public static final class OpenComments extends PostEvent {
        public final CommentFrom commentFrom;

        public OpenComments(CommentFrom commentFrom) {
            super(null);
            this.commentFrom = commentFrom;
        }
    }

    public static final class UserAction extends PostEvent {
        public final int position;
        public final String userSub;

        public UserAction(int position, String userSub) {
            super(null);
            this.position = position;
            this.userSub = userSub;
        }
    }

    public static final class UserProfile extends PostEvent {
        public final String userSub;

        public UserProfile(String userSub) {
            super(null);
            this.userSub = userSub;
        }
    }

    public static final class ShareLink extends PostEvent {
        public final String name;
        public final String link;

        public ShareLink(String name, String link) {
            super(null);
            this.name = name;
            this.link = link;
        }
    }

    /**
     * Back and Reload have no fields and no INSTANCE, so each use makes a new object. They are
     * told apart by type, not by identity.
     */
    public static final class Back extends PostEvent {}

    public static final class Reload extends PostEvent {}

    public static final class OpenPost extends PostEvent {
        public final String postId;

        public OpenPost(String postId) {
            super(null);
            this.postId = postId;
        }
    }

    /**
     * Compare by type or against INSTANCE; because the constructor is public, a newly built
     * Refresh is not identical to the singleton.
     */
    public static final class Refresh extends PostEvent {
        public static final PostEvent.Refresh INSTANCE = new PostEvent.Refresh();

        public Refresh() {
            super(null);
        }
    }

    public static final class OpenUserPost extends PostEvent {
        public final String postId;
        public final String userId;

        public OpenUserPost(String postId, String userId) {
            super(null);
            this.postId = postId;
            this.userId = userId;
        }
    }
}
