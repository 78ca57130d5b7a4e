/*
 * Immutable data-store model for a like record that ties a user, a shop id, an integer like type
 * and up to three related targets (a FoodShop, a FoodShopComment or a FoodShopReply) to creation
 * and update timestamps. New instances come from a staged builder that takes toshopId, likeType
 * and createdAt in that order before build is reachable. Build fills in a random UUID id when none
 * was set. copyOfBuilder seeds a CopyOfBuilder with the current values to make modified copies,
 * and justId makes an id-only instance. equals, hashCode and toString all work over the same ten
 * fields, and the QueryField constants name the stored columns used in query predicates.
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

/** This is an auto generated class representing the FoodShopLike type in your schema. */
@Indexes({@Index(name = "undefined", fields = {"likeId","userId"}),@Index(name = "shopLikesBylikeId", fields = {"likeId","createdAt"}),@Index(name = "shopLikesByuserId", fields = {"userId","createdAt"})})
@ModelConfig(pluralName = "FoodShopLikes", authRules = {
  @AuthRule(allow = AuthStrategy.PRIVATE, operations = { ModelOperation.CREATE, ModelOperation.READ, ModelOperation.UPDATE, ModelOperation.DELETE }),
  @AuthRule(allow = AuthStrategy.PUBLIC, operations = { ModelOperation.CREATE, ModelOperation.READ, ModelOperation.UPDATE, ModelOperation.DELETE })
})
public final class FoodShopLike implements Model {
  // Query-field constants name the stored column, not the Java field, so USER filters on "userId"
  // and each relation constant filters on its key column.
  public static final QueryField ID = field("FoodShopLike", "id");
  public static final QueryField USER = field("FoodShopLike", "userId");
  public static final QueryField TOSHOP_ID = field("FoodShopLike", "toshopId");
  public static final QueryField LIKE_TYPE = field("FoodShopLike", "likeType");
  public static final QueryField LIKE_TO_USER_ID = field("FoodShopLike", "likeToUserId");
  // FOOD_SHOP, FOOD_SHOP_COMMENT and FOOD_SHOP_REPLY all resolve to the same "likeId" column,
  // matching the shared targetName of the three BelongsTo fields below, so a predicate built from
  // any of them tests the same value.
  public static final QueryField FOOD_SHOP = field("FoodShopLike", "likeId");
  public static final QueryField FOOD_SHOP_COMMENT = field("FoodShopLike", "likeId");
  public static final QueryField FOOD_SHOP_REPLY = field("FoodShopLike", "likeId");
  public static final QueryField CREATED_AT = field("FoodShopLike", "createdAt");
  public static final QueryField UPDATED_AT = field("FoodShopLike", "updatedAt");
  // Fields are final and set only by the private constructor, so changing a value means building a
  // new instance, for example through copyOfBuilder.
  private final @ModelField(targetType="ID", isRequired = true) String id;
  // Related objects are held as whole model instances; the BelongsTo targetName gives the key
  // column ("userId") under which the link is stored.
  private final @ModelField(targetType="User") @BelongsTo(targetName = "userId", type = User.class) User user;
  private final @ModelField(targetType="ID", isRequired = true) String toshopId;
  private final @ModelField(targetType="Int", isRequired = true) Integer likeType;
  private final @ModelField(targetType="ID") String likeToUserId;
  private final @ModelField(targetType="FoodShop") @BelongsTo(targetName = "likeId", type = FoodShop.class) FoodShop foodShop;
  private final @ModelField(targetType="FoodShopComment") @BelongsTo(targetName = "likeId", type = FoodShopComment.class) FoodShopComment foodShopComment;
  private final @ModelField(targetType="FoodShopReply") @BelongsTo(targetName = "likeId", type = FoodShopReply.class) FoodShopReply foodShopReply;
  private final @ModelField(targetType="AWSDateTime", isRequired = true) Temporal.DateTime createdAt;
  private final @ModelField(targetType="AWSDateTime") Temporal.DateTime updatedAt;
  public String getId() {
      return id;
  }
  
  public User getUser() {
      return user;
  }
  
  public String getToshopId() {
      return toshopId;
  }
  
  public Integer getLikeType() {
      return likeType;
  }
  
  public String getLikeToUserId() {
      return likeToUserId;
  }
  
  public FoodShop getFoodShop() {
      return foodShop;
  }
  
  public FoodShopComment getFoodShopComment() {
      return foodShopComment;
  }
  
  public FoodShopReply getFoodShopReply() {
      return foodShopReply;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // Private, so instances come only from the builder, justId or copyOfBuilder; it stores its
  // arguments as given, with no null checks.
  private FoodShopLike(String id, User user, String toshopId, Integer likeType, String likeToUserId, FoodShop foodShop, FoodShopComment foodShopComment, FoodShopReply foodShopReply, Temporal.DateTime createdAt, Temporal.DateTime updatedAt) {
    this.id = id;
    this.user = user;
    this.toshopId = toshopId;
    this.likeType = likeType;
    this.likeToUserId = likeToUserId;
    this.foodShop = foodShop;
    this.foodShopComment = foodShopComment;
    this.foodShopReply = foodShopReply;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
  }
  
  // Compares every one of the ten fields with Objects.equals, so two likes with the same id but
  // different related objects or timestamps are unequal; a null field equals only null.
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
      return true;
    } else if(obj == null || getClass() != obj.getClass()) {
      return false;
    } else {
      FoodShopLike foodShopLike = (FoodShopLike) obj;
      return Objects.equals(getId(), foodShopLike.getId()) &&
              Objects.equals(getUser(), foodShopLike.getUser()) &&
              Objects.equals(getToshopId(), foodShopLike.getToshopId()) &&
              Objects.equals(getLikeType(), foodShopLike.getLikeType()) &&
              Objects.equals(getLikeToUserId(), foodShopLike.getLikeToUserId()) &&
              Objects.equals(getFoodShop(), foodShopLike.getFoodShop()) &&
              Objects.equals(getFoodShopComment(), foodShopLike.getFoodShopComment()) &&
              Objects.equals(getFoodShopReply(), foodShopLike.getFoodShopReply()) &&
              Objects.equals(getCreatedAt(), foodShopLike.getCreatedAt()) &&
              Objects.equals(getUpdatedAt(), foodShopLike.getUpdatedAt());
    }
  }
  
  // Hashes the concatenated string forms of all ten fields, with a null field appended as "null";
  // for example an instance with id "x" and every other field null hashes "x" followed by nine
  // "null" tokens.
  @Override
   public int hashCode() {
    return new StringBuilder()
      .append(getId())
      .append(getUser())
      .append(getToshopId())
      .append(getLikeType())
      .append(getLikeToUserId())
      .append(getFoodShop())
      .append(getFoodShopComment())
      .append(getFoodShopReply())
      .append(getCreatedAt())
      .append(getUpdatedAt())
      .toString()
      .hashCode();
  }
  
  // Related objects are rendered through their own toString, so their full text is nested inside
  // this one.
  @Override
   public String toString() {
    return new StringBuilder()
      .append("FoodShopLike {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("user=" + String.valueOf(getUser()) + ", ")
      .append("toshopId=" + String.valueOf(getToshopId()) + ", ")
      .append("likeType=" + String.valueOf(getLikeType()) + ", ")
      .append("likeToUserId=" + String.valueOf(getLikeToUserId()) + ", ")
      .append("foodShop=" + String.valueOf(getFoodShop()) + ", ")
      .append("foodShopComment=" + String.valueOf(getFoodShopComment()) + ", ")
      .append("foodShopReply=" + String.valueOf(getFoodShopReply()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
      .append("updatedAt=" + String.valueOf(getUpdatedAt()))
      .append("}")
      .toString();
  }
  
  // The returned type exposes only toshopId, so the required values must be given as toshopId,
  // then likeType, then createdAt before build can be called.
  public static ToshopIdStep builder() {
      return new Builder();
  }
  
  /** 
   * Returns an instance of the object with only its ID populated.
   * @param id the id of the existing item this instance will represent
   * @return an instance of this model with only ID populated
   */
  public static FoodShopLike justId(String id) {
    // Goes straight to the constructor, so required fields stay null without the builder's checks;
    // calling copyOfBuilder on such an instance throws NullPointerException, because the copy
    // constructor re-runs the required setters.
    return new FoodShopLike(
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
  
  // Seeds a builder with this instance's values, id included, so build yields a copy under the
  // same id unless a setter changes it.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      user,
      toshopId,
      likeType,
      likeToUserId,
      foodShop,
      foodShopComment,
      foodShopReply,
      createdAt,
      updatedAt);
  }
  // Each step interface returns the next one, which makes the compiler enforce the order of the
  // required fields.
  public interface ToshopIdStep {
    LikeTypeStep toshopId(String toshopId);
  }
  

  public interface LikeTypeStep {
    CreatedAtStep likeType(Integer likeType);
  }
  

  public interface CreatedAtStep {
    BuildStep createdAt(Temporal.DateTime createdAt);
  }
  

  // Final step: the optional fields and an explicit id can be set here in any order and more than
  // once, with the last call winning.
  public interface BuildStep {
    FoodShopLike build();
    BuildStep id(String id);
    BuildStep user(User user);
    BuildStep likeToUserId(String likeToUserId);
    BuildStep foodShop(FoodShop foodShop);
    BuildStep foodShopComment(FoodShopComment foodShopComment);
    BuildStep foodShopReply(FoodShopReply foodShopReply);
    BuildStep updatedAt(Temporal.DateTime updatedAt);
  }
  

  // One mutable object implements every step and each setter returns this, so each step's return
  // value is this same builder.
  public static class Builder implements ToshopIdStep, LikeTypeStep, CreatedAtStep, BuildStep {
    private String id;
    private String toshopId;
    private Integer likeType;
    private Temporal.DateTime createdAt;
    private User user;
    private String likeToUserId;
    private FoodShop foodShop;
    private FoodShopComment foodShopComment;
    private FoodShopReply foodShopReply;
    private Temporal.DateTime updatedAt;
    @Override
     public FoodShopLike build() {
        // An unset id becomes a fresh random UUID string on each build, so two builds from one
        // builder without an id get different ids.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new FoodShopLike(
          id,
          user,
          toshopId,
          likeType,
          likeToUserId,
          foodShop,
          foodShopComment,
          foodShopReply,
          createdAt,
          updatedAt);
    }
    
    @Override
     public LikeTypeStep toshopId(String toshopId) {
        // A null toshopId throws NullPointerException here at the setter, before build is reached.
        Objects.requireNonNull(toshopId);
        this.toshopId = toshopId;
        return this;
    }
    
    @Override
     public CreatedAtStep likeType(Integer likeType) {
        Objects.requireNonNull(likeType);
        this.likeType = likeType;
        return this;
    }
    
    @Override
     public BuildStep createdAt(Temporal.DateTime createdAt) {
        Objects.requireNonNull(createdAt);
        this.createdAt = createdAt;
        return this;
    }
     /**
     * Sets the ID; when left unset, a random UUID is generated on build.
     * @param id id
     * @return Current Builder instance, for fluent method chaining
     */
    public BuildStep id(String id) {
        // Accepts null, in which case build generates a UUID.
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
     public BuildStep foodShop(FoodShop foodShop) {
        this.foodShop = foodShop;
        return this;
    }
    
    @Override
     public BuildStep foodShopComment(FoodShopComment foodShopComment) {
        this.foodShopComment = foodShopComment;
        return this;
    }
    
    @Override
     public BuildStep foodShopReply(FoodShopReply foodShopReply) {
        this.foodShopReply = foodShopReply;
        return this;
    }
    
    @Override
     public BuildStep updatedAt(Temporal.DateTime updatedAt) {
        this.updatedAt = updatedAt;
        return this;
    }
  }
  

  // Inner class bound to the instance that created it through copyOfBuilder; its constructor
  // replays the stored values through the parent setters.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, User user, String toshopId, Integer likeType, String likeToUserId, FoodShop foodShop, FoodShopComment foodShopComment, FoodShopReply foodShopReply, Temporal.DateTime createdAt, Temporal.DateTime updatedAt) {
      // id goes in first through super.id because it is not part of the staged chain; the required
      // setters after it throw on a null toshopId, likeType or createdAt taken from the source
      // instance.
      super.id(id);
      super.toshopId(toshopId)
        .likeType(likeType)
        .createdAt(createdAt)
        .user(user)
        .likeToUserId(likeToUserId)
        .foodShop(foodShop)
        .foodShopComment(foodShopComment)
        .foodShopReply(foodShopReply)
        .updatedAt(updatedAt);
    }
    
    /**
     * These overrides only narrow the return type to CopyOfBuilder so chained calls keep the copy
     * builder; the cast holds because the parent setter returns this.
     */
    @Override
     public CopyOfBuilder toshopId(String toshopId) {
      return (CopyOfBuilder) super.toshopId(toshopId);
    }
    
    @Override
     public CopyOfBuilder likeType(Integer likeType) {
      return (CopyOfBuilder) super.likeType(likeType);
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
     public CopyOfBuilder likeToUserId(String likeToUserId) {
      return (CopyOfBuilder) super.likeToUserId(likeToUserId);
    }
    
    @Override
     public CopyOfBuilder foodShop(FoodShop foodShop) {
      return (CopyOfBuilder) super.foodShop(foodShop);
    }
    
    @Override
     public CopyOfBuilder foodShopComment(FoodShopComment foodShopComment) {
      return (CopyOfBuilder) super.foodShopComment(foodShopComment);
    }
    
    @Override
     public CopyOfBuilder foodShopReply(FoodShopReply foodShopReply) {
      return (CopyOfBuilder) super.foodShopReply(foodShopReply);
    }
    
    @Override
     public CopyOfBuilder updatedAt(Temporal.DateTime updatedAt) {
      return (CopyOfBuilder) super.updatedAt(updatedAt);
    }
  }
  
}
