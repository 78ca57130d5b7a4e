/*
 * Defines an immutable data model for a score that a user gives to a food record, registered with
 * Amplify through annotations for its fields, three indexes and its authorization rules. The
 * staged builder requires a non-null score and then a non-null createdAt before build becomes
 * reachable, while the record, user, id and updatedAt values stay optional. justId creates a
 * reference that holds only an id, and copyOfBuilder seeds a builder with every current value so
 * that selected fields can be changed. Equality, hashing and toString all cover the same six
 * fields.
 */
package com.amplifyframework.datastore.generated.model;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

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

import core.support.model.defaults.ModelNameResolver;

import java.util.Objects;
import java.util.UUID;

/** This is an auto generated class representing the FoodRecordScore type in your schema. */
@SuppressWarnings("all")
@Indexes({@Index(name = "undefined", fields = {"recordId","userId"}), @Index(name = "recordScoreByRecordId", fields = {"recordId","createdAt"}), @Index(name = "recordScoreByuserId", fields = {"userId","createdAt"})})
@ModelConfig(pluralName = "FoodRecordScores", authRules = {
  @AuthRule(allow = AuthStrategy.PRIVATE, operations = { ModelOperation.CREATE, ModelOperation.READ, ModelOperation.UPDATE, ModelOperation.DELETE }),
  @AuthRule(allow = AuthStrategy.PUBLIC, operations = { ModelOperation.CREATE, ModelOperation.READ, ModelOperation.UPDATE, ModelOperation.DELETE })
})
public final class FoodRecordScore implements Model {
  // Query constants use stored field names, so FOOD_RECORD and USER target the foreign keys
  // recordId and userId.
  public static final QueryField ID = field("FoodRecordScore", "id");
  public static final QueryField FOOD_RECORD = field("FoodRecordScore", "recordId");
  public static final QueryField USER = field("FoodRecordScore", "userId");
  public static final QueryField SCORE = field("FoodRecordScore", "score");
  public static final QueryField CREATED_AT = field("FoodRecordScore", "createdAt");
  public static final QueryField UPDATED_AT = field("FoodRecordScore", "updatedAt");
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="FoodRecord") @BelongsTo(targetName = "recordId", type = FoodRecord.class) FoodRecord foodRecord;
  private final @ModelField(targetType="User") @BelongsTo(targetName = "userId", type = User.class) User user;
  // The schema type is Float but the value is held as a Java Double; the builder rejects a null
  // score.
  private final @ModelField(targetType="Float", isRequired = true) Double score;
  private final @ModelField(targetType="AWSDateTime", isRequired = true) Temporal.DateTime createdAt;
  private final @ModelField(targetType="AWSDateTime") Temporal.DateTime updatedAt;
  @Override
  public String getId() {
      return id;
  }
  
  @Override
  public String getModelName() {
      // Delegates naming to ModelNameResolver instead of returning a fixed string.
      return ModelNameResolver.resolve(this);
  }
  
  public FoodRecord getFoodRecord() {
      return foodRecord;
  }
  
  public User getUser() {
      return user;
  }
  
  public Double getScore() {
      return score;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // Assigns without validation; the null checks for score and createdAt live only in the builder.
  private FoodRecordScore(String id, FoodRecord foodRecord, User user, Double score, Temporal.DateTime createdAt, Temporal.DateTime updatedAt) {
    this.id = id;
    this.foodRecord = foodRecord;
    this.user = user;
    this.score = score;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
  }
  
  @Override
   public boolean equals(Object obj) {
      // Compares the exact class and then all six fields with null-safe Objects.equals.
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      FoodRecordScore foodRecordScore = (FoodRecordScore) obj;
      return Objects.equals(getId(), foodRecordScore.getId()) &&
              Objects.equals(getFoodRecord(), foodRecordScore.getFoodRecord()) &&
              Objects.equals(getUser(), foodRecordScore.getUser()) &&
              Objects.equals(getScore(), foodRecordScore.getScore()) &&
              Objects.equals(getCreatedAt(), foodRecordScore.getCreatedAt()) &&
              Objects.equals(getUpdatedAt(), foodRecordScore.getUpdatedAt());
      }
   }
   
   @Override
   public int hashCode() {
      // Hashes the joined string form of the six fields; for example, justId("x") hashes "x"
      // followed by "null" five times.
      return new StringBuilder()
        .append(getId())
        .append(getFoodRecord())
        .append(getUser())
        .append(getScore())
        .append(getCreatedAt())
        .append(getUpdatedAt())
        .toString()
        .hashCode();
   }
   
   @Override
   public String toString() {
      // Nested record and user appear through their own toString; null fields print as null.
      return new StringBuilder()
        .append("FoodRecordScore {")
        .append("id=" + String.valueOf(getId()) + ", ")
        .append("foodRecord=" + String.valueOf(getFoodRecord()) + ", ")
        .append("user=" + String.valueOf(getUser()) + ", ")
        .append("score=" + String.valueOf(getScore()) + ", ")
        .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
        .append("updatedAt=" + String.valueOf(getUpdatedAt()))
        .append("}")
        .toString();
   }
  
   // Starts at the score stage, the first of the two required steps.
   public static ScoreStep builder() {
       return new Builder();
   }
  
  /**
   * Returns an instance of the object with only its ID populated, to refer to an existing item.
   * @param id the id of the existing item this instance will represent
   * @return an instance of this model with only ID populated
   */
  public static FoodRecordScore justId(String id) {
    // Every field except id is null, so copyOfBuilder on this result throws NullPointerException
    // at the score check.
    return new FoodRecordScore(
      id,
      null,
      null,
      null,
      null,
      null
    );
  }
  
  // Passes every current value into a new builder, which revalidates score and createdAt.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      foodRecord,
      user,
      score,
      createdAt,
      updatedAt);
  }
  // Score must come first, then createdAt; only after both does BuildStep expose build and the
  // optional setters.
  public interface ScoreStep {
    CreatedAtStep score(Double score);
  }
  

  public interface CreatedAtStep {
    BuildStep createdAt(Temporal.DateTime createdAt);
  }
  

  public interface BuildStep {
    FoodRecordScore build();
    BuildStep id(String id);
    BuildStep foodRecord(FoodRecord foodRecord);
    BuildStep user(User user);
    BuildStep updatedAt(Temporal.DateTime updatedAt);
  }
  

  // A single mutable class serves every stage; it is not reset by build, so it can be reused to
  // create further scores.
  public static class Builder implements ScoreStep, CreatedAtStep, BuildStep {
    private String id;
    private Double score;
    private Temporal.DateTime createdAt;
    private FoodRecord foodRecord;
    private User user;
    private Temporal.DateTime updatedAt;
    @Override
     public FoodRecordScore build() {
        // Without an explicit id each build draws a new random UUID, so two builds from one
        // builder produce different ids.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new FoodRecordScore(
          id,
          foodRecord,
          user,
          score,
          createdAt,
          updatedAt);
    }
    
    @Override
     public CreatedAtStep score(Double score) {
        // Null score throws NullPointerException before anything is stored.
        Objects.requireNonNull(score);
        this.score = score;
        return this;
    }
    
    @Override
     public BuildStep createdAt(Temporal.DateTime createdAt) {
        // createdAt is required and must be supplied by the caller; null throws here.
        Objects.requireNonNull(createdAt);
        this.createdAt = createdAt;
        return this;
    }
    
    @Override
     public BuildStep id(String id) {
        // Accepts null, which makes build generate a UUID instead.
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
     public BuildStep updatedAt(Temporal.DateTime updatedAt) {
        this.updatedAt = updatedAt;
        return this;
    }
  }
  

  // Created only via copyOfBuilder on an existing score; all required steps are already filled,
  // yet each setter remains callable.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, FoodRecord foodRecord, User user, Double score, Temporal.DateTime createdAt, Temporal.DateTime updatedAt) {
      // Setting the id first preserves the original identity in the copy.
      super.id(id);
      super.score(score)
        .createdAt(createdAt)
        .foodRecord(foodRecord)
        .user(user)
        .updatedAt(updatedAt);
    }
    
    @Override
     public CopyOfBuilder score(Double score) {
      // The cast cannot fail since the inherited setter returns this; it keeps the chain typed as
      // CopyOfBuilder.
      return (CopyOfBuilder) super.score(score);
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
     public CopyOfBuilder updatedAt(Temporal.DateTime updatedAt) {
      return (CopyOfBuilder) super.updatedAt(updatedAt);
    }
  }
  
}
