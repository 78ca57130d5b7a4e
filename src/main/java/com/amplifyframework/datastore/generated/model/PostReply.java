/*
 * Immutable record of one reply: its post id, optional links to a parent comment and to two users,
 * counters, a state and timestamps. Instances are made through a staged builder that requires
 * postId, then content, then createdAt before the optional setters and build become reachable.
 * build fills in a random UUID when no id was given. copyOfBuilder seeds a CopyOfBuilder with
 * every current value so a changed copy can be built while the original stays as it is. equals,
 * hashCode and toString all read the same eleven fields through the getters and leave likes out.
 */
package com.amplifyframework.datastore.generated.model;

import com.amplifyframework.core.model.AuthStrategy;
import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.ModelOperation;
import com.amplifyframework.core.model.annotations.AuthRule;
import com.amplifyframework.core.model.annotations.BelongsTo;
import com.amplifyframework.core.model.annotations.HasMany;
import com.amplifyframework.core.model.annotations.Index;
import com.amplifyframework.core.model.annotations.Indexes;
import com.amplifyframework.core.model.annotations.ModelConfig;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;
import com.amplifyframework.core.model.temporal.Temporal;

import core.support.model.defaults.ModelNameResolver;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

/** This is an auto generated class representing the PostReply type in your schema. */
@Indexes({@Index(name = "PostReplyByCommentId", fields = {"commentId","createdAt"}), @Index(name = "PostReplyByfromUserId", fields = {"fromUserId","createdAt"})})
@ModelConfig(authRules = {
  @AuthRule(allow = AuthStrategy.PRIVATE, operations = { ModelOperation.CREATE, ModelOperation.READ, ModelOperation.UPDATE, ModelOperation.DELETE }),
  @AuthRule(allow = AuthStrategy.PUBLIC, operations = { ModelOperation.CREATE, ModelOperation.READ, ModelOperation.UPDATE, ModelOperation.DELETE })
}, pluralName = "PostReplies")
public final class PostReply implements Model {
  // Query handles for the stored columns. Relation fields map to their key columns, so
  // POST_COMMENT filters on commentId, and FROM_USER and TO_USER filter on fromUserId and
  // toUserId, matching the BelongsTo target names below.
  public static final QueryField ID = field("PostReply", "id");
  public static final QueryField POST_ID = field("PostReply", "postId");
  public static final QueryField POST_COMMENT = field("PostReply", "commentId");
  public static final QueryField CONTENT = field("PostReply", "content");
  public static final QueryField FROM_USER = field("PostReply", "fromUserId");
  public static final QueryField REPLY_TYPE = field("PostReply", "replyType");
  public static final QueryField LIKE_COUNT = field("PostReply", "likeCount");
  public static final QueryField TO_USER = field("PostReply", "toUserId");
  public static final QueryField STATE = field("PostReply", "state");
  public static final QueryField CREATED_AT = field("PostReply", "createdAt");
  public static final QueryField UPDATED_AT = field("PostReply", "updatedAt");
  // Reverse side of the PostLike relation, linked through PostLike's message field. It takes no
  // part in equals, hashCode or toString.
  @HasMany(associatedWith = "message", type = PostLike.class)
  @ModelField(targetType="PostLike") 
  private final List<PostLike> likes = null;
  @ModelField(targetType="ID", isRequired = true)
  private final String id;
  @ModelField(targetType="ID", isRequired = true)
  private final String postId;
  // Optional parent comment, stored by its key in the commentId column, which the
  // PostReplyByCommentId index pairs with createdAt.
  @ModelField(targetType="PostComment") @BelongsTo(targetName = "commentId", type = PostComment.class)
  private final PostComment postComment;
  @ModelField(targetType="String", isRequired = true)
  private final String content;
  // Optional author, keyed by fromUserId, which the PostReplyByfromUserId index pairs with
  // createdAt. toUser below is a second, separate link to User through toUserId.
  @ModelField(targetType="User") @BelongsTo(targetName = "fromUserId", type = User.class)
  private final User fromUser;
  @ModelField(targetType="Int")
  private final Integer replyType;
  @ModelField(targetType="Int")
  private final Integer likeCount;
  @ModelField(targetType="User") @BelongsTo(targetName = "toUserId", type = User.class)
  private final User toUser;
  @ModelField(targetType="Int")
  private final Integer state;
  // Required creation time. It is the second field of both indexes, and the builder rejects null
  // for it.
  @ModelField(targetType="AWSDateTime", isRequired = true)
  private final Temporal.DateTime createdAt;
  @ModelField(targetType="AWSDateTime")
  private final Temporal.DateTime updatedAt;
  @Override
  public String getId() {
      return id;
  }
  
  public String getPostId() {
      return postId;
  }
  
  public PostComment getPostComment() {
      return postComment;
  }
  
  public String getContent() {
      return content;
  }
  
  public User getFromUser() {
      return fromUser;
  }
  
  public Integer getReplyType() {
      return replyType;
  }
  
  public Integer getLikeCount() {
      return likeCount;
  }
  
  public User getToUser() {
      return toUser;
  }
  
  public Integer getState() {
      return state;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  public List<PostLike> getLikes() {
      return likes;
  }
  
  // Stores every argument as given, with no checks. Required fields are enforced only by the
  // builder's step setters.
  private PostReply(String id, String postId, PostComment postComment, String content, User fromUser, Integer replyType, Integer likeCount, User toUser, Integer state, Temporal.DateTime createdAt, Temporal.DateTime updatedAt) {
    this.id = id;
    this.postId = postId;
    this.postComment = postComment;
    this.content = content;
    this.fromUser = fromUser;
    this.replyType = replyType;
    this.likeCount = likeCount;
    this.toUser = toUser;
    this.state = state;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
  }
  
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
        PostReply postReply = (PostReply) obj;
        // Compares field by field with Objects.equals, so two nulls match. An instance from justId
        // equals only another instance with the same id whose other fields are all null.
        return Objects.equals(getId(), postReply.getId()) &&
                Objects.equals(getPostId(), postReply.getPostId()) &&
                Objects.equals(getPostComment(), postReply.getPostComment()) &&
                Objects.equals(getContent(), postReply.getContent()) &&
                Objects.equals(getFromUser(), postReply.getFromUser()) &&
                Objects.equals(getReplyType(), postReply.getReplyType()) &&
                Objects.equals(getLikeCount(), postReply.getLikeCount()) &&
                Objects.equals(getToUser(), postReply.getToUser()) &&
                Objects.equals(getState(), postReply.getState()) &&
                Objects.equals(getCreatedAt(), postReply.getCreatedAt()) &&
                Objects.equals(getUpdatedAt(), postReply.getUpdatedAt());
      }
   }
   
   @Override
   public int hashCode() {
      // Hashes the concatenated text of every field, with null written as "null". Different splits
      // can give the same text: id "ab" with postId "c" and id "a" with postId "bc" both begin
      // "abc".
      return new StringBuilder()
        .append(getId())
        .append(getPostId())
        .append(getPostComment())
        .append(getContent())
        .append(getFromUser())
        .append(getReplyType())
        .append(getLikeCount())
        .append(getToUser())
        .append(getState())
        .append(getCreatedAt())
        .append(getUpdatedAt())
        .toString()
        .hashCode();
   }
   
   @Override
   public String toString() {
      // Nested PostComment and User values print through their own toString, and null fields print
      // as "null".
      return new StringBuilder()
        .append("PostReply {")
        .append("id=" + String.valueOf(getId()) + ", ")
        .append("postId=" + String.valueOf(getPostId()) + ", ")
        .append("postComment=" + String.valueOf(getPostComment()) + ", ")
        .append("content=" + String.valueOf(getContent()) + ", ")
        .append("fromUser=" + String.valueOf(getFromUser()) + ", ")
        .append("replyType=" + String.valueOf(getReplyType()) + ", ")
        .append("likeCount=" + String.valueOf(getLikeCount()) + ", ")
        .append("toUser=" + String.valueOf(getToUser()) + ", ")
        .append("state=" + String.valueOf(getState()) + ", ")
        .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
        .append("updatedAt=" + String.valueOf(getUpdatedAt()))
        .append("}")
        .toString();
   }
   
  // Returns the Builder typed as its first step, so callers must give postId, content and
  // createdAt in that order before build is visible.
  public static PostIdStep builder() {
      return new Builder();
  }
  
  /**
   * WARNING: Do not set ID when creating a new object. Leave this blank and one will be auto generated for you.
   */
  public static PostReply justId(String id) {
    // Only id is set and every other field is null. No builder chain produces this, because the
    // postId, content and createdAt steps reject null.
    return new PostReply(
      id,
      null,
      null,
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
  
  // Passes the current values through the null-checking setters, so calling this on an instance
  // with null postId, content or createdAt, such as one from justId, throws NullPointerException.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      postId,
      postComment,
      content,
      fromUser,
      replyType,
      likeCount,
      toUser,
      state,
      createdAt,
      updatedAt);
  }
  // Each required step returns the next step type, so the compiler enforces the order postId,
  // content, createdAt.
  public interface PostIdStep {
    ContentStep postId(String postId);
  }
  

  public interface ContentStep {
    CreatedAtStep content(String content);
  }
  

  public interface CreatedAtStep {
    BuildStep createdAt(Temporal.DateTime createdAt);
  }
  

  // Final stage: the optional setters return BuildStep, so they chain in any order before build.
  public interface BuildStep {
    PostReply build();
    BuildStep id(String id);
    BuildStep postComment(PostComment postComment);
    BuildStep fromUser(User fromUser);
    BuildStep replyType(Integer replyType);
    BuildStep likeCount(Integer likeCount);
    BuildStep toUser(User toUser);
    BuildStep state(Integer state);
    BuildStep updatedAt(Temporal.DateTime updatedAt);
  }
  

  // Implements every stage and returns this from each setter, so values persist across build calls
  // on the same builder.
  public static class Builder implements PostIdStep, ContentStep, CreatedAtStep, BuildStep {
    private String id;
    private String postId;
    private String content;
    private Temporal.DateTime createdAt;
    private PostComment postComment;
    private User fromUser;
    private Integer replyType;
    private Integer likeCount;
    private User toUser;
    private Integer state;
    private Temporal.DateTime updatedAt;
    public Builder() {
      
    }
    
    @Override
     public PostReply build() {
        // A caller-given id is kept. Otherwise each call draws a new random UUID, so two builds
        // from one builder without an id give replies with different ids that are not equal.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new PostReply(
          id,
          postId,
          postComment,
          content,
          fromUser,
          replyType,
          likeCount,
          toUser,
          state,
          createdAt,
          updatedAt);
    }
    
    /**
     * Null is rejected here with NullPointerException, as in content and createdAt, which keeps
     * the required fields non-null through the step chain.
     */
    @Override
     public ContentStep postId(String postId) {
        Objects.requireNonNull(postId);
        this.postId = postId;
        return this;
    }
    
    @Override
     public CreatedAtStep content(String content) {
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
        // No null check: null leaves build to generate a UUID.
        this.id = id;
        return this;
    }
    
    @Override
     public BuildStep postComment(PostComment postComment) {
        this.postComment = postComment;
        return this;
    }
    
    @Override
     public BuildStep fromUser(User fromUser) {
        this.fromUser = fromUser;
        return this;
    }
    
    @Override
     public BuildStep replyType(Integer replyType) {
        this.replyType = replyType;
        return this;
    }
    
    @Override
     public BuildStep likeCount(Integer likeCount) {
        this.likeCount = likeCount;
        return this;
    }
    
    @Override
     public BuildStep toUser(User toUser) {
        this.toUser = toUser;
        return this;
    }
    
    @Override
     public BuildStep state(Integer state) {
        this.state = state;
        return this;
    }
    
    @Override
     public BuildStep updatedAt(Temporal.DateTime updatedAt) {
        this.updatedAt = updatedAt;
        return this;
    }
  }
  

  // Inner class, so it exists only through copyOfBuilder on an instance. Its overrides narrow each
  // setter's return type to CopyOfBuilder. id is not overridden, so calling id in a chain yields a
  // BuildStep.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String postId, PostComment postComment, String content, User fromUser, Integer replyType, Integer likeCount, User toUser, Integer state, Temporal.DateTime createdAt, Temporal.DateTime updatedAt) {
      // Sets id first, then replays the required steps in their fixed order, followed by the
      // optional setters, each fed the copied value.
      super.id(id);
      super.postId(postId)
        .content(content)
        .createdAt(createdAt)
        .postComment(postComment)
        .fromUser(fromUser)
        .replyType(replyType)
        .likeCount(likeCount)
        .toUser(toUser)
        .state(state)
        .updatedAt(updatedAt);
    }
    
    @Override
     public CopyOfBuilder postId(String postId) {
      // The cast holds because Builder's setters return this, which here is the CopyOfBuilder
      // itself.
      return (CopyOfBuilder) super.postId(postId);
    }
    
    @Override
     public CopyOfBuilder content(String content) {
      return (CopyOfBuilder) super.content(content);
    }
    
    @Override
     public CopyOfBuilder createdAt(Temporal.DateTime createdAt) {
      return (CopyOfBuilder) super.createdAt(createdAt);
    }
    
    @Override
     public CopyOfBuilder postComment(PostComment postComment) {
      return (CopyOfBuilder) super.postComment(postComment);
    }
    
    @Override
     public CopyOfBuilder fromUser(User fromUser) {
      return (CopyOfBuilder) super.fromUser(fromUser);
    }
    
    @Override
     public CopyOfBuilder replyType(Integer replyType) {
      return (CopyOfBuilder) super.replyType(replyType);
    }
    
    @Override
     public CopyOfBuilder likeCount(Integer likeCount) {
      return (CopyOfBuilder) super.likeCount(likeCount);
    }
    
    @Override
     public CopyOfBuilder toUser(User toUser) {
      return (CopyOfBuilder) super.toUser(toUser);
    }
    
    @Override
     public CopyOfBuilder state(Integer state) {
      return (CopyOfBuilder) super.state(state);
    }
    
    @Override
     public CopyOfBuilder updatedAt(Temporal.DateTime updatedAt) {
      return (CopyOfBuilder) super.updatedAt(updatedAt);
    }
  }
  
  // The name comes from ModelNameResolver applied to this instance rather than from a fixed
  // string.
  @Override
  public String getModelName() {
    return ModelNameResolver.resolve(this);
  }
}
