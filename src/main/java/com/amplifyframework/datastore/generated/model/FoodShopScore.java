/*
 * Holds one immutable score record for Amplify DataStore, tying an optional food shop and an
 * optional user to a required numeric score and creation time. Instances come only from the
 * private constructor, reached through the staged Builder, through justId, or through
 * copyOfBuilder. copyOfBuilder seeds a CopyOfBuilder with every current field, so callers change a
 * few fields and build a new object. The stage interfaces make callers set score and then
 * createdAt before build becomes reachable, while the other fields stay optional.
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

/** This is an auto generated class representing the FoodShopScore type in your schema. */
@SuppressWarnings("all")
@ModelConfig(pluralName = "FoodShopScores", authRules = {
  @AuthRule(allow = AuthStrategy.PRIVATE, operations = { ModelOperation.CREATE, ModelOperation.READ, ModelOperation.UPDATE, ModelOperation.DELETE }),
  @AuthRule(allow = AuthStrategy.PUBLIC, operations = { ModelOperation.CREATE, ModelOperation.READ, ModelOperation.UPDATE, ModelOperation.DELETE })
})
@Indexes({@Index(name = "shopScoreByShopId", fields = {"toshopId","createdAt"})})
public final class FoodShopScore implements Model {
  public static final QueryField ID = field("FoodShopScore", "id");
  // Names the key column toshopId from the BelongsTo annotation below, not a column called
  // foodShop; the class-level index pairs this column with createdAt.
  public static final QueryField FOOD_SHOP = field("FoodShopScore", "toshopId");
  // Likewise names the userId key column of the user relation rather than the relation itself.
  public static final QueryField USER = field("FoodShopScore", "userId");
  public static final QueryField SCORE = field("FoodShopScore", "score");
  public static final QueryField CREATED_AT = field("FoodShopScore", "createdAt");
  public static final QueryField UPDATED_AT = field("FoodShopScore", "updatedAt");
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="FoodShop") @BelongsTo(targetName = "toshopId", type = FoodShop.class) FoodShop foodShop;
  private final @ModelField(targetType="User") @BelongsTo(targetName = "userId", type = User.class) User user;
  // The schema type Float is held here as a Java Double.
  private final @ModelField(targetType="Float", isRequired = true) Double score;
  private final @ModelField(targetType="AWSDateTime", isRequired = true) Temporal.DateTime createdAt;
  private final @ModelField(targetType="AWSDateTime") Temporal.DateTime updatedAt;
  @Override
  public String getId() {
      return id;
  }
  
  public FoodShop getFoodShop() {
      return foodShop;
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
  
  private FoodShopScore(String id, FoodShop foodShop, User user, Double score, Temporal.DateTime createdAt, Temporal.DateTime updatedAt) {
    this.id = id;
    this.foodShop = foodShop;
    this.user = user;
    this.score = score;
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
      FoodShopScore foodShopScore = (FoodShopScore) obj;
      // Compares every field, including the related FoodShop and User objects through their own
      // equals, so two records with the same id but different loaded relations are unequal.
      return Objects.equals(getId(), foodShopScore.getId()) &&
              Objects.equals(getFoodShop(), foodShopScore.getFoodShop()) &&
              Objects.equals(getUser(), foodShopScore.getUser()) &&
              Objects.equals(getScore(), foodShopScore.getScore()) &&
              Objects.equals(getCreatedAt(), foodShopScore.getCreatedAt()) &&
              Objects.equals(getUpdatedAt(), foodShopScore.getUpdatedAt());
      }
  }
  
  @Override
   public int hashCode() {
    // Hashes the concatenated string forms of all six fields; StringBuilder appends null as the
    // text null, so an instance from justId("a") hashes the string "anullnullnullnullnull".
    return new StringBuilder()
      .append(getId())
      .append(getFoodShop())
      .append(getUser())
      .append(getScore())
      .append(getCreatedAt())
      .append(getUpdatedAt())
      .toString()
      .hashCode();
  }
  
  @Override
   public String toString() {
    return new StringBuilder()
      .append("FoodShopScore {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("foodShop=" + String.valueOf(getFoodShop()) + ", ")
      .append("user=" + String.valueOf(getUser()) + ", ")
      .append("score=" + String.valueOf(getScore()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
      .append("updatedAt=" + String.valueOf(getUpdatedAt()))
      .append("}")
      .toString();
  }
  
  // Returns the builder typed as its first stage, so the compiler offers only score() until the
  // required fields are given.
  public static ScoreStep builder() {
      return new Builder();
  }
  
  /**
   * WARNING: This method should not be used to build an instance of this object for a CREATE mutation.
   * This is a convenience method to return an instance of the object with only its ID populated
   * to be used in the context of a parameter in a delete mutation or referencing a foreign key
   * in a relationship.
   * @param id the id of the existing item this instance will represent
   * @return an instance of this model with only ID populated
   */
  public static FoodShopScore justId(String id) {
    // Leaves every field but id null, including the required score and createdAt; calling
    // copyOfBuilder on the result throws NullPointerException, because the copy constructor passes
    // the null score to score().
    return new FoodShopScore(
      id,
      null,
      null,
      null,
      null,
      null
    );
  }
  
  public CopyOfBuilder copyOfBuilder() {
    // CopyOfBuilder is an inner class, so it is created through this instance; the builder keeps
    // this id, so building from it yields an object with the same id.
    return new CopyOfBuilder(id,
      foodShop,
      user,
      score,
      createdAt,
      updatedAt);
  }
  public interface ScoreStep {
    CreatedAtStep score(Double score);
  }
  

  public interface CreatedAtStep {
    BuildStep createdAt(Temporal.DateTime createdAt);
  }
  

  public interface BuildStep {
    FoodShopScore build();
    BuildStep id(String id);
    BuildStep foodShop(FoodShop foodShop);
    BuildStep user(User user);
    BuildStep updatedAt(Temporal.DateTime updatedAt);
  }
  

  public static class Builder implements ScoreStep, CreatedAtStep, BuildStep {
    private String id;
    private Double score;
    private Temporal.DateTime createdAt;
    private FoodShop foodShop;
    private User user;
    private Temporal.DateTime updatedAt;
    @Override
     public FoodShopScore build() {
        // A missing id becomes a fresh random UUID at each build, so two builds from a builder
        // with no id give two different ids.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new FoodShopScore(
          id,
          foodShop,
          user,
          score,
          createdAt,
          updatedAt);
    }
    
    @Override
     public CreatedAtStep score(Double score) {
        // Rejects null with NullPointerException because score is required; the method then
        // returns the next stage, CreatedAtStep.
        Objects.requireNonNull(score);
        this.score = score;
        return this;
    }
    
    @Override
     public BuildStep createdAt(Temporal.DateTime createdAt) {
        // Also rejects null, since createdAt is required; after this call, build and the optional
        // setters become reachable.
        Objects.requireNonNull(createdAt);
        this.createdAt = createdAt;
        return this;
    }
    
    @Override
     public BuildStep foodShop(FoodShop foodShop) {
        this.foodShop = foodShop;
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
    
    /**
     * @param id id
     * @return Current Builder instance, for fluent method chaining
     */
    @Override
    public BuildStep id(String id) {
        this.id = id;
        return this;
    }
  }
  

  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, FoodShop foodShop, User user, Double score, Temporal.DateTime createdAt, Temporal.DateTime updatedAt) {
      // Sets id through super first; the chained calls then dispatch to the overriding methods
      // below, and score and createdAt throw if the source instance held null in either.
      super.id(id);
      super.score(score)
        .createdAt(createdAt)
        .foodShop(foodShop)
        .user(user)
        .updatedAt(updatedAt);
    }
    
    @Override
     public CopyOfBuilder score(Double score) {
      // Narrows the return type so chained calls on a copy keep every setter available; the cast
      // holds because the inherited method returns this.
      return (CopyOfBuilder) super.score(score);
    }
    
    @Override
     public CopyOfBuilder createdAt(Temporal.DateTime createdAt) {
      return (CopyOfBuilder) super.createdAt(createdAt);
    }
    
    @Override
     public CopyOfBuilder foodShop(FoodShop foodShop) {
      return (CopyOfBuilder) super.foodShop(foodShop);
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
