/*
 * Defines an immutable DataStore record that holds a chat id, two User relations (admin and user),
 * a required counter named times and a creation time. Query-field constants name the stored
 * columns for filters, and the class declares an index over userId and createdAt. A staged builder
 * requires chatId, times and createdAt in that order, each checked for null, before build() can be
 * reached, and adds a random UUID when no id was set. justId yields a reference that holds only an
 * id, and copyOfBuilder replays an instance's values into a builder for edits. Both private and
 * public access get every create, read, update and delete operation.
 */
package com.amplifyframework.datastore.generated.model;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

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

import core.support.model.defaults.ModelNameResolver;

import java.util.Objects;
import java.util.UUID;

/** This is an auto generated class representing the IMChatAdmin type in your schema. */
@SuppressWarnings("all")
@ModelConfig(pluralName = "IMChatAdmins", authRules = {
  @AuthRule(allow = AuthStrategy.PRIVATE, operations = { ModelOperation.CREATE, ModelOperation.READ, ModelOperation.UPDATE, ModelOperation.DELETE }),
  @AuthRule(allow = AuthStrategy.PUBLIC, operations = { ModelOperation.CREATE, ModelOperation.READ, ModelOperation.UPDATE, ModelOperation.DELETE })
})
@Index(name = "IMChatAdminByPuserId", fields = {"userId","createdAt"})
public final class IMChatAdmin implements Model {
  public static final QueryField ID = field("IMChatAdmin", "id");
  public static final QueryField CHAT_ID = field("IMChatAdmin", "chatId");
  // ADMIN and USER filter on the adminId and userId key columns behind the two User relations, not
  // on the nested objects.
  public static final QueryField ADMIN = field("IMChatAdmin", "adminId");
  public static final QueryField TYPE = field("IMChatAdmin", "type");
  public static final QueryField STATE = field("IMChatAdmin", "state");
  public static final QueryField USER = field("IMChatAdmin", "userId");
  public static final QueryField TIMES = field("IMChatAdmin", "times");
  public static final QueryField CREATED_AT = field("IMChatAdmin", "createdAt");
  
  @ModelField(targetType="ID", isRequired = true) private final String id;
  // chatId is stored as a plain required id string rather than as a relation field.
  @ModelField(targetType="ID", isRequired = true) private final String chatId;
  @BelongsTo(targetName = "adminId", type = User.class) @ModelField(targetType="User") private final User admin;
  @ModelField(targetType="Int") private final Integer type;
  @ModelField(targetType="Int") private final Integer state;
  // user is resolved through userId, the same key that leads the class's index together with
  // createdAt.
  @BelongsTo(targetName = "userId", type = User.class) @ModelField(targetType="User") private final User user;
  @ModelField(targetType="Int", isRequired = true) private final Integer times;
  @ModelField(targetType="AWSDateTime", isRequired = true) private final Temporal.DateTime createdAt;
  
  // Compares all eight fields with null-safe Objects.equals, including both User relations; the
  // getClass test makes objects of other classes unequal.
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      IMChatAdmin chatAdmin = (IMChatAdmin) obj;
      return Objects.equals(getId(), chatAdmin.getId()) &&
              Objects.equals(getChatId(), chatAdmin.getChatId()) &&
              Objects.equals(getAdmin(), chatAdmin.getAdmin()) &&
              Objects.equals(getType(), chatAdmin.getType()) &&
              Objects.equals(getState(), chatAdmin.getState()) &&
              Objects.equals(getUser(), chatAdmin.getUser()) &&
              Objects.equals(getTimes(), chatAdmin.getTimes()) &&
              Objects.equals(getCreatedAt(), chatAdmin.getCreatedAt());
      }
   }
  
  @Override
   public int hashCode() {
    // Hashes one string built from the same eight fields in the order equals uses; an instance
    // from justId("x") hashes "x" followed by seven "null" texts.
    return new StringBuilder()
      .append(getId())
      .append(getChatId())
      .append(getAdmin())
      .append(getType())
      .append(getState())
      .append(getUser())
      .append(getTimes())
      .append(getCreatedAt())
      .toString()
      .hashCode();
   }
  
  @Override
   public String toString() {
    return new StringBuilder()
      .append("IMChatAdmin {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("chatId=" + String.valueOf(getChatId()) + ", ")
      .append("admin=" + String.valueOf(getAdmin()) + ", ")
      .append("type=" + String.valueOf(getType()) + ", ")
      .append("state=" + String.valueOf(getState()) + ", ")
      .append("user=" + String.valueOf(getUser()) + ", ")
      .append("times=" + String.valueOf(getTimes()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()))
      .append("}")
      .toString();
  }
  
  // Returning ChatIdStep keeps the optional setters out of reach until chatId, times and createdAt
  // are given.
  public static ChatIdStep builder() {
      return new Builder();
  }
  
  /** 
   * Returns an instance of this model with only its ID populated.
   * @param id the id of the existing item this instance will represent
   * @return an instance of this model with only ID populated
   */
  public static IMChatAdmin justId(String id) {
    // The required chatId, times and createdAt stay null here, so copyOfBuilder on such an
    // instance throws NullPointerException at the chatId check.
    return new IMChatAdmin(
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
  
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      chatId,
      admin,
      type,
      state,
      user,
      times,
      createdAt);
  }
  public interface ChatIdStep {
    TimesStep chatId(String chatId);
  }
  

  public interface TimesStep {
    CreatedAtStep times(Integer times);
  }
  

  public interface CreatedAtStep {
    BuildStep createdAt(Temporal.DateTime createdAt);
  }
  

  public interface BuildStep {
    IMChatAdmin build();
    BuildStep id(String id);
    BuildStep admin(User admin);
    BuildStep type(Integer type);
    BuildStep state(Integer state);
    BuildStep user(User user);
  }
  

  // One mutable object serves every step, and each step returns this typed as the next interface.
  public static class Builder implements ChatIdStep, TimesStep, CreatedAtStep, BuildStep {
    private String id;
    private String chatId;
    private Integer times;
    private Temporal.DateTime createdAt;
    private User admin;
    private Integer type;
    private Integer state;
    private User user;
    public Builder() {
      
    }
    
    @Override
     public IMChatAdmin build() {
        // A UUID is drawn on each build when no id was set, so repeated builds get distinct ids.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new IMChatAdmin(
          id,
          chatId,
          admin,
          type,
          state,
          user,
          times,
          createdAt);
    }
    
    @Override
     public TimesStep chatId(String chatId) {
        // A null required value throws NullPointerException here, at its step, not later at
        // build().
        Objects.requireNonNull(chatId);
        this.chatId = chatId;
        return this;
    }
    
    @Override
     public CreatedAtStep times(Integer times) {
        Objects.requireNonNull(times);
        this.times = times;
        return this;
    }
    
    @Override
     public BuildStep createdAt(Temporal.DateTime createdAt) {
        Objects.requireNonNull(createdAt);
        this.createdAt = createdAt;
        return this;
    }
    
    /**
     * The optional setters accept null, and id(null) makes build() generate a UUID.
     */
    @Override
     public BuildStep id(String id) {
        this.id = id;
        return this;
    }
    
    @Override
     public BuildStep admin(User admin) {
        this.admin = admin;
        return this;
    }
    
    @Override
     public BuildStep type(Integer type) {
        this.type = type;
        return this;
    }
    
    @Override
     public BuildStep state(Integer state) {
        this.state = state;
        return this;
    }
    
    @Override
     public BuildStep user(User user) {
        this.user = user;
        return this;
    }
  }
  

  // Inner class with a private constructor, so it needs an existing IMChatAdmin and is made only
  // by copyOfBuilder. Its overrides return CopyOfBuilder so fields can be set in any order.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String chatId, User admin, Integer type, Integer state, User user, Integer times, Temporal.DateTime createdAt) {
      // id is set apart because the chain's static types must pass through chatId, times and
      // createdAt before the optional setters become available.
      super.id(id);
      super.chatId(chatId)
        .times(times)
        .createdAt(createdAt)
        .admin(admin)
        .type(type)
        .state(state)
        .user(user);
    }
    
    @Override
     public CopyOfBuilder chatId(String chatId) {
      // The cast holds because the inherited setter returns this.
      return (CopyOfBuilder) super.chatId(chatId);
    }
    
    @Override
     public CopyOfBuilder times(Integer times) {
      return (CopyOfBuilder) super.times(times);
    }
    
    @Override
     public CopyOfBuilder createdAt(Temporal.DateTime createdAt) {
      return (CopyOfBuilder) super.createdAt(createdAt);
    }
    
    @Override
     public CopyOfBuilder admin(User admin) {
      return (CopyOfBuilder) super.admin(admin);
    }
    
    @Override
     public CopyOfBuilder type(Integer type) {
      return (CopyOfBuilder) super.type(type);
    }
    
    @Override
     public CopyOfBuilder state(Integer state) {
      return (CopyOfBuilder) super.state(state);
    }
    
    @Override
     public CopyOfBuilder user(User user) {
      return (CopyOfBuilder) super.user(user);
    }
  }
  
  
  // Private and without checks; it stores the values passed by build() or justId as they are.
  private IMChatAdmin(String id, String chatId, User admin, Integer type, Integer state, User user, Integer times, Temporal.DateTime createdAt) {
    this.id = id;
    this.chatId = chatId;
    this.admin = admin;
    this.type = type;
    this.state = state;
    this.user = user;
    this.times = times;
    this.createdAt = createdAt;
  }
  
  @Override
  public String getId() {
      return id;
  }
  
  public String getChatId() {
      return chatId;
  }
  
  public User getAdmin() {
      return admin;
  }
  
  public Integer getType() {
      return type;
  }
  
  public Integer getState() {
      return state;
  }
  
  public User getUser() {
      return user;
  }
  
  public Integer getTimes() {
      return times;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  @Override
  public String getModelName() {
    return ModelNameResolver.resolve(this);
  }
  
}
