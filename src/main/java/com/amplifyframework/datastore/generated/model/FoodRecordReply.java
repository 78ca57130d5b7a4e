/*
 * Defines an immutable data model for a reply attached to a food record comment, registered with
 * Amplify through annotations that declare its fields, two secondary indexes and its authorization
 * rules. Instances come from three places: the staged builder, justId for a reference holding only
 * an id, and copyOfBuilder for a modified copy of an existing reply. The builder's step interfaces
 * force recordId, content and createdAt to be set, in that order, before build is reachable, and
 * build supplies a random UUID when no id was given. Equality, hashing and toString all read the
 * same eleven constructor-set fields through their getters.
 */
package com.amplifyframework.datastore.generated.model;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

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

/** This is an auto generated class representing the FoodRecordReply type in your schema. */
@SuppressWarnings("all")
@Indexes({@Index(name = "recordReplyByCommentId", fields = {"commentId","createdAt"}), @Index(name = "recordReplyByfromUserId", fields = {"fromUserId","createdAt"})})
@ModelConfig(pluralName = "FoodRecordReplies", authRules = {
  @AuthRule(allow = AuthStrategy.PRIVATE, operations = { ModelOperation.CREATE, ModelOperation.READ, ModelOperation.UPDATE, ModelOperation.DELETE }),
  @AuthRule(allow = AuthStrategy.PUBLIC, operations = { ModelOperation.CREATE, ModelOperation.READ, ModelOperation.UPDATE, ModelOperation.DELETE })
})
public final class FoodRecordReply implements Model {
  // Each constant names this model and a stored field for building query predicates; relation
  // fields use their foreign-key names, so RECORD_COMMENT, FROM_USER and TO_USER target commentId,
  // fromUserId and toUserId rather than the object field names.
  public static final QueryField ID = field("FoodRecordReply", "id");
  public static final QueryField RECORD_ID = field("FoodRecordReply", "recordId");
  public static final QueryField RECORD_COMMENT = field("FoodRecordReply", "commentId");
  public static final QueryField CONTENT = field("FoodRecordReply", "content");
  public static final QueryField FROM_USER = field("FoodRecordReply", "fromUserId");
  public static final QueryField REPLY_TYPE = field("FoodRecordReply", "replyType");
  public static final QueryField TO_USER = field("FoodRecordReply", "toUserId");
  public static final QueryField STATE = field("FoodRecordReply", "state");
  public static final QueryField LIKE_COUNT = field("FoodRecordReply", "likeCount");
  public static final QueryField CREATED_AT = field("FoodRecordReply", "createdAt");
  public static final QueryField UPDATED_AT = field("FoodRecordReply", "updatedAt");
  // All fields are final and set once in the private constructor; isRequired marks id, recordId,
  // content and createdAt, and the builder's null checks cover recordId, content and createdAt.
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="ID", isRequired = true) String recordId;
  // The reply links to its comment and its two users by the ids named in targetName, which the
  // index annotations also use.
  private final @ModelField(targetType="FoodRecordComment") @BelongsTo(targetName = "commentId", type = FoodRecordComment.class) FoodRecordComment recordComment;
  private final @ModelField(targetType="String", isRequired = true) String content;
  private final @ModelField(targetType="User") @BelongsTo(targetName = "fromUserId", type = User.class) User fromUser;
  private final @ModelField(targetType="Int") Integer replyType;
  private final @ModelField(targetType="User") @BelongsTo(targetName = "toUserId", type = User.class) User toUser;
  private final @ModelField(targetType="Int") Integer state;
  private final @ModelField(targetType="Int") Integer likeCount;
  private final @ModelField(targetType="AWSDateTime", isRequired = true) Temporal.DateTime createdAt;
  private final @ModelField(targetType="AWSDateTime") Temporal.DateTime updatedAt;
  // Unlike the other fields, likes is not a constructor parameter, so every instance holds null
  // here; equals, hashCode, toString and copyOfBuilder all leave it out.
  private final @ModelField(targetType="FoodRecordLikes") @HasMany(associatedWith = "foodRecord", type = FoodRecordLikes.class) List<FoodRecordLikes> likes = null;
  @Override
  public String getId() {
      return id;
  }
  
  @Override
  public String getModelName() {
      // The model name comes from ModelNameResolver rather than a literal string.
      return ModelNameResolver.resolve(this);
  }
  
  public String getRecordId() {
      return recordId;
  }
  
  public FoodRecordComment getRecordComment() {
      return recordComment;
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
  
  public User getToUser() {
      return toUser;
  }
  
  public Integer getState() {
      return state;
  }
  
  public Integer getLikeCount() {
      return likeCount;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  public List<FoodRecordLikes> getLikes() {
      return likes;
  }
  
  // Stores its arguments without checks, so null handling depends on the caller: justId passes
  // nulls for everything but id, while the builder rejects nulls for the three required steps.
  private FoodRecordReply(String id, String recordId, FoodRecordComment recordComment, String content, User fromUser, Integer replyType, User toUser, Integer state, Integer likeCount, Temporal.DateTime createdAt, Temporal.DateTime updatedAt) {
    this.id = id;
    this.recordId = recordId;
    this.recordComment = recordComment;
    this.content = content;
    this.fromUser = fromUser;
    this.replyType = replyType;
    this.toUser = toUser;
    this.state = state;
    this.likeCount = likeCount;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
  }
  
  @Override
   public boolean equals(Object obj) {
      // Same reference short-circuits; otherwise the exact class must match and then all eleven
      // fields are compared with null-safe Objects.equals.
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      FoodRecordReply foodRecordReply = (FoodRecordReply) obj;
      return Objects.equals(getId(), foodRecordReply.getId()) &&
              Objects.equals(getRecordId(), foodRecordReply.getRecordId()) &&
              Objects.equals(getRecordComment(), foodRecordReply.getRecordComment()) &&
              Objects.equals(getContent(), foodRecordReply.getContent()) &&
              Objects.equals(getFromUser(), foodRecordReply.getFromUser()) &&
              Objects.equals(getReplyType(), foodRecordReply.getReplyType()) &&
              Objects.equals(getToUser(), foodRecordReply.getToUser()) &&
              Objects.equals(getState(), foodRecordReply.getState()) &&
              Objects.equals(getLikeCount(), foodRecordReply.getLikeCount()) &&
              Objects.equals(getCreatedAt(), foodRecordReply.getCreatedAt()) &&
              Objects.equals(getUpdatedAt(), foodRecordReply.getUpdatedAt());
      }
   }
   
   @Override
   public int hashCode() {
      // Hashes the concatenated string form of the fields, with a null appended as the text null;
      // for example, id "a" with the other ten fields null hashes the string "a" followed by ten
      // copies of "null".
      return new StringBuilder()
        .append(getId())
        .append(getRecordId())
        .append(getRecordComment())
        .append(getContent())
        .append(getFromUser())
        .append(getReplyType())
        .append(getToUser())
        .append(getState())
        .append(getLikeCount())
        .append(getCreatedAt())
        .append(getUpdatedAt())
        .toString()
        .hashCode();
   }
   
   @Override
   public String toString() {
      // Produces FoodRecordReply {id=..., recordId=..., ..., updatedAt=...}, where nested comment
      // and user objects appear through their own toString and null values as null.
      return new StringBuilder()
        .append("FoodRecordReply {")
        .append("id=" + String.valueOf(getId()) + ", ")
        .append("recordId=" + String.valueOf(getRecordId()) + ", ")
        .append("recordComment=" + String.valueOf(getRecordComment()) + ", ")
        .append("content=" + String.valueOf(getContent()) + ", ")
        .append("fromUser=" + String.valueOf(getFromUser()) + ", ")
        .append("replyType=" + String.valueOf(getReplyType()) + ", ")
        .append("toUser=" + String.valueOf(getToUser()) + ", ")
        .append("state=" + String.valueOf(getState()) + ", ")
        .append("likeCount=" + String.valueOf(getLikeCount()) + ", ")
        .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
        .append("updatedAt=" + String.valueOf(getUpdatedAt()))
        .append("}")
        .toString();
   }
  
   // Returns the first stage of the staged builder, so callers must chain recordId, content and
   // createdAt before optional fields or build become available.
   public static RecordIdStep builder() {
       return new Builder();
   }
  
  /**
   * Returns an instance of the object with only its ID populated, to refer to an existing item.
   * @param id the id of the existing item this instance will represent
   * @return an instance of this model with only ID populated
   */
  public static FoodRecordReply justId(String id) {
    return new FoodRecordReply(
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
  
  // Seeds a builder with every current value; because the constructor passes them through the
  // required-step setters, calling this on an instance with a null recordId, content or createdAt,
  // such as one from justId, throws NullPointerException.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      recordId,
      recordComment,
      content,
      fromUser,
      replyType,
      toUser,
      state,
      likeCount,
      createdAt,
      updatedAt);
  }
  // Each step interface exposes exactly one setter that returns the next step, so the compiler
  // enforces the order recordId, content, createdAt.
  public interface RecordIdStep {
    ContentStep recordId(String recordId);
  }
  

  public interface ContentStep {
    CreatedAtStep content(String content);
  }
  

  public interface CreatedAtStep {
    BuildStep createdAt(Temporal.DateTime createdAt);
  }
  

  // The final stage: optional setters return BuildStep again so they can be chained in any order
  // and repeated, with the last value winning.
  public interface BuildStep {
    FoodRecordReply build();
    BuildStep id(String id);
    BuildStep recordComment(FoodRecordComment recordComment);
    BuildStep fromUser(User fromUser);
    BuildStep replyType(Integer replyType);
    BuildStep toUser(User toUser);
    BuildStep state(Integer state);
    BuildStep likeCount(Integer likeCount);
    BuildStep updatedAt(Temporal.DateTime updatedAt);
  }
  

  // One mutable class implements every stage, and each setter returns this cast to the next
  // interface; build does not reset state, so one builder can produce several replies.
  public static class Builder implements RecordIdStep, ContentStep, CreatedAtStep, BuildStep {
    private String id;
    private String recordId;
    private String content;
    private Temporal.DateTime createdAt;
    private FoodRecordComment recordComment;
    private User fromUser;
    private Integer replyType;
    private User toUser;
    private Integer state;
    private Integer likeCount;
    private Temporal.DateTime updatedAt;
    @Override
     public FoodRecordReply build() {
        // A missing id becomes a fresh random UUID at build time, so calling build twice on the
        // same builder without setting an id yields two replies with different ids.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new FoodRecordReply(
          id,
          recordId,
          recordComment,
          content,
          fromUser,
          replyType,
          toUser,
          state,
          likeCount,
          createdAt,
          updatedAt);
    }
    
    @Override
     public ContentStep recordId(String recordId) {
        // Rejects null with NullPointerException before storing, keeping the required recordId
        // present in every built reply.
        Objects.requireNonNull(recordId);
        this.recordId = recordId;
        return this;
    }
    
    @Override
     public CreatedAtStep content(String content) {
        // Content is required by the schema, so null is rejected here.
        Objects.requireNonNull(content);
        this.content = content;
        return this;
    }
    
    @Override
     public BuildStep createdAt(Temporal.DateTime createdAt) {
        // Null createdAt throws here, which also makes the required timestamp the caller's
        // responsibility rather than something generated.
        Objects.requireNonNull(createdAt);
        this.createdAt = createdAt;
        return this;
    }
    
    @Override
     public BuildStep id(String id) {
        // No null check: passing null clears any earlier id, and build will then generate a new
        // UUID.
        this.id = id;
        return this;
    }
    
    @Override
     public BuildStep recordComment(FoodRecordComment recordComment) {
        this.recordComment = recordComment;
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
     public BuildStep likeCount(Integer likeCount) {
        this.likeCount = likeCount;
        return this;
    }
    
    @Override
     public BuildStep updatedAt(Temporal.DateTime updatedAt) {
        this.updatedAt = updatedAt;
        return this;
    }
  }
  

  // An inner class, so it is created only through copyOfBuilder on an existing reply; it starts
  // already past all required steps but still lets them be overwritten.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String recordId, FoodRecordComment recordComment, String content, User fromUser, Integer replyType, User toUser, Integer state, Integer likeCount, Temporal.DateTime createdAt, Temporal.DateTime updatedAt) {
      // The id is set first through super, so a copy keeps the original id unless id is called
      // again later.
      super.id(id);
      // Chaining through the required setters means their null checks run on the copied values;
      // each call resolves to the overrides below, which delegate to Builder.
      super.recordId(recordId)
        .content(content)
        .createdAt(createdAt)
        .recordComment(recordComment)
        .fromUser(fromUser)
        .replyType(replyType)
        .toUser(toUser)
        .state(state)
        .likeCount(likeCount)
        .updatedAt(updatedAt);
    }
    
    @Override
     public CopyOfBuilder recordId(String recordId) {
      // The cast always succeeds because Builder's setter returns this; the covariant return type
      // lets callers keep chaining on CopyOfBuilder, including the required-step setters.
      return (CopyOfBuilder) super.recordId(recordId);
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
     public CopyOfBuilder recordComment(FoodRecordComment recordComment) {
      return (CopyOfBuilder) super.recordComment(recordComment);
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
     public CopyOfBuilder toUser(User toUser) {
      return (CopyOfBuilder) super.toUser(toUser);
    }
    
    @Override
     public CopyOfBuilder state(Integer state) {
      return (CopyOfBuilder) super.state(state);
    }
    
    @Override
     public CopyOfBuilder likeCount(Integer likeCount) {
      return (CopyOfBuilder) super.likeCount(likeCount);
    }
    
    @Override
     public CopyOfBuilder updatedAt(Temporal.DateTime updatedAt) {
      return (CopyOfBuilder) super.updatedAt(updatedAt);
    }
  }
  
}
