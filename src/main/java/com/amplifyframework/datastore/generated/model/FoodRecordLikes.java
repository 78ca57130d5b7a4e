/*
 * Immutable record of a single like, mapped by the Amplify DataStore from the annotations on the
 * class and its fields. New instances come from a staged builder: likeType, recordId, likeToUserId
 * and createdAt must be given in that order, then the optional relations, id and updatedAt, then
 * build(). Existing instances never change; copyOfBuilder seeds a CopyOfBuilder with the current
 * values so a changed copy can be built. The QueryField constants name the stored columns for
 * query predicates, and equals, hashCode and toString all cover all ten fields.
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

/**
 * Declares three indexes over the key columns, two of them sorted by createdAt, and grants both
 * private and public access all four operations; the first index name is used as it stands.
 */
@Indexes({@Index(name = "undefined", fields = {"likeId","userId"}), @Index(name = "recordLikesByLikeId", fields = {"likeId","createdAt"}), @Index(name = "recordLikesByuserId", fields = {"userId","createdAt"})})
@ModelConfig(authRules = {@AuthRule(allow = AuthStrategy.PRIVATE, operations = { ModelOperation.CREATE, ModelOperation.READ, ModelOperation.UPDATE, ModelOperation.DELETE }), @AuthRule(allow = AuthStrategy.PUBLIC, operations = { ModelOperation.CREATE, ModelOperation.READ, ModelOperation.UPDATE, ModelOperation.DELETE })}, pluralName = "FoodRecordLikes")
public final class FoodRecordLikes implements Model {
  public static final QueryField ID = field("FoodRecordLikes", "id");
  // Points at the userId column, the BelongsTo target of user, because no column named user is
  // stored.
  public static final QueryField USER = field("FoodRecordLikes", "userId");
  public static final QueryField LIKE_TYPE = field("FoodRecordLikes", "likeType");
  public static final QueryField RECORD_ID = field("FoodRecordLikes", "recordId");
  public static final QueryField LIKE_TO_USER_ID = field("FoodRecordLikes", "likeToUserId");
  // FOOD_RECORD, FOOD_RECORD_COMMENT and FOOD_RECORD_REPLY all resolve to the same likeId column,
  // so a predicate built from any one of them filters that single field.
  public static final QueryField FOOD_RECORD = field("FoodRecordLikes", "likeId");
  public static final QueryField FOOD_RECORD_COMMENT = field("FoodRecordLikes", "likeId");
  public static final QueryField FOOD_RECORD_REPLY = field("FoodRecordLikes", "likeId");
  public static final QueryField CREATED_AT = field("FoodRecordLikes", "createdAt");
  public static final QueryField UPDATED_AT = field("FoodRecordLikes", "updatedAt");
  private final @ModelField(targetType="ID", isRequired = true) String id;
  // Stored through its userId key; the field holds the related User object or null.
  private final @ModelField(targetType="User") @BelongsTo(targetName = "userId", type = User.class) User user;
  private final @ModelField(targetType="Int", isRequired = true) Integer likeType;
  private final @ModelField(targetType="ID", isRequired = true) String recordId;
  private final @ModelField(targetType="ID", isRequired = true) String likeToUserId;
  // The three parent relations below all name likeId as their target, so they share one key column
  // rather than having one each.
  private final @ModelField(targetType="FoodRecord") @BelongsTo(targetName = "likeId", type = FoodRecord.class) FoodRecord foodRecord;
  private final @ModelField(targetType="FoodRecordComment") @BelongsTo(targetName = "likeId", type = FoodRecordComment.class) FoodRecordComment foodRecordComment;
  private final @ModelField(targetType="FoodRecordReply") @BelongsTo(targetName = "likeId", type = FoodRecordReply.class) FoodRecordReply foodRecordReply;
  // Required by the schema, while updatedAt below may be null.
  private final @ModelField(targetType="AWSDateTime", isRequired = true) Temporal.DateTime createdAt;
  private final @ModelField(targetType="AWSDateTime") Temporal.DateTime updatedAt;
  
  @Override
  public String getId() {
      return id;
  }
  
  public User getUser() {
      return user;
  }
  
  public Integer getLikeType() {
      return likeType;
  }
  
  public String getRecordId() {
      return recordId;
  }
  
  public String getLikeToUserId() {
      return likeToUserId;
  }
  
  public FoodRecord getFoodRecord() {
      return foodRecord;
  }
  
  public FoodRecordComment getFoodRecordComment() {
      return foodRecordComment;
  }
  
  public FoodRecordReply getFoodRecordReply() {
      return foodRecordReply;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // The only constructor, and it validates nothing; builders enforce the required fields, but
  // justId passes null for all of them.
  private FoodRecordLikes(String id,User user,Integer likeType,String recordId,String likeToUserId,FoodRecord foodRecord,FoodRecordComment foodRecordComment,FoodRecordReply foodRecordReply,Temporal.DateTime createdAt,Temporal.DateTime updatedAt) {
    this.id = id;
    this.user = user;
    this.likeType = likeType;
    this.recordId = recordId;
    this.likeToUserId = likeToUserId;
    this.foodRecord = foodRecord;
    this.foodRecordComment = foodRecordComment;
    this.foodRecordReply = foodRecordReply;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
  }
  
  @Override
   public boolean equals(Object obj) {
      // Compares all ten fields, including the nested related objects, so a justId instance never
      // equals a full instance with the same id unless every other field matches too.
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      FoodRecordLikes foodRecordLikes = (FoodRecordLikes) obj;
      return Objects.equals(getId(), foodRecordLikes.getId()) &&
              Objects.equals(getUser(), foodRecordLikes.getUser()) &&
              Objects.equals(getLikeType(), foodRecordLikes.getLikeType()) &&
              Objects.equals(getRecordId(), foodRecordLikes.getRecordId()) &&
              Objects.equals(getLikeToUserId(), foodRecordLikes.getLikeToUserId()) &&
              Objects.equals(getFoodRecord(), foodRecordLikes.getFoodRecord()) &&
              Objects.equals(getFoodRecordComment(), foodRecordLikes.getFoodRecordComment()) &&
              Objects.equals(getFoodRecordReply(), foodRecordLikes.getFoodRecordReply()) &&
              Objects.equals(getCreatedAt(), foodRecordLikes.getCreatedAt()) &&
              Objects.equals(getUpdatedAt(), foodRecordLikes.getUpdatedAt());
      }
  }
  
  @Override
   public int hashCode() {
    // Joins the string form of each field, with null written as "null", and hashes the result. No
    // separators are used, so recordId "ab" with likeToUserId "c" gives the same text as "a" with
    // "bc". That only causes a collision and does not break the contract with equals.
    return new StringBuilder()
      .append(getId())
      .append(getUser())
      .append(getLikeType())
      .append(getRecordId())
      .append(getLikeToUserId())
      .append(getFoodRecord())
      .append(getFoodRecordComment())
      .append(getFoodRecordReply())
      .append(getCreatedAt())
      .append(getUpdatedAt())
      .toString()
      .hashCode();
  }
  
  @Override
   public String toString() {
    return new StringBuilder()
      .append("FoodRecordLikes {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("user=" + String.valueOf(getUser()) + ", ")
      .append("likeType=" + String.valueOf(getLikeType()) + ", ")
      .append("recordId=" + String.valueOf(getRecordId()) + ", ")
      .append("likeToUserId=" + String.valueOf(getLikeToUserId()) + ", ")
      .append("foodRecord=" + String.valueOf(getFoodRecord()) + ", ")
      .append("foodRecordComment=" + String.valueOf(getFoodRecordComment()) + ", ")
      .append("foodRecordReply=" + String.valueOf(getFoodRecordReply()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
      .append("updatedAt=" + String.valueOf(getUpdatedAt()))
      .append("}")
      .toString();
  }
  
  // Returns the Builder typed as its first step, so the compiler forces the required setters to be
  // called in order before build() becomes reachable.
  public static LikeTypeStep builder() {
      return new Builder();
  }
  
  /** 
   * Returns an instance of this model with only its ID populated.
   * @param id the id of the existing item this instance will represent
   * @return an instance of this model with only ID populated
   */
  public static FoodRecordLikes justId(String id) {
    // Only id is set. Calling copyOfBuilder on the result throws NullPointerException, because the
    // CopyOfBuilder constructor sends the null likeType through the null-checking setter.
    return new FoodRecordLikes(
      id,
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
  
  public CopyOfBuilder copyOfBuilder() {
    // Passes every current value, nulls included, into CopyOfBuilder. That constructor replays
    // them through the setters, so the required fields must already be non-null.
    return new CopyOfBuilder(id,
      user,
      likeType,
      recordId,
      likeToUserId,
      foodRecord,
      foodRecordComment,
      foodRecordReply,
      createdAt,
      updatedAt);
  }
  // Each step interface exposes one required setter and returns the next step, ending at
  // BuildStep.
  public interface LikeTypeStep {
    RecordIdStep likeType(Integer likeType);
  }
  

  public interface RecordIdStep {
    LikeToUserIdStep recordId(String recordId);
  }
  

  public interface LikeToUserIdStep {
    CreatedAtStep likeToUserId(String likeToUserId);
  }
  

  public interface CreatedAtStep {
    BuildStep createdAt(Temporal.DateTime createdAt);
  }
  

  // The final stage, where the optional setters can be called in any order and repeated, with the
  // last value winning before build().
  public interface BuildStep {
    FoodRecordLikes build();
    BuildStep id(String id);
    BuildStep user(User user);
    BuildStep foodRecord(FoodRecord foodRecord);
    BuildStep foodRecordComment(FoodRecordComment foodRecordComment);
    BuildStep foodRecordReply(FoodRecordReply foodRecordReply);
    BuildStep updatedAt(Temporal.DateTime updatedAt);
  }
  

  // One mutable object implements every step; each setter stores its value and returns this, so
  // the interface types only limit which calls are visible at each point.
  public static class Builder implements LikeTypeStep, RecordIdStep, LikeToUserIdStep, CreatedAtStep, BuildStep {
    private String id;
    private Integer likeType;
    private String recordId;
    private String likeToUserId;
    private Temporal.DateTime createdAt;
    private User user;
    private FoodRecord foodRecord;
    private FoodRecordComment foodRecordComment;
    private FoodRecordReply foodRecordReply;
    private Temporal.DateTime updatedAt;
    @Override
     public FoodRecordLikes build() {
        // A missing id is replaced by a random UUID only at build time, so calling build() twice
        // on the same builder without setting id gives two instances with different ids.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new FoodRecordLikes(
          id,
          user,
          likeType,
          recordId,
          likeToUserId,
          foodRecord,
          foodRecordComment,
          foodRecordReply,
          createdAt,
          updatedAt);
    }
    
    @Override
     public RecordIdStep likeType(Integer likeType) {
        // Required setters reject null at once with NullPointerException, while the optional
        // setters from user onward accept null.
        Objects.requireNonNull(likeType);
        this.likeType = likeType;
        return this;
    }
    
    @Override
     public LikeToUserIdStep recordId(String recordId) {
        Objects.requireNonNull(recordId);
        this.recordId = recordId;
        return this;
    }
    
    @Override
     public CreatedAtStep likeToUserId(String likeToUserId) {
        Objects.requireNonNull(likeToUserId);
        this.likeToUserId = likeToUserId;
        return this;
    }
    
    @Override
     public BuildStep createdAt(Temporal.DateTime createdAt) {
        Objects.requireNonNull(createdAt);
        this.createdAt = createdAt;
        return this;
    }
    
    @Override
     public BuildStep user(User user) {
        this.user = user;
        return this;
    }
    
    @Override
     public BuildStep foodRecord(FoodRecord foodRecord) {
        this.foodRecord = foodRecord;
        return this;
    }
    
    @Override
     public BuildStep foodRecordComment(FoodRecordComment foodRecordComment) {
        this.foodRecordComment = foodRecordComment;
        return this;
    }
    
    @Override
     public BuildStep foodRecordReply(FoodRecordReply foodRecordReply) {
        this.foodRecordReply = foodRecordReply;
        return this;
    }
    
    @Override
     public BuildStep updatedAt(Temporal.DateTime updatedAt) {
        this.updatedAt = updatedAt;
        return this;
    }
    
    /** 
     * @param id id
     * @return Current Builder instance, for fluent method chaining
     */
    @Override
    public BuildStep id(String id) {
        // Passing null here is allowed and makes build() generate a new UUID.
        this.id = id;
        return this;
    }
  }
  

  // An inner class, so it needs an enclosing instance and is only created through copyOfBuilder.
  // Every override returns CopyOfBuilder, so a copy can change any field in any order rather than
  // following the staged sequence.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, User user, Integer likeType, String recordId, String likeToUserId, FoodRecord foodRecord, FoodRecordComment foodRecordComment, FoodRecordReply foodRecordReply, Temporal.DateTime createdAt, Temporal.DateTime updatedAt) {
      // The id is set before the chain; then the setter chain keeps working on this same object
      // even though each setter's declared return type is a different step interface.
      super.id(id);
      super.likeType(likeType)
        .recordId(recordId)
        .likeToUserId(likeToUserId)
        .createdAt(createdAt)
        .user(user)
        .foodRecord(foodRecord)
        .foodRecordComment(foodRecordComment)
        .foodRecordReply(foodRecordReply)
        .updatedAt(updatedAt);
    }
    
    @Override
     public CopyOfBuilder likeType(Integer likeType) {
      // The cast holds because the super setter returns this, which is this CopyOfBuilder; the
      // null check of the base setter still applies.
      return (CopyOfBuilder) super.likeType(likeType);
    }
    
    @Override
     public CopyOfBuilder recordId(String recordId) {
      return (CopyOfBuilder) super.recordId(recordId);
    }
    
    @Override
     public CopyOfBuilder likeToUserId(String likeToUserId) {
      return (CopyOfBuilder) super.likeToUserId(likeToUserId);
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
     public CopyOfBuilder foodRecord(FoodRecord foodRecord) {
      return (CopyOfBuilder) super.foodRecord(foodRecord);
    }
    
    @Override
     public CopyOfBuilder foodRecordComment(FoodRecordComment foodRecordComment) {
      return (CopyOfBuilder) super.foodRecordComment(foodRecordComment);
    }
    
    @Override
     public CopyOfBuilder foodRecordReply(FoodRecordReply foodRecordReply) {
      return (CopyOfBuilder) super.foodRecordReply(foodRecordReply);
    }
    
    @Override
     public CopyOfBuilder updatedAt(Temporal.DateTime updatedAt) {
      // The last override, for updatedAt; after it, build() from Builder produces the new
      // immutable instance and keeps the copied id.
      return (CopyOfBuilder) super.updatedAt(updatedAt);
    }
  }
  
}
