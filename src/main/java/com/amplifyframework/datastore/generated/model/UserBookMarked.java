/*
 * Holds one immutable bookmark record linking a user to a bookmarked target, with an integer
 * bookmark type and creation and update timestamps, plus QueryField constants for building
 * predicates. Each of the three possible targets, a FoodShop, a FoodRecord and a Post, is declared
 * @BelongsTo on the same bookmarkId key. The class-level indexes cover userId, bookmarkId and the
 * pair of them. New records go through the staged Builder, which requires bookmarkType and then
 * createdAt before build can be called; justId and CopyOfBuilder are the other ways to get an
 * instance.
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

/** Class representing the UserBookMarked type in the Schema */
@Indexes({
  // The first index covers userId and bookmarkId together; the other two each cover one of those
  // keys alone.
  @Index(name = "undefined", fields = {"userId","bookmarkId"}),
  @Index(name = "userMarkedBybookmarkId", fields = {"bookmarkId"}),
  @Index(name = "userMarkedByuserId", fields = {"userId"})
})
@ModelConfig(pluralName = "UserBookMarkeds", authRules = {
  @AuthRule(allow = AuthStrategy.PRIVATE, operations = { ModelOperation.CREATE, ModelOperation.READ, ModelOperation.UPDATE, ModelOperation.DELETE }),
  @AuthRule(allow = AuthStrategy.PUBLIC, operations = { ModelOperation.CREATE, ModelOperation.READ, ModelOperation.UPDATE, ModelOperation.DELETE })
})
public final class UserBookMarked implements Model {
  public static final QueryField ID = QueryField.field("UserBookMarked", "id");
  // USER names the userId key, matching the @BelongsTo targetName on the user field.
  public static final QueryField USER = QueryField.field("UserBookMarked", "userId");
  public static final QueryField BOOKMARK_TYPE = QueryField.field("UserBookMarked", "bookmarkType");
  // FOOD_SHOP, FOOD_RECORD and POST all name the same bookmarkId field, so a predicate built from
  // any of them tests the same stored value.
  public static final QueryField FOOD_SHOP = QueryField.field("UserBookMarked", "bookmarkId");
  public static final QueryField FOOD_RECORD = QueryField.field("UserBookMarked", "bookmarkId");
  public static final QueryField POST = QueryField.field("UserBookMarked", "bookmarkId");
  public static final QueryField CREATED_AT = QueryField.field("UserBookMarked", "createdAt");
  public static final QueryField UPDATED_AT = QueryField.field("UserBookMarked", "updatedAt");
  @ModelField(targetType="ID", isRequired = true) private final String id;
  @BelongsTo(targetName = "userId", type = User.class)
  @ModelField(targetType="User") private final User user;
  // bookmarkType is a required Integer; this class puts no bounds on its value and does not link
  // it to which target field is set.
  @ModelField(targetType="Int", isRequired = true) private final Integer bookmarkType;
  // foodShop, foodRecord and post share the bookmarkId key, and the builder accepts any
  // combination of them being set, including none.
  @BelongsTo(targetName = "bookmarkId", type = FoodShop.class)
  @ModelField(targetType="FoodShop") private final FoodShop foodShop;
  @BelongsTo(targetName = "bookmarkId", type = FoodRecord.class)
  @ModelField(targetType="FoodRecord") private final FoodRecord foodRecord;
  @BelongsTo(targetName = "bookmarkId", type = Post.class)
  @ModelField(targetType="Post") private final Post post;
  @ModelField(targetType="AWSDateTime", isRequired = true) private final Temporal.DateTime createdAt;
  @ModelField(targetType="AWSDateTime") private final Temporal.DateTime updatedAt;

  @Override
  public String getId() {
      return id;
  }
  
  public User getUser() {
      return user;
  }
  
  public Integer getBookmarkType() {
      return bookmarkType;
  }
  
  public FoodShop getFoodShop() {
      return foodShop;
  }
  
  public FoodRecord getFoodRecord() {
      return foodRecord;
  }
  
  public Post getPost() {
      return post;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // Stores all eight arguments as passed; only the builder's step setters check the required
  // fields, and the constructor does not.
  private UserBookMarked(String id, User user, Integer bookmarkType, FoodShop foodShop, FoodRecord foodRecord, Post post, Temporal.DateTime createdAt, Temporal.DateTime updatedAt) {
    this.id = id;
    this.user = user;
    this.bookmarkType = bookmarkType;
    this.foodShop = foodShop;
    this.foodRecord = foodRecord;
    this.post = post;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
  }
  
  // Compares all eight fields with Objects.equals, so user and the three target objects are
  // compared by their own equals methods, and a null matches only a null.
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
        UserBookMarked userBookMarked = (UserBookMarked) obj;
        return Objects.equals(getId(), userBookMarked.getId()) &&
                Objects.equals(getUser(), userBookMarked.getUser()) &&
                Objects.equals(getBookmarkType(), userBookMarked.getBookmarkType()) &&
                Objects.equals(getFoodShop(), userBookMarked.getFoodShop()) &&
                Objects.equals(getFoodRecord(), userBookMarked.getFoodRecord()) &&
                Objects.equals(getPost(), userBookMarked.getPost()) &&
                Objects.equals(getCreatedAt(), userBookMarked.getCreatedAt()) &&
                Objects.equals(getUpdatedAt(), userBookMarked.getUpdatedAt());
      }
  }
  
  @Override
   public int hashCode() {
    // Hashes the joined string forms of all eight fields; for justId("b") the text is "b" followed
    // by "null" seven times, and related objects contribute their toString output.
    return new StringBuilder()
      .append(getId())
      .append(getUser())
      .append(getBookmarkType())
      .append(getFoodShop())
      .append(getFoodRecord())
      .append(getPost())
      .append(getCreatedAt())
      .append(getUpdatedAt())
      .toString()
      .hashCode();
  }
  
  @Override
   public String toString() {
    return new StringBuilder()
      .append("UserBookMarked {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("user=" + String.valueOf(getUser()) + ", ")
      .append("bookmarkType=" + String.valueOf(getBookmarkType()) + ", ")
      .append("foodShop=" + String.valueOf(getFoodShop()) + ", ")
      .append("foodRecord=" + String.valueOf(getFoodRecord()) + ", ")
      .append("post=" + String.valueOf(getPost()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
      .append("updatedAt=" + String.valueOf(getUpdatedAt()))
      .append("}")
      .toString();
  }
  
  // Typed as BookmarkTypeStep, so the caller must supply bookmarkType and then createdAt before
  // any optional setter or build is visible.
  public static BookmarkTypeStep builder() {
      return new Builder();
  }
  
  /**
   * WARNING: Do not set ID when creating a new object. Leave this processing to
   * Amplify, which will ensure that a new, unique ID will be generated
   * for a new object.
   * To create a new UserBookMarked object, use the following method:
   * {@link UserBookMarked#builder()}
   * <p>
   * To create an object with new attributes and keeping the existing id:
   * UserBookMarked.justId(userBookMarked.getId())
   *   .copyOfBuilder()
   *   .field(value)
   *   .build();
   * @param id the id
   * @return a UserBookMarked instance
   */
  public static UserBookMarked justId(String id) {
    // Sets only the id; the seven other fields, required ones included, are null.
    return new UserBookMarked(
      id,
      null,
      null,
      null,
      null,
      null,
      null,
      null
    );
  }
  // Loads a CopyOfBuilder with every current value, including id, so build keeps this record's id
  // unless id is set again.
  public CopyOfBuilder copyOfBuilder() {
      return new CopyOfBuilder(id,
          user,
          bookmarkType,
          foodShop,
          foodRecord,
          post,
          createdAt,
          updatedAt);
  }
  // Returns the next required stage, CreatedAtStep, so bookmarkType must be set before createdAt.
  public interface BookmarkTypeStep {
    CreatedAtStep bookmarkType(Integer bookmarkType);
  }
      

  public interface CreatedAtStep {
    BuildStep createdAt(Temporal.DateTime createdAt);
  }
      

  // This stage is reached after both required values; every method here returns BuildStep again,
  // so optional fields can be set in any order.
  public interface BuildStep {
    UserBookMarked build();
    BuildStep id(String id);
    BuildStep updatedAt(Temporal.DateTime updatedAt);
    BuildStep user(User user);
    BuildStep foodShop(FoodShop foodShop);
    BuildStep foodRecord(FoodRecord foodRecord);
    BuildStep post(Post post);
  }
      

  // One mutable object serves as all three stages, and each setter returns this.
  public static class Builder implements BookmarkTypeStep, CreatedAtStep, BuildStep {
    private String id;
    private Integer bookmarkType;
    private Temporal.DateTime createdAt;
    private User user;
    private FoodShop foodShop;
    private FoodRecord foodRecord;
    private Post post;
    private Temporal.DateTime updatedAt;
    @Override
     public UserBookMarked build() {
        // When id was never set, a random UUID string is generated here, so two builds from one
        // builder without an id yield different ids.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new UserBookMarked(
          id,
          user,
          bookmarkType,
          foodShop,
          foodRecord,
          post,
          createdAt,
          updatedAt);
    }
    
    @Override
     public CreatedAtStep bookmarkType(Integer bookmarkType) {
        // Null is rejected at the step, since build makes no check of its own for this required
        // field.
        Objects.requireNonNull(bookmarkType);
        this.bookmarkType = bookmarkType;
        return this;
    }
    
    @Override
     public BuildStep createdAt(Temporal.DateTime createdAt) {
        // The same early null check applies to the other required field, createdAt.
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
     public BuildStep foodShop(FoodShop foodShop) {
        // The optional relation setters accept null and overwrite any earlier value; setting
        // foodShop leaves foodRecord and post as they were.
        this.foodShop = foodShop;
        return this;
    }
    
    @Override
     public BuildStep foodRecord(FoodRecord foodRecord) {
        this.foodRecord = foodRecord;
        return this;
    }
    
    @Override
     public BuildStep post(Post post) {
        this.post = post;
        return this;
    }
    
    @Override
     public BuildStep updatedAt(Temporal.DateTime updatedAt) {
        this.updatedAt = updatedAt;
        return this;
    }
    
    /** 
     * WARNING: You should know only what you are doing while giving an ID. This is especially useful when creating an object with a known ID for comparisons. 
     * @param id id
     * @return Current Builder instance, for fluent method chaining
     */
    @Override
    public BuildStep id(String id) {
        this.id = id;
        return this;
    }
  }
  

  // As an inner class, each instance keeps a reference to the record that created it, and its
  // private constructor makes copyOfBuilder the only way to get one.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, User user, Integer bookmarkType, FoodShop foodShop, FoodRecord foodRecord, Post post, Temporal.DateTime createdAt, Temporal.DateTime updatedAt) {
      // id is set before the chain; the chain must begin with bookmarkType and then createdAt,
      // because those setters return the stage types that expose the optional setters.
      super.id(id);
      super.bookmarkType(bookmarkType)
        .createdAt(createdAt)
        .user(user)
        .foodShop(foodShop)
        .foodRecord(foodRecord)
        .post(post)
        .updatedAt(updatedAt);
    }
    
    @Override
     public CopyOfBuilder bookmarkType(Integer bookmarkType) {
      // The cast succeeds because the inherited setter returns this; overriding keeps the
      // CopyOfBuilder type for chained calls.
      return (CopyOfBuilder) super.bookmarkType(bookmarkType);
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
     public CopyOfBuilder foodShop(FoodShop foodShop) {
      return (CopyOfBuilder) super.foodShop(foodShop);
    }
    
    @Override
     public CopyOfBuilder foodRecord(FoodRecord foodRecord) {
      return (CopyOfBuilder) super.foodRecord(foodRecord);
    }
    
    @Override
     public CopyOfBuilder post(Post post) {
      return (CopyOfBuilder) super.post(post);
    }
    
    @Override
     public CopyOfBuilder updatedAt(Temporal.DateTime updatedAt) {
      return (CopyOfBuilder) super.updatedAt(updatedAt);
    }
  }
  

}
