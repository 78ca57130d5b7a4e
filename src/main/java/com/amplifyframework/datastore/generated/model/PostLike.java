/*
 * Immutable model of a like record that links to a User and, through one shared messageID key, to
 * a Post, a PostComment and a PostReply, with a like type, a target user ID, a post ID and a
 * creation time. Its staged builder requires only createdAt before the optional setters and
 * build(), which supplies a random UUID when no id was given. copyOfBuilder() preloads a
 * CopyOfBuilder with the current values for making changed copies, and justId() makes an instance
 * that carries only an id. equals, hashCode and toString all cover the same nine fields.
 */
package com.amplifyframework.datastore.generated.model;

import com.amplifyframework.core.model.AuthStrategy;
import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.ModelOperation;
import com.amplifyframework.core.model.annotations.AuthRule;
import com.amplifyframework.core.model.annotations.BelongsTo;
import com.amplifyframework.core.model.annotations.Index;
import com.amplifyframework.core.model.annotations.Indexes;
import com.amplifyframework.core.model.annotations.ModelConfig;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;
import com.amplifyframework.core.model.temporal.Temporal;

import java.util.Objects;
import java.util.UUID;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

/** This is an auto generated class representing the PostLike type in your schema. */
@Indexes({
  // Both indexes cover the same column pair, messageID followed by userID, so lookups by the
  // message key can be narrowed by user.
  @Index(name = "undefined", fields = {"messageID","userID"}),
  @Index(name = "postLikesByPostID", fields = {"messageID","userID"})
})
@ModelConfig(pluralName = "PostLikes", authRules = {
  @AuthRule(allow = AuthStrategy.PRIVATE, operations = { ModelOperation.CREATE, ModelOperation.READ, ModelOperation.UPDATE, ModelOperation.DELETE }),
  @AuthRule(allow = AuthStrategy.PUBLIC, operations = { ModelOperation.CREATE, ModelOperation.READ, ModelOperation.UPDATE, ModelOperation.DELETE })
})
public final class PostLike implements Model {
  // Query fields name storage columns: MESSAGE, POST_COMMENT and POST_REPLY all point at the same
  // messageID column, so a predicate on any of the three filters the same stored value.
  public static final QueryField ID = field("PostLike", "id");
  public static final QueryField USER = field("PostLike", "userID");
  public static final QueryField LIKE_TO_USER_ID = field("PostLike", "likeToUserId");
  public static final QueryField LIKE_TYPE = field("PostLike", "likeType");
  public static final QueryField MESSAGE = field("PostLike", "messageID");
  public static final QueryField POST_COMMENT = field("PostLike", "messageID");
  public static final QueryField POST_REPLY = field("PostLike", "messageID");
  public static final QueryField POST_ID = field("PostLike", "postID");
  public static final QueryField CREATED_AT = field("PostLike", "createdAt");
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="User") @BelongsTo(targetName = "userID", type = User.class) User user;
  private final @ModelField(targetType="ID") String likeToUserId;
  private final @ModelField(targetType="Int") Integer likeType;
  // message, postComment and postReply name the same messageID foreign key in their @BelongsTo, so
  // one stored key backs all three relations; the three objects are held separately here and each
  // may be null.
  private final @ModelField(targetType="Post") @BelongsTo(targetName = "messageID", type = Post.class) Post message;
  private final @ModelField(targetType="PostComment") @BelongsTo(targetName = "messageID", type = PostComment.class) PostComment postComment;
  private final @ModelField(targetType="PostReply") @BelongsTo(targetName = "messageID", type = PostReply.class) PostReply postReply;
  // The Java field is postID, while the getter, the builder setter and the constructor parameter
  // use postId; toString prints it as postID.
  private final @ModelField(targetType="ID") String postID;
  // The only field the builder requires; justId() still leaves it null.
  private final @ModelField(targetType="AWSDateTime", isRequired = true) Temporal.DateTime createdAt;
  public String getId() {
      return id;
  }
  
  public User getUser() {
      return user;
  }
  
  public String getLikeToUserId() {
      return likeToUserId;
  }
  
  public Integer getLikeType() {
      return likeType;
  }
  
  public Post getMessage() {
      return message;
  }
  
  public PostComment getPostComment() {
      return postComment;
  }
  
  public PostReply getPostReply() {
      return postReply;
  }
  
  public String getPostId() {
      return postID;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  // Private and without checks; the postId parameter is stored in the postID field.
  private PostLike(String id, User user, String likeToUserId, Integer likeType, Post message, PostComment postComment, PostReply postReply, String postId, Temporal.DateTime createdAt) {
    this.id = id;
    this.user = user;
    this.likeToUserId = likeToUserId;
    this.likeType = likeType;
    this.message = message;
    this.postComment = postComment;
    this.postReply = postReply;
    this.postID = postId;
    this.createdAt = createdAt;
  }
  
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      PostLike postLike = (PostLike) obj;
      // Objects.equals across all nine fields, so two nulls match; the nested message, postComment
      // and postReply are compared with their own equals methods.
      return Objects.equals(getId(), postLike.getId()) &&
              Objects.equals(getUser(), postLike.getUser()) &&
              Objects.equals(getLikeToUserId(), postLike.getLikeToUserId()) &&
              Objects.equals(getLikeType(), postLike.getLikeType()) &&
              Objects.equals(getMessage(), postLike.getMessage()) &&
              Objects.equals(getPostComment(), postLike.getPostComment()) &&
              Objects.equals(getPostReply(), postLike.getPostReply()) &&
              Objects.equals(getPostId(), postLike.getPostId()) &&
              Objects.equals(getCreatedAt(), postLike.getCreatedAt());
      }
  }
  
  @Override
   public int hashCode() {
    // Hashes one string built from the same fields equals uses, so equal instances hash alike;
    // nested models contribute their string forms, and justId("x") hashes "x" followed by eight
    // "null"s.
    return new StringBuilder()
      .append(getId())
      .append(getUser())
      .append(getLikeToUserId())
      .append(getLikeType())
      .append(getMessage())
      .append(getPostComment())
      .append(getPostReply())
      .append(getPostId())
      .append(getCreatedAt())
      .toString()
      .hashCode();
  }
  
  @Override
   public String toString() {
    // Nested models are printed through their own toString, so a postComment appears here as the
    // full PostComment text.
    return new StringBuilder()
      .append("PostLike {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("user=" + String.valueOf(getUser()) + ", ")
      .append("likeToUserId=" + String.valueOf(getLikeToUserId()) + ", ")
      .append("likeType=" + String.valueOf(getLikeType()) + ", ")
      .append("message=" + String.valueOf(getMessage()) + ", ")
      .append("postComment=" + String.valueOf(getPostComment()) + ", ")
      .append("postReply=" + String.valueOf(getPostReply()) + ", ")
      .append("postID=" + String.valueOf(getPostId()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()))
      .append("}")
      .toString();
  }
  
  // Returns the CreatedAtStep stage: createdAt(...) must come first, and only after it are the
  // optional setters and build() available.
  public static CreatedAtStep builder() {
      return new Builder();
  }
  
  /** 
   * Returns an instance of this model with only its ID populated.
   * @param id the id of the existing item this instance will represent
   * @return an instance of this model with only ID populated
   */
  public static PostLike justId(String id) {
    // Skips the builder, so createdAt stays null even though it is required, and the id is kept
    // exactly as passed.
    return new PostLike(
      id,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null
    );
  }
  
  // Feeds the current values to a new CopyOfBuilder, whose constructor calls createdAt(); copying
  // an instance whose createdAt is null, such as one from justId(), throws NullPointerException.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      user,
      likeToUserId,
      likeType,
      message,
      postComment,
      postReply,
      postID,
      createdAt);
  }
  public interface CreatedAtStep {
    BuildStep createdAt(Temporal.DateTime createdAt);
  }
  

  // Every optional setter returns BuildStep, so they can be chained in any order and repeated,
  // with the last call for a field taking effect.
  public interface BuildStep {
    PostLike build();
    BuildStep id(String id);
    BuildStep user(User user);
    BuildStep likeToUserId(String likeToUserId);
    BuildStep likeType(Integer likeType);
    BuildStep message(Post message);
    BuildStep postComment(PostComment postComment);
    BuildStep postReply(PostReply postReply);
    BuildStep postId(String postId);
  }
  

  // One mutable object serves both stages by returning itself; the fields are read only when
  // build() is called.
  public static class Builder implements CreatedAtStep, BuildStep {
    private String id;
    private Temporal.DateTime createdAt;
    private User user;
    private String likeToUserId;
    private Integer likeType;
    private Post message;
    private PostComment postComment;
    private PostReply postReply;
    private String postID;
    @Override
     public PostLike build() {
        // If id() was never called, or was given null, a random UUID string becomes the id, and
        // each such build() draws a new one.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new PostLike(
          id,
          user,
          likeToUserId,
          likeType,
          message,
          postComment,
          postReply,
          postID,
          createdAt);
    }
    
    @Override
     public BuildStep createdAt(Temporal.DateTime createdAt) {
        // Rejects null with NullPointerException before storing, which keeps createdAt non-null on
        // every instance made by the builder.
        Objects.requireNonNull(createdAt);
        this.createdAt = createdAt;
        return this;
    }
    
    @Override
     public BuildStep id(String id) {
        this.id = id;
        return this;
    }
    
    @Override
     public BuildStep user(User user) {
        this.user = user;
        return this;
    }
    
    @Override
     public BuildStep likeToUserId(String likeToUserId) {
        this.likeToUserId = likeToUserId;
        return this;
    }
    
    @Override
     public BuildStep likeType(Integer likeType) {
        this.likeType = likeType;
        return this;
    }
    
    @Override
     public BuildStep message(Post message) {
        this.message = message;
        return this;
    }
    
    @Override
     public BuildStep postComment(PostComment postComment) {
        this.postComment = postComment;
        return this;
    }
    
    @Override
     public BuildStep postReply(PostReply postReply) {
        this.postReply = postReply;
        return this;
    }
    
    @Override
     public BuildStep postId(String postId) {
        // Stores the camel-case parameter in the upper-case postID field that build() reads.
        this.postID = postId;
        return this;
    }
  }
  

  // An inner class reached only through copyOfBuilder(); it narrows the return type of every
  // setter except id() to CopyOfBuilder, so a copy can change any field in any order before
  // build().
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, User user, String likeToUserId, Integer likeType, Post message, PostComment postComment, PostReply postReply, String postId, Temporal.DateTime createdAt) {
      super.id(id);
      // createdAt is set first because it is the stage gate in the interface types; the rest of
      // the chain runs on BuildStep and dispatches to the overrides below.
      super.createdAt(createdAt)
        .user(user)
        .likeToUserId(likeToUserId)
        .likeType(likeType)
        .message(message)
        .postComment(postComment)
        .postReply(postReply)
        .postId(postId);
    }
    
    @Override
     public CopyOfBuilder createdAt(Temporal.DateTime createdAt) {
      // The cast succeeds because Builder's setters return this, and this object is the
      // CopyOfBuilder itself.
      return (CopyOfBuilder) super.createdAt(createdAt);
    }
    
    @Override
     public CopyOfBuilder user(User user) {
      return (CopyOfBuilder) super.user(user);
    }
    
    @Override
     public CopyOfBuilder likeToUserId(String likeToUserId) {
      return (CopyOfBuilder) super.likeToUserId(likeToUserId);
    }
    
    @Override
     public CopyOfBuilder likeType(Integer likeType) {
      return (CopyOfBuilder) super.likeType(likeType);
    }
    
    @Override
     public CopyOfBuilder message(Post message) {
      return (CopyOfBuilder) super.message(message);
    }
    
    @Override
     public CopyOfBuilder postComment(PostComment postComment) {
      return (CopyOfBuilder) super.postComment(postComment);
    }
    
    @Override
     public CopyOfBuilder postReply(PostReply postReply) {
      return (CopyOfBuilder) super.postReply(postReply);
    }
    
    @Override
     public CopyOfBuilder postId(String postId) {
      return (CopyOfBuilder) super.postId(postId);
    }
  }
  
}
