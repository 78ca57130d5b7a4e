/*
 * Immutable DataStore model for one user's membership in one chat: it links a User and an IMChat
 * and records a pin flag, a state code, a join count and a creation time. The annotations declare
 * the indexes and auth rules, and the QueryField constants let callers build query predicates on
 * the stored columns. New instances come from a staged builder that runs builder(), then
 * joinTimes, then createdAt, then any optional setters, then build(), which fills in a random UUID
 * when no id was set. copyOfBuilder() seeds a fresh builder with an existing instance's values so
 * that a changed copy can be built.
 */
package com.amplifyframework.datastore.generated.model;

import com.amplifyframework.core.model.AuthStrategy;
import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.ModelOperation;
import com.amplifyframework.core.model.annotations.AuthRule;
import com.amplifyframework.core.model.annotations.BelongsTo;
import com.amplifyframework.core.model.annotations.Index;
import com.amplifyframework.core.model.annotations.ModelConfig;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;
import com.amplifyframework.core.model.temporal.Temporal;

import java.util.Objects;
import java.util.UUID;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

@Index(name = "undefined", fields = {"userId","chatId"})
@Index(name = "IMUserChatByChatId", fields = {"chatId","joinTimes"})
@Index(name = "IMUserChatByUserId", fields = {"userId","joinTimes"})
@ModelConfig(authRules = {
  @AuthRule(allow = AuthStrategy.PRIVATE, operations = { ModelOperation.CREATE, ModelOperation.READ, ModelOperation.UPDATE, ModelOperation.DELETE }),
  @AuthRule(allow = AuthStrategy.PUBLIC, operations = { ModelOperation.CREATE, ModelOperation.READ, ModelOperation.UPDATE, ModelOperation.DELETE })
}, pluralName = "IMUserChats")
public final class IMUserChat implements Model {
  // USER and CHAT point at the stored key columns userId and chatId, not at the object fields, so
  // predicates built from them compare ids.
  public static final QueryField ID = field("IMUserChat", "id");
  public static final QueryField USER = field("IMUserChat", "userId");
  public static final QueryField CHAT = field("IMUserChat", "chatId");
  public static final QueryField IS_TOP = field("IMUserChat", "isTop");
  public static final QueryField STATE = field("IMUserChat", "state");
  public static final QueryField JOIN_TIMES = field("IMUserChat", "joinTimes");
  public static final QueryField CREATED_AT = field("IMUserChat", "createdAt");
  private final @ModelField(targetType="ID", isRequired = true) String id;
  // BelongsTo ties each relation object to the userId or chatId key stored on this row; either may
  // be null, as in justId instances.
  private final @ModelField(targetType="User") @BelongsTo(targetName = "userId", type = User.class) User user;
  private final @ModelField(targetType="IMChat") @BelongsTo(targetName = "chatId", type = IMChat.class) IMChat chat;
  private final @ModelField(targetType="Boolean") Boolean isTop;
  private final @ModelField(targetType="Int") Integer state;
  // joinTimes and createdAt are required, and the builder enforces this with requireNonNull in its
  // first two stages; id is also required, but build() supplies one when it is absent.
  private final @ModelField(targetType="Int", isRequired = true) Integer joinTimes;
  private final @ModelField(targetType="AWSDateTime", isRequired = true) Temporal.DateTime createdAt;
  @Override
  public String getId() {
      return id;
  }
  
  @Override
  public String getModelName() {
      return Model.super.getModelName();
  }
  
  public User getUser() {
      return user;
  }
  
  public IMChat getChat() {
      return chat;
  }
  
  public Boolean getIsTop() {
      return isTop;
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
  
  // Private, so instances come only from justId and the builders; values are stored as given, with
  // no checks here.
  private IMUserChat(String id, User user, IMChat chat, Boolean isTop, Integer state, Integer joinTimes, Temporal.DateTime createdAt) {
    this.id = id;
    this.user = user;
    this.chat = chat;
    this.isTop = isTop;
    this.state = state;
    this.joinTimes = joinTimes;
    this.createdAt = createdAt;
  }
  
  // The getClass comparison means an object equals only an exact IMUserChat; every field is
  // compared null-safely, and user and chat use their own equals.
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      IMUserChat IMUserChat = (IMUserChat) obj;
      return Objects.equals(getId(), IMUserChat.getId()) &&
              Objects.equals(getUser(), IMUserChat.getUser()) &&
              Objects.equals(getChat(), IMUserChat.getChat()) &&
              Objects.equals(getIsTop(), IMUserChat.getIsTop()) &&
              Objects.equals(getState(), IMUserChat.getState()) &&
              Objects.equals(getJoinTimes(), IMUserChat.getJoinTimes()) &&
              Objects.equals(getCreatedAt(), IMUserChat.getCreatedAt());
      }
  }
  
  // Hashes the concatenated string forms of the same fields equals uses, with a null appending
  // "null"; id "a" with every other field null hashes "anullnullnullnullnullnull".
  @Override
   public int hashCode() {
    return new StringBuilder()
      .append(getId())
      .append(getUser())
      .append(getChat())
      .append(getIsTop())
      .append(getState())
      .append(getJoinTimes())
      .append(getCreatedAt())
      .toString()
      .hashCode();
  }
  
  @Override
   public String toString() {
    return new StringBuilder()
      .append("IMUserChat {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("user=" + String.valueOf(getUser()) + ", ")
      .append("chat=" + String.valueOf(getChat()) + ", ")
      .append("isTop=" + String.valueOf(getIsTop()) + ", ")
      .append("state=" + String.valueOf(getState()) + ", ")
      .append("joinTimes=" + String.valueOf(getJoinTimes()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()))
      .append("}")
      .toString();
  }
  
  // Only the first stage is exposed, so the types force joinTimes and then createdAt before
  // build() or any optional setter becomes reachable.
  public static JoinTimesStep builder() {
      return new Builder();
  }
  
  /** 
   * Returns an instance of this model with only its ID populated.
   * @param id the id of the existing item this instance will represent
   * @return an instance of this model with only ID populated
   */
  public static IMUserChat justId(String id) {
    // joinTimes and createdAt stay null here, so calling copyOfBuilder on such an instance throws
    // NullPointerException when it passes joinTimes through requireNonNull.
    return new IMUserChat(
      id,
      null,
      null,
      null,
      null,
      null,
      null
    );
  }
  
  // The id is carried over too, so build() keeps the same id; this instance is not changed.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      user,
      chat,
      isTop,
      state,
      joinTimes,
      createdAt);
  }
  public interface JoinTimesStep {
    CreatedAtStep joinTimes(Integer joinTimes);
  }
  

  public interface CreatedAtStep {
    BuildStep createdAt(Temporal.DateTime createdAt);
  }
  

  public interface BuildStep {
    IMUserChat build();
    BuildStep id(String id);
    BuildStep user(User user);
    BuildStep chat(IMChat chat);
    BuildStep isTop(Boolean isTop);
    BuildStep state(Integer state);
  }
  

  // One mutable object implements every stage, and each build() makes a new instance; reusing the
  // builder carries all earlier values forward.
  public static class Builder implements JoinTimesStep, CreatedAtStep, BuildStep {
    private String id;
    private User user;
    private IMChat chat;
    private Boolean isTop;
    private Integer state;
    private Integer joinTimes;
    private Temporal.DateTime createdAt;
    @Override
     public IMUserChat build() {
        // When id is unset, each build() call draws a new UUID, so two builds without an id get
        // different ids.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new IMUserChat(
          id,
          user,
          chat,
          isTop,
          state,
          joinTimes,
          createdAt);
    }
    
    @Override
     public CreatedAtStep joinTimes(Integer joinTimes) {
        Objects.requireNonNull(joinTimes);
        this.joinTimes = joinTimes;
        return this;
    }
    
    @Override
     public BuildStep createdAt(Temporal.DateTime createdAt) {
        Objects.requireNonNull(createdAt);
        this.createdAt = createdAt;
        return this;
    }
    
    @Override
     public BuildStep id(String id) {
        this.id = id;
        return this;
    }
    
    @Override
     public BuildStep user(User user) {
        this.user = user;
        return this;
    }
    
    @Override
     public BuildStep chat(IMChat chat) {
        this.chat = chat;
        return this;
    }
    
    @Override
     public BuildStep isTop(Boolean isTop) {
        this.isTop = isTop;
        return this;
    }
    
    @Override
     public BuildStep state(Integer state) {
        this.state = state;
        return this;
    }
  }
  

  // An inner, non-static class, so it can be created only through copyOfBuilder on an existing
  // instance; the overrides narrow the return type so chained calls stay on this type.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, User user, IMChat chat, Boolean isTop, Integer state, Integer joinTimes, Temporal.DateTime createdAt) {
      super.id(id);
      // joinTimes and createdAt go first because they return the stage types that lead to
      // BuildStep, where the optional setters live.
      super.joinTimes(joinTimes)
        .createdAt(createdAt)
        .user(user)
        .chat(chat)
        .isTop(isTop)
        .state(state);
    }
    
    @Override
     public CopyOfBuilder user(User user) {
      return (CopyOfBuilder) super.user(user);
    }
    
    @Override
     public CopyOfBuilder chat(IMChat chat) {
      return (CopyOfBuilder) super.chat(chat);
    }
    
    @Override
     public CopyOfBuilder isTop(Boolean isTop) {
      return (CopyOfBuilder) super.isTop(isTop);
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
  }
  

}
