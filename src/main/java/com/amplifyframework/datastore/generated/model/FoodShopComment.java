/*
 * Immutable record of a comment on a food shop, linked to a FoodShop through toshopId and to a
 * User through userId, and declared to the Amplify model layer by its annotations: two secondary
 * indexes ordered by createdAt, and auth rules granting create, read, update and delete to both
 * private and public callers. New instances come from builder(), whose step interfaces force
 * content, then state, then createdAt before the optional fields and build(); justId() makes a
 * bare reference holding only an id. copyOfBuilder() loads the stored values into a CopyOfBuilder
 * so a field can be changed and a new instance built. equals, hashCode and toString all cover the
 * same nine fields.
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

/** This is an auto generated class representing the FoodShopComment type in your schema. */
@Indexes({@Index(name = "shopCommentBytoshopId", fields = {"toshopId","createdAt"}), @Index(name = "shopCommentByuserId", fields = {"userId","createdAt"})})
@ModelConfig(pluralName = "FoodShopComments", authRules = {
  @AuthRule(allow = AuthStrategy.PRIVATE, operations = { ModelOperation.CREATE, ModelOperation.READ, ModelOperation.UPDATE, ModelOperation.DELETE }),
  @AuthRule(allow = AuthStrategy.PUBLIC, operations = { ModelOperation.CREATE, ModelOperation.READ, ModelOperation.UPDATE, ModelOperation.DELETE })
})
public final class FoodShopComment implements Model {
  // Query fields name stored columns, so FOOD_SHOP and USER point at the foreign-key columns
  // toshopId and userId given as targetName in the BelongsTo links below, not at the linked
  // objects.
  public static final QueryField ID = field("FoodShopComment", "id");
  public static final QueryField FOOD_SHOP = field("FoodShopComment", "toshopId");
  public static final QueryField CONTENT = field("FoodShopComment", "content");
  public static final QueryField USER_NAME = field("FoodShopComment", "userName");
  public static final QueryField USER = field("FoodShopComment", "userId");
  public static final QueryField STATE = field("FoodShopComment", "state");
  public static final QueryField LIKE_COUNT = field("FoodShopComment", "likeCount");
  public static final QueryField CREATED_AT = field("FoodShopComment", "createdAt");
  public static final QueryField UPDATED_AT = field("FoodShopComment", "updatedAt");
  // Both HasMany lists start as null and are not set by the constructor, the builders or
  // copyOfBuilder, and they take no part in equals, hashCode or toString.
  private final @ModelField(targetType="FoodShopReply") @HasMany(associatedWith = "shopComment", type = FoodShopReply.class) List<FoodShopReply> replys = null;
  private final @ModelField(targetType="FoodShopLike") @HasMany(associatedWith = "foodShop", type = FoodShopLike.class) List<FoodShopLike> likes = null;
  private final @ModelField(targetType="ID", isRequired = true) String id;
  // Kept in the toshopId column; the first index declared above is keyed on that column with
  // createdAt as its second field.
  private final @ModelField(targetType="FoodShop") @BelongsTo(targetName = "toshopId", type = FoodShop.class) FoodShop foodShop;
  private final @ModelField(targetType="String", isRequired = true) String content;
  private final @ModelField(targetType="String") String userName;
  private final @ModelField(targetType="User") @BelongsTo(targetName = "userId", type = User.class) User user;
  // Like content and createdAt, state is marked required, and the builder rejects null for all
  // three with NullPointerException.
  private final @ModelField(targetType="Int", isRequired = true) Integer state;
  private final @ModelField(targetType="Int") Integer likeCount;
  private final @ModelField(targetType="AWSDateTime", isRequired = true) Temporal.DateTime createdAt;
  private final @ModelField(targetType="AWSDateTime") Temporal.DateTime updatedAt;
  public String getId() {
      return id;
  }
  
  public FoodShop getFoodShop() {
      return foodShop;
  }
  
  public String getContent() {
      return content;
  }
  
  public String getUserName() {
      return userName;
  }
  
  public User getUser() {
      return user;
  }
  
  public Integer getState() {
      return state;
  }
  
  public Integer getLikeCount() {
      return likeCount;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  public List<FoodShopReply> getReplys() {
      return replys;
  }
  
  public List<FoodShopLike> getLikes() {
      return likes;
  }
  
  // Private, so instances come only from Builder.build() and justId(); it stores the references as
  // given, with no checks.
  private FoodShopComment(String id, FoodShop foodShop, String content, String userName, User user, Integer state, Integer likeCount, Temporal.DateTime createdAt, Temporal.DateTime updatedAt) {
    this.id = id;
    this.foodShop = foodShop;
    this.content = content;
    this.userName = userName;
    this.user = user;
    this.state = state;
    this.likeCount = likeCount;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
  }
  
  // Two comments are equal only when they are the same class and all nine fields match by
  // Objects.equals, so two nulls count as equal; the reply and like lists are ignored.
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      FoodShopComment foodShopComment = (FoodShopComment) obj;
      return Objects.equals(getId(), foodShopComment.getId()) &&
              Objects.equals(getFoodShop(), foodShopComment.getFoodShop()) &&
              Objects.equals(getContent(), foodShopComment.getContent()) &&
              Objects.equals(getUserName(), foodShopComment.getUserName()) &&
              Objects.equals(getUser(), foodShopComment.getUser()) &&
              Objects.equals(getState(), foodShopComment.getState()) &&
              Objects.equals(getLikeCount(), foodShopComment.getLikeCount()) &&
              Objects.equals(getCreatedAt(), foodShopComment.getCreatedAt()) &&
              Objects.equals(getUpdatedAt(), foodShopComment.getUpdatedAt());
      }
  }
  
  // Hashes the joined string forms of the nine fields, with null appended as the text "null"; for
  // example, id "c1" with every other field null hashes the string "c1" followed by eight "null"s.
  @Override
   public int hashCode() {
    return new StringBuilder()
      .append(getId())
      .append(getFoodShop())
      .append(getContent())
      .append(getUserName())
      .append(getUser())
      .append(getState())
      .append(getLikeCount())
      .append(getCreatedAt())
      .append(getUpdatedAt())
      .toString()
      .hashCode();
  }
  
  // The nested shop and user print through String.valueOf, which calls their own toString, so
  // their text appears inline here.
  @Override
   public String toString() {
    return new StringBuilder()
      .append("FoodShopComment {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("foodShop=" + String.valueOf(getFoodShop()) + ", ")
      .append("content=" + String.valueOf(getContent()) + ", ")
      .append("userName=" + String.valueOf(getUserName()) + ", ")
      .append("user=" + String.valueOf(getUser()) + ", ")
      .append("state=" + String.valueOf(getState()) + ", ")
      .append("likeCount=" + String.valueOf(getLikeCount()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
      .append("updatedAt=" + String.valueOf(getUpdatedAt()))
      .append("}")
      .toString();
  }
  
  // Returns the builder typed as its first step, so the compiler makes callers set content, state
  // and createdAt in that order before build() can be reached.
  public static ContentStep builder() {
      return new Builder();
  }
  
  /** 
   * Returns an instance of this model with only its ID populated.
   * @param id the id of the existing item this instance will represent
   * @return an instance of this model with only ID populated
   */
  public static FoodShopComment justId(String id) {
    // Every other field, including the required content, state and createdAt, is null here, so
    // calling copyOfBuilder() on such an instance throws NullPointerException from the builder's
    // content check.
    return new FoodShopComment(
      id,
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
  
  // Passes the current values into a new CopyOfBuilder; content, state and createdAt must be
  // non-null or the copy throws, and the HasMany lists are not carried over.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      foodShop,
      content,
      userName,
      user,
      state,
      likeCount,
      createdAt,
      updatedAt);
  }
  // Each required setter returns the next step type, and only BuildStep exposes build() and the
  // optional setters.
  public interface ContentStep {
    StateStep content(String content);
  }
  

  public interface StateStep {
    CreatedAtStep state(Integer state);
  }
  

  public interface CreatedAtStep {
    BuildStep createdAt(Temporal.DateTime createdAt);
  }
  

  // Reached after createdAt; id is optional here because build() supplies a random UUID when it is
  // unset.
  public interface BuildStep {
    FoodShopComment build();
    BuildStep id(String id);
    BuildStep foodShop(FoodShop foodShop);
    BuildStep userName(String userName);
    BuildStep user(User user);
    BuildStep likeCount(Integer likeCount);
    BuildStep updatedAt(Temporal.DateTime updatedAt);
  }
  

  // Builder has an implicit public constructor, so code that creates it directly can call build()
  // without running the required steps.
  public static class Builder implements ContentStep, StateStep, CreatedAtStep, BuildStep {
    private String id;
    private String content;
    private Integer state;
    private Temporal.DateTime createdAt;
    private FoodShop foodShop;
    private String userName;
    private User user;
    private Integer likeCount;
    private Temporal.DateTime updatedAt;
    @Override
     public FoodShopComment build() {
        // An explicit id, including one carried over by CopyOfBuilder, is kept; otherwise a new
        // random UUID string is made, so two builds without id() get different ids.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new FoodShopComment(
          id,
          foodShop,
          content,
          userName,
          user,
          state,
          likeCount,
          createdAt,
          updatedAt);
    }
    
    @Override
     public StateStep content(String content) {
        // Null fails here with NullPointerException, before anything is stored.
        Objects.requireNonNull(content);
        this.content = content;
        return this;
    }
    
    @Override
     public CreatedAtStep state(Integer state) {
        Objects.requireNonNull(state);
        this.state = state;
        return this;
    }
    
    @Override
     public BuildStep createdAt(Temporal.DateTime createdAt) {
        Objects.requireNonNull(createdAt);
        this.createdAt = createdAt;
        return this;
    }
    
    /**
     * Optional setters accept null and store it, so null clears an earlier value, and id(null)
     * makes build() generate a UUID.
     */
    @Override
     public BuildStep id(String id) {
        this.id = id;
        return this;
    }
    
    @Override
     public BuildStep foodShop(FoodShop foodShop) {
        this.foodShop = foodShop;
        return this;
    }
    
    @Override
     public BuildStep userName(String userName) {
        this.userName = userName;
        return this;
    }
    
    @Override
     public BuildStep user(User user) {
        this.user = user;
        return this;
    }
    
    @Override
     public BuildStep likeCount(Integer likeCount) {
        this.likeCount = likeCount;
        return this;
    }
    
    @Override
     public BuildStep updatedAt(Temporal.DateTime updatedAt) {
        this.updatedAt = updatedAt;
        return this;
    }
  }
  

  // Inner class tied to the instance it copies; its constructor sets id first, then replays each
  // value through the parent setters, which re-run the null checks on content, state and
  // createdAt.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, FoodShop foodShop, String content, String userName, User user, Integer state, Integer likeCount, Temporal.DateTime createdAt, Temporal.DateTime updatedAt) {
      super.id(id);
      super.content(content)
        .state(state)
        .createdAt(createdAt)
        .foodShop(foodShop)
        .userName(userName)
        .user(user)
        .likeCount(likeCount)
        .updatedAt(updatedAt);
    }
    
    /**
     * Overrides narrow the return type to CopyOfBuilder so edits can be chained in any order; the
     * cast holds because each parent setter returns this. id() is not overridden and still returns
     * BuildStep.
     */
    @Override
     public CopyOfBuilder content(String content) {
      return (CopyOfBuilder) super.content(content);
    }
    
    @Override
     public CopyOfBuilder state(Integer state) {
      return (CopyOfBuilder) super.state(state);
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
     public CopyOfBuilder userName(String userName) {
      return (CopyOfBuilder) super.userName(userName);
    }
    
    @Override
     public CopyOfBuilder user(User user) {
      return (CopyOfBuilder) super.user(user);
    }
    
    @Override
     public CopyOfBuilder likeCount(Integer likeCount) {
      return (CopyOfBuilder) super.likeCount(likeCount);
    }
    
    @Override
     public CopyOfBuilder updatedAt(Temporal.DateTime updatedAt) {
      return (CopyOfBuilder) super.updatedAt(updatedAt);
    }
  }
  
}
