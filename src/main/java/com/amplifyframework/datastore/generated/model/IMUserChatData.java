/*
 * Plain value holder for a user-to-chat membership that keeps userId and chatId as strings instead
 * of relation objects and adds updatedAt. It neither implements Model nor carries model
 * annotations, and it has no justId or generated id. Its builder demands id, userId, chatId,
 * joinTimes, createdAt and updatedAt in that order, each checked for null, before build() or the
 * optional state setter can be reached. copyOfBuilder() replays an instance's values through the
 * same checks so that a changed copy can be built.
 */
package com.amplifyframework.datastore.generated.model;

import com.amplifyframework.core.model.temporal.Temporal;

import java.util.Objects;

public final class IMUserChatData {
  private final String id;
  private final String userId;
  private final String chatId;
  private final Integer state;
  private final Integer joinTimes;
  private final Temporal.DateTime createdAt;
  private final Temporal.DateTime updatedAt;
  public String getId() {
      return id;
  }
  
  public String getUserId() {
      return userId;
  }
  
  public String getChatId() {
      return chatId;
  }
  
  public Integer getState() {
      return state;
  }
  
  public Integer getJoinTimes() {
      return joinTimes;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  /**
   * Private, so instances come only from the builders; the non-null guarantees come from the
   * builder stages, not from here.
   */
  private IMUserChatData(String id, String userId, String chatId, Integer state, Integer joinTimes, Temporal.DateTime createdAt, Temporal.DateTime updatedAt) {
    this.id = id;
    this.userId = userId;
    this.chatId = chatId;
    this.state = state;
    this.joinTimes = joinTimes;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
  }
  
  /**
   * Only an exact IMUserChatData can be equal, and every field is compared null-safely with
   * Objects.equals.
   */
  @Override
  public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      IMUserChatData IMUserChatData = (IMUserChatData) obj;
      return Objects.equals(getId(), IMUserChatData.getId()) &&
              Objects.equals(getUserId(), IMUserChatData.getUserId()) &&
              Objects.equals(getChatId(), IMUserChatData.getChatId()) &&
              Objects.equals(getState(), IMUserChatData.getState()) &&
              Objects.equals(getJoinTimes(), IMUserChatData.getJoinTimes()) &&
              Objects.equals(getCreatedAt(), IMUserChatData.getCreatedAt()) &&
              Objects.equals(getUpdatedAt(), IMUserChatData.getUpdatedAt());
      }
  }
  
  /**
   * Hashes the concatenation of each field's string form, so the same fields that decide equals
   * decide the hash; a null appends "null".
   */
  @Override
  public int hashCode() {
    return new StringBuilder()
      .append(getId())
      .append(getUserId())
      .append(getChatId())
      .append(getState())
      .append(getJoinTimes())
      .append(getCreatedAt())
      .append(getUpdatedAt())
      .toString()
      .hashCode();
  }
  
  /**
   * Returns the first of six required stages; build() is reachable only after updatedAt.
   */
  public static IdStep builder() {
      return new Builder();
  }
  
  /**
   * Every value is copied, including id; state may be null, since only its setter skips the null
   * check.
   */
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      userId,
      chatId,
      state,
      joinTimes,
      createdAt,
      updatedAt);
  }
  /**
   * Each stage interface exposes one setter and returns the next stage, which fixes the order in
   * which the required values are set.
   */
  public interface IdStep {
    UserIdStep id(String id);
  }
  

  public interface UserIdStep {
    ChatIdStep userId(String userId);
  }
  

  public interface ChatIdStep {
    JoinTimesStep chatId(String chatId);
  }
  

  public interface JoinTimesStep {
    CreatedAtStep joinTimes(Integer joinTimes);
  }
  

  public interface CreatedAtStep {
    UpdatedAtStep createdAt(Temporal.DateTime createdAt);
  }
  

  public interface UpdatedAtStep {
    BuildStep updatedAt(Temporal.DateTime updatedAt);
  }
  

  public interface BuildStep {
    IMUserChatData build();
    BuildStep state(Integer state);
  }
  

  /**
   * One mutable object implements all stages, so the stage types alone enforce the order.
   */
  public static class Builder implements IdStep, UserIdStep, ChatIdStep, JoinTimesStep, CreatedAtStep, UpdatedAtStep, BuildStep {
    private String id;
    private String userId;
    private String chatId;
    private Integer state;
    private Integer joinTimes;
    private Temporal.DateTime createdAt;
    private Temporal.DateTime updatedAt;
    /**
     * No defaults are applied: the id must come from the caller, and the required fields are
     * already non-null once this stage is reached.
     */
    @Override
     public IMUserChatData build() {
        
        return new IMUserChatData(
          id,
          userId,
          chatId,
          state,
          joinTimes,
          createdAt,
          updatedAt);
    }
    
    @Override
     public UserIdStep id(String id) {
        // A null at any required stage throws NullPointerException right away, before build().
        Objects.requireNonNull(id);
        this.id = id;
        return this;
    }
    
    @Override
     public ChatIdStep userId(String userId) {
        Objects.requireNonNull(userId);
        this.userId = userId;
        return this;
    }
    
    @Override
     public JoinTimesStep chatId(String chatId) {
        Objects.requireNonNull(chatId);
        this.chatId = chatId;
        return this;
    }
    
    @Override
     public CreatedAtStep joinTimes(Integer joinTimes) {
        Objects.requireNonNull(joinTimes);
        this.joinTimes = joinTimes;
        return this;
    }
    
    @Override
     public UpdatedAtStep createdAt(Temporal.DateTime createdAt) {
        Objects.requireNonNull(createdAt);
        this.createdAt = createdAt;
        return this;
    }
    
    @Override
     public BuildStep updatedAt(Temporal.DateTime updatedAt) {
        Objects.requireNonNull(updatedAt);
        this.updatedAt = updatedAt;
        return this;
    }
    
    /**
     * state is optional and may be set to null or set again any number of times before build().
     */
    @Override
     public BuildStep state(Integer state) {
        this.state = state;
        return this;
    }
  }
  

  /**
   * An inner class, reachable only through copyOfBuilder on an instance; the overrides return
   * CopyOfBuilder so chained edits keep this type.
   */
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String userId, String chatId, Integer state, Integer joinTimes, Temporal.DateTime createdAt, Temporal.DateTime updatedAt) {
      // Replays the values in the same stage order as a normal build, so a copied instance passes
      // the same null checks.
      super.id(id)
        .userId(userId)
        .chatId(chatId)
        .joinTimes(joinTimes)
        .createdAt(createdAt)
        .updatedAt(updatedAt)
        .state(state);
    }
    
    @Override
     public CopyOfBuilder id(String id) {
      return (CopyOfBuilder) super.id(id);
    }
    
    @Override
     public CopyOfBuilder userId(String userId) {
      return (CopyOfBuilder) super.userId(userId);
    }
    
    @Override
     public CopyOfBuilder chatId(String chatId) {
      return (CopyOfBuilder) super.chatId(chatId);
    }
    
    @Override
     public CopyOfBuilder state(Integer state) {
      return (CopyOfBuilder) super.state(state);
    }
    
    @Override
     public CopyOfBuilder joinTimes(Integer joinTimes) {
      return (CopyOfBuilder) super.joinTimes(joinTimes);
    }
    
    @Override
     public CopyOfBuilder createdAt(Temporal.DateTime createdAt) {
      return (CopyOfBuilder) super.createdAt(createdAt);
    }
    
    @Override
     public CopyOfBuilder updatedAt(Temporal.DateTime updatedAt) {
      return (CopyOfBuilder) super.updatedAt(updatedAt);
    }
  }
  

}
