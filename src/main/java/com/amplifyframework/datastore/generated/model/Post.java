/*
 * Defines a Post model for Amplify DataStore whose fields are all final. Annotations describe its
 * schema fields, relations, auth rules and secondary indexes, and the QueryField constants let
 * callers build query predicates on those fields. Every instance comes through the private
 * constructor, which is reached in three ways: a staged builder that requires content, then
 * baseType, then createdAt before build is available; justId, for an id-only reference; or
 * copyOfBuilder, which loads every stored field into a builder so a changed copy can be built.
 * equals, hashCode and toString all cover the same thirteen stored fields and leave out the
 * comments and likes lists.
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

/** This is an auto generated class representing the Post type in your schema. */
@SuppressWarnings("all")
@ModelConfig(pluralName = "Posts", authRules = {
  @AuthRule(allow = AuthStrategy.PRIVATE, operations = { ModelOperation.CREATE, ModelOperation.READ, ModelOperation.UPDATE, ModelOperation.DELETE }),
  @AuthRule(allow = AuthStrategy.PUBLIC, operations = { ModelOperation.CREATE, ModelOperation.READ, ModelOperation.UPDATE, ModelOperation.DELETE })
})
@Indexes({
  // createdAt is the second field of both indexes, after userID in one and baseType in the other.
  // These are stored field names, so userID is the key that the user relation is written under.
  @Index(name = "postsByUserID", fields = {"userID","createdAt"}),
  @Index(name = "postsByDate", fields = {"baseType","createdAt"})
})
public final class Post implements Model {
  // Each constant pairs the model name Post with a stored field name and is used to build query
  // predicates. The stored names differ from the Java field names for relations, as USER shows.
  public static final QueryField ID = field("Post", "id");
  // USER names userID, the BelongsTo targetName of the user relation, so a predicate built on USER
  // matches the stored userID value.
  public static final QueryField USER = field("Post", "userID");
  public static final QueryField CONTENT = field("Post", "content");
  public static final QueryField BASE_TYPE = field("Post", "baseType");
  public static final QueryField CREATED_AT = field("Post", "createdAt");
  public static final QueryField UPDATED_AT = field("Post", "updatedAt");
  public static final QueryField SHARE_TYPE = field("Post", "shareType");
  // SHARE_USER, SHARE_FOOD_SHOP and SHARE_FOOD_RECORD all name the same shareId field, so a
  // predicate built from any of the three filters the same stored value.
  public static final QueryField SHARE_USER = field("Post", "shareId");
  public static final QueryField SHARE_FOOD_SHOP = field("Post", "shareId");
  public static final QueryField SHARE_FOOD_RECORD = field("Post", "shareId");
  public static final QueryField MEDIA = field("Post", "media");
  public static final QueryField LIKE_COUNT = field("Post", "likeCount");
  public static final QueryField COMMENT_COUNT = field("Post", "commentCount");
  private final @ModelField(targetType="ID", isRequired = true) String id;
  // The relation is stored as userID, the same name used by the postsByUserID index and the USER
  // constant.
  private final @ModelField(targetType="User") @BelongsTo(targetName = "userID", type = User.class) User user;
  private final @ModelField(targetType="String", isRequired = true) String content;
  private final @ModelField(targetType="String", isRequired = true) String baseType;
  private final @ModelField(targetType="AWSDateTime", isRequired = true) Temporal.DateTime createdAt;
  private final @ModelField(targetType="AWSDateTime") Temporal.DateTime updatedAt;
  private final @ModelField(targetType="Int") Integer shareType;
  // shareUser, shareFoodShop and shareFoodRecord all declare the targetName shareId, so the three
  // relations are stored under one key. shareType is a separate integer field.
  private final @ModelField(targetType="User") @BelongsTo(targetName = "shareId", type = User.class) User shareUser;
  private final @ModelField(targetType="FoodShop") @BelongsTo(targetName = "shareId", type = FoodShop.class) FoodShop shareFoodShop;
  private final @ModelField(targetType="FoodRecord") @BelongsTo(targetName = "shareId", type = FoodRecord.class) FoodRecord shareFoodRecord;
  // The builder and the constructor keep the caller's list reference rather than a copy, so later
  // changes to a list passed in show through getMedia.
  private final @ModelField(targetType="String") List<String> media;
  private final @ModelField(targetType="Int") Integer likeCount;
  private final @ModelField(targetType="Int") Integer commentCount;
  // Neither the constructor nor any builder takes this field, and equals, hashCode and toString
  // leave it out.
  private final @ModelField(targetType="PostComment") @HasMany(associatedWith = "replyTo", type = PostComment.class) List<PostComment> comments = null;
  private final @ModelField(targetType="PostLike") @HasMany(associatedWith = "message", type = PostLike.class) List<PostLike> likes = null;
  public String getId() {
      return id;
  }
  
  public User getUser() {
      return user;
  }
  
  public String getContent() {
      return content;
  }
  
  public String getBaseType() {
      return baseType;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  public Integer getShareType() {
      return shareType;
  }
  
  public User getShareUser() {
      return shareUser;
  }
  
  public FoodShop getShareFoodShop() {
      return shareFoodShop;
  }
  
  public FoodRecord getShareFoodRecord() {
      return shareFoodRecord;
  }
  
  public List<String> getMedia() {
      return media;
  }
  
  public Integer getLikeCount() {
      return likeCount;
  }
  
  public Integer getCommentCount() {
      return commentCount;
  }
  
  public List<PostComment> getComments() {
      return comments;
  }
  
  public List<PostLike> getLikes() {
      return likes;
  }
  
  // Private, so every instance comes from Builder.build or justId. It assigns values as given with
  // no null checks and leaves the required-field checks to the builder steps.
  private Post(String id, User user, String content, String baseType, Temporal.DateTime createdAt, Temporal.DateTime updatedAt, Integer shareType, User shareUser, FoodShop shareFoodShop, FoodRecord shareFoodRecord, List<String> media, Integer likeCount, Integer commentCount) {
    this.id = id;
    this.user = user;
    this.content = content;
    this.baseType = baseType;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
    this.shareType = shareType;
    this.shareUser = shareUser;
    this.shareFoodShop = shareFoodShop;
    this.shareFoodRecord = shareFoodRecord;
    this.media = media;
    this.likeCount = likeCount;
    this.commentCount = commentCount;
  }
  
  // Two posts are equal only if they have the same class and all thirteen stored fields match by
  // Objects.equals, which counts two nulls as equal. Related User, FoodShop and FoodRecord objects
  // are compared with their own equals.
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      Post post = (Post) obj;
      return Objects.equals(getId(), post.getId()) &&
              Objects.equals(getUser(), post.getUser()) &&
              Objects.equals(getContent(), post.getContent()) &&
              Objects.equals(getBaseType(), post.getBaseType()) &&
              Objects.equals(getCreatedAt(), post.getCreatedAt()) &&
              Objects.equals(getUpdatedAt(), post.getUpdatedAt()) &&
              Objects.equals(getShareType(), post.getShareType()) &&
              Objects.equals(getShareUser(), post.getShareUser()) &&
              Objects.equals(getShareFoodShop(), post.getShareFoodShop()) &&
              Objects.equals(getShareFoodRecord(), post.getShareFoodRecord()) &&
              Objects.equals(getMedia(), post.getMedia()) &&
              Objects.equals(getLikeCount(), post.getLikeCount()) &&
              Objects.equals(getCommentCount(), post.getCommentCount());
      }
   }
  
  // Hashes the concatenated string forms of the thirteen fields that equals compares, and
  // StringBuilder appends a null as the text null. For example, justId("a") hashes the string a
  // followed by twelve copies of null.
  @Override
   public int hashCode() {
    return new StringBuilder()
      .append(getId())
      .append(getUser())
      .append(getContent())
      .append(getBaseType())
      .append(getCreatedAt())
      .append(getUpdatedAt())
      .append(getShareType())
      .append(getShareUser())
      .append(getShareFoodShop())
      .append(getShareFoodRecord())
      .append(getMedia())
      .append(getLikeCount())
      .append(getCommentCount())
      .toString()
      .hashCode();
   }
  
  // Each field goes through String.valueOf, so a null shows as null and a related object is
  // printed by its own toString.
  @Override
   public String toString() {
    return new StringBuilder()
      .append("Post {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("user=" + String.valueOf(getUser()) + ", ")
      .append("content=" + String.valueOf(getContent()) + ", ")
      .append("baseType=" + String.valueOf(getBaseType()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
      .append("updatedAt=" + String.valueOf(getUpdatedAt()) + ", ")
      .append("shareType=" + String.valueOf(getShareType()) + ", ")
      .append("shareUser=" + String.valueOf(getShareUser()) + ", ")
      .append("shareFoodShop=" + String.valueOf(getShareFoodShop()) + ", ")
      .append("shareFoodRecord=" + String.valueOf(getShareFoodRecord()) + ", ")
      .append("media=" + String.valueOf(getMedia()) + ", ")
      .append("likeCount=" + String.valueOf(getLikeCount()) + ", ")
      .append("commentCount=" + String.valueOf(getCommentCount()))
      .append("}")
      .toString();
  }
  
  // The returned type exposes only content, so a caller must go through content, baseType and
  // createdAt before the optional setters and build can be reached.
  public static ContentStep builder() {
      return new Builder();
  }
  
  /** 
   * Returns an instance of this model with only its ID populated.
   * @param id the id of the existing item this instance will represent
   * @return an instance of this model with only ID populated
   */
  public static Post justId(String id) {
    // Every other field is null, including the required content, baseType and createdAt. Calling
    // copyOfBuilder on this instance therefore throws NullPointerException at the content step.
    return new Post(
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
      null
    );
  }
  
  // Seeds a builder with this post's current values, including its id, so build on the result
  // gives a post with the same id plus any changed fields. content, baseType and createdAt go
  // through the checking steps, so each must be non-null here.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      user,
      content,
      baseType,
      createdAt,
      updatedAt,
      shareType,
      shareUser,
      shareFoodShop,
      shareFoodRecord,
      media,
      likeCount,
      commentCount);
  }
  // First stage of the chain. Each stage's method returns the next stage, so the compiler rejects
  // a call to build before all three required fields have been supplied.
  public interface ContentStep {
    BaseTypeStep content(String content);
  }
  

  public interface BaseTypeStep {
    CreatedAtStep baseType(String baseType);
  }
  

  public interface CreatedAtStep {
    BuildStep createdAt(Temporal.DateTime createdAt);
  }
  

  // Final stage, reached only after createdAt. The optional setters return BuildStep so they can
  // be chained in any order, and id can be set here in place of a generated one.
  public interface BuildStep {
    Post build();
    BuildStep id(String id);
    BuildStep user(User user);
    BuildStep updatedAt(Temporal.DateTime updatedAt);
    BuildStep shareType(Integer shareType);
    BuildStep shareUser(User shareUser);
    BuildStep shareFoodShop(FoodShop shareFoodShop);
    BuildStep shareFoodRecord(FoodRecord shareFoodRecord);
    BuildStep media(List<String> media);
    BuildStep likeCount(Integer likeCount);
    BuildStep commentCount(Integer commentCount);
  }
  

  // A single mutable object implements all four stages and returns itself from each setter, so the
  // stage interfaces only narrow what the caller may call next. Its fields start null and keep the
  // last value set.
  public static class Builder implements ContentStep, BaseTypeStep, CreatedAtStep, BuildStep {
    private String id;
    private String content;
    private String baseType;
    private Temporal.DateTime createdAt;
    private User user;
    private Temporal.DateTime updatedAt;
    private Integer shareType;
    private User shareUser;
    private FoodShop shareFoodShop;
    private FoodRecord shareFoodRecord;
    private List<String> media;
    private Integer likeCount;
    private Integer commentCount;
    @Override
     public Post build() {
        // When no id was set, each call draws a fresh random UUID string, so calling build twice
        // on such a builder gives two posts with different ids. An id set through id or
        // copyOfBuilder is kept unchanged.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new Post(
          id,
          user,
          content,
          baseType,
          createdAt,
          updatedAt,
          shareType,
          shareUser,
          shareFoodShop,
          shareFoodRecord,
          media,
          likeCount,
          commentCount);
    }
    
    @Override
     public BaseTypeStep content(String content) {
        // A required field: a null throws NullPointerException here at once, because build and the
        // constructor do no checks of their own.
        Objects.requireNonNull(content);
        this.content = content;
        return this;
    }
    
    @Override
     public CreatedAtStep baseType(String baseType) {
        Objects.requireNonNull(baseType);
        this.baseType = baseType;
        return this;
    }
    
    @Override
     public BuildStep createdAt(Temporal.DateTime createdAt) {
        Objects.requireNonNull(createdAt);
        this.createdAt = createdAt;
        return this;
    }
    
    /**
     * Optional setters accept null, which clears any earlier value.
     */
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
    
    @Override
     public BuildStep shareType(Integer shareType) {
        this.shareType = shareType;
        return this;
    }
    
    @Override
     public BuildStep shareUser(User shareUser) {
        this.shareUser = shareUser;
        return this;
    }
    
    @Override
     public BuildStep shareFoodShop(FoodShop shareFoodShop) {
        this.shareFoodShop = shareFoodShop;
        return this;
    }
    
    @Override
     public BuildStep shareFoodRecord(FoodRecord shareFoodRecord) {
        this.shareFoodRecord = shareFoodRecord;
        return this;
    }
    
    @Override
     public BuildStep media(List<String> media) {
        this.media = media;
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
    
    /**
     * A null is allowed here and makes build generate a random UUID.
     */
    @Override
     public BuildStep id(String id) {
        this.id = id;
        return this;
    }
  }
  

  // An inner, non-static class with a private constructor, so it can only be created from an
  // existing Post's copyOfBuilder. id has no override, so calling it returns BuildStep, which
  // offers build and the optional setters but no longer content, baseType or createdAt.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, User user, String content, String baseType, Temporal.DateTime createdAt, Temporal.DateTime updatedAt, Integer shareType, User shareUser, FoodShop shareFoodShop, FoodRecord shareFoodRecord, List<String> media, Integer likeCount, Integer commentCount) {
      // The id is set first, through the BuildStep method, because the staged chain below starts
      // at content and has no id stage. Each step returns this, so every later call in the chain
      // dispatches to the overrides below.
      super.id(id);
      super.content(content)
        .baseType(baseType)
        .createdAt(createdAt)
        .user(user)
        .updatedAt(updatedAt)
        .shareType(shareType)
        .shareUser(shareUser)
        .shareFoodShop(shareFoodShop)
        .shareFoodRecord(shareFoodRecord)
        .media(media)
        .likeCount(likeCount)
        .commentCount(commentCount);
    }
    
    /**
     * Narrows the return type to CopyOfBuilder. The cast holds because Builder.content returns
     * this, which is a CopyOfBuilder here, so after any change the caller can still reach the
     * required setters such as baseType.
     */
    @Override
     public CopyOfBuilder content(String content) {
      return (CopyOfBuilder) super.content(content);
    }
    
    @Override
     public CopyOfBuilder baseType(String baseType) {
      return (CopyOfBuilder) super.baseType(baseType);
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
     public CopyOfBuilder updatedAt(Temporal.DateTime updatedAt) {
      return (CopyOfBuilder) super.updatedAt(updatedAt);
    }
    
    @Override
     public CopyOfBuilder shareType(Integer shareType) {
      return (CopyOfBuilder) super.shareType(shareType);
    }
    
    @Override
     public CopyOfBuilder shareUser(User shareUser) {
      return (CopyOfBuilder) super.shareUser(shareUser);
    }
    
    @Override
     public CopyOfBuilder shareFoodShop(FoodShop shareFoodShop) {
      return (CopyOfBuilder) super.shareFoodShop(shareFoodShop);
    }
    
    @Override
     public CopyOfBuilder shareFoodRecord(FoodRecord shareFoodRecord) {
      return (CopyOfBuilder) super.shareFoodRecord(shareFoodRecord);
    }
    
    @Override
     public CopyOfBuilder media(List<String> media) {
      return (CopyOfBuilder) super.media(media);
    }
    
    @Override
     public CopyOfBuilder likeCount(Integer likeCount) {
      return (CopyOfBuilder) super.likeCount(likeCount);
    }
    
    @Override
     public CopyOfBuilder commentCount(Integer commentCount) {
      return (CopyOfBuilder) super.commentCount(commentCount);
    }
  }
  
}
