/*
 * Defines the events a post screen can raise, each as a subclass of one abstract type, so a
 * receiver can branch on the concrete class. Each event carries only the ids or media it needs.
 * Several events copy a value into a second field under another name, so readers expecting either
 * name get the same value. Refresh carries no data and is shared as a single INSTANCE.
 */
package app.foodrecord.detail;

import app.discovery.model.MediaList;
import app.comment.source.CommentFrom;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PostEvent {
   public PostEvent() {
   }

   /**
    * Every subclass calls this overload with a null marker; it only chains to the no-argument
    * constructor.
    */
   public PostEvent(DefaultConstructorMarker marker) {
      this();
   }

   /**
    * Carries the CommentFrom value for a comment reply.
    */
   public static final class CommentReplied extends PostEvent {
      public final CommentFrom commentFrom;

      public CommentReplied(CommentFrom commentFrom) {
         super((DefaultConstructorMarker)null);
         this.commentFrom = commentFrom;
      }
   }

   public static final class MediaPreviewed extends PostEvent {
      public final MediaList mediaList;
      public final int mediaIndex;
      /** The same index, as the record screen's navigation observer reads it. */
      public final int position;

      /**
       * mediaIndex is an index into mediaList, and it is copied into position unchanged.
       */
      public MediaPreviewed(MediaList mediaList, int mediaIndex) {
         super((DefaultConstructorMarker)null);
         this.mediaList = mediaList;
         this.mediaIndex = mediaIndex;
         this.position = mediaIndex;
      }
   }

   public static final class PostAuthorOpened extends PostEvent {
      public final String postId;
      public final String userId;
      /** The same id, as the record screen's navigation observer reads it. */
      public final String authorId;

      /**
       * postId and userId are stored as given, and userId is also copied into authorId.
       */
      public PostAuthorOpened(String postId, String userId) {
         super((DefaultConstructorMarker)null);
         this.postId = postId;
         this.userId = userId;
         this.authorId = userId;
      }
   }

   public static final class PostLiked extends PostEvent {
      public final String postId;

      public PostLiked(String postId) {
         super((DefaultConstructorMarker)null);
         this.postId = postId;
      }
   }

   public static final class PostOpened extends PostEvent {
      public final String postId;
      /** The same id, as the search screen reads it. */
      public final String recordId;

      /**
       * The same post id is kept under both postId and recordId.
       */
      public PostOpened(String postId) {
         super((DefaultConstructorMarker)null);
         this.postId = postId;
         this.recordId = postId;
      }
   }

   public static final class Refresh extends PostEvent {
      /**
       * Refresh has no fields, so the shared INSTANCE can be used for every refresh.
       */
      public static final Refresh INSTANCE = new Refresh();

      public Refresh() {
         super((DefaultConstructorMarker)null);
      }
   }

   public static final class UserPostOpened extends PostEvent {
      public final String userSub;
      public final String postId;

      /**
       * Holds the user's sub and the post id; unlike PostOpened, this event has no recordId alias.
       */
      public UserPostOpened(String userSub, String postId) {
         super((DefaultConstructorMarker)null);
         this.userSub = userSub;
         this.postId = postId;
      }
   }
}
