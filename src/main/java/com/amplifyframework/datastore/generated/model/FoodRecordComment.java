/*
 * Defines an immutable comment record stored through the Amplify DataStore model layer. Its
 * annotations declare the indexes, the access rules and the links to a food record, a user,
 * replies and likes. Instances come from a staged builder that requires content, commentToUserId,
 * state and createdAt, in that order, before build() can be called. copyOfBuilder() reloads every
 * field of an existing instance into a builder so that a changed copy can be made. The QueryField
 * constants name the stored fields for query predicates, and justId() yields an instance that
 * carries only a key.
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

import java.util.List;
import java.util.Objects;
import java.util.UUID;

/**
 * Declares two secondary indexes, one keyed by recordId and one by userId, each sorted by
 * createdAt, so comments for a record or by a user can be listed in time order.
 */
@Indexes({@Index(name = "recordCommentByRecordId", fields = {"recordId","createdAt"}),@Index(name = "recordCommentByuserId", fields = {"userId","createdAt"})})
@ModelConfig(pluralName = "FoodRecordComments", authRules = {
  @AuthRule(allow = AuthStrategy.PRIVATE, operations = { ModelOperation.CREATE, ModelOperation.READ, ModelOperation.UPDATE, ModelOperation.DELETE }),
  @AuthRule(allow = AuthStrategy.PUBLIC, operations = { ModelOperation.CREATE, ModelOperation.READ, ModelOperation.UPDATE, ModelOperation.DELETE })
})
public final class FoodRecordComment implements Model {
  public static final QueryField ID = QueryField.field("FoodRecordComment", "id");
  // FOOD_RECORD and USER point at the stored key fields recordId and userId, not at the
  // object-valued properties, because those relations are kept as keys (see the BelongsTo
  // targetName values).
  public static final QueryField FOOD_RECORD = QueryField.field("FoodRecordComment", "recordId");
  public static final QueryField CONTENT = QueryField.field("FoodRecordComment", "content");
  public static final QueryField USER = QueryField.field("FoodRecordComment", "userId");
  public static final QueryField COMMENT_TO_USER_ID = QueryField.field("FoodRecordComment", "commentToUserId");
  public static final QueryField STATE = QueryField.field("FoodRecordComment", "state");
  public static final QueryField LIKE_COUNT = QueryField.field("FoodRecordComment", "likeCount");
  public static final QueryField CREATED_AT = QueryField.field("FoodRecordComment", "createdAt");
  public static final QueryField UPDATED_AT = QueryField.field("FoodRecordComment", "updatedAt");
  private final @ModelField(targetType="ID", isRequired = true) String id;
  // Persisted as the recordId key; it may be null, and justId() leaves it null.
  private final @ModelField(targetType="FoodRecord") @BelongsTo(targetName = "recordId", type = FoodRecord.class) FoodRecord foodRecord;
  private final @ModelField(targetType="String", isRequired = true) String content;
  private final @ModelField(targetType="User") @BelongsTo(targetName = "userId", type = User.class) User user;
  // Required as a plain ID string with no relation annotation, unlike user, so no User object is
  // attached to it.
  private final @ModelField(targetType="ID", isRequired = true) String commentToUserId;
  // Required Int; the builder rejects null but accepts any integer value.
  private final @ModelField(targetType="Int", isRequired = true) Integer state;
  private final @ModelField(targetType="Int") Integer likeCount;
  private final @ModelField(targetType="AWSDateTime", isRequired = true) Temporal.DateTime createdAt;
  private final @ModelField(targetType="AWSDateTime") Temporal.DateTime updatedAt;
  // This relation is resolved from the FoodRecordReply side through its recordComment field. The
  // constructor and builders never set it, and equals, hashCode and toString leave it out.
  @HasMany(associatedWith = "recordComment", type = FoodRecordReply.class)
  @ModelField(targetType="FoodRecordReply")
  private final List<FoodRecordReply> replys = null;
  // Linked through FoodRecordLikes.foodRecord; like replys, it is outside the constructor, the
  // builders, equals, hashCode and toString.
  @HasMany(associatedWith = "foodRecord", type = FoodRecordLikes.class)
  @ModelField(targetType="FoodRecordLikes")
  private final List<FoodRecordLikes> likes = null;
  @Override
   public String getId() {
      return id;
  }
  
  // Delegates to the Model interface's default implementation.
  @Override
   public String getModelName() {
      return Model.super.getModelName();
  }
  
  public FoodRecord getFoodRecord() {
      return foodRecord;
  }
  
  public String getContent() {
      return content;
  }
  
  public User getUser() {
      return user;
  }
  
  public String getCommentToUserId() {
      return commentToUserId;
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
  
  public List<FoodRecordReply> getReplys() {
      return replys;
  }
  
  public List<FoodRecordLikes> getLikes() {
      return likes;
  }
  
  // Private, so instances come only from Builder, CopyOfBuilder or justId(). It stores its
  // arguments without checks, which is what lets justId() pass nulls for required fields.
  private FoodRecordComment(String id, FoodRecord foodRecord, String content, User user, String commentToUserId, Integer state, Integer likeCount, Temporal.DateTime createdAt, Temporal.DateTime updatedAt) {
    this.id = id;
    this.foodRecord = foodRecord;
    this.content = content;
    this.user = user;
    this.commentToUserId = commentToUserId;
    this.state = state;
    this.likeCount = likeCount;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
  }
  
  // Two comments are equal only when all nine scalar and relation fields match by Objects.equals.
  // The replys and likes lists are ignored, and null matches null.
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
      return true;
    } else if(obj == null || getClass() != obj.getClass()) {
      return false;
    } else {
      FoodRecordComment foodRecordComment = (FoodRecordComment) obj;
      return Objects.equals(getId(), foodRecordComment.getId()) &&
              Objects.equals(getFoodRecord(), foodRecordComment.getFoodRecord()) &&
              Objects.equals(getContent(), foodRecordComment.getContent()) &&
              Objects.equals(getUser(), foodRecordComment.getUser()) &&
              Objects.equals(getCommentToUserId(), foodRecordComment.getCommentToUserId()) &&
              Objects.equals(getState(), foodRecordComment.getState()) &&
              Objects.equals(getLikeCount(), foodRecordComment.getLikeCount()) &&
              Objects.equals(getCreatedAt(), foodRecordComment.getCreatedAt()) &&
              Objects.equals(getUpdatedAt(), foodRecordComment.getUpdatedAt());
    }
  }
  
  // Hashes the joined string forms of the fields, with null written as "null". For example, id
  // "ab" with content "c" and id "a" with content "bc" produce the same joined text when the other
  // fields match, so they share a hash while staying unequal, which the hashCode contract allows.
  @Override
   public int hashCode() {
      return new StringBuilder()
      .append(getId())
      .append(getFoodRecord())
      .append(getContent())
      .append(getUser())
      .append(getCommentToUserId())
      .append(getState())
      .append(getLikeCount())
      .append(getCreatedAt())
      .append(getUpdatedAt())
      .toString()
      .hashCode();
  }
  
  // Prints the same nine fields as equals, in declaration order; the related FoodRecord and User
  // objects are printed through their own toString.
  @Override
   public String toString() {
    return new StringBuilder()
      .append("FoodRecordComment {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("foodRecord=" + String.valueOf(getFoodRecord()) + ", ")
      .append("content=" + String.valueOf(getContent()) + ", ")
      .append("user=" + String.valueOf(getUser()) + ", ")
      .append("commentToUserId=" + String.valueOf(getCommentToUserId()) + ", ")
      .append("state=" + String.valueOf(getState()) + ", ")
      .append("likeCount=" + String.valueOf(getLikeCount()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
      .append("updatedAt=" + String.valueOf(getUpdatedAt()))
      .append("}")
      .toString();
  }
  
  // Returns the builder typed as its first stage, so the caller must call content() next.
  public static ContentStep builder() {
      return new Builder();
  }
  
  /** 
   * Returns an instance of this model with only its ID set.
   * @param id the id of the existing item this instance will represent
   * @return an instance of this model with only ID populated
   */
  public static FoodRecordComment justId(String id) {
    // Every field except id is null here, including the required ones. Calling copyOfBuilder() on
    // such an instance therefore throws NullPointerException from the builder's null check on
    // content.
    return new FoodRecordComment(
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
  
  // Passes the current values to a new CopyOfBuilder. That constructor replays the null-checking
  // setters, so a null required field makes this method throw.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      foodRecord,
      content,
      user,
      commentToUserId,
      state,
      likeCount,
      createdAt,
      updatedAt);
  }
  // Each step interface exposes one setter whose return type is the next step. The compiler thus
  // enforces the order content, commentToUserId, state, createdAt before the BuildStep methods
  // become reachable.
  public interface ContentStep {
    CommentToUserIdStep content(String content);
  }
  

  public interface CommentToUserIdStep {
    StateStep commentToUserId(String commentToUserId);
  }
  

  public interface StateStep {
    CreatedAtStep state(Integer state);
  }
  

  public interface CreatedAtStep {
    BuildStep createdAt(Temporal.DateTime createdAt);
  }
  

  // Final stage: the optional fields may be set in any order and any number of times before
  // build(), and the last value set wins.
  public interface BuildStep {
    FoodRecordComment build();
    BuildStep id(String id);
    BuildStep foodRecord(FoodRecord foodRecord);
    BuildStep user(User user);
    BuildStep likeCount(Integer likeCount);
    BuildStep updatedAt(Temporal.DateTime updatedAt);
  }
  

  // Implements every stage interface and returns itself from each setter, so one mutable object
  // walks through all the stages. Its fields are unsynchronized, and it may be built more than
  // once, each build() reading the fields as they stand at that moment.
  public static class Builder implements ContentStep, CommentToUserIdStep, StateStep, CreatedAtStep, BuildStep {
    private String id;
    private FoodRecord foodRecord;
    private String content;
    private User user;
    private String commentToUserId;
    private Integer state;
    private Integer likeCount;
    private Temporal.DateTime createdAt;
    private Temporal.DateTime updatedAt;
    @Override
     public FoodRecordComment build() {
        // A null id is replaced by a random UUID string at build time. Two build() calls on the
        // same builder without id() therefore yield different ids.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new FoodRecordComment(
          id,
          foodRecord,
          content,
          user,
          commentToUserId,
          state,
          likeCount,
          createdAt,
          updatedAt);
    }
    
    @Override
     public CommentToUserIdStep content(String content) {
        // The required setters throw NullPointerException as soon as they receive null, not later
        // at build().
        Objects.requireNonNull(content);
        this.content = content;
        return this;
    }
    
    @Override
     public StateStep commentToUserId(String commentToUserId) {
        Objects.requireNonNull(commentToUserId);
        this.commentToUserId = commentToUserId;
        return this;
    }
    
    @Override
     public CreatedAtStep state(Integer state) {
        Objects.requireNonNull(state);
        this.state = state;
        return this;
    }
    
    @Override
     public BuildStep createdAt(Temporal.DateTime createdAt) {
        Objects.requireNonNull(createdAt);
        this.createdAt = createdAt;
        return this;
    }
    
    /**
     * Sets the ID; when none is set, build() generates a random one.
     * @param id id
     * @return Current Builder instance, for fluent method chaining
     */
    @Override
     public BuildStep id(String id) {
        this.id = id;
        return this;
    }
    
    @Override
     public BuildStep foodRecord(FoodRecord foodRecord) {
        this.foodRecord = foodRecord;
        return this;
    }
    
    @Override
     public BuildStep user(User user) {
        this.user = user;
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
  

  // Non-static inner class with a private constructor, so it is created only through
  // copyOfBuilder() on an existing instance. Its overrides return CopyOfBuilder, so after a copy
  // any field can be changed in any order and the stage ordering no longer applies.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, FoodRecord foodRecord, String content, User user, String commentToUserId, Integer state, Integer likeCount, Temporal.DateTime createdAt, Temporal.DateTime updatedAt) {
      // id is set on its own first because id() returns BuildStep, which has no content() method
      // to continue the chain. The chain then sends each required value through its null-checking
      // setter.
      super.id(id);
      super.content(content)
        .commentToUserId(commentToUserId)
        .state(state)
        .createdAt(createdAt)
        .foodRecord(foodRecord)
        .user(user)
        .likeCount(likeCount)
        .updatedAt(updatedAt);
    }
    
    @Override
     public CopyOfBuilder content(String content) {
      // The cast holds because the Builder setters return this, and this is the CopyOfBuilder.
      return (CopyOfBuilder) super.content(content);
    }
    
    @Override
     public CopyOfBuilder commentToUserId(String commentToUserId) {
      return (CopyOfBuilder) super.commentToUserId(commentToUserId);
    }
    
    @Override
     public CopyOfBuilder state(Integer state) {
      return (CopyOfBuilder) super.state(state);
    }
    
    @Override
     public CopyOfBuilder createdAt(Temporal.DateTime createdAt) {
      return (CopyOfBuilder) super.createdAt(createdAt);
    }
    
    @Override
     public CopyOfBuilder foodRecord(FoodRecord foodRecord) {
      return (CopyOfBuilder) super.foodRecord(foodRecord);
    }
    
    @Override
     public CopyOfBuilder user(User user) {
      return (CopyOfBuilder) super.user(user);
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
