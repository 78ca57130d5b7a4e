/*
 * Defines an immutable record type for the model framework. Annotations describe its stored
 * fields, two secondary indexes, its parent and child relationships and its access rules, and
 * static QueryField handles let callers build query predicates over it. Instances come only from
 * the private constructor, reached through Builder.build() or justId. copyOfBuilder preloads a
 * builder from an existing record so a caller can replace a few fields and build a new record. The
 * staged interfaces force baseType and then createdAt to be supplied before any optional field or
 * build(). equals, hashCode and toString all read the same nineteen scalar and parent fields and
 * leave out the three child lists.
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

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

/**
 * Each index pairs a foreign-key field with createdAt as its second field, so records sharing one
 * key can be looked up and narrowed or ordered by creation time. The names in fields are stored
 * field names and match the strings used by FOOD_SHOP, USER and CREATED_AT below. The access rules
 * in ModelConfig grant both the PRIVATE and the PUBLIC strategy all four operations: create, read,
 * update and delete.
 */
@Indexes({
        @Index(name = "foodRecordByShopId", fields = {"toshopId","createdAt"}),
        @Index(name = "foodRecordByUserId", fields = {"userId","createdAt"})
        })
@ModelConfig(pluralName = "FoodRecords" , authRules = {
  @AuthRule(allow = AuthStrategy.PRIVATE, operations = { ModelOperation.CREATE, ModelOperation.READ, ModelOperation.UPDATE, ModelOperation.DELETE }),
  @AuthRule(allow = AuthStrategy.PUBLIC, operations = { ModelOperation.CREATE, ModelOperation.READ, ModelOperation.UPDATE, ModelOperation.DELETE })
})
public final class FoodRecord implements Model {
  // Handles for query predicates. Each string is the stored field name, so a filter built from one
  // of these, such as a TITLE.eq(...) condition, compares that stored column directly.
  public static final QueryField ID = field("FoodRecord", "id");
  public static final QueryField BASE_TYPE = field("FoodRecord", "baseType");
  public static final QueryField TITLE = field("FoodRecord", "title");
  public static final QueryField CONTENT = field("FoodRecord", "content");
  public static final QueryField MEDIA = field("FoodRecord", "media");
  public static final QueryField IMAGES = field("FoodRecord", "images");
  public static final QueryField FOODTYPE_TIME = field("FoodRecord", "foodtypeTime");
  public static final QueryField BOOKMARKED_COUNT = field("FoodRecord", "bookmarkedCount");
  public static final QueryField IS_SPONSORED = field("FoodRecord", "isSponsored");
  public static final QueryField LIKE_COUNT = field("FoodRecord", "likeCount");
  public static final QueryField COMMENT_COUNT = field("FoodRecord", "commentCount");
  public static final QueryField SCORE = field("FoodRecord", "score");
  public static final QueryField SCORE_COUNT = field("FoodRecord", "scoreCount");
  public static final QueryField LABEL = field("FoodRecord", "label");
  public static final QueryField STATR = field("FoodRecord", "statr");
  // USER and FOOD_SHOP name the foreign-key columns userId and toshopId rather than the User or
  // FoodShop objects, so a predicate on them compares the stored key string.
  public static final QueryField USER = field("FoodRecord", "userId");
  public static final QueryField FOOD_SHOP = field("FoodRecord", "toshopId");
  public static final QueryField UPDATED_AT = field("FoodRecord", "updatedAt");
  public static final QueryField CREATED_AT = field("FoodRecord", "createdAt");
  // Child lists on the HasMany side are matched through each child's foodRecord field. They start
  // as null, are not set by any constructor or builder in this class, and take no part in equals,
  // hashCode or toString.
  @HasMany(associatedWith = "foodRecord", type = FoodRecordLikes.class) @ModelField(targetType="FoodRecordLikes") private final List<FoodRecordLikes> likes = null;
  @HasMany(associatedWith = "foodRecord", type = FoodRecordScore.class) @ModelField(targetType="FoodRecordScore") private final List<FoodRecordScore> scores = null;
  @HasMany(associatedWith = "foodRecord", type = FoodRecordComment.class) @ModelField(targetType="FoodRecordComment") private final List<FoodRecordComment> comments = null;
  // id and baseType are required. build() fills id with a random UUID when none is given, while
  // baseType must be passed to the first builder step.
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="String", isRequired = true) String baseType;
  private final @ModelField(targetType="String") String title;
  private final @ModelField(targetType="String") String content;
  private final @ModelField(targetType="String") String media;
  // images, and label further down, are stored by reference exactly as passed in; neither the
  // constructor nor the builder makes a copy.
  private final @ModelField(targetType="String") List<String> images;
  private final @ModelField(targetType="Int") Integer foodtypeTime;
  private final @ModelField(targetType="Int") Integer bookmarkedCount;
  private final @ModelField(targetType="Boolean") Boolean isSponsored;
  private final @ModelField(targetType="Int") Integer likeCount;
  private final @ModelField(targetType="Int") Integer commentCount;
  // Declared with the Float field type but held in Java as a Double.
  private final @ModelField(targetType="Float") Double score;
  private final @ModelField(targetType="Int") Integer scoreCount;
  // Holds a list of integers even though targetType names the scalar Int.
  private final @ModelField(targetType="Int") List<Integer> label;
  private final @ModelField(targetType="Int") Integer statr;
  // Parent links are stored under userId and toshopId. equals, hashCode and toString compare and
  // print these objects through the User and FoodShop classes' own methods.
  private final @ModelField(targetType="User") @BelongsTo(targetName = "userId", type = User.class) User user;
  private final @ModelField(targetType="FoodShop") @BelongsTo(targetName = "toshopId", type = FoodShop.class) FoodShop foodShop;
  private final @ModelField(targetType="AWSDateTime") Temporal.DateTime updatedAt;
  // createdAt is required and set through the second builder step, whereas updatedAt is optional
  // and may stay null.
  private final @ModelField(targetType="AWSDateTime", isRequired = true) Temporal.DateTime createdAt;
  
  // Returns the id fixed at construction. build() always supplies a non-null id, but justId stores
  // whatever it is given, including null.
  @Override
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
  
  public User getUser() {
      return user;
  }
  
  public FoodShop getFoodShop() {
      return foodShop;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }

  // Returns the child list field, which this class never assigns beyond its null initializer.
  public List<FoodRecordLikes> getLikes() {
    return likes;
  }

  public List<FoodRecordScore> getScores() {
    return scores;
  }

  public List<FoodRecordComment> getComments() {
    return comments;
  }
  
  // Private, so every instance passes through build() or justId. It assigns each argument
  // unchanged with no null checks, which leaves the required-field checks to the builder steps
  // alone.
  private FoodRecord(String id, String baseType, String title, String content, String media, List<String> images, Integer foodtypeTime, Integer bookmarkedCount, Boolean isSponsored, Integer likeCount, Integer commentCount, Double score, Integer scoreCount, List<Integer> label, Integer statr, User user, FoodShop foodShop, Temporal.DateTime updatedAt, Temporal.DateTime createdAt) {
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
    this.user = user;
    this.foodShop = foodShop;
    this.updatedAt = updatedAt;
    this.createdAt = createdAt;
  }
  
  // Value equality over the same nineteen fields that hashCode and toString use. The getClass test
  // rejects null and objects of any other class before the cast.
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      FoodRecord foodRecord = (FoodRecord) obj;
      // Objects.equals treats two nulls as equal. So two justId records with the same id compare
      // equal, while a justId record and a built record with that id do not, because the built one
      // has non-null baseType and createdAt.
      return Objects.equals(getId(), foodRecord.getId()) &&
              Objects.equals(getBaseType(), foodRecord.getBaseType()) &&
              Objects.equals(getTitle(), foodRecord.getTitle()) &&
              Objects.equals(getContent(), foodRecord.getContent()) &&
              Objects.equals(getMedia(), foodRecord.getMedia()) &&
              Objects.equals(getImages(), foodRecord.getImages()) &&
              Objects.equals(getFoodtypeTime(), foodRecord.getFoodtypeTime()) &&
              Objects.equals(getBookmarkedCount(), foodRecord.getBookmarkedCount()) &&
              Objects.equals(getIsSponsored(), foodRecord.getIsSponsored()) &&
              Objects.equals(getLikeCount(), foodRecord.getLikeCount()) &&
              Objects.equals(getCommentCount(), foodRecord.getCommentCount()) &&
              Objects.equals(getScore(), foodRecord.getScore()) &&
              Objects.equals(getScoreCount(), foodRecord.getScoreCount()) &&
              Objects.equals(getLabel(), foodRecord.getLabel()) &&
              Objects.equals(getStatr(), foodRecord.getStatr()) &&
              Objects.equals(getUser(), foodRecord.getUser()) &&
              Objects.equals(getFoodShop(), foodRecord.getFoodShop()) &&
              Objects.equals(getUpdatedAt(), foodRecord.getUpdatedAt()) &&
              Objects.equals(getCreatedAt(), foodRecord.getCreatedAt());
      }
   }
   
   @Override
   public int hashCode() {
    // Joins every field's string form into one string and hashes it, with nulls appended as the
    // text null. Example: id "a" with the other eighteen fields null hashes the string "a"
    // followed by "null" eighteen times.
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
      .append(getUser())
      .append(getFoodShop())
      .append(getUpdatedAt())
      .append(getCreatedAt())
      .toString()
      .hashCode();
   }
   
   @Override
   public String toString() {
    // String.valueOf turns null fields into the text null. user and foodShop are printed through
    // their own toString, so their text appears nested inside this output.
    return new StringBuilder()
      .append("FoodRecord {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("baseType=" + String.valueOf(getBaseType()) + ", ")
      .append("title=" + String.valueOf(getTitle()) + ", ")
      .append("content=" + String.valueOf(getContent()) + ", ")
      .append("media=" + String.valueOf(getMedia()) + ", ")
      .append("images=" + String.valueOf(getImages()) + ", ")
      .append("foodtypeTime=" + String.valueOf(getFoodtypeTime()) + ", ")
      .append("bookmarkedCount=" + String.valueOf(getBookmarkedCount()) + ", ")
      .append("isSponsored=" + String.valueOf(getIsSponsored()) + ", ")
      .append("likeCount=" + String.valueOf(getLikeCount()) + ", ")
      .append("commentCount=" + String.valueOf(getCommentCount()) + ", ")
      .append("score=" + String.valueOf(getScore()) + ", ")
      .append("scoreCount=" + String.valueOf(getScoreCount()) + ", ")
      .append("label=" + String.valueOf(getLabel()) + ", ")
      .append("statr=" + String.valueOf(getStatr()) + ", ")
      .append("user=" + String.valueOf(getUser()) + ", ")
      .append("foodShop=" + String.valueOf(getFoodShop()) + ", ")
      .append("updatedAt=" + String.valueOf(getUpdatedAt()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()))
      .append("}")
      .toString();
   }
   
    // Entry point of the staged builder. The returned type exposes only baseType, so a caller
    // cannot reach build() without first supplying baseType and then createdAt.
    public static BaseTypeStep builder() {
        return new Builder();
    }
    
                                                            // Creates a record holding only the given id, with
                                                            // the other eighteen fields null. It bypasses the
                                                            // builder, so the null checks on baseType and
                                                            // createdAt do not run.
                                                            public static FoodRecord justId(String id) {
                                                                return new FoodRecord(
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
                                                                    null
                                                                );
                                                            }
                                                            
  
  // Seeds a new builder with this record's current values so selected fields can be replaced
  // before build(); this record itself is not changed. If baseType or createdAt is null here, as
  // on a justId record, the seeding calls throw NullPointerException.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id, baseType, title, content, media, images, foodtypeTime, bookmarkedCount, isSponsored, likeCount, commentCount, score, scoreCount, label, statr, user, foodShop, updatedAt, createdAt);
  }
  
  // First builder stage. Returning CreatedAtStep makes createdAt the only call available next.
  public interface BaseTypeStep {
    CreatedAtStep baseType(String baseType);
  }
  

  // Second stage. After createdAt, the full BuildStep with its optional setters and build()
  // becomes available.
  public interface CreatedAtStep {
    BuildStep createdAt(Temporal.DateTime createdAt);
  }
  

  // Final stage. Optional setters may be called in any order and any number of times, with the
  // last value for a field kept, before build().
  public interface BuildStep {
    FoodRecord build();
    /**
     * An explicit id replaces the UUID that build() would otherwise generate. Passing null lets
     * generation happen again.
     */
    BuildStep id(String id);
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
    BuildStep user(User user);
    BuildStep foodShop(FoodShop foodShop);
    BuildStep updatedAt(Temporal.DateTime updatedAt);
  }
  

  // One mutable object implements all three stages, and each setter returns this. The stage
  // interfaces therefore only limit which methods the compiler lets a caller reach at each point.
  public static class Builder implements BaseTypeStep, CreatedAtStep, BuildStep {
    /**
     * Fields start null and hold values until build(). build() reads them into a new record
     * without clearing them, so each later build() call yields a separate instance from the same
     * values.
     */
    private String id;
    private String baseType;
    private Temporal.DateTime createdAt;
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
    private User user;
    private FoodShop foodShop;
    private Temporal.DateTime updatedAt;
    public Builder() {
      
    }
    
    @Override
     public FoodRecord build() {
        // Generates the id only when none was set. The UUID is drawn on each call, so two build()
        // calls on a builder without an id give records with different ids. Once id() has been set
        // to a non-null value, both calls share it.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        // Arguments follow the constructor's parameter order, not the builder's field order, so
        // createdAt is passed last.
        return new FoodRecord(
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
          user,
          foodShop,
          updatedAt,
          createdAt);
    }
    
    @Override
     public CreatedAtStep baseType(String baseType) {
        // Throws NullPointerException on null. This is the only guard for this required field; the
        // value is stored before the builder returns itself typed as the next stage.
        Objects.requireNonNull(baseType);
        this.baseType = baseType;
        return this;
    }
    
    @Override
     public BuildStep createdAt(Temporal.DateTime createdAt) {
        // Same null guard for the second required field. Together with the baseType check, this
        // keeps build() from producing a record without its required values.
        Objects.requireNonNull(createdAt);
        this.createdAt = createdAt;
        return this;
    }
    
    @Override
     public BuildStep id(String id) {
        // No null check here; a null id means build() will generate a fresh UUID.
        this.id = id;
        return this;
    }
    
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
        // Stores the caller's list reference unchanged.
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
     public BuildStep user(User user) {
        this.user = user;
        return this;
    }
    
    @Override
     public BuildStep foodShop(FoodShop foodShop) {
        this.foodShop = foodShop;
        return this;
    }
    
    @Override
     public BuildStep updatedAt(Temporal.DateTime updatedAt) {
        this.updatedAt = updatedAt;
        return this;
    }
  }
  

  // A non-static inner class, so it can be created only through copyOfBuilder() on an existing
  // record. It reuses Builder's storage and build() and only narrows the setters' return type, so
  // chains keep the CopyOfBuilder type.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String baseType, String title, String content, String media, List<String> images, Integer foodtypeTime, Integer bookmarkedCount, Boolean isSponsored, Integer likeCount, Integer commentCount, Double score, Integer scoreCount, List<Integer> label, Integer statr, User user, FoodShop foodShop, Temporal.DateTime updatedAt, Temporal.DateTime createdAt) {
      // id is set on its own because it is not part of the chain below. This class does not
      // re-declare id(), so calling id() later on a CopyOfBuilder returns the plain BuildStep
      // type.
      super.id(id);
      // The chain has to start with baseType and then createdAt, since those return CreatedAtStep
      // and BuildStep, and only BuildStep exposes the remaining setters. Both calls run their null
      // checks on the copied values.
      super.baseType(baseType)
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
        .user(user)
        .foodShop(foodShop)
        .updatedAt(updatedAt);
    }
    
    @Override
     public CopyOfBuilder baseType(String baseType) {
      // The cast cannot fail, because the parent setter returns this, which is this CopyOfBuilder.
      // The override only changes the declared return type.
      return (CopyOfBuilder) super.baseType(baseType);
    }
    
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
      // Replaces the copied score. As with the other overrides, the new value applies only to the
      // record produced by build(), not to the source record.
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
     public CopyOfBuilder user(User user) {
      return (CopyOfBuilder) super.user(user);
    }
    
    @Override
     public CopyOfBuilder foodShop(FoodShop foodShop) {
      return (CopyOfBuilder) super.foodShop(foodShop);
    }
    
    @Override
     public CopyOfBuilder updatedAt(Temporal.DateTime updatedAt) {
      // Last of the narrowed setters. Chains on a CopyOfBuilder keep these typed setters and end
      // with the inherited build(), which reuses the copied id.
      return (CopyOfBuilder) super.updatedAt(updatedAt);
    }
  }
  
}
