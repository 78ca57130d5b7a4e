/*
 * Immutable comment record that carries its shop and author as raw toshopId and userId strings,
 * plus an isLike flag and a nested Users object, and serves as the element type of
 * FoodShopCommentData. Unlike FoodShopComment, it does not implement Model and carries no
 * annotations. builder() starts a chain of step interfaces that forces id, toshopId, content,
 * userId, state and createdAt, in that order, before the optional fields and build().
 * copyOfBuilder() feeds every value back through the same checked setters to make an edited copy.
 * equals and hashCode cover all eleven fields, while toString is not overridden.
 */
package com.amplifyframework.datastore.generated.model;

import com.amplifyframework.core.model.temporal.Temporal;

import java.util.Objects;

/** This is an auto generated class representing the FoodShopComments type in your schema. */
public final class FoodShopComments {
  private final String id;
  private final String toshopId;
  private final String content;
  private final String userId;
  private final String userName;
  private final Integer state;
  private final Integer likeCount;
  private final Temporal.DateTime createdAt;
  private final Temporal.DateTime updatedAt;
  /**
   * isLike and user have no counterpart in FoodShopComment; both are optional and may be null.
   */
  private final Boolean isLike;
  private final Users user;
  public String getId() {
      return id;
  }
  
  public String getToshopId() {
      return toshopId;
  }
  
  public String getContent() {
      return content;
  }
  
  public String getUserId() {
      return userId;
  }
  
  public String getUserName() {
      return userName;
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
  
  public Boolean getIsLike() {
      return isLike;
  }
  
  public Users getUser() {
      return user;
  }
  
  /**
   * Private, reached only through Builder.build(), which passes the fields unchanged.
   */
  private FoodShopComments(String id, String toshopId, String content, String userId, String userName, Integer state, Integer likeCount, Temporal.DateTime createdAt, Temporal.DateTime updatedAt, Boolean isLike, Users user) {
    this.id = id;
    this.toshopId = toshopId;
    this.content = content;
    this.userId = userId;
    this.userName = userName;
    this.state = state;
    this.likeCount = likeCount;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
    this.isLike = isLike;
    this.user = user;
  }
  
  /**
   * All eleven fields must match by Objects.equals, with null equal to null, and the getClass
   * check matches only FoodShopComments.
   */
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      FoodShopComments foodShopComments = (FoodShopComments) obj;
      return Objects.equals(getId(), foodShopComments.getId()) &&
              Objects.equals(getToshopId(), foodShopComments.getToshopId()) &&
              Objects.equals(getContent(), foodShopComments.getContent()) &&
              Objects.equals(getUserId(), foodShopComments.getUserId()) &&
              Objects.equals(getUserName(), foodShopComments.getUserName()) &&
              Objects.equals(getState(), foodShopComments.getState()) &&
              Objects.equals(getLikeCount(), foodShopComments.getLikeCount()) &&
              Objects.equals(getCreatedAt(), foodShopComments.getCreatedAt()) &&
              Objects.equals(getUpdatedAt(), foodShopComments.getUpdatedAt()) &&
              Objects.equals(getIsLike(), foodShopComments.getIsLike()) &&
              Objects.equals(getUser(), foodShopComments.getUser());
      }
  }
  
  /**
   * Hashes the eleven fields' string forms joined in declaration order, with null written as
   * "null"; for example, id "c1", state 0 and all else null hash
   * "c1nullnullnullnull0nullnullnullnullnull".
   */
  @Override
   public int hashCode() {
    return new StringBuilder()
      .append(getId())
      .append(getToshopId())
      .append(getContent())
      .append(getUserId())
      .append(getUserName())
      .append(getState())
      .append(getLikeCount())
      .append(getCreatedAt())
      .append(getUpdatedAt())
      .append(getIsLike())
      .append(getUser())
      .toString()
      .hashCode();
  }
  
  /**
   * Returns the builder as IdStep, so the compiler requires id, toshopId, content, userId, state
   * and createdAt, each in turn, before build() can be called.
   */
  public static IdStep builder() {
      return new Builder();
  }
  
  /**
   * Copying needs all six required fields to be non-null, since CopyOfBuilder replays them through
   * the checked setters; otherwise this throws NullPointerException.
   */
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      toshopId,
      content,
      userId,
      userName,
      state,
      likeCount,
      createdAt,
      updatedAt,
      isLike,
      user);
  }
  public interface IdStep {
    ToshopIdStep id(String id);
  }
  

  public interface ToshopIdStep {
    ContentStep toshopId(String toshopId);
  }
  

  public interface ContentStep {
    UserIdStep content(String content);
  }
  

  public interface UserIdStep {
    StateStep userId(String userId);
  }
  

  public interface StateStep {
    CreatedAtStep state(Integer state);
  }
  

  public interface CreatedAtStep {
    BuildStep createdAt(Temporal.DateTime createdAt);
  }
  

  /**
   * Last step: setters for the five optional fields plus build(); each returns BuildStep, so they
   * can be set in any order or left out.
   */
  public interface BuildStep {
    FoodShopComments build();
    BuildStep userName(String userName);
    BuildStep likeCount(Integer likeCount);
    BuildStep updatedAt(Temporal.DateTime updatedAt);
    BuildStep isLike(Boolean isLike);
    BuildStep user(Users user);
  }
  

  /**
   * Public with a public no-argument constructor, so code that creates it directly can call
   * build() without the required steps and get null required fields.
   */
  public static class Builder implements IdStep, ToshopIdStep, ContentStep, UserIdStep, StateStep, CreatedAtStep, BuildStep {
    private String id;
    private String toshopId;
    private String content;
    private String userId;
    private String userName;
    private Integer state;
    private Integer likeCount;
    private Temporal.DateTime createdAt;
    private Temporal.DateTime updatedAt;
    private Boolean isLike;
    private Users user;
    public Builder() {
      
    }
    
    /**
     * Unlike FoodShopComment's builder, no id is generated here; the id comes only from id().
     */
    @Override
     public FoodShopComments build() {
        
        return new FoodShopComments(
          id,
          toshopId,
          content,
          userId,
          userName,
          state,
          likeCount,
          createdAt,
          updatedAt,
          isLike,
          user);
    }
    
    /**
     * Each required setter throws NullPointerException on null, then hands back the next step
     * type.
     */
    @Override
     public ToshopIdStep id(String id) {
        Objects.requireNonNull(id);
        this.id = id;
        return this;
    }
    
    @Override
     public ContentStep toshopId(String toshopId) {
        Objects.requireNonNull(toshopId);
        this.toshopId = toshopId;
        return this;
    }
    
    @Override
     public UserIdStep content(String content) {
        Objects.requireNonNull(content);
        this.content = content;
        return this;
    }
    
    @Override
     public StateStep userId(String userId) {
        Objects.requireNonNull(userId);
        this.userId = userId;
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
     * Optional setters accept null, which clears any earlier value.
     */
    @Override
     public BuildStep userName(String userName) {
        this.userName = userName;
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
   * Sets the required values first, in step order, then the optional ones; any null required value
   * makes the chain throw before the copy exists.
   */
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String toshopId, String content, String userId, String userName, Integer state, Integer likeCount, Temporal.DateTime createdAt, Temporal.DateTime updatedAt, Boolean isLike, Users user) {
      super.id(id)
        .toshopId(toshopId)
        .content(content)
        .userId(userId)
        .state(state)
        .createdAt(createdAt)
        .userName(userName)
        .likeCount(likeCount)
        .updatedAt(updatedAt)
        .isLike(isLike)
        .user(user);
    }
    
    /**
     * Each override returns CopyOfBuilder, so after copying, any field, required or not, can be
     * reset in any order; the cast holds because the parent setter returns this.
     */
    @Override
     public CopyOfBuilder id(String id) {
      return (CopyOfBuilder) super.id(id);
    }
    
    @Override
     public CopyOfBuilder toshopId(String toshopId) {
      return (CopyOfBuilder) super.toshopId(toshopId);
    }
    
    @Override
     public CopyOfBuilder content(String content) {
      return (CopyOfBuilder) super.content(content);
    }
    
    @Override
     public CopyOfBuilder userId(String userId) {
      return (CopyOfBuilder) super.userId(userId);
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
     public CopyOfBuilder userName(String userName) {
      return (CopyOfBuilder) super.userName(userName);
    }
    
    @Override
     public CopyOfBuilder likeCount(Integer likeCount) {
      return (CopyOfBuilder) super.likeCount(likeCount);
    }
    
    @Override
     public CopyOfBuilder updatedAt(Temporal.DateTime updatedAt) {
      return (CopyOfBuilder) super.updatedAt(updatedAt);
    }
    
    @Override
     public CopyOfBuilder isLike(Boolean isLike) {
      return (CopyOfBuilder) super.isLike(isLike);
    }
    
    @Override
     public CopyOfBuilder user(Users user) {
      return (CopyOfBuilder) super.user(user);
    }
  }
  
}
