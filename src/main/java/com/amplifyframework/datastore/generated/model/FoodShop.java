/*
 * Holds one immutable food-shop record for the Amplify DataStore model layer, along with
 * query-field handles and a staged builder that create and edit it. New instances come from
 * builder(), which forces baseType and then createdAt before any optional setter or build() can be
 * reached, and build() fills in a random UUID when no id was set. To change an existing instance,
 * call copyOfBuilder(), which preloads a builder with every scalar field so a caller can override
 * a few and build a new object; the source object's final fields are never reassigned. justId()
 * makes a reference object with only the id set. equals, hashCode and toString all walk the same
 * 32 scalar fields in the same order, and the five relationship lists take no part in them.
 */
package com.amplifyframework.datastore.generated.model;

import com.amplifyframework.core.model.AuthStrategy;
import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.ModelOperation;
import com.amplifyframework.core.model.annotations.AuthRule;
import com.amplifyframework.core.model.annotations.HasMany;
import com.amplifyframework.core.model.annotations.ModelConfig;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;
import com.amplifyframework.core.model.temporal.Temporal;

import core.support.model.defaults.ModelNameResolver;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

/**
 * Declares the plural name used for this model and two auth rules: PRIVATE (signed-in callers) and
 * PUBLIC are each granted all four operations, create, read, update and delete.
 */
@ModelConfig(pluralName = "FoodShops", authRules = {
  @AuthRule(allow = AuthStrategy.PRIVATE, operations = { ModelOperation.CREATE, ModelOperation.READ, ModelOperation.UPDATE, ModelOperation.DELETE }),
  @AuthRule(allow = AuthStrategy.PUBLIC, operations = { ModelOperation.CREATE, ModelOperation.READ, ModelOperation.UPDATE, ModelOperation.DELETE })
})
public final class FoodShop implements Model {
  // Each QueryField pairs the "FoodShop" model name with one stored field so query predicates can
  // be built from it, for example FoodShop.AREA.eq(3) to match shops whose area is 3. Each string
  // repeats the name of a field declared below, so renaming a field means changing its constant
  // too to keep the two in step.
  public static final QueryField ID = field("FoodShop", "id");
  public static final QueryField BASE_TYPE = field("FoodShop", "baseType");
  public static final QueryField SHOPNAMEZH = field("FoodShop", "shopnamezh");
  public static final QueryField SHOPNAMEEN = field("FoodShop", "shopnameen");
  public static final QueryField AREA = field("FoodShop", "area");
  public static final QueryField MINI_AREA = field("FoodShop", "miniArea");
  public static final QueryField TEL = field("FoodShop", "tel");
  public static final QueryField PHONE = field("FoodShop", "phone");
  public static final QueryField ADDRESS = field("FoodShop", "address");
  public static final QueryField ADDRESSEN = field("FoodShop", "addressen");
  public static final QueryField FOODSTYLE_TYPE = field("FoodShop", "foodstyleType");
  public static final QueryField FOODAREA_TYPE = field("FoodShop", "foodareaType");
  public static final QueryField FOODSHOP_TYPE = field("FoodShop", "foodshopType");
  public static final QueryField FOODMINI_TYPE = field("FoodShop", "foodminiType");
  public static final QueryField PAY_TYPE = field("FoodShop", "payType");
  public static final QueryField SHOPMAIN_IMAGE = field("FoodShop", "shopmainImage");
  public static final QueryField SHOPDES_IMAGE = field("FoodShop", "shopdesImage");
  public static final QueryField IS_SPONSORED = field("FoodShop", "isSponsored");
  public static final QueryField MARK = field("FoodShop", "mark");
  public static final QueryField DESCRIPTION = field("FoodShop", "description");
  public static final QueryField PRICE = field("FoodShop", "price");
  public static final QueryField OPEN_HOURS = field("FoodShop", "openHours");
  public static final QueryField UPDATED_AT = field("FoodShop", "updatedAt");
  public static final QueryField CREATED_AT = field("FoodShop", "createdAt");
  public static final QueryField SCORE = field("FoodShop", "score");
  public static final QueryField SCORE_COUNT = field("FoodShop", "scoreCount");
  public static final QueryField COMMENT_COUNT = field("FoodShop", "commentCount");
  public static final QueryField BOOKMARKED_COUNT = field("FoodShop", "bookmarkedCount");
  public static final QueryField LIKE_COUNT = field("FoodShop", "likeCount");
  public static final QueryField LOCATION = field("FoodShop", "location");
  public static final QueryField STATR = field("FoodShop", "statr");
  public static final QueryField FOOD_NAME = field("FoodShop", "foodName");
  // The five relationship lists are fixed at null here and the constructor never assigns them, so
  // within this class their getters return null and they play no part in equals, hashCode,
  // toString or either builder. Each @HasMany names the foodShop field on the child type that
  // points back to this shop.
  private final @ModelField(targetType="FoodImage") @HasMany(associatedWith = "foodShop", type = FoodImage.class) List<FoodImage> foodImages = null;
  private final @ModelField(targetType="FoodRecord") @HasMany(associatedWith = "foodShop", type = FoodRecord.class) List<FoodRecord> foodRecord = null;
  private final @ModelField(targetType="FoodShopLike") @HasMany(associatedWith = "foodShop", type = FoodShopLike.class) List<FoodShopLike> likes = null;
  private final @ModelField(targetType="FoodShopScore") @HasMany(associatedWith = "foodShop", type = FoodShopScore.class) List<FoodShopScore> scores = null;
  private final @ModelField(targetType="FoodShopComment") @HasMany(associatedWith = "foodShop", type = FoodShopComment.class) List<FoodShopComment> comments = null;
  // id, baseType and createdAt are the only fields marked isRequired. The builder mirrors this by
  // making baseType and createdAt mandatory steps and by generating an id when none is given.
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="String", isRequired = true) String baseType;
  private final @ModelField(targetType="String") String shopnamezh;
  private final @ModelField(targetType="String") String shopnameen;
  private final @ModelField(targetType="Int") Integer area;
  private final @ModelField(targetType="Int") Integer miniArea;
  private final @ModelField(targetType="String") String tel;
  private final @ModelField(targetType="String") String phone;
  private final @ModelField(targetType="String") String address;
  private final @ModelField(targetType="String") String addressen;
  private final @ModelField(targetType="Int") Integer foodstyleType;
  private final @ModelField(targetType="Int") Integer foodareaType;
  private final @ModelField(targetType="Int") Integer foodshopType;
  private final @ModelField(targetType="Int") Integer foodminiType;
  // For list fields, targetType gives the element type, so payType is a list of Int values and
  // shopdesImage, openHours and foodName are lists of String.
  private final @ModelField(targetType="Int") List<Integer> payType;
  private final @ModelField(targetType="String") String shopmainImage;
  private final @ModelField(targetType="String") List<String> shopdesImage;
  private final @ModelField(targetType="Boolean") Boolean isSponsored;
  private final @ModelField(targetType="String") String mark;
  private final @ModelField(targetType="String") String description;
  private final @ModelField(targetType="Int") Integer price;
  private final @ModelField(targetType="String") List<String> openHours;
  private final @ModelField(targetType="AWSDateTime") Temporal.DateTime updatedAt;
  private final @ModelField(targetType="AWSDateTime", isRequired = true) Temporal.DateTime createdAt;
  // A schema Float is held as a Java Double here.
  private final @ModelField(targetType="Float") Double score;
  private final @ModelField(targetType="Int") Integer scoreCount;
  private final @ModelField(targetType="Int") Integer commentCount;
  private final @ModelField(targetType="Int") Integer bookmarkedCount;
  private final @ModelField(targetType="Int") Integer likeCount;
  // Location is a separate type; its equals and toString feed into this class's equals, hashCode
  // and toString.
  private final @ModelField(targetType="Location") Location location;
  private final @ModelField(targetType="Int") Integer statr;
  private final @ModelField(targetType="String") List<String> foodName;
  // Returns the id as stored. An instance from build() always has one, because build() generates a
  // UUID when none was set, while justId(null) would give null.
  @Override
  public String getId() {
      return id;
  }
  
  // Non-null for objects made through the builder, because the baseType step rejects null; null
  // for objects made by justId().
  public String getBaseType() {
      return baseType;
  }
  
  public String getShopnamezh() {
      return shopnamezh;
  }
  
  public String getShopnameen() {
      return shopnameen;
  }
  
  public Integer getArea() {
      return area;
  }
  
  public Integer getMiniArea() {
      return miniArea;
  }
  
  public String getTel() {
      return tel;
  }
  
  public String getPhone() {
      return phone;
  }
  
  public String getAddress() {
      return address;
  }
  
  public String getAddressen() {
      return addressen;
  }
  
  public Integer getFoodstyleType() {
      return foodstyleType;
  }
  
  public Integer getFoodareaType() {
      return foodareaType;
  }
  
  public Integer getFoodshopType() {
      return foodshopType;
  }
  
  public Integer getFoodminiType() {
      return foodminiType;
  }
  
  // Returns the stored list itself, not a copy, so if that list is mutable, changing it through
  // this reference also changes what this object's equals, hashCode and toString see. The same
  // holds for the other list getters.
  public List<Integer> getPayType() {
      return payType;
  }
  
  public String getShopmainImage() {
      return shopmainImage;
  }
  
  public List<String> getShopdesImage() {
      return shopdesImage;
  }
  
  // Returns a Boolean that may be null, so unboxing it into a boolean without a check throws
  // NullPointerException when the field was never set.
  public Boolean getIsSponsored() {
      return isSponsored;
  }
  
  public String getMark() {
      return mark;
  }
  
  public String getDescription() {
      return description;
  }
  
  public Integer getPrice() {
      return price;
  }
  
  public List<String> getOpenHours() {
      return openHours;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // Non-null for builder-made objects because the createdAt step rejects null; null for objects
  // made by justId().
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Double getScore() {
      return score;
  }
  
  public Integer getScoreCount() {
      return scoreCount;
  }
  
  public Integer getCommentCount() {
      return commentCount;
  }
  
  public Integer getBookmarkedCount() {
      return bookmarkedCount;
  }
  
  public Integer getLikeCount() {
      return likeCount;
  }
  
  public Location getLocation() {
      return location;
  }
  
  public Integer getStatr() {
      return statr;
  }
  
  public List<String> getFoodName() {
      return foodName;
  }
  
  public List<FoodImage> getFoodImages() {
      return foodImages;
  }
  
  public List<FoodRecord> getFoodRecord() {
      return foodRecord;
  }
  
  public List<FoodShopLike> getLikes() {
      return likes;
  }
  
  public List<FoodShopScore> getScores() {
      return scores;
  }
  
  public List<FoodShopComment> getComments() {
      return comments;
  }
  
  // Private, so instances come only from Builder.build() and justId(). It copies each argument
  // straight into its field with no null or range checks; the required-field checks live in the
  // builder steps, which justId() bypasses.
  private FoodShop(String id, String baseType, String shopnamezh, String shopnameen, Integer area, Integer miniArea, String tel, String phone, String address, String addressen, Integer foodstyleType, Integer foodareaType, Integer foodshopType, Integer foodminiType, List<Integer> payType, String shopmainImage, List<String> shopdesImage, Boolean isSponsored, String mark, String description, Integer price, List<String> openHours, Temporal.DateTime updatedAt, Temporal.DateTime createdAt, Double score, Integer scoreCount, Integer commentCount, Integer bookmarkedCount, Integer likeCount, Location location, Integer statr, List<String> foodName) {
    this.id = id;
    this.baseType = baseType;
    this.shopnamezh = shopnamezh;
    this.shopnameen = shopnameen;
    this.area = area;
    this.miniArea = miniArea;
    this.tel = tel;
    this.phone = phone;
    this.address = address;
    this.addressen = addressen;
    this.foodstyleType = foodstyleType;
    this.foodareaType = foodareaType;
    this.foodshopType = foodshopType;
    this.foodminiType = foodminiType;
    this.payType = payType;
    this.shopmainImage = shopmainImage;
    this.shopdesImage = shopdesImage;
    this.isSponsored = isSponsored;
    this.mark = mark;
    this.description = description;
    this.price = price;
    this.openHours = openHours;
    this.updatedAt = updatedAt;
    this.createdAt = createdAt;
    this.score = score;
    this.scoreCount = scoreCount;
    this.commentCount = commentCount;
    this.bookmarkedCount = bookmarkedCount;
    this.likeCount = likeCount;
    this.location = location;
    this.statr = statr;
    this.foodName = foodName;
  }
  
  // Two shops are equal only when they are the same class and all 32 scalar fields match under
  // Objects.equals, which treats two nulls as equal. Two objects with the same id but a different
  // price, for instance, are not equal. The relationship lists are not compared.
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      // The cast cannot fail here because the class check just above has already passed.
      FoodShop foodShop = (FoodShop) obj;
      // score is compared through Double.equals, so two NaN scores count as equal while 0.0 and
      // -0.0 do not.
      return Objects.equals(getId(), foodShop.getId()) &&
              Objects.equals(getBaseType(), foodShop.getBaseType()) &&
              Objects.equals(getShopnamezh(), foodShop.getShopnamezh()) &&
              Objects.equals(getShopnameen(), foodShop.getShopnameen()) &&
              Objects.equals(getArea(), foodShop.getArea()) &&
              Objects.equals(getMiniArea(), foodShop.getMiniArea()) &&
              Objects.equals(getTel(), foodShop.getTel()) &&
              Objects.equals(getPhone(), foodShop.getPhone()) &&
              Objects.equals(getAddress(), foodShop.getAddress()) &&
              Objects.equals(getAddressen(), foodShop.getAddressen()) &&
              Objects.equals(getFoodstyleType(), foodShop.getFoodstyleType()) &&
              Objects.equals(getFoodareaType(), foodShop.getFoodareaType()) &&
              Objects.equals(getFoodshopType(), foodShop.getFoodshopType()) &&
              Objects.equals(getFoodminiType(), foodShop.getFoodminiType()) &&
              Objects.equals(getPayType(), foodShop.getPayType()) &&
              Objects.equals(getShopmainImage(), foodShop.getShopmainImage()) &&
              Objects.equals(getShopdesImage(), foodShop.getShopdesImage()) &&
              Objects.equals(getIsSponsored(), foodShop.getIsSponsored()) &&
              Objects.equals(getMark(), foodShop.getMark()) &&
              Objects.equals(getDescription(), foodShop.getDescription()) &&
              Objects.equals(getPrice(), foodShop.getPrice()) &&
              Objects.equals(getOpenHours(), foodShop.getOpenHours()) &&
              Objects.equals(getUpdatedAt(), foodShop.getUpdatedAt()) &&
              Objects.equals(getCreatedAt(), foodShop.getCreatedAt()) &&
              Objects.equals(getScore(), foodShop.getScore()) &&
              Objects.equals(getScoreCount(), foodShop.getScoreCount()) &&
              Objects.equals(getCommentCount(), foodShop.getCommentCount()) &&
              Objects.equals(getBookmarkedCount(), foodShop.getBookmarkedCount()) &&
              Objects.equals(getLikeCount(), foodShop.getLikeCount()) &&
              Objects.equals(getLocation(), foodShop.getLocation()) &&
              Objects.equals(getStatr(), foodShop.getStatr()) &&
              Objects.equals(getFoodName(), foodShop.getFoodName());
      }
  }
  
  // Builds one string by appending every scalar field in the same order equals compares them, then
  // hashes that string, so equal objects give equal hash codes as long as each field's toString
  // agrees with its equals. A null field appends the text "null": with id "s1", baseType "cafe"
  // and everything else null, the string starts "s1cafenull" and carries on with "null" for each
  // of the remaining 30 fields. The string is rebuilt on every call, so the cost grows with the
  // size of the field contents.
  @Override
   public int hashCode() {
    return new StringBuilder()
      .append(getId())
      .append(getBaseType())
      .append(getShopnamezh())
      .append(getShopnameen())
      .append(getArea())
      .append(getMiniArea())
      .append(getTel())
      .append(getPhone())
      .append(getAddress())
      .append(getAddressen())
      .append(getFoodstyleType())
      .append(getFoodareaType())
      .append(getFoodshopType())
      .append(getFoodminiType())
      .append(getPayType())
      .append(getShopmainImage())
      .append(getShopdesImage())
      .append(getIsSponsored())
      .append(getMark())
      .append(getDescription())
      .append(getPrice())
      .append(getOpenHours())
      .append(getUpdatedAt())
      .append(getCreatedAt())
      .append(getScore())
      .append(getScoreCount())
      .append(getCommentCount())
      .append(getBookmarkedCount())
      .append(getLikeCount())
      .append(getLocation())
      .append(getStatr())
      .append(getFoodName())
      .toString()
      .hashCode();
  }
  
  // Lists every scalar field as name=value, separated by ", " and wrapped in "FoodShop {" and "}",
  // with String.valueOf turning nulls into "null". With only id "s1" set, the output begins
  // "FoodShop {id=s1, baseType=null, ". The relationship lists are left out.
  @Override
   public String toString() {
    return new StringBuilder()
      .append("FoodShop {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("baseType=" + String.valueOf(getBaseType()) + ", ")
      .append("shopnamezh=" + String.valueOf(getShopnamezh()) + ", ")
      .append("shopnameen=" + String.valueOf(getShopnameen()) + ", ")
      .append("area=" + String.valueOf(getArea()) + ", ")
      .append("miniArea=" + String.valueOf(getMiniArea()) + ", ")
      .append("tel=" + String.valueOf(getTel()) + ", ")
      .append("phone=" + String.valueOf(getPhone()) + ", ")
      .append("address=" + String.valueOf(getAddress()) + ", ")
      .append("addressen=" + String.valueOf(getAddressen()) + ", ")
      .append("foodstyleType=" + String.valueOf(getFoodstyleType()) + ", ")
      .append("foodareaType=" + String.valueOf(getFoodareaType()) + ", ")
      .append("foodshopType=" + String.valueOf(getFoodshopType()) + ", ")
      .append("foodminiType=" + String.valueOf(getFoodminiType()) + ", ")
      .append("payType=" + String.valueOf(getPayType()) + ", ")
      .append("shopmainImage=" + String.valueOf(getShopmainImage()) + ", ")
      .append("shopdesImage=" + String.valueOf(getShopdesImage()) + ", ")
      .append("isSponsored=" + String.valueOf(getIsSponsored()) + ", ")
      .append("mark=" + String.valueOf(getMark()) + ", ")
      .append("description=" + String.valueOf(getDescription()) + ", ")
      .append("price=" + String.valueOf(getPrice()) + ", ")
      .append("openHours=" + String.valueOf(getOpenHours()) + ", ")
      .append("updatedAt=" + String.valueOf(getUpdatedAt()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
      .append("score=" + String.valueOf(getScore()) + ", ")
      .append("scoreCount=" + String.valueOf(getScoreCount()) + ", ")
      .append("commentCount=" + String.valueOf(getCommentCount()) + ", ")
      .append("bookmarkedCount=" + String.valueOf(getBookmarkedCount()) + ", ")
      .append("likeCount=" + String.valueOf(getLikeCount()) + ", ")
      .append("location=" + String.valueOf(getLocation()) + ", ")
      .append("statr=" + String.valueOf(getStatr()) + ", ")
      .append("foodName=" + String.valueOf(getFoodName()))
      .append("}")
      .toString();
  }
  
  // Entry point for a new object. The return type exposes only baseType(), whose result exposes
  // only createdAt(), so the compiler rejects a build() call until both required values are set;
  // FoodShop.builder().baseType("cafe").createdAt(now).build() is the shortest complete chain.
  public static BaseTypeStep builder() {
      return new Builder();
  }
  
  /** 
   * WARNING: Do not set ID when creating a new object. Leave this blank and one will be auto generated for you.
   * This should only be set when referring to an already existing object.
   * @param id id
   * @return a FoodShop with only the id set
   */
  public static FoodShop justId(String id) {
    // Every field except id is null, including baseType and createdAt, which the builder would
    // refuse. Calling copyOfBuilder() on such an object therefore throws NullPointerException at
    // the baseType step.
    return new FoodShop(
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
      null,
      null,
      null
    );
  }
  
  // Hands the current values to a fresh CopyOfBuilder, so a caller can change a few fields and
  // call build() to get a new FoodShop. List fields are passed by reference and so are shared with
  // the copy. The id is carried over, so the built copy keeps this id instead of getting a new
  // UUID. Because the builder re-runs the baseType and createdAt null checks, this call throws if
  // either value is null here.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      baseType,
      shopnamezh,
      shopnameen,
      area,
      miniArea,
      tel,
      phone,
      address,
      addressen,
      foodstyleType,
      foodareaType,
      foodshopType,
      foodminiType,
      payType,
      shopmainImage,
      shopdesImage,
      isSponsored,
      mark,
      description,
      price,
      openHours,
      updatedAt,
      createdAt,
      score,
      scoreCount,
      commentCount,
      bookmarkedCount,
      likeCount,
      location,
      statr,
      foodName);
  }
  // First stage of the staged builder: only baseType is offered, and it returns the next stage.
  public interface BaseTypeStep {
    CreatedAtStep baseType(String baseType);
  }
  

  // Second stage: createdAt must be supplied before the optional setters and build() become
  // reachable.
  public interface CreatedAtStep {
    BuildStep createdAt(Temporal.DateTime createdAt);
  }
  

  // Final stage, holding build() and every optional setter. Each setter returns this stage, so
  // calls can chain in any order, and a later call for the same field replaces the earlier value.
  public interface BuildStep {
    FoodShop build();
    BuildStep id(String id);
    BuildStep shopnamezh(String shopnamezh);
    BuildStep shopnameen(String shopnameen);
    BuildStep area(Integer area);
    BuildStep miniArea(Integer miniArea);
    BuildStep tel(String tel);
    BuildStep phone(String phone);
    BuildStep address(String address);
    BuildStep addressen(String addressen);
    BuildStep foodstyleType(Integer foodstyleType);
    BuildStep foodareaType(Integer foodareaType);
    BuildStep foodshopType(Integer foodshopType);
    BuildStep foodminiType(Integer foodminiType);
    BuildStep payType(List<Integer> payType);
    BuildStep shopmainImage(String shopmainImage);
    BuildStep shopdesImage(List<String> shopdesImage);
    BuildStep isSponsored(Boolean isSponsored);
    BuildStep mark(String mark);
    BuildStep description(String description);
    BuildStep price(Integer price);
    BuildStep openHours(List<String> openHours);
    BuildStep updatedAt(Temporal.DateTime updatedAt);
    BuildStep score(Double score);
    BuildStep scoreCount(Integer scoreCount);
    BuildStep commentCount(Integer commentCount);
    BuildStep bookmarkedCount(Integer bookmarkedCount);
    BuildStep likeCount(Integer likeCount);
    BuildStep location(Location location);
    BuildStep statr(Integer statr);
    BuildStep foodName(List<String> foodName);
  }
  

  // Implements all three stage interfaces on one mutable object, so each step returns this same
  // instance typed as the next stage. A builder can be reused: each build() reads the fields as
  // they are at that moment, so later setter calls do not affect objects already built, apart from
  // lists they share.
  public static class Builder implements BaseTypeStep, CreatedAtStep, BuildStep {
    /**
     * These fields mirror the model's scalar fields one for one and stay null until their setter
     * runs.
     */
    private String id;
    private String baseType;
    private String shopnamezh;
    private String shopnameen;
    private Integer area;
    private Integer miniArea;
    private String tel;
    private String phone;
    private String address;
    private String addressen;
    private Integer foodstyleType;
    private Integer foodareaType;
    private Integer foodshopType;
    private Integer foodminiType;
    private List<Integer> payType;
    private String shopmainImage;
    private List<String> shopdesImage;
    private Boolean isSponsored;
    private String mark;
    private String description;
    private Integer price;
    private List<String> openHours;
    private Temporal.DateTime updatedAt;
    private Temporal.DateTime createdAt;
    private Double score;
    private Integer scoreCount;
    private Integer commentCount;
    private Integer bookmarkedCount;
    private Integer likeCount;
    private Location location;
    private Integer statr;
    private List<String> foodName;
    @Override
     public FoodShop build() {
        // Generates a random UUID string only when no id was set. The builder's own id field stays
        // null, so two build() calls on the same builder without an id produce two objects with
        // different ids.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        // Arguments must follow the private constructor's order exactly. Many neighbouring fields
        // share a type, such as the four Integer type fields, so a swap here would still compile
        // while storing values in the wrong fields.
        return new FoodShop(
          id,
          baseType,
          shopnamezh,
          shopnameen,
          area,
          miniArea,
          tel,
          phone,
          address,
          addressen,
          foodstyleType,
          foodareaType,
          foodshopType,
          foodminiType,
          payType,
          shopmainImage,
          shopdesImage,
          isSponsored,
          mark,
          description,
          price,
          openHours,
          updatedAt,
          createdAt,
          score,
          scoreCount,
          commentCount,
          bookmarkedCount,
          likeCount,
          location,
          statr,
          foodName);
    }
    
    /**
     * Rejects null with NullPointerException before storing, so any chain that gets past this step
     * holds a non-null baseType.
     */
    @Override
     public CreatedAtStep baseType(String baseType) {
        Objects.requireNonNull(baseType);
        this.baseType = baseType;
        return this;
    }
    
    @Override
     public BuildStep createdAt(Temporal.DateTime createdAt) {
        // Same null rule as baseType: a chain that passes this step always holds a non-null
        // createdAt.
        Objects.requireNonNull(createdAt);
        this.createdAt = createdAt;
        return this;
    }
    
    /**
     * Unlike baseType and createdAt, id accepts null, which leaves build() to generate a UUID.
     */
    @Override
     public BuildStep id(String id) {
        this.id = id;
        return this;
    }
    
    @Override
     public BuildStep shopnamezh(String shopnamezh) {
        this.shopnamezh = shopnamezh;
        return this;
    }
    
    @Override
     public BuildStep shopnameen(String shopnameen) {
        this.shopnameen = shopnameen;
        return this;
    }
    
    @Override
     public BuildStep area(Integer area) {
        this.area = area;
        return this;
    }
    
    @Override
     public BuildStep miniArea(Integer miniArea) {
        this.miniArea = miniArea;
        return this;
    }
    
    @Override
     public BuildStep tel(String tel) {
        this.tel = tel;
        return this;
    }
    
    @Override
     public BuildStep phone(String phone) {
        this.phone = phone;
        return this;
    }
    
    @Override
     public BuildStep address(String address) {
        this.address = address;
        return this;
    }
    
    @Override
     public BuildStep addressen(String addressen) {
        this.addressen = addressen;
        return this;
    }
    
    @Override
     public BuildStep foodstyleType(Integer foodstyleType) {
        this.foodstyleType = foodstyleType;
        return this;
    }
    
    @Override
     public BuildStep foodareaType(Integer foodareaType) {
        this.foodareaType = foodareaType;
        return this;
    }
    
    @Override
     public BuildStep foodshopType(Integer foodshopType) {
        this.foodshopType = foodshopType;
        return this;
    }
    
    @Override
     public BuildStep foodminiType(Integer foodminiType) {
        this.foodminiType = foodminiType;
        return this;
    }
    
    /**
     * Stores the caller's list reference without copying, so later changes to that list show up in
     * every FoodShop built from this builder, including ones already built.
     */
    @Override
     public BuildStep payType(List<Integer> payType) {
        this.payType = payType;
        return this;
    }
    
    @Override
     public BuildStep shopmainImage(String shopmainImage) {
        this.shopmainImage = shopmainImage;
        return this;
    }
    
    @Override
     public BuildStep shopdesImage(List<String> shopdesImage) {
        this.shopdesImage = shopdesImage;
        return this;
    }
    
    @Override
     public BuildStep isSponsored(Boolean isSponsored) {
        this.isSponsored = isSponsored;
        return this;
    }
    
    @Override
     public BuildStep mark(String mark) {
        this.mark = mark;
        return this;
    }
    
    @Override
     public BuildStep description(String description) {
        this.description = description;
        return this;
    }
    
    @Override
     public BuildStep price(Integer price) {
        this.price = price;
        return this;
    }
    
    @Override
     public BuildStep openHours(List<String> openHours) {
        this.openHours = openHours;
        return this;
    }
    
    /**
     * updatedAt is optional and unchecked, unlike createdAt, and build() leaves it null if it was
     * never set.
     */
    @Override
     public BuildStep updatedAt(Temporal.DateTime updatedAt) {
        this.updatedAt = updatedAt;
        return this;
    }
    
    @Override
     public BuildStep score(Double score) {
        this.score = score;
        return this;
    }
    
    @Override
     public BuildStep scoreCount(Integer scoreCount) {
        this.scoreCount = scoreCount;
        return this;
    }
    
    @Override
     public BuildStep commentCount(Integer commentCount) {
        this.commentCount = commentCount;
        return this;
    }
    
    @Override
     public BuildStep bookmarkedCount(Integer bookmarkedCount) {
        this.bookmarkedCount = bookmarkedCount;
        return this;
    }
    
    @Override
     public BuildStep likeCount(Integer likeCount) {
        this.likeCount = likeCount;
        return this;
    }
    
    @Override
     public BuildStep location(Location location) {
        this.location = location;
        return this;
    }
    
    @Override
     public BuildStep statr(Integer statr) {
        this.statr = statr;
        return this;
    }
    
    @Override
     public BuildStep foodName(List<String> foodName) {
        this.foodName = foodName;
        return this;
    }
  }
  

  // A non-static inner class, so each instance is tied to the FoodShop it was made from, and its
  // private constructor is reachable only through copyOfBuilder(). It overrides the setters to
  // return CopyOfBuilder so chains keep this type; id() is not overridden and still returns
  // BuildStep.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String baseType, String shopnamezh, String shopnameen, Integer area, Integer miniArea, String tel, String phone, String address, String addressen, Integer foodstyleType, Integer foodareaType, Integer foodshopType, Integer foodminiType, List<Integer> payType, String shopmainImage, List<String> shopdesImage, Boolean isSponsored, String mark, String description, Integer price, List<String> openHours, Temporal.DateTime updatedAt, Temporal.DateTime createdAt, Double score, Integer scoreCount, Integer commentCount, Integer bookmarkedCount, Integer likeCount, Location location, Integer statr, List<String> foodName) {
      // id is set first through its own setter because it is not part of the chain below, whose
      // stage types begin at baseType.
      super.id(id);
      // Runs the full staged chain, so a copy passes the same baseType and createdAt null checks
      // as a new object. After the first call, each call dispatches to this class's override,
      // which calls the Builder version and casts its result, this same object, back to
      // CopyOfBuilder.
      super.baseType(baseType)
        .createdAt(createdAt)
        .shopnamezh(shopnamezh)
        .shopnameen(shopnameen)
        .area(area)
        .miniArea(miniArea)
        .tel(tel)
        .phone(phone)
        .address(address)
        .addressen(addressen)
        .foodstyleType(foodstyleType)
        .foodareaType(foodareaType)
        .foodshopType(foodshopType)
        .foodminiType(foodminiType)
        .payType(payType)
        .shopmainImage(shopmainImage)
        .shopdesImage(shopdesImage)
        .isSponsored(isSponsored)
        .mark(mark)
        .description(description)
        .price(price)
        .openHours(openHours)
        .updatedAt(updatedAt)
        .score(score)
        .scoreCount(scoreCount)
        .commentCount(commentCount)
        .bookmarkedCount(bookmarkedCount)
        .likeCount(likeCount)
        .location(location)
        .statr(statr)
        .foodName(foodName);
    }
    
    @Override
     public CopyOfBuilder baseType(String baseType) {
      // The cast holds because Builder's setter returns this, which is a CopyOfBuilder; every
      // override below follows the same pattern.
      return (CopyOfBuilder) super.baseType(baseType);
    }
    
    @Override
     public CopyOfBuilder createdAt(Temporal.DateTime createdAt) {
      return (CopyOfBuilder) super.createdAt(createdAt);
    }
    
    @Override
     public CopyOfBuilder shopnamezh(String shopnamezh) {
      return (CopyOfBuilder) super.shopnamezh(shopnamezh);
    }
    
    @Override
     public CopyOfBuilder shopnameen(String shopnameen) {
      return (CopyOfBuilder) super.shopnameen(shopnameen);
    }
    
    @Override
     public CopyOfBuilder area(Integer area) {
      return (CopyOfBuilder) super.area(area);
    }
    
    @Override
     public CopyOfBuilder miniArea(Integer miniArea) {
      return (CopyOfBuilder) super.miniArea(miniArea);
    }
    
    @Override
     public CopyOfBuilder tel(String tel) {
      return (CopyOfBuilder) super.tel(tel);
    }
    
    @Override
     public CopyOfBuilder phone(String phone) {
      return (CopyOfBuilder) super.phone(phone);
    }
    
    @Override
     public CopyOfBuilder address(String address) {
      return (CopyOfBuilder) super.address(address);
    }
    
    @Override
     public CopyOfBuilder addressen(String addressen) {
      return (CopyOfBuilder) super.addressen(addressen);
    }
    
    @Override
     public CopyOfBuilder foodstyleType(Integer foodstyleType) {
      return (CopyOfBuilder) super.foodstyleType(foodstyleType);
    }
    
    @Override
     public CopyOfBuilder foodareaType(Integer foodareaType) {
      return (CopyOfBuilder) super.foodareaType(foodareaType);
    }
    
    @Override
     public CopyOfBuilder foodshopType(Integer foodshopType) {
      return (CopyOfBuilder) super.foodshopType(foodshopType);
    }
    
    @Override
     public CopyOfBuilder foodminiType(Integer foodminiType) {
      return (CopyOfBuilder) super.foodminiType(foodminiType);
    }
    
    @Override
     public CopyOfBuilder payType(List<Integer> payType) {
      return (CopyOfBuilder) super.payType(payType);
    }
    
    @Override
     public CopyOfBuilder shopmainImage(String shopmainImage) {
      return (CopyOfBuilder) super.shopmainImage(shopmainImage);
    }
    
    @Override
     public CopyOfBuilder shopdesImage(List<String> shopdesImage) {
      return (CopyOfBuilder) super.shopdesImage(shopdesImage);
    }
    
    @Override
     public CopyOfBuilder isSponsored(Boolean isSponsored) {
      return (CopyOfBuilder) super.isSponsored(isSponsored);
    }
    
    @Override
     public CopyOfBuilder mark(String mark) {
      return (CopyOfBuilder) super.mark(mark);
    }
    
    @Override
     public CopyOfBuilder description(String description) {
      return (CopyOfBuilder) super.description(description);
    }
    
    @Override
     public CopyOfBuilder price(Integer price) {
      return (CopyOfBuilder) super.price(price);
    }
    
    @Override
     public CopyOfBuilder openHours(List<String> openHours) {
      return (CopyOfBuilder) super.openHours(openHours);
    }
    
    @Override
     public CopyOfBuilder updatedAt(Temporal.DateTime updatedAt) {
      return (CopyOfBuilder) super.updatedAt(updatedAt);
    }
    
    @Override
     public CopyOfBuilder score(Double score) {
      return (CopyOfBuilder) super.score(score);
    }
    
    @Override
     public CopyOfBuilder scoreCount(Integer scoreCount) {
      return (CopyOfBuilder) super.scoreCount(scoreCount);
    }
    
    @Override
     public CopyOfBuilder commentCount(Integer commentCount) {
      return (CopyOfBuilder) super.commentCount(commentCount);
    }
    
    @Override
     public CopyOfBuilder bookmarkedCount(Integer bookmarkedCount) {
      return (CopyOfBuilder) super.bookmarkedCount(bookmarkedCount);
    }
    
    @Override
     public CopyOfBuilder likeCount(Integer likeCount) {
      return (CopyOfBuilder) super.likeCount(likeCount);
    }
    
    @Override
     public CopyOfBuilder location(Location location) {
      return (CopyOfBuilder) super.location(location);
    }
    
    @Override
     public CopyOfBuilder statr(Integer statr) {
      return (CopyOfBuilder) super.statr(statr);
    }
    
    @Override
     public CopyOfBuilder foodName(List<String> foodName) {
      return (CopyOfBuilder) super.foodName(foodName);
    }
  }
  

  // Takes the model name from ModelNameResolver.resolve applied to this instance, while the
  // QueryField constants and @HasMany targets above use fixed names.
  @Override
   public String getModelName() {
      return ModelNameResolver.resolve(this);
  }
  
}
