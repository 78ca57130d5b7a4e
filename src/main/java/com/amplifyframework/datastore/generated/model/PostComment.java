/*
 * Immutable model of a record with text content, linked to a User and to a Post, carrying a
 * creation time, a like count and a target user ID. Instances come from a staged builder that
 * requires content, then createdAt, before the optional setters and build() become reachable;
 * build() supplies a random UUID when no id was set. copyOfBuilder() seeds a CopyOfBuilder with
 * the current values so a changed copy can be built, and justId() makes a reference that holds
 * only an id. equals, hashCode and toString all read the same seven constructor-set fields and
 * leave out the two has-many lists.
 */
package com.amplifyframework.datastore.generated.model;

import com.amplifyframework.core.model.AuthStrategy;
import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.ModelOperation;
import com.amplifyframework.core.model.annotations.AuthRule;
import com.amplifyframework.core.model.annotations.BelongsTo;
import com.amplifyframework.core.model.annotations.HasMany;
import com.amplifyframework.core.model.annotations.Index;
import com.amplifyframework.core.model.annotations.ModelConfig;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;
import com.amplifyframework.core.model.temporal.Temporal;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

/** This is an auto generated class representing the PostComment type in your schema. */
@Index(name = "commentsByPostID", fields = {"replyToID","createdAt"})
@ModelConfig(pluralName = "PostComments", authRules = {
  @AuthRule(allow = AuthStrategy.PRIVATE, operations = { ModelOperation.CREATE, ModelOperation.READ, ModelOperation.UPDATE, ModelOperation.DELETE }),
  @AuthRule(allow = AuthStrategy.PUBLIC, operations = { ModelOperation.READ, ModelOperation.UPDATE })
})
public final class PostComment implements Model {
  // Query fields name storage columns rather than Java fields: USER and REPLY_TO point at the
  // foreign-key columns userID and replyToID that back the user and replyTo relations.
  public static final QueryField ID = field("PostComment", "id");
  public static final QueryField USER = field("PostComment", "userID");
  public static final QueryField CONTENT = field("PostComment", "content");
  public static final QueryField CREATED_AT = field("PostComment", "createdAt");
  public static final QueryField REPLY_TO = field("PostComment", "replyToID");
  public static final QueryField LIKE_COUNT = field("PostComment", "likeCount");
  public static final QueryField COMMENT_TO_USER_ID = field("PostComment", "commentToUserId");
  private final @ModelField(targetType="ID", isRequired = true) String id;
  // Linked through the userID foreign key named in @BelongsTo; the object may be null when it was
  // not set.
  private final @ModelField(targetType="User") @BelongsTo(targetName = "userID", type = User.class) User user;
  // content and createdAt are marked required, and the builder rejects null for both, but justId()
  // bypasses the builder and leaves them null.
  private final @ModelField(targetType="String", isRequired = true) String content;
  private final @ModelField(targetType="AWSDateTime", isRequired = true) Temporal.DateTime createdAt;
  private final @ModelField(targetType="Post") @BelongsTo(targetName = "replyToID", type = Post.class) Post replyTo;
  private final @ModelField(targetType="Int") Integer likeCount;
  private final @ModelField(targetType="ID") String commentToUserId;
  // Final, assigned null here and not set by the constructor, so getLikes() returns null on every
  // instance; the list is also left out of equals, hashCode and toString.
  private final @ModelField(targetType="PostLike") @HasMany(associatedWith = "message", type = PostLike.class) List<PostLike> likes = null;
  // Like likes, this list is always null in this class; the @HasMany link goes through the
  // postComment field on PostReply.
  private final @ModelField(targetType="PostReply") @HasMany(associatedWith = "postComment", type = PostReply.class) List<PostReply> replyByCommentId = null;
  public String getId() {
      return id;
  }
  
  public User getUser() {
      return user;
  }
  
  public String getContent() {
      return content;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Post getReplyTo() {
      return replyTo;
  }
  
  public Integer getLikeCount() {
      return likeCount;
  }
  
  public String getCommentToUserId() {
      return commentToUserId;
  }
  
  public List<PostLike> getLikes() {
      return likes;
  }
  
  public List<PostReply> getReplyByCommentId() {
      return replyByCommentId;
  }
  
  // Private, so instances come only from the builders and justId(); it stores the references as
  // given, with no null checks.
  private PostComment(String id, User user, String content, Temporal.DateTime createdAt, Post replyTo, Integer likeCount, String commentToUserId) {
    this.id = id;
    this.user = user;
    this.content = content;
    this.createdAt = createdAt;
    this.replyTo = replyTo;
    this.likeCount = likeCount;
    this.commentToUserId = commentToUserId;
  }
  
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      PostComment postComment = (PostComment) obj;
      // Compares the seven constructor-set fields with Objects.equals, so two nulls match, and
      // user and replyTo are compared by their own equals methods.
      return Objects.equals(getId(), postComment.getId()) &&
              Objects.equals(getUser(), postComment.getUser()) &&
              Objects.equals(getContent(), postComment.getContent()) &&
              Objects.equals(getCreatedAt(), postComment.getCreatedAt()) &&
              Objects.equals(getReplyTo(), postComment.getReplyTo()) &&
              Objects.equals(getLikeCount(), postComment.getLikeCount()) &&
              Objects.equals(getCommentToUserId(), postComment.getCommentToUserId());
      }
  }
  
  @Override
   public int hashCode() {
    // Hashes the concatenated string forms of the same fields that equals uses, which keeps the
    // two consistent; a null appends "null", so justId("a") hashes the string
    // "anullnullnullnullnullnull".
    return new StringBuilder()
      .append(getId())
      .append(getUser())
      .append(getContent())
      .append(getCreatedAt())
      .append(getReplyTo())
      .append(getLikeCount())
      .append(getCommentToUserId())
      .toString()
      .hashCode();
  }
  
  @Override
   public String toString() {
    return new StringBuilder()
      .append("PostComment {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("user=" + String.valueOf(getUser()) + ", ")
      .append("content=" + String.valueOf(getContent()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
      .append("replyTo=" + String.valueOf(getReplyTo()) + ", ")
      .append("likeCount=" + String.valueOf(getLikeCount()) + ", ")
      .append("commentToUserId=" + String.valueOf(getCommentToUserId()))
      .append("}")
      .toString();
  }
  
  // Returns only the first stage, so callers must call content(...) and then createdAt(...) before
  // build() or any optional setter is visible through the types.
  public static ContentStep builder() {
      return new Builder();
  }
  
  /** 
   * Returns an instance of this model with only its ID populated.
   * @param id the id of the existing item this instance will represent
   * @return an instance of this model with only ID populated
   */
  public static PostComment justId(String id) {
    // Bypasses the builder, so the non-null checks on content and createdAt never run and the id
    // is used as passed, even when it is null.
    return new PostComment(
      id,
      null,
      null,
      null,
      null,
      null,
      null
    );
  }
  
  // Passes the current values to a new CopyOfBuilder, whose constructor calls content() and
  // createdAt(); because both reject null, copying an instance made by justId() throws
  // NullPointerException.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      user,
      content,
      createdAt,
      replyTo,
      likeCount,
      commentToUserId);
  }
  // The stage interfaces fix the call order: ContentStep returns CreatedAtStep, which returns
  // BuildStep, where the optional fields and build() live.
  public interface ContentStep {
    CreatedAtStep content(String content);
  }
  

  public interface CreatedAtStep {
    BuildStep createdAt(Temporal.DateTime createdAt);
  }
  

  public interface BuildStep {
    PostComment build();
    BuildStep id(String id);
    BuildStep user(User user);
    BuildStep replyTo(Post replyTo);
    BuildStep likeCount(Integer likeCount);
    BuildStep commentToUserId(String commentToUserId);
  }
  

  // A single mutable object implements all three stages and returns itself from every setter, so
  // the stage interfaces only limit which methods the caller can see at each point.
  public static class Builder implements ContentStep, CreatedAtStep, BuildStep {
    private String id;
    private String content;
    private Temporal.DateTime createdAt;
    private User user;
    private Post replyTo;
    private Integer likeCount;
    private String commentToUserId;
    @Override
     public PostComment build() {
        // A null id, which is the default, gets a fresh random UUID string, so two build() calls
        // on a builder without id() produce different ids.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new PostComment(
          id,
          user,
          content,
          createdAt,
          replyTo,
          likeCount,
          commentToUserId);
    }
    
    @Override
     public CreatedAtStep content(String content) {
        // Throws NullPointerException on null before the field changes, so this method cannot set
        // the required content to null.
        Objects.requireNonNull(content);
        this.content = content;
        return this;
    }
    
    @Override
     public BuildStep createdAt(Temporal.DateTime createdAt) {
        Objects.requireNonNull(createdAt);
        this.createdAt = createdAt;
        return this;
    }
    
    @Override
     public BuildStep id(String id) {
        // No null check here: passing null makes build() fall back to a generated UUID.
        this.id = id;
        return this;
    }
    
    @Override
     public BuildStep user(User user) {
        this.user = user;
        return this;
    }
    
    @Override
     public BuildStep replyTo(Post replyTo) {
        this.replyTo = replyTo;
        return this;
    }
    
    @Override
     public BuildStep likeCount(Integer likeCount) {
        this.likeCount = likeCount;
        return this;
    }
    
    @Override
     public BuildStep commentToUserId(String commentToUserId) {
        this.commentToUserId = commentToUserId;
        return this;
    }
  }
  

  // An inner, non-static class, so it can only be created from an existing instance through
  // copyOfBuilder(); it overrides each setter except id() to return CopyOfBuilder, which lets a
  // copy change fields in any order.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, User user, String content, Temporal.DateTime createdAt, Post replyTo, Integer likeCount, String commentToUserId) {
      // id() has no CopyOfBuilder override, so it is called directly on Builder; the chain that
      // follows repeats the staged order, content then createdAt, and the later calls dispatch to
      // the overrides below, which forward to Builder.
      super.id(id);
      super.content(content)
        .createdAt(createdAt)
        .user(user)
        .replyTo(replyTo)
        .likeCount(likeCount)
        .commentToUserId(commentToUserId);
    }
    
    @Override
     public CopyOfBuilder content(String content) {
      // The cast succeeds because Builder's setters return this, and this object is the
      // CopyOfBuilder itself.
      return (CopyOfBuilder) super.content(content);
    }
    
    @Override
     public CopyOfBuilder createdAt(Temporal.DateTime createdAt) {
      return (CopyOfBuilder) super.createdAt(createdAt);
    }
    
    @Override
     public CopyOfBuilder user(User user) {
      return (CopyOfBuilder) super.user(user);
    }
    
    @Override
     public CopyOfBuilder replyTo(Post replyTo) {
      return (CopyOfBuilder) super.replyTo(replyTo);
    }
    
    @Override
     public CopyOfBuilder likeCount(Integer likeCount) {
      return (CopyOfBuilder) super.likeCount(likeCount);
    }
    
    @Override
     public CopyOfBuilder commentToUserId(String commentToUserId) {
      return (CopyOfBuilder) super.commentToUserId(commentToUserId);
    }
  }
  
}
