/*
 * Defines an immutable DataStore record for a chat. It includes query-field constants for filters,
 * annotated fields that map it to the schema, and a staged builder as the usual way to create one.
 * The builder's step interfaces force title, type, state and createdAt to be supplied in that
 * order, each checked for null, before build() can be reached; build() then fills in a random UUID
 * when no id was given. justId creates a reference that holds only an id, and copyOfBuilder
 * replays an existing instance's values into a builder so chosen fields can be changed. The class
 * annotations grant both private and public access every create, read, update and delete
 * operation.
 */
package com.amplifyframework.datastore.generated.model;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

import com.amplifyframework.core.model.AuthStrategy;
import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.ModelOperation;
import com.amplifyframework.core.model.annotations.AuthRule;
import com.amplifyframework.core.model.annotations.BelongsTo;
import com.amplifyframework.core.model.annotations.HasMany;
import com.amplifyframework.core.model.annotations.ModelConfig;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;
import com.amplifyframework.core.model.temporal.Temporal;

import core.support.model.defaults.ModelNameResolver;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

/** This is an auto generated class representing the IMChat type in your schema. */
@SuppressWarnings("all")
@ModelConfig(pluralName = "IMChats", authRules = {
  @AuthRule(allow = AuthStrategy.PRIVATE, operations = { ModelOperation.CREATE, ModelOperation.READ, ModelOperation.UPDATE, ModelOperation.DELETE }),
  @AuthRule(allow = AuthStrategy.PUBLIC, operations = { ModelOperation.CREATE, ModelOperation.READ, ModelOperation.UPDATE, ModelOperation.DELETE })
})
public final class IMChat implements Model {
  public static final QueryField ID = field("IMChat", "id");
  // USER filters on the stored createUserId key column rather than on the nested User object, so
  // predicates compare against that id string.
  public static final QueryField USER = field("IMChat", "createUserId");
  public static final QueryField TITLE = field("IMChat", "title");
  public static final QueryField IMAGE = field("IMChat", "image");
  public static final QueryField INTRODUCTION = field("IMChat", "introduction");
  public static final QueryField TYPE = field("IMChat", "type");
  public static final QueryField IS_PRO = field("IMChat", "isPro");
  public static final QueryField STATE = field("IMChat", "state");
  public static final QueryField USER_NUM = field("IMChat", "userNum");
  public static final QueryField CREATED_AT = field("IMChat", "createdAt");
  public static final QueryField UPDATED_AT = field("IMChat", "updatedAt");
  
  @ModelField(targetType="ID", isRequired = true) private final String id;
  @BelongsTo(targetName = "createUserId", type = User.class) @ModelField(targetType="User") private final User user;
  @ModelField(targetType="String", isRequired = true) private final String title;
  @ModelField(targetType="String") private final String image;
  // Unlike the other fields, createUserId is public and not final, so it can be assigned after
  // construction; equals, hashCode and toString do not include it.
  public @ModelField(targetType="ID", isRequired = true) String createUserId;
  @ModelField(targetType="String") private final String introduction;
  @ModelField(targetType = "Int", isRequired = true) private final Integer type;
  @ModelField(targetType="Boolean") private final Boolean isPro;
  @ModelField(targetType="Int", isRequired = true) private final Integer state;
  @ModelField(targetType="Int") private final Integer userNum;
  // userChat and receiveMessage link back through a field named chat, while sendMessage links
  // through chatId. None of the three lists is passed through the constructor, builder, equality
  // or copy code.
  @HasMany(associatedWith = "chat", type = IMUserChat.class) @ModelField(targetType="IMUserChat") private final List<IMUserChat> userChat = null;
  @HasMany(associatedWith = "chat", type = IMReceiveMessage.class) @ModelField(targetType="IMReceiveMessage") private final List<IMReceiveMessage> receiveMessage = null;
  @HasMany(associatedWith = "chatId", type = IMSendMessage.class) @ModelField(targetType="IMSendMessage") private final List<IMSendMessage> sendMessage = null;
  @ModelField(targetType="AWSDateTime", isRequired = true) private final Temporal.DateTime createdAt;
  @ModelField(targetType="AWSDateTime") private final Temporal.DateTime updatedAt;
  
  // Compares every persisted scalar field and the user relation with null-safe Objects.equals; the
  // getClass test makes any object of another class unequal.
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      IMChat chat = (IMChat) obj;
      return Objects.equals(getId(), chat.getId()) &&
              Objects.equals(getUser(), chat.getUser()) &&
              Objects.equals(getTitle(), chat.getTitle()) &&
              Objects.equals(getImage(), chat.getImage()) &&
              Objects.equals(getIntroduction(), chat.getIntroduction()) &&
              Objects.equals(getType(), chat.getType()) &&
              Objects.equals(getIsPro(), chat.getIsPro()) &&
              Objects.equals(getState(), chat.getState()) &&
              Objects.equals(getUserNum(), chat.getUserNum()) &&
              Objects.equals(getCreatedAt(), chat.getCreatedAt()) &&
              Objects.equals(getUpdatedAt(), chat.getUpdatedAt());
      }
   }
  
  @Override
   public int hashCode() {
    // Joins the fields that equals compares, in the same order, into one string and hashes it. A
    // null field contributes the text "null", so an instance from justId("a") hashes the string
    // "a" followed by ten copies of "null".
    return new StringBuilder()
      .append(getId())
      .append(getUser())
      .append(getTitle())
      .append(getImage())
      .append(getIntroduction())
      .append(getType())
      .append(getIsPro())
      .append(getState())
      .append(getUserNum())
      .append(getCreatedAt())
      .append(getUpdatedAt())
      .toString()
      .hashCode();
   }
  
  @Override
   public String toString() {
    return new StringBuilder()
      .append("IMChat {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("user=" + String.valueOf(getUser()) + ", ")
      .append("title=" + String.valueOf(getTitle()) + ", ")
      .append("image=" + String.valueOf(getImage()) + ", ")
      .append("introduction=" + String.valueOf(getIntroduction()) + ", ")
      .append("type=" + String.valueOf(getType()) + ", ")
      .append("isPro=" + String.valueOf(getIsPro()) + ", ")
      .append("state=" + String.valueOf(getState()) + ", ")
      .append("userNum=" + String.valueOf(getUserNum()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
      .append("updatedAt=" + String.valueOf(getUpdatedAt()))
      .append("}")
      .toString();
  }
  
  // Exposing only TitleStep keeps the optional setters out of reach until the four required steps
  // are done.
  public static TitleStep builder() {
      return new Builder();
  }
  
  /** 
   * Returns an instance of this model with only its ID populated.
   * @param id the id of the existing item this instance will represent
   * @return an instance of this model with only ID populated
   */
  public static IMChat justId(String id) {
    // Skips the builder, so the required title, type, state and createdAt are null here. Passing
    // such an instance to copyOfBuilder throws NullPointerException at the title check.
    return new IMChat(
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
      null
    );
  }
  
  public CopyOfBuilder copyOfBuilder() {
    // Passes the current values to CopyOfBuilder, whose constructor replays them through the
    // normal setters and their checks.
    return new CopyOfBuilder(id,
      user,
      title,
      image,
      introduction,
      type,
      isPro,
      state,
      userNum,
      createdAt,
      updatedAt);
  }
  public interface TitleStep {
    TypeStep title(String title);
  }
  

  public interface TypeStep {
    StateStep type(Integer type);
  }
  

  public interface StateStep {
    CreatedAtStep state(Integer state);
  }
  

  public interface CreatedAtStep {
    BuildStep createdAt(Temporal.DateTime createdAt);
  }
  

  public interface BuildStep {
    IMChat build();
    BuildStep id(String id);
    BuildStep user(User user);
    BuildStep image(String image);
    BuildStep introduction(String introduction);
    BuildStep isPro(Boolean isPro);
    BuildStep userNum(Integer userNum);
    BuildStep updatedAt(Temporal.DateTime updatedAt);
  }
  

  // One mutable object implements every step interface, and each step returns this typed as the
  // next interface, so the order is enforced only by declared return types.
  public static class Builder implements TitleStep, TypeStep, StateStep, CreatedAtStep, BuildStep {
    private String id;
    private Integer state;
    private Temporal.DateTime createdAt;
    private User user;
    private String title;
    private String image;
    private String introduction;
    private Boolean isPro;
    private Integer type;
    private String createUserId;
    private Integer userNum;
    private Temporal.DateTime updatedAt;
    public Builder() {
      
    }
    
    @Override
     public IMChat build() {
        // The id is generated at build time, so two builds from one builder without id() get
        // different random ids.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new IMChat(
          id,
          createUserId,
          user,
          title,
          image,
          introduction,
          type,
          isPro,
          state,
          userNum,
          createdAt,
          updatedAt);
    }
    
    @Override
     public TypeStep title(String title) {
        // requireNonNull throws NullPointerException at once, so a missing required value fails at
        // the step that received it rather than at build().
        Objects.requireNonNull(title);
        this.title = title;
        return this;
    }
    
    @Override
     public StateStep type(Integer type) {
        Objects.requireNonNull(type);
        this.type = type;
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
     * The optional setters accept null without checks; id(null) leads build() to generate a UUID.
     */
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
     public BuildStep image(String image) {
        this.image = image;
        return this;
    }
    
    @Override
     public BuildStep introduction(String introduction) {
        this.introduction = introduction;
        return this;
    }
    
    @Override
     public BuildStep isPro(Boolean isPro) {
        this.isPro = isPro;
        return this;
    }
    
    @Override
     public BuildStep userNum(Integer userNum) {
        this.userNum = userNum;
        return this;
    }
    
    @Override
     public BuildStep updatedAt(Temporal.DateTime updatedAt) {
        this.updatedAt = updatedAt;
        return this;
    }
  }
  

  // Declared as an inner (non-static) class with a private constructor, so it can only be created
  // through copyOfBuilder on an existing IMChat. Its overrides narrow each return type to
  // CopyOfBuilder, so any field can be changed in any order.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, User user, String title, String image, String introduction, Integer type, Boolean isPro, Integer state, Integer userNum, Temporal.DateTime createdAt, Temporal.DateTime updatedAt) {
      // id is set apart from the chain because the chain's static types follow the step order:
      // super.title returns TypeStep, which offers only type, and so on until createdAt yields
      // BuildStep.
      super.id(id);
      super.title(title)
        .type(type)
        .state(state)
        .createdAt(createdAt)
        .user(user)
        .image(image)
        .introduction(introduction)
        .isPro(isPro)
        .userNum(userNum)
        .updatedAt(updatedAt);
    }
    
    @Override
     public CopyOfBuilder title(String title) {
      // The cast holds because the inherited setter returns this, which is this CopyOfBuilder.
      return (CopyOfBuilder) super.title(title);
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
     public CopyOfBuilder createdAt(Temporal.DateTime createdAt) {
      return (CopyOfBuilder) super.createdAt(createdAt);
    }
    
    @Override
     public CopyOfBuilder user(User user) {
      return (CopyOfBuilder) super.user(user);
    }
    
    @Override
     public CopyOfBuilder image(String image) {
      return (CopyOfBuilder) super.image(image);
    }
    
    @Override
     public CopyOfBuilder introduction(String introduction) {
      return (CopyOfBuilder) super.introduction(introduction);
    }
    
    @Override
     public CopyOfBuilder isPro(Boolean isPro) {
      return (CopyOfBuilder) super.isPro(isPro);
    }
    
    @Override
     public CopyOfBuilder userNum(Integer userNum) {
      return (CopyOfBuilder) super.userNum(userNum);
    }
    
    @Override
     public CopyOfBuilder updatedAt(Temporal.DateTime updatedAt) {
      return (CopyOfBuilder) super.updatedAt(updatedAt);
    }
  }
  
  
  // Private, so instances come only from Builder.build and justId; it stores each argument as
  // given, without checks.
  private IMChat(String id, String createUserId, User user, String title, String image, String introduction, Integer type, Boolean isPro, Integer state, Integer userNum, Temporal.DateTime createdAt, Temporal.DateTime updatedAt) {
    this.id = id;
    this.user = user;
    this.title = title;
    this.image = image;
    this.createUserId = createUserId;
    this.introduction = introduction;
    this.type = type;
    this.isPro = isPro;
    this.state = state;
    this.userNum = userNum;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
  }
  
  @Override
  public String getId() {
      return id;
  }
  
  public User getUser() {
      return user;
  }
  
  public String getTitle() {
      return title;
  }
  
  public String getImage() {
      return image;
  }
  
  public String getIntroduction() {
      return introduction;
  }
  
  public Integer getType() {
      return type;
  }
  
  public Boolean getIsPro() {
      return isPro;
  }
  
  public Integer getState() {
      return state;
  }
  
  public Integer getUserNum() {
      return userNum;
  }
  
  public List<IMUserChat> getUserChat() {
      return userChat;
  }
  
  public List<IMReceiveMessage> getReceiveMessage() {
      return receiveMessage;
  }
  
  public List<IMSendMessage> getSendMessage() {
      return sendMessage;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  @Override
  public String getModelName() {
    return ModelNameResolver.resolve(this);
  }
  
  // Returns the createUserId key directly, without going through the user relation.
  public String getCreaUserId() {
    return createUserId;
  }
  
}
