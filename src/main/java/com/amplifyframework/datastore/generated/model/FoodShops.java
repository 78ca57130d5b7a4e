/*
 * Holds one immutable food-shop record of 33 values and provides the only ways to create one: a
 * staged builder and a copy builder. builder() returns a Builder typed as IdStep, so callers must
 * pass id, then baseType, then createdAt, each checked for null, before the BuildStep type offers
 * the optional setters and build(). build() hands every collected value to the private
 * constructor, which stores each one as given. copyOfBuilder() seeds a CopyOfBuilder with an
 * existing record's values so a caller can change some and build a new record, leaving the
 * original as it was. equals and hashCode both read every field through its getter.
 */
package com.amplifyframework.datastore.generated.model;

import com.amplifyframework.core.model.temporal.Temporal;

import java.util.List;
import java.util.Objects;

/** This is an auto generated class representing the FoodShops type in your schema. */
public final class FoodShops {
  /**
   * Required by the step chain: id(String) rejects null, so any record made through the chain that
   * starts at builder() carries a non-null id.
   */
  private final String id;
  private final String baseType;
  private final String shopnamezh;
  private final String shopnameen;
  private final Integer area;
  private final Integer miniArea;
  private final String tel;
  private final String phone;
  private final String address;
  private final String addressen;
  private final Integer foodstyleType;
  private final Integer foodareaType;
  private final Integer foodshopType;
  private final Integer foodminiType;
  /**
   * This and the other List fields keep the reference the builder was given, and nothing here
   * copies or wraps them, so later changes to that list show through the getter and shift the
   * results of equals and hashCode.
   */
  private final List<Integer> payType;
  private final String shopmainImage;
  private final List<String> shopdesImage;
  private final Boolean isSponsored;
  private final String mark;
  private final String description;
  private final Integer price;
  private final List<String> openHours;
  /**
   * updatedAt is optional and may be null, while createdAt below is one of the three values the
   * step chain demands be non-null.
   */
  private final Temporal.DateTime updatedAt;
  private final Temporal.DateTime createdAt;
  private final Double score;
  private final Integer scoreCount;
  private final Integer commentCount;
  private final Integer bookmarkedCount;
  private final Integer likeCount;
  private final Location location;
  private final Integer statr;
  private final List<String> foodName;
  private final Boolean isLike;
  public String getId() {
      return id;
  }
  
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
  
  public List<Integer> getPayType() {
      return payType;
  }
  
  public String getShopmainImage() {
      return shopmainImage;
  }
  
  public List<String> getShopdesImage() {
      return shopdesImage;
  }
  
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
  
  public Boolean getIsLike() {
      return isLike;
  }
  
  /**
   * Private, so records come only from Builder.build(); it assigns each argument as is with no
   * checks, which leaves the null guards on id, baseType and createdAt to the builder alone.
   * Neighbouring parameters share types, with many String and Integer values in a row and
   * updatedAt before createdAt, so a swapped argument in build() or copyOfBuilder() still compiles
   * but stores values in the wrong fields.
   */
  private FoodShops(String id, String baseType, String shopnamezh, String shopnameen, Integer area, Integer miniArea, String tel, String phone, String address, String addressen, Integer foodstyleType, Integer foodareaType, Integer foodshopType, Integer foodminiType, List<Integer> payType, String shopmainImage, List<String> shopdesImage, Boolean isSponsored, String mark, String description, Integer price, List<String> openHours, Temporal.DateTime updatedAt, Temporal.DateTime createdAt, Double score, Integer scoreCount, Integer commentCount, Integer bookmarkedCount, Integer likeCount, Location location, Integer statr, List<String> foodName, Boolean isLike) {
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
    this.isLike = isLike;
  }
  /**
   * Two records are equal only when they are the same object, or share the exact runtime class and
   * every one of the 33 values matches under Objects.equals, which treats two nulls as equal.
   * Lists compare element by element in order, so a payType of [1, 2] against [2, 1] makes two
   * records unequal.
   */
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      FoodShops foodShops = (FoodShops) obj;
      // A field added to the class needs a clause here and a matching append in hashCode; without
      // the clause, records differing only in that field would compare equal.
      return Objects.equals(getId(), foodShops.getId()) &&
              Objects.equals(getBaseType(), foodShops.getBaseType()) &&
              Objects.equals(getShopnamezh(), foodShops.getShopnamezh()) &&
              Objects.equals(getShopnameen(), foodShops.getShopnameen()) &&
              Objects.equals(getArea(), foodShops.getArea()) &&
              Objects.equals(getMiniArea(), foodShops.getMiniArea()) &&
              Objects.equals(getTel(), foodShops.getTel()) &&
              Objects.equals(getPhone(), foodShops.getPhone()) &&
              Objects.equals(getAddress(), foodShops.getAddress()) &&
              Objects.equals(getAddressen(), foodShops.getAddressen()) &&
              Objects.equals(getFoodstyleType(), foodShops.getFoodstyleType()) &&
              Objects.equals(getFoodareaType(), foodShops.getFoodareaType()) &&
              Objects.equals(getFoodshopType(), foodShops.getFoodshopType()) &&
              Objects.equals(getFoodminiType(), foodShops.getFoodminiType()) &&
              Objects.equals(getPayType(), foodShops.getPayType()) &&
              Objects.equals(getShopmainImage(), foodShops.getShopmainImage()) &&
              Objects.equals(getShopdesImage(), foodShops.getShopdesImage()) &&
              Objects.equals(getIsSponsored(), foodShops.getIsSponsored()) &&
              Objects.equals(getMark(), foodShops.getMark()) &&
              Objects.equals(getDescription(), foodShops.getDescription()) &&
              Objects.equals(getPrice(), foodShops.getPrice()) &&
              Objects.equals(getOpenHours(), foodShops.getOpenHours()) &&
              Objects.equals(getUpdatedAt(), foodShops.getUpdatedAt()) &&
              Objects.equals(getCreatedAt(), foodShops.getCreatedAt()) &&
              Objects.equals(getScore(), foodShops.getScore()) &&
              Objects.equals(getScoreCount(), foodShops.getScoreCount()) &&
              Objects.equals(getCommentCount(), foodShops.getCommentCount()) &&
              Objects.equals(getBookmarkedCount(), foodShops.getBookmarkedCount()) &&
              Objects.equals(getLikeCount(), foodShops.getLikeCount()) &&
              Objects.equals(getLocation(), foodShops.getLocation()) &&
              Objects.equals(getStatr(), foodShops.getStatr()) &&
              Objects.equals(getFoodName(), foodShops.getFoodName()) &&
              Objects.equals(getIsLike(), foodShops.getIsLike());
      }
  }
  
  /**
   * Builds one string from every value's text form in field order and returns that string's hash,
   * so the result depends on each value's toString. StringBuilder writes a null as the text null,
   * so a null mark and a mark of "null" add the same characters. Values run together with no
   * separators: id "ab" with baseType "c" and id "a" with baseType "bc" both begin "abc", so
   * records that equals tells apart can share a hash, which hashing permits.
   */
  @Override
   public int hashCode() {
      // A fresh string of all values is built on every call, so the cost of hashing grows with the
      // length of the lists and text fields.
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
        .append(getIsLike())
        .toString()
        .hashCode();
  }
  
  /**
   * Entry point for new records; the IdStep return type hides every other setter until id is
   * given, and each call yields a new, separate Builder.
   */
  public static IdStep builder() {
      return new Builder();
  }
  
  /**
   * Passes this record's current values to a new CopyOfBuilder, which replays them through the
   * builder's setters. The lists go over by reference, so the copy and the original share them
   * until a setter replaces one. The arguments must follow the CopyOfBuilder constructor's
   * parameter order exactly.
   */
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
      foodName,
      isLike);
  }
  /**
   * Final stage of the chain, reached only after createdAt. It has no setters for id, baseType or
   * createdAt, so through this type those three stay as first set. Every setter here returns
   * BuildStep, so optional values can be given in any order, repeated with the last call winning,
   * or skipped and left null.
   */
  public interface BuildStep {
    /**
     * Can be called as soon as this stage is reached; values never set arrive in the record as
     * null.
     */
    FoodShops build();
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
    BuildStep isLike(Boolean isLike);
  }
  

  /**
   * One mutable object plays every stage: each step method stores its value and returns this under
   * the next stage's interface, so only those return types enforce the order id, baseType,
   * createdAt. The class also has an implicit public no-argument constructor, and the null checks
   * apply only to values passed through the step methods.
   */
  public static class Builder implements IdStep, BaseTypeStep, CreatedAtStep, BuildStep {
    /**
     * The three required values come first, matching the step order; all the others start null and
     * stay null unless set.
     */
    private String id;
    private String baseType;
    private Temporal.DateTime createdAt;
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
    private Double score;
    private Integer scoreCount;
    private Integer commentCount;
    private Integer bookmarkedCount;
    private Integer likeCount;
    private Location location;
    private Integer statr;
    private List<String> foodName;
    private Boolean isLike;
    /**
     * Reads the fields at call time, so setting more values on the same builder and calling
     * build() again produces a second, separate record; the two records share any List instances
     * passed in. The argument order follows the private constructor, not this class's field order,
     * with updatedAt before createdAt.
     */
    @Override
     public FoodShops build() {
        return new FoodShops(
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
          foodName,
          isLike);
    }
    
    /**
     * Second stage: it throws NullPointerException on null before storing, so a failed call leaves
     * the earlier value in place; on success it exposes only createdAt as the next call.
     */
    @Override
     public CreatedAtStep baseType(String baseType) {
        Objects.requireNonNull(baseType);
        this.baseType = baseType;
        return this;
    }
    
    /**
     * Third and last required stage; a null argument throws NullPointerException, and a successful
     * call opens BuildStep.
     */
    @Override
     public BuildStep createdAt(Temporal.DateTime createdAt) {
        Objects.requireNonNull(createdAt);
        this.createdAt = createdAt;
        return this;
    }
    
    /**
     * The optional setters from here on store their argument unchecked, null included, and return
     * the same builder for chaining.
     */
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
     * Keeps the caller's list itself, not a copy; an empty list stays empty and is distinct from
     * null under equals.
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
     * No check ties updatedAt to createdAt; any value is accepted, including null or one earlier
     * than createdAt.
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
    
    @Override
     public BuildStep isLike(Boolean isLike) {
        this.isLike = isLike;
        return this;
    }
    
    /**
     * First stage and the one builder() exposes: a null id throws NullPointerException, and a
     * valid one returns this as BaseTypeStep so only baseType can follow. It sits last in the
     * class, but the interface types, not source order, fix the order of calls.
     */
    @Override
     public BaseTypeStep id(String id) {
        Objects.requireNonNull(id);
        this.id = id;
        return this;
    }
  }
  

  /**
   * A Builder pre-filled from an existing record whose overrides return CopyOfBuilder, so after
   * copyOfBuilder() a caller can change any value, the required ones included, in any order and
   * then call build(). As an inner class, each instance also holds a reference to the record that
   * created it.
   */
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String baseType, String shopnamezh, String shopnameen, Integer area, Integer miniArea, String tel, String phone, String address, String addressen, Integer foodstyleType, Integer foodareaType, Integer foodshopType, Integer foodminiType, List<Integer> payType, String shopmainImage, List<String> shopdesImage, Boolean isSponsored, String mark, String description, Integer price, List<String> openHours, Temporal.DateTime updatedAt, Temporal.DateTime createdAt, Double score, Integer scoreCount, Integer commentCount, Integer bookmarkedCount, Integer likeCount, Location location, Integer statr, List<String> foodName, Boolean isLike) {
      // id is set in its own statement and baseType starts the chain because baseType returns
      // CreatedAtStep, whose only method is createdAt, so createdAt has to come next for the chain
      // to reach the BuildStep setters. The three required setters still reject null, so a source
      // record with a null id, baseType or createdAt makes this constructor throw
      // NullPointerException.
      super.id(id);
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
        .foodName(foodName)
        .isLike(isLike);
    }
    
    /**
     * Each override calls Builder's setter and casts the result back; the cast holds because every
     * Builder setter returns this, which here is the CopyOfBuilder itself. Unlike the step
     * interfaces, this lets id be replaced after the other values are set, and Builder's null
     * check still applies.
     */
    @Override
     public CopyOfBuilder id(String id) {
      return (CopyOfBuilder) super.id(id);
    }
    
    /**
     * Can be called at any point here, unlike in the step chain, and still throws
     * NullPointerException on null.
     */
    @Override
     public CopyOfBuilder baseType(String baseType) {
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
    
    /**
     * Last of the narrowing overrides. A setter added to Builder needs a matching override here;
     * without one, calling it on a CopyOfBuilder returns only BuildStep, and id, baseType and
     * createdAt can no longer be chained after it.
     */
    @Override
     public CopyOfBuilder isLike(Boolean isLike) {
      return (CopyOfBuilder) super.isLike(isLike);
    }
  }
  

  /**
   * First stage type; because builder() returns it, id is the only call a new chain allows.
   */
  public interface IdStep {
    BaseTypeStep id(String id);
  }
  

  /**
   * Second stage; its only method takes baseType and leads to CreatedAtStep.
   */
  public interface BaseTypeStep {
    CreatedAtStep baseType(String baseType);
  }
  

  /**
   * Third stage; supplying createdAt is what unlocks BuildStep and build().
   */
  public interface CreatedAtStep {
    BuildStep createdAt(Temporal.DateTime createdAt);
  }
  

}
