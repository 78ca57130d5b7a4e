/*
 * Holds one immutable food-image record for the Amplify DataStore: an id, the FoodShop it belongs
 * to (stored under toshopId), a name, a list of image strings and two timestamps. New records come
 * from builder(), which returns a BuildStep whose setters chain and whose build() fills a missing
 * id with a random UUID. Existing records are changed through copyOfBuilder(), which starts a
 * builder from the current values. The QueryField constants name the same fields for query
 * predicates, and the foodImageByShopId index looks records up by shop and creation time.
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

import java.util.List;
import java.util.Objects;
import java.util.UUID;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

/** This is an auto generated class representing the FoodImage type in your schema. */
@SuppressWarnings("all")
@ModelConfig(pluralName = "FoodImages", authRules = {
  @AuthRule(allow = AuthStrategy.PRIVATE, operations = { ModelOperation.CREATE, ModelOperation.READ, ModelOperation.UPDATE, ModelOperation.DELETE }),
  @AuthRule(allow = AuthStrategy.PUBLIC, operations = { ModelOperation.CREATE, ModelOperation.READ, ModelOperation.UPDATE, ModelOperation.DELETE })
})
@Indexes({@Index(name = "foodImageByShopId", fields = {"toshopId","createdAt"})})
public final class FoodImage implements Model {
  public static final QueryField ID = field("FoodImage", "id");
  // The query field is named toshopId, the foreign-key name of the BelongsTo link below, not
  // foodShop.
  public static final QueryField FOOD_SHOP = field("FoodImage", "toshopId");
  public static final QueryField NAME = field("FoodImage", "name");
  public static final QueryField FOOD_IMAGE = field("FoodImage", "foodImage");
  public static final QueryField CREATED_AT = field("FoodImage", "createdAt");
  public static final QueryField UPDATED_AT = field("FoodImage", "updatedAt");
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="FoodShop") @BelongsTo(targetName = "toshopId", type = FoodShop.class) FoodShop foodShop;
  private final @ModelField(targetType="String") String name;
  // The schema annotation says String but the Java type is a list, so one record can carry several
  // image strings; the constructor keeps the list it is given rather than a copy.
  private final @ModelField(targetType="String") List<String> foodImage;
  private final @ModelField(targetType="AWSDateTime") Temporal.DateTime createdAt;
  private final @ModelField(targetType="AWSDateTime") Temporal.DateTime updatedAt;
  @Override
  public String getId() {
      return id;
  }
  
  public FoodShop getFoodShop() {
      return foodShop;
  }
  
  public String getName() {
      return name;
  }
  
  public List<String> getFoodImage() {
      return foodImage;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // Private, so instances come only from the builders and justId; nothing is checked, so any
  // field, id included, may be null.
  private FoodImage(String id, FoodShop foodShop, String name, List<String> foodImage, Temporal.DateTime createdAt, Temporal.DateTime updatedAt) {
    this.id = id;
    this.foodShop = foodShop;
    this.name = name;
    this.foodImage = foodImage;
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
      FoodImage foodImage = (FoodImage) obj;
      // Compares all six fields, the linked FoodShop through its own equals, so two objects with
      // the same id but different names are not equal.
      return Objects.equals(getId(), foodImage.getId()) &&
              Objects.equals(getFoodShop(), foodImage.getFoodShop()) &&
              Objects.equals(getName(), foodImage.getName()) &&
              Objects.equals(getFoodImage(), foodImage.getFoodImage()) &&
              Objects.equals(getCreatedAt(), foodImage.getCreatedAt()) &&
              Objects.equals(getUpdatedAt(), foodImage.getUpdatedAt());
      }
  }
  
  @Override
   public int hashCode() {
    // Hashes the concatenation of the six fields' string forms, null ones appended as "null": for
    // id "a" and every other field null the hashed string is "anullnullnullnullnull". Objects
    // equal under equals give the same string, and so the same hash, as long as each field's
    // toString agrees with its equals.
    return new StringBuilder()
      .append(getId())
      .append(getFoodShop())
      .append(getName())
      .append(getFoodImage())
      .append(getCreatedAt())
      .append(getUpdatedAt())
      .toString()
      .hashCode();
  }
  
  @Override
   public String toString() {
    return new StringBuilder()
      .append("FoodImage {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("foodShop=" + String.valueOf(getFoodShop()) + ", ")
      .append("name=" + String.valueOf(getName()) + ", ")
      .append("foodImage=" + String.valueOf(getFoodImage()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
      .append("updatedAt=" + String.valueOf(getUpdatedAt()))
      .append("}")
      .toString();
  }
  
  public static BuildStep builder() {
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
  public static FoodImage justId(String id) {
    // Every field but id is null, so equals against a fully loaded record with the same id returns
    // false.
    return new FoodImage(
      id,
      null,
      null,
      null,
      null,
      null
    );
  }
  
  public CopyOfBuilder copyOfBuilder() {
    // Passes the current field values, so the copy shares the same list and FoodShop objects.
    return new CopyOfBuilder(id,
      foodShop,
      name,
      foodImage,
      createdAt,
      updatedAt);
  }
  // Setters return BuildStep so calls chain; build may follow any subset of them.
  public interface BuildStep {
    FoodImage build();
    BuildStep id(String id);
    BuildStep foodShop(FoodShop foodShop);
    BuildStep name(String name);
    BuildStep foodImage(List<String> foodImage);
    BuildStep createdAt(Temporal.DateTime createdAt);
    BuildStep updatedAt(Temporal.DateTime updatedAt);
  }
  

  public static class Builder implements BuildStep {
    private String id;
    private FoodShop foodShop;
    private String name;
    private List<String> foodImage;
    private Temporal.DateTime createdAt;
    private Temporal.DateTime updatedAt;
    @Override
     public FoodImage build() {
        // A missing id gets a fresh random UUID string, so calling build twice on one builder
        // without id() gives two records with different ids.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new FoodImage(
          id,
          foodShop,
          name,
          foodImage,
          createdAt,
          updatedAt);
    }
    
    @Override
     public BuildStep foodShop(FoodShop foodShop) {
        this.foodShop = foodShop;
        return this;
    }
    
    @Override
     public BuildStep name(String name) {
        this.name = name;
        return this;
    }
    
    @Override
     public BuildStep foodImage(List<String> foodImage) {
        this.foodImage = foodImage;
        return this;
    }
    
    @Override
     public BuildStep createdAt(Temporal.DateTime createdAt) {
        this.createdAt = createdAt;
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
  

  // An inner class bound to the record it copies; its overrides only narrow the return type to
  // CopyOfBuilder so chained calls keep that type. id is not overridden, so after id() the chain
  // continues as a plain BuildStep.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, FoodShop foodShop, String name, List<String> foodImage, Temporal.DateTime createdAt, Temporal.DateTime updatedAt) {
      // The id is set on its own because it has no narrowing override; the other five are then
      // chained through the builder's setters.
      super.id(id);
      super.foodShop(foodShop)
        .name(name)
        .foodImage(foodImage)
        .createdAt(createdAt)
        .updatedAt(updatedAt);
    }
    
    @Override
     public CopyOfBuilder foodShop(FoodShop foodShop) {
      return (CopyOfBuilder) super.foodShop(foodShop);
    }
    
    @Override
     public CopyOfBuilder name(String name) {
      return (CopyOfBuilder) super.name(name);
    }
    
    @Override
     public CopyOfBuilder foodImage(List<String> foodImage) {
      return (CopyOfBuilder) super.foodImage(foodImage);
    }
    
    @Override
     public CopyOfBuilder createdAt(Temporal.DateTime createdAt) {
      return (CopyOfBuilder) super.createdAt(createdAt);
    }
    
    @Override
     public CopyOfBuilder updatedAt(Temporal.DateTime updatedAt) {
      return (CopyOfBuilder) super.updatedAt(updatedAt);
    }
    
  }
  
}
