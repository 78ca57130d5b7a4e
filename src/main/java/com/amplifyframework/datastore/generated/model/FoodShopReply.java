/*
 * Immutable data-store model for a reply linked to a FoodShopComment through commentId, carrying a
 * shop id, required text content, sender and recipient users, optional reply type, state and like
 * count, and timestamps. New instances come from a staged builder that takes toshopId, content and
 * createdAt in that order, and build assigns a random UUID id when none was set. copyOfBuilder
 * reseeds a CopyOfBuilder with current values for modified copies, and justId gives an id-only
 * instance. equals, hashCode and toString all work over the eleven constructor-set fields, and the
 * QueryField constants name the stored columns for predicates.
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

/** This is an auto generated class representing the FoodShopReply type in your schema. */
@Indexes({@Index(name = "shopReplyByCommentId", fields = {"commentId","createdAt"}),@Index(name = "shopReplyByfromUserId", fields = {"fromUserId","createdAt"})})
@ModelConfig(pluralName = "FoodShopReplies", authRules = {
  @AuthRule(allow = AuthStrategy.PRIVATE, operations = { ModelOperation.CREATE, ModelOperation.READ, ModelOperation.UPDATE, ModelOperation.DELETE }),
  @AuthRule(allow = AuthStrategy.PUBLIC, operations = { ModelOperation.CREATE, ModelOperation.READ, ModelOperation.UPDATE, ModelOperation.DELETE })
})
public final class FoodShopReply implements Model {
  // Relation constants point at key columns rather than field names: SHOP_COMMENT at "commentId",
  // FROM_USER at "fromUserId" and TO_USER at "toUserId".
  public static final QueryField ID = field("FoodShopReply", "id");
  public static final QueryField TOSHOP_ID = field("FoodShopReply", "toshopId");
  public static final QueryField SHOP_COMMENT = field("FoodShopReply", "commentId");
  public static final QueryField CONTENT = field("FoodShopReply", "content");
  public static final QueryField FROM_USER = field("FoodShopReply", "fromUserId");
  public static final QueryField REPLY_TYPE = field("FoodShopReply", "replyType");
  public static final QueryField TO_USER = field("FoodShopReply", "toUserId");
  public static final QueryField STATE = field("FoodShopReply", "state");
  public static final QueryField LIKE_COUNT = field("FoodShopReply", "likeCount");
  public static final QueryField CREATED_AT = field("FoodShopReply", "createdAt");
  public static final QueryField UPDATED_AT = field("FoodShopReply", "updatedAt");
  // Fields set by the constructor are final, so a changed reply is a new instance built through
  // copyOfBuilder or the builder.
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="ID", isRequired = true) String toshopId;
  // Held as a full FoodShopComment; the targetName "commentId" is the stored link column and also
  // leads the shopReplyByCommentId index with createdAt.
  private final @ModelField(targetType="FoodShopComment") @BelongsTo(targetName = "commentId", type = FoodShopComment.class) FoodShopComment shopComment;
  private final @ModelField(targetType="String", isRequired = true) String content;
  // fromUser and toUser both reference User through separate key columns, so one reply can name
  // two different users.
  private final @ModelField(targetType="User") @BelongsTo(targetName = "fromUserId", type = User.class) User fromUser;
  // replyType, state and likeCount are optional integers with no range check here; this class
  // stores them without interpreting their values.
  private final @ModelField(targetType="Int") Integer replyType;
  private final @ModelField(targetType="User") @BelongsTo(targetName = "toUserId", type = User.class) User toUser;
  private final @ModelField(targetType="Int") Integer state;
  private final @ModelField(targetType="FoodShopLike") @HasMany(associatedWith = "foodShop", type = FoodShopLike.class) List<FoodShopLike> likes = null;
  // likeCount is only a stored value set through the builder or copy builder; nothing in this
  // class recomputes it.
  private final @ModelField(targetType="Int") Integer likeCount;
  private final @ModelField(targetType="AWSDateTime", isRequired = true) Temporal.DateTime createdAt;
  private final @ModelField(targetType="AWSDateTime") Temporal.DateTime updatedAt;
  public String getId() {
      return id;
  }
  
  public String getToshopId() {
      return toshopId;
  }
  
  public FoodShopComment getShopComment() {
      return shopComment;
  }
  
  public String getContent() {
      return content;
  }
  
  public User getFromUser() {
      return fromUser;
  }
  
  public Integer getReplyType() {
      return replyType;
  }
  
  public User getToUser() {
      return toUser;
  }
  
  public Integer getState() {
      return state;
  }
  
  public List<FoodShopLike> getLikes() {
      return likes;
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
  
  // Private and takes eleven values, storing them without checks, which is how justId can pass
  // nulls for required fields.
  private FoodShopReply(String id, String toshopId, FoodShopComment shopComment, String content, User fromUser, Integer replyType, User toUser, Integer state, Integer likeCount, Temporal.DateTime createdAt, Temporal.DateTime updatedAt) {
    this.id = id;
    this.toshopId = toshopId;
    this.shopComment = shopComment;
    this.content = content;
    this.fromUser = fromUser;
    this.replyType = replyType;
    this.toUser = toUser;
    this.state = state;
    this.likeCount = likeCount;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
  }
  
  // Compares the eleven constructor-set fields with Objects.equals, so replies with the same id
  // but different content, users or timestamps are unequal.
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
      return true;
    } else if(obj == null || getClass() != obj.getClass()) {
      return false;
    } else {
      FoodShopReply foodShopReply = (FoodShopReply) obj;
      return Objects.equals(getId(), foodShopReply.getId()) &&
              Objects.equals(getToshopId(), foodShopReply.getToshopId()) &&
              Objects.equals(getShopComment(), foodShopReply.getShopComment()) &&
              Objects.equals(getContent(), foodShopReply.getContent()) &&
              Objects.equals(getFromUser(), foodShopReply.getFromUser()) &&
              Objects.equals(getReplyType(), foodShopReply.getReplyType()) &&
              Objects.equals(getToUser(), foodShopReply.getToUser()) &&
              Objects.equals(getState(), foodShopReply.getState()) &&
              Objects.equals(getLikeCount(), foodShopReply.getLikeCount()) &&
              Objects.equals(getCreatedAt(), foodShopReply.getCreatedAt()) &&
              Objects.equals(getUpdatedAt(), foodShopReply.getUpdatedAt());
    }
  }
  
  // Hashes the concatenated string forms of the same eleven fields; for example id "r1" with every
  // other field null hashes "r1" followed by ten "null" tokens.
  @Override
   public int hashCode() {
    return new StringBuilder()
      .append(getId())
      .append(getToshopId())
      .append(getShopComment())
      .append(getContent())
      .append(getFromUser())
      .append(getReplyType())
      .append(getToUser())
      .append(getState())
      .append(getLikeCount())
      .append(getCreatedAt())
      .append(getUpdatedAt())
      .toString()
      .hashCode();
  }
  
  // Related comment and users are rendered through their own toString, so their text appears
  // nested in the output.
  @Override
   public String toString() {
    return new StringBuilder()
      .append("FoodShopReply {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("toshopId=" + String.valueOf(getToshopId()) + ", ")
      .append("shopComment=" + String.valueOf(getShopComment()) + ", ")
      .append("content=" + String.valueOf(getContent()) + ", ")
      .append("fromUser=" + String.valueOf(getFromUser()) + ", ")
      .append("replyType=" + String.valueOf(getReplyType()) + ", ")
      .append("toUser=" + String.valueOf(getToUser()) + ", ")
      .append("state=" + String.valueOf(getState()) + ", ")
      .append("likeCount=" + String.valueOf(getLikeCount()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
      .append("updatedAt=" + String.valueOf(getUpdatedAt()))
      .append("}")
      .toString();
  }
  
  // The returned type exposes only toshopId, so the required values must be given as toshopId,
  // then content, then createdAt before build is reachable.
  public static ToshopIdStep builder() {
      return new Builder();
  }
  
  /** 
   * Returns an instance of the object with only its ID populated.
   * @param id the id of the existing item this instance will represent
   * @return an instance of this model with only ID populated
   */
  public static FoodShopReply justId(String id) {
    // Skips the builder, so toshopId, content and createdAt stay null; copyOfBuilder on such an
    // instance throws NullPointerException when the copy constructor calls the required setters.
    return new FoodShopReply(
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
      null
    );
  }
  
  // Seeds a copy builder with all current values, id included, so build keeps the same id unless
  // id is set again.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      toshopId,
      shopComment,
      content,
      fromUser,
      replyType,
      toUser,
      state,
      likeCount,
      createdAt,
      updatedAt);
  }
  // Each step returns the next, so the compiler rejects code that calls build before the three
  // required values are set.
  public interface ToshopIdStep {
    ContentStep toshopId(String toshopId);
  }
  

  public interface ContentStep {
    CreatedAtStep content(String content);
  }
  

  public interface CreatedAtStep {
    BuildStep createdAt(Temporal.DateTime createdAt);
  }
  

  // Final step: the optional setters and id may be called in any order and repeated, with the last
  // value kept.
  public interface BuildStep {
    FoodShopReply build();
    BuildStep id(String id);
    BuildStep shopComment(FoodShopComment shopComment);
    BuildStep fromUser(User fromUser);
    BuildStep replyType(Integer replyType);
    BuildStep toUser(User toUser);
    BuildStep state(Integer state);
    BuildStep likeCount(Integer likeCount);
    BuildStep updatedAt(Temporal.DateTime updatedAt);
  }
  

  // A single mutable object implements every step and each setter returns this, so moving between
  // steps never creates a new builder.
  public static class Builder implements ToshopIdStep, ContentStep, CreatedAtStep, BuildStep {
    private String id;
    private String toshopId;
    private String content;
    private Temporal.DateTime createdAt;
    private FoodShopComment shopComment;
    private User fromUser;
    private Integer replyType;
    private User toUser;
    private Integer state;
    private Integer likeCount;
    private Temporal.DateTime updatedAt;
    @Override
     public FoodShopReply build() {
        // A null id becomes a fresh random UUID string per build, so repeated builds without an id
        // give distinct ids.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new FoodShopReply(
          id,
          toshopId,
          shopComment,
          content,
          fromUser,
          replyType,
          toUser,
          state,
          likeCount,
          createdAt,
          updatedAt);
    }
    
    @Override
     public ContentStep toshopId(String toshopId) {
        // A null toshopId throws NullPointerException here, at the setter rather than at build.
        Objects.requireNonNull(toshopId);
        this.toshopId = toshopId;
        return this;
    }
    
    @Override
     public CreatedAtStep content(String content) {
        // Only null is rejected, so an empty string passes as content.
        Objects.requireNonNull(content);
        this.content = content;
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
        // Null is accepted and leads build to generate a UUID.
        this.id = id;
        return this;
    }
    
    @Override
     public BuildStep shopComment(FoodShopComment shopComment) {
        this.shopComment = shopComment;
        return this;
    }
    
    @Override
     public BuildStep fromUser(User fromUser) {
        this.fromUser = fromUser;
        return this;
    }
    
    @Override
     public BuildStep replyType(Integer replyType) {
        this.replyType = replyType;
        return this;
    }
    
    @Override
     public BuildStep toUser(User toUser) {
        this.toUser = toUser;
        return this;
    }
    
    @Override
     public BuildStep state(Integer state) {
        this.state = state;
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
  

  // Inner class bound to the instance that called copyOfBuilder; its constructor pushes that
  // instance's values through the parent setters.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String toshopId, FoodShopComment shopComment, String content, User fromUser, Integer replyType, User toUser, Integer state, Integer likeCount, Temporal.DateTime createdAt, Temporal.DateTime updatedAt) {
      // id is set on its own first because it is outside the staged chain; the chain then runs the
      // required setters before the optional ones, as the step types demand.
      super.id(id);
      super.toshopId(toshopId)
        .content(content)
        .createdAt(createdAt)
        .shopComment(shopComment)
        .fromUser(fromUser)
        .replyType(replyType)
        .toUser(toUser)
        .state(state)
        .likeCount(likeCount)
        .updatedAt(updatedAt);
    }
    
    /**
     * Each override only narrows the return type to CopyOfBuilder so chains stay on the copy
     * builder; the cast holds because the parent setter returns this.
     */
    @Override
     public CopyOfBuilder toshopId(String toshopId) {
      return (CopyOfBuilder) super.toshopId(toshopId);
    }
    
    @Override
     public CopyOfBuilder content(String content) {
      return (CopyOfBuilder) super.content(content);
    }
    
    @Override
     public CopyOfBuilder createdAt(Temporal.DateTime createdAt) {
      return (CopyOfBuilder) super.createdAt(createdAt);
    }
    
    @Override
     public CopyOfBuilder shopComment(FoodShopComment shopComment) {
      return (CopyOfBuilder) super.shopComment(shopComment);
    }
    
    @Override
     public CopyOfBuilder fromUser(User fromUser) {
      return (CopyOfBuilder) super.fromUser(fromUser);
    }
    
    @Override
     public CopyOfBuilder replyType(Integer replyType) {
      return (CopyOfBuilder) super.replyType(replyType);
    }
    
    @Override
     public CopyOfBuilder toUser(User toUser) {
      return (CopyOfBuilder) super.toUser(toUser);
    }
    
    @Override
     public CopyOfBuilder state(Integer state) {
      return (CopyOfBuilder) super.state(state);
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
