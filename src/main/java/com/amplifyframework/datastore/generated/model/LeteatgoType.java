/*
 * Holds one immutable record of the LeteatgoType model: a string id and language, several lists of
 * String or Child values, and two timestamps. It also carries query-field constants for building
 * predicates, and auth rules that let both private and public callers create, read, update and
 * delete it. Instances come only from the private constructor, reached three ways: a staged
 * builder that must receive createdAt before any other setter, justId, or copyOfBuilder, which
 * seeds a builder from an existing instance. equals, hashCode and toString all read the same
 * sixteen fields through their getters, so a new field has to be added to each of them, to the
 * constructor and to both builders.
 */
package com.amplifyframework.datastore.generated.model;

import com.amplifyframework.core.model.AuthStrategy;
import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.ModelOperation;
import com.amplifyframework.core.model.annotations.AuthRule;
import com.amplifyframework.core.model.annotations.ModelConfig;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;
import com.amplifyframework.core.model.temporal.Temporal;

import core.support.model.defaults.ModelNameResolver;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

/** This is an auto generated class representing the LeteatgoType type in your schema. */
@SuppressWarnings("all")
@ModelConfig(pluralName = "LeteatgoTypes", authRules = {
  @AuthRule(allow = AuthStrategy.PRIVATE, operations = { ModelOperation.CREATE, ModelOperation.READ, ModelOperation.UPDATE, ModelOperation.DELETE }),
  @AuthRule(allow = AuthStrategy.PUBLIC, operations = { ModelOperation.CREATE, ModelOperation.READ, ModelOperation.UPDATE, ModelOperation.DELETE })
})
public final class LeteatgoType implements Model {
  // Each constant pairs the model name with a field name through QueryField.field, for use in
  // query predicates, so each name string has to match the field it stands for below.
  public static final QueryField ID = field("LeteatgoType", "id");
  public static final QueryField LANGUAGE = field("LeteatgoType", "language");
  public static final QueryField AREA = field("LeteatgoType", "area");
  public static final QueryField MINI_AREA = field("LeteatgoType", "miniArea");
  public static final QueryField FOODSTYLE_TYPE = field("LeteatgoType", "foodstyleType");
  public static final QueryField FOODAREA_TYPE = field("LeteatgoType", "foodareaType");
  public static final QueryField FOODSHOP_TYPE = field("LeteatgoType", "foodshopType");
  public static final QueryField FOODMINI_TYPE = field("LeteatgoType", "foodminiType");
  public static final QueryField PAY_TYPE = field("LeteatgoType", "payType");
  public static final QueryField PRICE = field("LeteatgoType", "price");
  public static final QueryField MARK = field("LeteatgoType", "mark");
  public static final QueryField STATE = field("LeteatgoType", "state");
  public static final QueryField FOOD_TIME = field("LeteatgoType", "foodTime");
  public static final QueryField WEEK_NAME = field("LeteatgoType", "weekName");
  public static final QueryField UPDATED_AT = field("LeteatgoType", "updatedAt");
  public static final QueryField CREATED_AT = field("LeteatgoType", "createdAt");
  // id is marked required, but the constructor does not check it; only Builder.build fills a null
  // id with a random UUID, while justId passes its argument through as given.
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="String") String language;
  // The lists are stored and returned by reference with no copy, so changing a list that was
  // passed in or got from a getter also changes this instance, its equals result and its hashCode.
  private final @ModelField(targetType="String") List<String> area;
  private final @ModelField(targetType="Child") List<Child> miniArea;
  private final @ModelField(targetType="String") List<String> foodstyleType;
  private final @ModelField(targetType="Child") List<Child> foodareaType;
  private final @ModelField(targetType="String") List<String> foodshopType;
  private final @ModelField(targetType="Child") List<Child> foodminiType;
  private final @ModelField(targetType="String") List<String> payType;
  private final @ModelField(targetType="String") List<String> price;
  private final @ModelField(targetType="String") List<String> mark;
  private final @ModelField(targetType="String") List<String> state;
  private final @ModelField(targetType="String") List<String> foodTime;
  private final @ModelField(targetType="String") List<String> weekName;
  private final @ModelField(targetType="AWSDateTime") Temporal.DateTime updatedAt;
  // createdAt is marked required and Builder.createdAt rejects null, yet justId leaves it null.
  private final @ModelField(targetType="AWSDateTime", isRequired = true) Temporal.DateTime createdAt;
  @Override
  public String getId() {
      return id;
  }
  
  public String getLanguage() {
      return language;
  }
  
  public List<String> getArea() {
      return area;
  }
  
  public List<Child> getMiniArea() {
      return miniArea;
  }
  
  public List<String> getFoodstyleType() {
      return foodstyleType;
  }
  
  public List<Child> getFoodareaType() {
      return foodareaType;
  }
  
  public List<String> getFoodshopType() {
      return foodshopType;
  }
  
  public List<Child> getFoodminiType() {
      return foodminiType;
  }
  
  public List<String> getPayType() {
      return payType;
  }
  
  public List<String> getPrice() {
      return price;
  }
  
  public List<String> getMark() {
      return mark;
  }
  
  public List<String> getState() {
      return state;
  }
  
  public List<String> getFoodTime() {
      return foodTime;
  }
  
  public List<String> getWeekName() {
      return weekName;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  // Assigns every argument unchanged with no validation; being private, it is reached only through
  // builder(), justId or copyOfBuilder.
  private LeteatgoType(String id, String language, List<String> area, List<Child> miniArea, List<String> foodstyleType, List<Child> foodareaType, List<String> foodshopType, List<Child> foodminiType, List<String> payType, List<String> price, List<String> mark, List<String> state, List<String> foodTime, List<String> weekName, Temporal.DateTime updatedAt, Temporal.DateTime createdAt) {
    this.id = id;
    this.language = language;
    this.area = area;
    this.miniArea = miniArea;
    this.foodstyleType = foodstyleType;
    this.foodareaType = foodareaType;
    this.foodshopType = foodshopType;
    this.foodminiType = foodminiType;
    this.payType = payType;
    this.price = price;
    this.mark = mark;
    this.state = state;
    this.foodTime = foodTime;
    this.weekName = weekName;
    this.updatedAt = updatedAt;
    this.createdAt = createdAt;
  }
  
  @Override
   public boolean equals(Object obj) {
      // Compares classes with getClass rather than instanceof, then all sixteen fields with
      // Objects.equals, which treats two nulls as equal and leaves lists to List.equals, an
      // element-by-element comparison in order.
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      LeteatgoType leteatgoType = (LeteatgoType) obj;
      return Objects.equals(getId(), leteatgoType.getId()) &&
              Objects.equals(getLanguage(), leteatgoType.getLanguage()) &&
              Objects.equals(getArea(), leteatgoType.getArea()) &&
              Objects.equals(getMiniArea(), leteatgoType.getMiniArea()) &&
              Objects.equals(getFoodstyleType(), leteatgoType.getFoodstyleType()) &&
              Objects.equals(getFoodareaType(), leteatgoType.getFoodareaType()) &&
              Objects.equals(getFoodshopType(), leteatgoType.getFoodshopType()) &&
              Objects.equals(getFoodminiType(), leteatgoType.getFoodminiType()) &&
              Objects.equals(getPayType(), leteatgoType.getPayType()) &&
              Objects.equals(getPrice(), leteatgoType.getPrice()) &&
              Objects.equals(getMark(), leteatgoType.getMark()) &&
              Objects.equals(getState(), leteatgoType.getState()) &&
              Objects.equals(getFoodTime(), leteatgoType.getFoodTime()) &&
              Objects.equals(getWeekName(), leteatgoType.getWeekName()) &&
              Objects.equals(getUpdatedAt(), leteatgoType.getUpdatedAt()) &&
              Objects.equals(getCreatedAt(), leteatgoType.getCreatedAt());
      }
  }
  
  @Override
   public int hashCode() {
    // Builds one string by appending each field's string form, with null appended as the text
    // null, and hashes that string. Equal instances give the same text and so the same hash, but
    // distinct ones can collide: id "ab" with language "c" and id "a" with language "bc", all else
    // null, produce identical text.
    return new StringBuilder()
      .append(getId())
      .append(getLanguage())
      .append(getArea())
      .append(getMiniArea())
      .append(getFoodstyleType())
      .append(getFoodareaType())
      .append(getFoodshopType())
      .append(getFoodminiType())
      .append(getPayType())
      .append(getPrice())
      .append(getMark())
      .append(getState())
      .append(getFoodTime())
      .append(getWeekName())
      .append(getUpdatedAt())
      .append(getCreatedAt())
      .toString()
      .hashCode();
  }
  
  @Override
   public String toString() {
    // Lists each field as name=value in declaration order; String.valueOf turns null fields into
    // the text null.
    return new StringBuilder()
      .append("LeteatgoType {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("language=" + String.valueOf(getLanguage()) + ", ")
      .append("area=" + String.valueOf(getArea()) + ", ")
      .append("miniArea=" + String.valueOf(getMiniArea()) + ", ")
      .append("foodstyleType=" + String.valueOf(getFoodstyleType()) + ", ")
      .append("foodareaType=" + String.valueOf(getFoodareaType()) + ", ")
      .append("foodshopType=" + String.valueOf(getFoodshopType()) + ", ")
      .append("foodminiType=" + String.valueOf(getFoodminiType()) + ", ")
      .append("payType=" + String.valueOf(getPayType()) + ", ")
      .append("price=" + String.valueOf(getPrice()) + ", ")
      .append("mark=" + String.valueOf(getMark()) + ", ")
      .append("state=" + String.valueOf(getState()) + ", ")
      .append("foodTime=" + String.valueOf(getFoodTime()) + ", ")
      .append("weekName=" + String.valueOf(getWeekName()) + ", ")
      .append("updatedAt=" + String.valueOf(getUpdatedAt()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()))
      .append("}")
      .toString();
  }
  
  // Returns the builder typed as CreatedAtStep, so createdAt is the only call offered first; the
  // BuildStep it returns then offers the other setters and build.
  public static CreatedAtStep builder() {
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
  public static LeteatgoType justId(String id) {
    // Passes null for every field but id, including the required createdAt. An instance made here
    // therefore cannot go through copyOfBuilder: the CopyOfBuilder constructor passes that null to
    // createdAt, and Objects.requireNonNull throws NullPointerException.
    return new LeteatgoType(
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
      null,
      null,
      null,
      null,
      null,
      null
    );
  }
  
  // CopyOfBuilder is an inner class, so it is created from this instance; it receives the current
  // field values, and the lists are passed as the same objects, not copies.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      language,
      area,
      miniArea,
      foodstyleType,
      foodareaType,
      foodshopType,
      foodminiType,
      payType,
      price,
      mark,
      state,
      foodTime,
      weekName,
      updatedAt,
      createdAt);
  }
  // Second stage of the builder: every setter returns BuildStep so calls chain in any order, and
  // build may be called with any of these fields left unset.
  public interface BuildStep {
    LeteatgoType build();
    BuildStep id(String id);
    BuildStep language(String language);
    BuildStep area(List<String> area);
    BuildStep miniArea(List<Child> miniArea);
    BuildStep foodstyleType(List<String> foodstyleType);
    BuildStep foodareaType(List<Child> foodareaType);
    BuildStep foodshopType(List<String> foodshopType);
    BuildStep foodminiType(List<Child> foodminiType);
    BuildStep payType(List<String> payType);
    BuildStep price(List<String> price);
    BuildStep mark(List<String> mark);
    BuildStep state(List<String> state);
    BuildStep foodTime(List<String> foodTime);
    BuildStep weekName(List<String> weekName);
    BuildStep updatedAt(Temporal.DateTime updatedAt);
  }
  

  // First stage: its only method is createdAt, so the builder cannot reach build without first
  // receiving the required timestamp.
  public interface CreatedAtStep {
    BuildStep createdAt(Temporal.DateTime createdAt);
  }
  

  // One mutable object serves both stages. Each setter overwrites its field and returns this, so a
  // later call for the same field wins, and repeated build calls reuse the same list objects.
  public static class Builder implements CreatedAtStep, BuildStep {
    private String id;
    private String language;
    private List<String> area;
    private List<Child> miniArea;
    private List<String> foodstyleType;
    private List<Child> foodareaType;
    private List<String> foodshopType;
    private List<Child> foodminiType;
    private List<String> payType;
    private List<String> price;
    private List<String> mark;
    private List<String> state;
    private List<String> foodTime;
    private List<String> weekName;
    private Temporal.DateTime updatedAt;
    private Temporal.DateTime createdAt;
    @Override
     public LeteatgoType build() {
        // A null id is replaced with a fresh random UUID string at build time, so two build calls
        // on a Builder with no id give instances with different ids.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new LeteatgoType(
          id,
          language,
          area,
          miniArea,
          foodstyleType,
          foodareaType,
          foodshopType,
          foodminiType,
          payType,
          price,
          mark,
          state,
          foodTime,
          weekName,
          updatedAt,
          createdAt);
    }
    
    @Override
     public BuildStep id(String id) {
        this.id = id;
        return this;
    }
    
    @Override
     public BuildStep language(String language) {
        this.language = language;
        return this;
    }
    
    @Override
     public BuildStep area(List<String> area) {
        this.area = area;
        return this;
    }
    
    @Override
     public BuildStep miniArea(List<Child> miniArea) {
        this.miniArea = miniArea;
        return this;
    }
    
    @Override
     public BuildStep foodstyleType(List<String> foodstyleType) {
        this.foodstyleType = foodstyleType;
        return this;
    }
    
    @Override
     public BuildStep foodareaType(List<Child> foodareaType) {
        this.foodareaType = foodareaType;
        return this;
    }
    
    @Override
     public BuildStep foodshopType(List<String> foodshopType) {
        this.foodshopType = foodshopType;
        return this;
    }
    
    @Override
     public BuildStep foodminiType(List<Child> foodminiType) {
        this.foodminiType = foodminiType;
        return this;
    }
    
    @Override
     public BuildStep payType(List<String> payType) {
        this.payType = payType;
        return this;
    }
    
    @Override
     public BuildStep price(List<String> price) {
        this.price = price;
        return this;
    }
    
    @Override
     public BuildStep mark(List<String> mark) {
        this.mark = mark;
        return this;
    }
    
    @Override
     public BuildStep state(List<String> state) {
        this.state = state;
        return this;
    }
    
    @Override
     public BuildStep foodTime(List<String> foodTime) {
        this.foodTime = foodTime;
        return this;
    }
    
    @Override
     public BuildStep weekName(List<String> weekName) {
        this.weekName = weekName;
        return this;
    }
    
    @Override
     public BuildStep updatedAt(Temporal.DateTime updatedAt) {
        this.updatedAt = updatedAt;
        return this;
    }
    
    @Override
     public BuildStep createdAt(Temporal.DateTime createdAt) {
        // Throws NullPointerException for a null timestamp before anything is stored, leaving the
        // earlier value in place.
        Objects.requireNonNull(createdAt);
        this.createdAt = createdAt;
        return this;
    }
  }
  

  // As an inner class of LeteatgoType it can only be created through copyOfBuilder on an existing
  // instance.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String language, List<String> area, List<Child> miniArea, List<String> foodstyleType, List<Child> foodareaType, List<String> foodshopType, List<Child> foodminiType, List<String> payType, List<String> price, List<String> mark, List<String> state, List<String> foodTime, List<String> weekName, Temporal.DateTime updatedAt, Temporal.DateTime createdAt) {
      // id goes through the base setter and is not overridden here, so calling id on a
      // CopyOfBuilder later returns BuildStep rather than CopyOfBuilder.
      super.id(id);
      // The chain starts at createdAt, which throws NullPointerException if the source instance
      // has no createdAt; each base setter returns this, so every call writes into this same
      // builder.
      super.createdAt(createdAt)
        .language(language)
        .area(area)
        .miniArea(miniArea)
        .foodstyleType(foodstyleType)
        .foodareaType(foodareaType)
        .foodshopType(foodshopType)
        .foodminiType(foodminiType)
        .payType(payType)
        .price(price)
        .mark(mark)
        .state(state)
        .foodTime(foodTime)
        .weekName(weekName)
        .updatedAt(updatedAt);
    }
    
    @Override
     public CopyOfBuilder language(String language) {
      // The cast holds because the base setter returns this; the override narrows the return type
      // so chained calls keep the CopyOfBuilder type.
      return (CopyOfBuilder) super.language(language);
    }
    
    @Override
     public CopyOfBuilder area(List<String> area) {
      return (CopyOfBuilder) super.area(area);
    }
    
    @Override
     public CopyOfBuilder miniArea(List<Child> miniArea) {
      return (CopyOfBuilder) super.miniArea(miniArea);
    }
    
    @Override
     public CopyOfBuilder foodstyleType(List<String> foodstyleType) {
      return (CopyOfBuilder) super.foodstyleType(foodstyleType);
    }
    
    @Override
     public CopyOfBuilder foodareaType(List<Child> foodareaType) {
      return (CopyOfBuilder) super.foodareaType(foodareaType);
    }
    
    @Override
     public CopyOfBuilder foodshopType(List<String> foodshopType) {
      return (CopyOfBuilder) super.foodshopType(foodshopType);
    }
    
    @Override
     public CopyOfBuilder foodminiType(List<Child> foodminiType) {
      return (CopyOfBuilder) super.foodminiType(foodminiType);
    }
    
    @Override
     public CopyOfBuilder payType(List<String> payType) {
      return (CopyOfBuilder) super.payType(payType);
    }
    
    @Override
     public CopyOfBuilder price(List<String> price) {
      return (CopyOfBuilder) super.price(price);
    }
    
    @Override
     public CopyOfBuilder mark(List<String> mark) {
      return (CopyOfBuilder) super.mark(mark);
    }
    
    @Override
     public CopyOfBuilder state(List<String> state) {
      return (CopyOfBuilder) super.state(state);
    }
    
    @Override
     public CopyOfBuilder foodTime(List<String> foodTime) {
      return (CopyOfBuilder) super.foodTime(foodTime);
    }
    
    @Override
     public CopyOfBuilder weekName(List<String> weekName) {
      return (CopyOfBuilder) super.weekName(weekName);
    }
    
    @Override
     public CopyOfBuilder updatedAt(Temporal.DateTime updatedAt) {
      return (CopyOfBuilder) super.updatedAt(updatedAt);
    }
    
    @Override
     public CopyOfBuilder createdAt(Temporal.DateTime createdAt) {
      // This override still runs the base null check, so passing null throws NullPointerException.
      return (CopyOfBuilder) super.createdAt(createdAt);
    }
  }
  

  @Override
   public String getModelName() {
        // Delegates the model name to ModelNameResolver with this instance instead of returning a
        // fixed string.
        return ModelNameResolver.resolve(this);
    }
}
