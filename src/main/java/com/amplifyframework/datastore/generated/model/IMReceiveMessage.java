/*
 * Describes a received chat message as a DataStore model. QueryField constants name its fields for
 * query predicates, the annotations declare two secondary indexes and the access rules, and the
 * relation fields point at the chat, the users and the originating sent message. Instances come
 * from a staged Builder that requires sendMessageId, receiveTimes and createdAt in that order and
 * fills in a random UUID when no id is given; justId instead makes an instance holding only an id.
 * equals, hashCode, toString and copyOfBuilder all work on the same seven fields.
 */
package com.amplifyframework.datastore.generated.model;

import com.amplifyframework.core.model.AuthStrategy;
import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.ModelOperation;
import com.amplifyframework.core.model.annotations.AuthRule;
import com.amplifyframework.core.model.annotations.BelongsTo;
import com.amplifyframework.core.model.annotations.HasOne;
import com.amplifyframework.core.model.annotations.Index;
import com.amplifyframework.core.model.annotations.Indexes;
import com.amplifyframework.core.model.annotations.ModelConfig;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;
import com.amplifyframework.core.model.temporal.Temporal;

import core.support.model.defaults.ModelNameResolver;

import java.util.Objects;
import java.util.UUID;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

/**
 * IMMsgByChatIdAndUserId keys on chatId, then userId, then receiveTimes; IMMsgByChatId keys on
 * chatId, then receiveTimes. The auth rules grant create, read, update and delete to both private
 * and public access.
 */
@Indexes({@Index(fields = {"chatId","userId","receiveTimes"}, name = "IMMsgByChatIdAndUserId"), @Index(fields = {"chatId","receiveTimes"}, name = "IMMsgByChatId")})
@ModelConfig(authRules = {@AuthRule(allow = AuthStrategy.PRIVATE, operations = {ModelOperation.CREATE, ModelOperation.READ, ModelOperation.UPDATE, ModelOperation.DELETE}), @AuthRule(allow = AuthStrategy.PUBLIC, operations = {ModelOperation.CREATE, ModelOperation.READ, ModelOperation.UPDATE, ModelOperation.DELETE})}, pluralName = "IMReceiveMessages")
public final class IMReceiveMessage implements Model {
  // Each constant pairs the model name with a stored field name; note that CHAT maps to "chatId"
  // and USER to "userId", not to the relation objects.
  public static final QueryField ID = field("IMReceiveMessage", "id");
  public static final QueryField CHAT = field("IMReceiveMessage", "chatId");
  public static final QueryField FROMID = field("IMReceiveMessage", "fromId");
  public static final QueryField SEND_MESSAGE_ID = field("IMReceiveMessage", "sendMessageId");
  public static final QueryField IS_READ = field("IMReceiveMessage", "isRead");
  public static final QueryField USER = field("IMReceiveMessage", "userId");
  public static final QueryField RECEIVE_TIMES = field("IMReceiveMessage", "receiveTimes");
  public static final QueryField CREATED_AT = field("IMReceiveMessage", "createdAt");
  // The only field given an initializer; the constructor then overwrites it with whatever
  // sendMessage argument it receives.
  @HasOne(associatedWith = "id", type = IMSendMessage.class) @ModelField(targetType="IMSendMessage") private IMSendMessage sendMessage = null;
  @ModelField(targetType="ID", isRequired = true) private final String id;
  @ModelField(targetType="ID", isRequired = true) private String userId;
  // chat and chatId are kept as separate fields, and nothing here derives one from the other.
  @BelongsTo(targetName = "chatId", type = IMChat.class) @ModelField(targetType="IMChat") private final IMChat chat;
  @ModelField(targetType="ID", isRequired = true) private String title;
  @ModelField(targetType="ID", isRequired = true) private final String sendMessageId;
  @ModelField(targetType="ID", isRequired = true) private String createUserId;
  @ModelField(targetType="Boolean") private final Boolean isRead;
  // user and fromUser both declare userId as their target name.
  @BelongsTo(targetName = "userId", type = User.class) @ModelField(targetType="User") private final User user;
  @BelongsTo(targetName = "userId", type = User.class) @ModelField(targetType="User") private User fromUser;
  // Required, and the last key in both indexes.
  @ModelField(targetType="Int", isRequired = true) private final Integer receiveTimes;
  @ModelField(targetType="Int", isRequired = true) private Integer sendTimes;
  @ModelField(targetType="ACTIONTYPE", isRequired = true) private Integer actionType;
  @ModelField(targetType="CONTENTTYPE", isRequired = true) private Integer contentType;
  @ModelField(targetType="AWSDateTime", isRequired = true) private final Temporal.DateTime createdAt;
  @ModelField(targetType="CHAT", isRequired = true) private String chatId;
  @ModelField(targetType="ID", isRequired = true) private String notMainId;
  @ModelField(targetType="FROMID", isRequired = true) private String fromId;
  
  public Integer getActionType() {
      return actionType;
  }
  
  public IMChat getChat() {
      return chat;
  }
  
  public String getChatId() {
      return chatId;
  }
  
  public Integer getContentType() {
      return contentType;
  }
  
  public String getCreateUserId() {
      return createUserId;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public String getFromId() {
      return fromId;
  }
  
  public User getFromUser() {
      return fromUser;
  }
  
  @Override
  public String getId() {
      return id;
  }
  
  public Boolean getIsRead() {
      return isRead;
  }
  
  // Returns whatever ModelNameResolver.resolve gives for this instance, rather than a fixed
  // string.
  @Override
  public String getModelName() {
      return ModelNameResolver.resolve(this);
  }
  
  public String getNotMainId() {
      return notMainId;
  }
  
  public Integer getReceiveTimes() {
      return receiveTimes;
  }
  
  public IMSendMessage getSendMessage() {
      return sendMessage;
  }
  
  public String getSendMessageId() {
      return sendMessageId;
  }
  
  public Integer getSendTimes() {
      return sendTimes;
  }
  
  public String getTitle() {
      return title;
  }
  
  public User getUser() {
      return user;
  }
  
  public String getUserId() {
      return userId;
  }
  
  // The parameter order differs from the field order. build and justId pass their arguments by
  // position, so any change to this list must be mirrored in both calls.
  private IMReceiveMessage(String id, IMChat chat, String chatId, String userId, String notMainId, String sendMessageId, Boolean isRead, User user, User fromUser, Integer receiveTimes, Integer sendTimes, Integer actionType, Integer contentType, Temporal.DateTime createdAt, String createUserId, String title, IMSendMessage sendMessage, String fromId) {
    this.id = id;
    this.userId = userId;
    this.chat = chat;
    this.title = title;
    this.sendMessageId = sendMessageId;
    this.sendMessage = sendMessage;
    this.createUserId = createUserId;
    this.isRead = isRead;
    this.user = user;
    this.fromUser = fromUser;
    this.receiveTimes = receiveTimes;
    this.sendTimes = sendTimes;
    this.actionType = actionType;
    this.contentType = contentType;
    this.createdAt = createdAt;
    this.chatId = chatId;
    this.notMainId = notMainId;
    this.fromId = fromId;
  }
  
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      IMReceiveMessage imReceiveMessage = (IMReceiveMessage) obj;
      // Only id, chat, sendMessageId, isRead, user, receiveTimes and createdAt are compared. Two
      // messages that differ only in fields such as title, chatId or fromId compare equal.
      return Objects.equals(getId(), imReceiveMessage.getId()) &&
              Objects.equals(getChat(), imReceiveMessage.getChat()) &&
              Objects.equals(getSendMessageId(), imReceiveMessage.getSendMessageId()) &&
              Objects.equals(getIsRead(), imReceiveMessage.getIsRead()) &&
              Objects.equals(getUser(), imReceiveMessage.getUser()) &&
              Objects.equals(getReceiveTimes(), imReceiveMessage.getReceiveTimes()) &&
              Objects.equals(getCreatedAt(), imReceiveMessage.getCreatedAt());
      }
   }
  
  @Override
   public int hashCode() {
    // Hashes a string built from the same seven fields that equals uses, in the same order, so
    // equal messages get equal hashes.
    return new StringBuilder()
      .append(getId())
      .append(getChat())
      .append(getSendMessageId())
      .append(getIsRead())
      .append(getUser())
      .append(getReceiveTimes())
      .append(getCreatedAt())
      .toString()
      .hashCode();
   }
  
  @Override
   public String toString() {
    // String.valueOf renders an unset field as "null" instead of throwing.
    return new StringBuilder()
      .append("IMReceiveMessage {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("chat=" + String.valueOf(getChat()) + ", ")
      .append("sendMessageId=" + String.valueOf(getSendMessageId()) + ", ")
      .append("isRead=" + String.valueOf(getIsRead()) + ", ")
      .append("user=" + String.valueOf(getUser()) + ", ")
      .append("receiveTimes=" + String.valueOf(getReceiveTimes()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()))
      .append("}")
      .toString();
  }
  
  // Typed as SendMessageIdStep, so sendMessageId must come first. id can be set only after
  // createdAt, at the BuildStep.
  public static SendMessageIdStep builder() {
      return new Builder();
  }
  
  // Bypasses the builder, so every field except id is null, including required ones such as
  // sendMessageId. Calling copyOfBuilder on such an instance throws NullPointerException at the
  // sendMessageId step.
  public static IMReceiveMessage justId(String id) {
    return new IMReceiveMessage(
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
      null
    );
  }
  
  // Carries over id, chat, sendMessageId, isRead, user, receiveTimes and createdAt.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      chat,
      sendMessageId,
      isRead,
      user,
      receiveTimes,
      createdAt);
  }
  // The three step interfaces enforce the order sendMessageId, receiveTimes, createdAt; only then
  // is build reachable.
  public interface SendMessageIdStep {
    ReceiveTimesStep sendMessageId(String sendMessageId);
  }
  
  
  public interface ReceiveTimesStep {
    CreatedAtStep receiveTimes(Integer receiveTimes);
  }
  
  
  public interface CreatedAtStep {
    BuildStep createdAt(Temporal.DateTime createdAt);
  }
  
  
  // Every setter here is optional and returns BuildStep, so these can be called in any order; the
  // last value set wins.
  public interface BuildStep {
    IMReceiveMessage build();
    BuildStep chat(IMChat chat);
    BuildStep id(String id);
    BuildStep isRead(Boolean isRead);
    BuildStep user(User user);
  }
  
    public static class Builder implements SendMessageIdStep, ReceiveTimesStep, CreatedAtStep, BuildStep {
    private Integer actionType;
    private IMChat chat;
    private String chatId;
    private Integer contentType;
    private String createUserId;
    private Temporal.DateTime createdAt;
    private String formId;
    private User fromUser;
    private String id;
    private Boolean isRead;
    private String notMainId;
    private Integer receiveTimes;
    private IMSendMessage sendMessage;
    private String sendMessageId;
    private Integer sendTimes;
    private String title;
    private User user;
    private String userId;
    @Override
    public IMReceiveMessage build() {
        // A null id, whether it was never set or was set to null, becomes a fresh random UUID
        // string. Two builds from the same builder without an id therefore get different ids.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        
        // The arguments must line up with the constructor's parameter order; the last argument
        // fills the fromId field.
        return new IMReceiveMessage(
          id,
          chat,
          chatId,
          userId,
          notMainId,
          sendMessageId,
          isRead,
          user,
          fromUser,
          receiveTimes,
          sendTimes,
          actionType,
          contentType,
          createdAt,
          createUserId,
          title,
          sendMessage,
          formId);
    }
    
    @Override
    public BuildStep id(String id) {
        this.id = id;
        return this;
    }
    
    @Override
     public ReceiveTimesStep sendMessageId(String sendMessageId) {
        // Throws NullPointerException for a null value before the field changes.
        Objects.requireNonNull(sendMessageId);
        this.sendMessageId = sendMessageId;
        return this;
    }
    
    @Override
     public CreatedAtStep receiveTimes(Integer receiveTimes) {
        Objects.requireNonNull(receiveTimes);
        this.receiveTimes = receiveTimes;
        return this;
    }
    
    @Override
     public BuildStep createdAt(Temporal.DateTime createdAt) {
        Objects.requireNonNull(createdAt);
        this.createdAt = createdAt;
        return this;
    }
    
    /** 
     * @param chat 
     * @return Current Builder instance, for fluent method chaining
     */
    @Override
    public BuildStep chat(IMChat chat) {
        this.chat = chat;
        return this;
    }
    /** 
     * @param isRead 
     * @return Current Builder instance, for fluent method chaining
     */
    @Override
    public BuildStep isRead(Boolean isRead) {
        this.isRead = isRead;
        return this;
    }
    /** 
     * @param user 
     * @return Current Builder instance, for fluent method chaining
     */
    @Override
    public BuildStep user(User user) {
        this.user = user;
        return this;
    }
  }
  

  public final class CopyOfBuilder extends Builder {
    /**
     * id is set in a separate statement because id returns BuildStep, which has no sendMessageId.
     * The chain then walks the required steps in order, so their null checks run again on the
     * copied values.
     */
    private CopyOfBuilder(String id, IMChat chat, String sendMessageId, Boolean isRead, User user, Integer receiveTimes, Temporal.DateTime createdAt) {
      super.id(id);
      super.sendMessageId(sendMessageId)
        .receiveTimes(receiveTimes)
        .createdAt(createdAt)
        .chat(chat)
        .isRead(isRead)
        .user(user);
    }
    
    @Override
     public CopyOfBuilder sendMessageId(String sendMessageId) {
      // super returns this, so the cast always holds; the covariant return keeps later calls on
      // the copy builder.
      return (CopyOfBuilder) super.sendMessageId(sendMessageId);
    }
    
    @Override
     public CopyOfBuilder receiveTimes(Integer receiveTimes) {
      return (CopyOfBuilder) super.receiveTimes(receiveTimes);
    }
    
    @Override
     public CopyOfBuilder createdAt(Temporal.DateTime createdAt) {
      return (CopyOfBuilder) super.createdAt(createdAt);
    }
    
    @Override
     public CopyOfBuilder chat(IMChat chat) {
      return (CopyOfBuilder) super.chat(chat);
    }
    
    @Override
     public CopyOfBuilder isRead(Boolean isRead) {
      return (CopyOfBuilder) super.isRead(isRead);
    }
    
    @Override
     public CopyOfBuilder user(User user) {
      return (CopyOfBuilder) super.user(user);
    }
  }
  
}
