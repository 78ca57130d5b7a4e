/*
 * Holds one FoodRecords value as twenty-one final fields, set only through the private
 * constructor, which is reached from Builder.build. Construction runs through a chain of step
 * interfaces. builder() hands back an IdStep, and each required setter returns the next step type,
 * so id, baseType, userId and createdAt must be given in that order before the BuildStep with its
 * optional setters and build() can be reached. copyOfBuilder() starts a CopyOfBuilder preloaded
 * with every current field, so a changed instance is made by overriding some values and calling
 * build again. Equality compares all twenty-one fields through their getters, and the hash comes
 * from their string forms joined together.
 */
package com.amplifyframework.datastore.generated.model;

import com.amplifyframework.core.model.temporal.Temporal;

import java.util.List;
import java.util.Objects;

/** This is an auto generated class representing the FoodRecords type in your schema. */
@SuppressWarnings("all")
public final class FoodRecords {
  /**
   * id, baseType, userId and createdAt are non-null in any instance made through the builder,
   * because their step setters call Objects.requireNonNull; every other field is null when its
   * optional setter was never called or was given null.
   */
  private final String id;
  private final String baseType;
  private final String title;
  private final String content;
  private final String media;
  /**
   * The list passed to the builder is stored as the same reference, so later changes the caller
   * makes to that list show through getImages and change the results of equals and hashCode.
   */
  private final List<String> images;
  private final Integer foodtypeTime;
  private final Integer bookmarkedCount;
  private final Boolean isSponsored;
  private final Integer likeCount;
  private final Integer commentCount;
  private final Double score;
  private final Integer scoreCount;
  private final List<Integer> label;
  private final Integer statr;
  private final String userId;
  private final String toshopId;
  private final Temporal.DateTime updatedAt;
  private final Temporal.DateTime createdAt;
  private final Boolean isLike;
  private final Users user;
  /**
   * Getters return the stored values directly, list references included, and equals and hashCode
   * read the fields only through them.
   */
  public String getId() {
      return id;
  }
  
  public String getBaseType() {
      return baseType;
  }
  
  public String getTitle() {
      return title;
  }
  
  public String getContent() {
      return content;
  }
  
  public String getMedia() {
      return media;
  }
  
  public List<String> getImages() {
      return images;
  }
  
  public Integer getFoodtypeTime() {
      return foodtypeTime;
  }
  
  public Integer getBookmarkedCount() {
      return bookmarkedCount;
  }
  
  public Boolean getIsSponsored() {
      return isSponsored;
  }
  
  public Integer getLikeCount() {
      return likeCount;
  }
  
  public Integer getCommentCount() {
      return commentCount;
  }
  
  public Double getScore() {
      return score;
  }
  
  public Integer getScoreCount() {
      return scoreCount;
  }
  
  public List<Integer> getLabel() {
      return label;
  }
  
  public Integer getStatr() {
      return statr;
  }
  
  public String getUserId() {
      return userId;
  }
  
  public String getToshopId() {
      return toshopId;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Boolean getIsLike() {
      return isLike;
  }
  
  public Users getUser() {
      return user;
  }
  
  /**
   * Assigns each argument to its field with no checks of its own; since it is private, instances
   * come from Builder.build, and the null checks for the four required fields happen in the step
   * setters before this runs.
   */
  private FoodRecords(String id, String baseType, String title, String content, String media, List<String> images, Integer foodtypeTime, Integer bookmarkedCount, Boolean isSponsored, Integer likeCount, Integer commentCount, Double score, Integer scoreCount, List<Integer> label, Integer statr, String userId, String toshopId, Temporal.DateTime updatedAt, Temporal.DateTime createdAt, Boolean isLike, Users user) {
    this.id = id;
    this.baseType = baseType;
    this.title = title;
    this.content = content;
    this.media = media;
    this.images = images;
    this.foodtypeTime = foodtypeTime;
    this.bookmarkedCount = bookmarkedCount;
    this.isSponsored = isSponsored;
    this.likeCount = likeCount;
    this.commentCount = commentCount;
    this.score = score;
    this.scoreCount = scoreCount;
    this.label = label;
    this.statr = statr;
    this.userId = userId;
    this.toshopId = toshopId;
    this.updatedAt = updatedAt;
    this.createdAt = createdAt;
    this.isLike = isLike;
    this.user = user;
  }
  
  @Override
   public boolean equals(Object obj) {
      // The getClass comparison rejects null and any other type before the cast below; the
      // identity check lets an object equal itself without comparing fields.
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      FoodRecords foodRecords = (FoodRecords) obj;
      // Objects.equals treats two nulls as equal and otherwise calls equals on the left value, so
      // the lists compare element by element in order; the && chain stops at the first field that
      // differs.
      return Objects.equals(getId(), foodRecords.getId()) &&
              Objects.equals(getBaseType(), foodRecords.getBaseType()) &&
              Objects.equals(getTitle(), foodRecords.getTitle()) &&
              Objects.equals(getContent(), foodRecords.getContent()) &&
              Objects.equals(getMedia(), foodRecords.getMedia()) &&
              Objects.equals(getImages(), foodRecords.getImages()) &&
              Objects.equals(getFoodtypeTime(), foodRecords.getFoodtypeTime()) &&
              Objects.equals(getBookmarkedCount(), foodRecords.getBookmarkedCount()) &&
              Objects.equals(getIsSponsored(), foodRecords.getIsSponsored()) &&
              Objects.equals(getLikeCount(), foodRecords.getLikeCount()) &&
              Objects.equals(getCommentCount(), foodRecords.getCommentCount()) &&
              Objects.equals(getScore(), foodRecords.getScore()) &&
              Objects.equals(getScoreCount(), foodRecords.getScoreCount()) &&
              Objects.equals(getLabel(), foodRecords.getLabel()) &&
              Objects.equals(getStatr(), foodRecords.getStatr()) &&
              Objects.equals(getUserId(), foodRecords.getUserId()) &&
              Objects.equals(getToshopId(), foodRecords.getToshopId()) &&
              Objects.equals(getUpdatedAt(), foodRecords.getUpdatedAt()) &&
              Objects.equals(getCreatedAt(), foodRecords.getCreatedAt()) &&
              Objects.equals(getIsLike(), foodRecords.getIsLike()) &&
              Objects.equals(getUser(), foodRecords.getUser());
      }
   }
   
   @Override
   public int hashCode() {
      // Builds one string by appending each field's string form in declaration order, with null
      // written as the text null, then hashes that string. For example, id "ab" with baseType "c"
      // and id "a" with baseType "bc" both begin the string with "abc", so such pairs can share a
      // hash while equals still tells them apart.
      return new StringBuilder()
        .append(getId())
        .append(getBaseType())
        .append(getTitle())
        .append(getContent())
        .append(getMedia())
        .append(getImages())
        .append(getFoodtypeTime())
        .append(getBookmarkedCount())
        .append(getIsSponsored())
        .append(getLikeCount())
        .append(getCommentCount())
        .append(getScore())
        .append(getScoreCount())
        .append(getLabel())
        .append(getStatr())
        .append(getUserId())
        .append(getToshopId())
        .append(getUpdatedAt())
        .append(getCreatedAt())
        .append(getIsLike())
        .append(getUser())
        .toString()
        .hashCode();
   }
   
  /**
   * Returns the Builder typed as IdStep, so the only call open to the caller is id, and each later
   * step interface exposes only the next required setter.
   */
  public static IdStep builder() {
      return new Builder();
  }
  
  /**
   * Passes every current field to CopyOfBuilder, which replays them through the builder setters;
   * the required fields of an instance made by build are non-null, so the null checks in that
   * replay pass. CopyOfBuilder is an inner class, so it is created through this instance.
   */
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      baseType,
      title,
      content,
      media,
      images,
      foodtypeTime,
      bookmarkedCount,
      isSponsored,
      likeCount,
      commentCount,
      score,
      scoreCount,
      label,
      statr,
      userId,
      toshopId,
      updatedAt,
      createdAt,
      isLike,
      user);
  }
  /**
   * Each required step interface has a single method whose return type is the next interface, so
   * leaving out or reordering id, baseType, userId or createdAt fails to compile.
   */
  public interface IdStep {
    BaseTypeStep id(String id);
  }
  

  public interface BaseTypeStep {
    UserIdStep baseType(String baseType);
  }
  

  public interface UserIdStep {
    CreatedAtStep userId(String userId);
  }
  

  /**
   * createdAt is a required step here, while updatedAt is only an optional BuildStep setter.
   */
  public interface CreatedAtStep {
    BuildStep createdAt(Temporal.DateTime createdAt);
  }
  

  /**
   * Reached only after all four required values are set; every optional setter returns BuildStep,
   * so they chain in any order, and a later call for the same field replaces the earlier value.
   */
  public interface BuildStep {
    FoodRecords build();
    BuildStep title(String title);
    BuildStep content(String content);
    BuildStep media(String media);
    BuildStep images(List<String> images);
    BuildStep foodtypeTime(Integer foodtypeTime);
    BuildStep bookmarkedCount(Integer bookmarkedCount);
    BuildStep isSponsored(Boolean isSponsored);
    BuildStep likeCount(Integer likeCount);
    BuildStep commentCount(Integer commentCount);
    BuildStep score(Double score);
    BuildStep scoreCount(Integer scoreCount);
    BuildStep label(List<Integer> label);
    BuildStep statr(Integer statr);
    BuildStep toshopId(String toshopId);
    BuildStep updatedAt(Temporal.DateTime updatedAt);
    BuildStep isLike(Boolean isLike);
    BuildStep user(Users user);
  }
  

  /**
   * One mutable object implements all five step interfaces and returns itself from every setter,
   * so the step types only narrow what the caller can call next, not which object holds the
   * values.
   */
  public static class Builder implements IdStep, BaseTypeStep, UserIdStep, CreatedAtStep, BuildStep {
    private String id;
    private String baseType;
    private String title;
    private String content;
    private String media;
    private List<String> images;
    private Integer foodtypeTime;
    private Integer bookmarkedCount;
    private Boolean isSponsored;
    private Integer likeCount;
    private Integer commentCount;
    private Double score;
    private Integer scoreCount;
    private List<Integer> label;
    private Integer statr;
    private String userId;
    private String toshopId;
    private Temporal.DateTime updatedAt;
    private Temporal.DateTime createdAt;
    private Boolean isLike;
    private Users user;
    /**
     * Passes the fields by position in the constructor's parameter order; title, content and media
     * are all String, so swapping two of them here would still compile and store values in the
     * wrong fields. The builder keeps its values after build, so a second call yields another
     * equal instance.
     */
    @Override
     public FoodRecords build() {
        return new FoodRecords(
          id,
          baseType,
          title,
          content,
          media,
          images,
          foodtypeTime,
          bookmarkedCount,
          isSponsored,
          likeCount,
          commentCount,
          score,
          scoreCount,
          label,
          statr,
          userId,
          toshopId,
          updatedAt,
          createdAt,
          isLike,
          user);
    }
    
    /**
     * Each required setter throws NullPointerException on null before assigning, so a rejected
     * call leaves the earlier value in place.
     */
    @Override
     public BaseTypeStep id(String id) {
        Objects.requireNonNull(id);
        this.id = id;
        return this;
    }
    
    @Override
     public UserIdStep baseType(String baseType) {
        Objects.requireNonNull(baseType);
        this.baseType = baseType;
        return this;
    }
    
    @Override
     public CreatedAtStep userId(String userId) {
        Objects.requireNonNull(userId);
        this.userId = userId;
        return this;
    }
    
    @Override
     public BuildStep createdAt(Temporal.DateTime createdAt) {
        Objects.requireNonNull(createdAt);
        this.createdAt = createdAt;
        return this;
    }
    
    /**
     * Optional setters store whatever they are given, null included, so passing null clears a
     * value set earlier in the chain.
     */
    @Override
     public BuildStep title(String title) {
        this.title = title;
        return this;
    }
    
    @Override
     public BuildStep content(String content) {
        this.content = content;
        return this;
    }
    
    @Override
     public BuildStep media(String media) {
        this.media = media;
        return this;
    }
    
    @Override
     public BuildStep images(List<String> images) {
        this.images = images;
        return this;
    }
    
    @Override
     public BuildStep foodtypeTime(Integer foodtypeTime) {
        this.foodtypeTime = foodtypeTime;
        return this;
    }
    
    @Override
     public BuildStep bookmarkedCount(Integer bookmarkedCount) {
        this.bookmarkedCount = bookmarkedCount;
        return this;
    }
    
    @Override
     public BuildStep isSponsored(Boolean isSponsored) {
        this.isSponsored = isSponsored;
        return this;
    }
    
    @Override
     public BuildStep likeCount(Integer likeCount) {
        this.likeCount = likeCount;
        return this;
    }
    
    @Override
     public BuildStep commentCount(Integer commentCount) {
        this.commentCount = commentCount;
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
     public BuildStep label(List<Integer> label) {
        this.label = label;
        return this;
    }
    
    @Override
     public BuildStep statr(Integer statr) {
        this.statr = statr;
        return this;
    }
    
    @Override
     public BuildStep toshopId(String toshopId) {
        this.toshopId = toshopId;
        return this;
    }
    
    @Override
     public BuildStep updatedAt(Temporal.DateTime updatedAt) {
        this.updatedAt = updatedAt;
        return this;
    }
    
    @Override
     public BuildStep isLike(Boolean isLike) {
        this.isLike = isLike;
        return this;
    }
    
    @Override
     public BuildStep user(Users user) {
        this.user = user;
        return this;
    }
  }
  

  /**
   * The constructor feeds the copied values through the four required steps first and then the
   * optional ones; that chain only type-checks in this order, because id returns BaseTypeStep,
   * baseType returns UserIdStep, and so on.
   */
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String baseType, String title, String content, String media, List<String> images, Integer foodtypeTime, Integer bookmarkedCount, Boolean isSponsored, Integer likeCount, Integer commentCount, Double score, Integer scoreCount, List<Integer> label, Integer statr, String userId, String toshopId, Temporal.DateTime updatedAt, Temporal.DateTime createdAt, Boolean isLike, Users user) {
      super.id(id)
        .baseType(baseType)
        .userId(userId)
        .createdAt(createdAt)
        .title(title)
        .content(content)
        .media(media)
        .images(images)
        .foodtypeTime(foodtypeTime)
        .bookmarkedCount(bookmarkedCount)
        .isSponsored(isSponsored)
        .likeCount(likeCount)
        .commentCount(commentCount)
        .score(score)
        .scoreCount(scoreCount)
        .label(label)
        .statr(statr)
        .toshopId(toshopId)
        .updatedAt(updatedAt)
        .isLike(isLike)
        .user(user);
    }
    
    /**
     * Each override narrows the return type to CopyOfBuilder, so the required setters stay
     * callable after copying; the cast holds because the Builder setter returns this, which is
     * this CopyOfBuilder.
     */
    @Override
     public CopyOfBuilder id(String id) {
      return (CopyOfBuilder) super.id(id);
    }
    
    @Override
     public CopyOfBuilder baseType(String baseType) {
      return (CopyOfBuilder) super.baseType(baseType);
    }
    
    @Override
     public CopyOfBuilder userId(String userId) {
      return (CopyOfBuilder) super.userId(userId);
    }
    
    /**
     * Overriding createdAt lets a copy replace a required value, still subject to the non-null
     * check in Builder.
     */
    @Override
     public CopyOfBuilder createdAt(Temporal.DateTime createdAt) {
      return (CopyOfBuilder) super.createdAt(createdAt);
    }
    
    @Override
     public CopyOfBuilder title(String title) {
      return (CopyOfBuilder) super.title(title);
    }
    
    @Override
     public CopyOfBuilder content(String content) {
      return (CopyOfBuilder) super.content(content);
    }
    
    @Override
     public CopyOfBuilder media(String media) {
      return (CopyOfBuilder) super.media(media);
    }
    
    @Override
     public CopyOfBuilder images(List<String> images) {
      return (CopyOfBuilder) super.images(images);
    }
    
    @Override
     public CopyOfBuilder foodtypeTime(Integer foodtypeTime) {
      return (CopyOfBuilder) super.foodtypeTime(foodtypeTime);
    }
    
    @Override
     public CopyOfBuilder bookmarkedCount(Integer bookmarkedCount) {
      return (CopyOfBuilder) super.bookmarkedCount(bookmarkedCount);
    }
    
    @Override
     public CopyOfBuilder isSponsored(Boolean isSponsored) {
      return (CopyOfBuilder) super.isSponsored(isSponsored);
    }
    
    @Override
     public CopyOfBuilder likeCount(Integer likeCount) {
      return (CopyOfBuilder) super.likeCount(likeCount);
    }
    
    @Override
     public CopyOfBuilder commentCount(Integer commentCount) {
      return (CopyOfBuilder) super.commentCount(commentCount);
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
     public CopyOfBuilder label(List<Integer> label) {
      return (CopyOfBuilder) super.label(label);
    }
    
    @Override
     public CopyOfBuilder statr(Integer statr) {
      return (CopyOfBuilder) super.statr(statr);
    }
    
    @Override
     public CopyOfBuilder toshopId(String toshopId) {
      return (CopyOfBuilder) super.toshopId(toshopId);
    }
    
    @Override
     public CopyOfBuilder updatedAt(Temporal.DateTime updatedAt) {
      return (CopyOfBuilder) super.updatedAt(updatedAt);
    }
    
    @Override
     public CopyOfBuilder isLike(Boolean isLike) {
      return (CopyOfBuilder) super.isLike(isLike);
    }
    
    /**
     * build is inherited unchanged, so it reads whatever values the setters above last stored.
     */
    @Override
     public CopyOfBuilder user(Users user) {
      return (CopyOfBuilder) super.user(user);
    }
  }
  
}
