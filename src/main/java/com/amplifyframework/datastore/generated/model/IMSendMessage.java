/*
 * Defines an immutable chat-message record for the Amplify DataStore. Its annotations give the
 * library the schema, an index on chatId and sendTimes, the access rules, and links to User, Post,
 * FoodShop and FoodRecord. Instances come only from the private constructor, which is reached
 * through builder(), justId or copyOfBuilder. builder() returns a staged builder whose step
 * interfaces force chatId, type, sendTimes and createdAt to be set, in that order, before build()
 * is reachable; the optional fields follow on the last step. copyOfBuilder seeds a builder with an
 * instance's values so an edited copy can be built, since every field but userId is final.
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

import java.util.Objects;
import java.util.UUID;

/**
 * Declares a secondary index keyed on chatId with sendTimes as its sort field, so the messages of
 * one chat can be queried in sendTimes order.
 */
@Index(name = "IMSendMsgByChatId", fields = {"chatId","sendTimes"})
@ModelConfig(pluralName = "IMSendMessages", authRules = {
  @AuthRule(allow = AuthStrategy.PRIVATE, operations = { ModelOperation.CREATE, ModelOperation.READ, ModelOperation.UPDATE, ModelOperation.DELETE }),
  @AuthRule(allow = AuthStrategy.PUBLIC, operations = { ModelOperation.CREATE, ModelOperation.READ, ModelOperation.UPDATE, ModelOperation.DELETE })
})
public final class IMSendMessage implements Model {
  // QueryField constants name the stored field that a predicate targets, and a constant's name
  // need not match that field; for example, USER targets userId, not a field called user.
  public static final QueryField ID = field("IMSendMessage", "id");
  public static final QueryField CHAT_ID = field("IMSendMessage", "chatId");
  public static final QueryField USER = field("IMSendMessage", "userId");
  public static final QueryField TYPE = field("IMSendMessage", "type");
  public static final QueryField MESSAGE = field("IMSendMessage", "message");
  public static final QueryField IMAGE = field("IMSendMessage", "image");
  public static final QueryField VOICE = field("IMSendMessage", "voice");
  public static final QueryField REPLY_ID = field("IMSendMessage", "replyId");
  public static final QueryField REPLY_STR = field("IMSendMessage", "replyStr");
  public static final QueryField SHARE_TYPE = field("IMSendMessage", "shareType");
  // SHARE_USER, SHARE_POST, SHARE_FOOD_SHOP and SHARE_FOOD_RECORD all target the same shareId
  // field, so a predicate built on any of them filters that one column.
  public static final QueryField SHARE_USER = field("IMSendMessage", "shareId");
  public static final QueryField SHARE_POST = field("IMSendMessage", "shareId");
  public static final QueryField SHARE_FOOD_SHOP = field("IMSendMessage", "shareId");
  public static final QueryField SHARE_FOOD_RECORD = field("IMSendMessage", "shareId");
  public static final QueryField SEND_TIMES = field("IMSendMessage", "sendTimes");
  public static final QueryField CREATED_AT = field("IMSendMessage", "createdAt");
  // isRequired marks fields the schema needs, but the constructor does not check them; the builder
  // rejects null for chatId, type, sendTimes and createdAt, and build() fills in id when it is
  // unset.
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="ID", isRequired = true) String chatId;
  // userId is the key column that the user relation below resolves through, as named by that
  // relation's BelongsTo targetName.
  private @ModelField(targetType="ID", isRequired = true) String userId;
  private final @ModelField(targetType="User") @BelongsTo(targetName = "userId", type = User.class) User user;
  private final @ModelField(targetType="Int", isRequired = true) Integer type;
  private final @ModelField(targetType="String") String message;
  private final @ModelField(targetType="String") String image;
  private final @ModelField(targetType="String") String voice;
  private final @ModelField(targetType="ID") String replyId;
  private final @ModelField(targetType="ID") String replyStr;
  private final @ModelField(targetType="Int") Integer shareType;
  // Each share relation is set by its own builder method, and nothing in this class ties which of
  // them is non-null to the value of shareType.
  private final @ModelField(targetType="User") @BelongsTo(targetName = "shareId", type = User.class) User shareUser;
  private final @ModelField(targetType="Post") @BelongsTo(targetName = "shareId", type = Post.class) Post sharePost;
  private final @ModelField(targetType="FoodShop") @BelongsTo(targetName = "shareId", type = FoodShop.class) FoodShop shareFoodShop;
  private final @ModelField(targetType="FoodRecord") @BelongsTo(targetName = "shareId", type = FoodRecord.class) FoodRecord shareFoodRecord;
  // sendTimes is the sort field of the IMSendMsgByChatId index declared on the class, so it must
  // be non-null for every built instance.
  private final @ModelField(targetType="Int", isRequired = true) Integer sendTimes;
  private final @ModelField(targetType="AWSDateTime", isRequired = true) Temporal.DateTime createdAt;
  @Override
  public String getId() {
      return id;
  }
  
  public String getChatId() {
      return chatId;
  }
  
  public String getUserId() {
      return userId;
  }
  
  public User getUser() {
      return user;
  }
  
  public Integer getType() {
      return type;
  }
  
  public String getMessage() {
      return message;
  }
  
  public String getImage() {
      return image;
  }
  
  public String getVoice() {
      return voice;
  }
  
  public String getReplyId() {
      return replyId;
  }
  
  public String getReplyStr() {
      return replyStr;
  }
  
  public Integer getShareType() {
      return shareType;
  }
  
  public User getShareUser() {
      return shareUser;
  }
  
  public Post getSharePost() {
      return sharePost;
  }
  
  public FoodShop getShareFoodShop() {
      return shareFoodShop;
  }
  
  public FoodRecord getShareFoodRecord() {
      return shareFoodRecord;
  }
  
  public Integer getSendTimes() {
      return sendTimes;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  @Override
  public String getModelName() {
      // Delegates to the default method of Model rather than returning a literal name.
      return Model.super.getModelName();
  }
  
  // Stores each argument as given, with no checks; the non-null rules live in the Builder step
  // methods, which is why justId can pass null for required fields.
  private IMSendMessage(String id, String chatId, String userId, User user, Integer type, String message, String image, String voice, String replyId, String replyStr, Integer shareType, User shareUser, Post sharePost, FoodShop shareFoodShop, FoodRecord shareFoodRecord, Integer sendTimes, Temporal.DateTime createdAt) {
    this.id = id;
    this.chatId = chatId;
    this.userId = userId;
    this.user = user;
    this.type = type;
    this.message = message;
    this.image = image;
    this.voice = voice;
    this.replyId = replyId;
    this.replyStr = replyStr;
    this.shareType = shareType;
    this.shareUser = shareUser;
    this.sharePost = sharePost;
    this.shareFoodShop = shareFoodShop;
    this.shareFoodRecord = shareFoodRecord;
    this.sendTimes = sendTimes;
    this.createdAt = createdAt;
  }
  
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      IMSendMessage imSendMessage = (IMSendMessage) obj;
      // Compares fields with the null-tolerant Objects.equals; hashCode below uses the same fields
      // in the same order, so equal instances hash alike, and a field added to one must be added
      // to the other.
      return Objects.equals(getId(), imSendMessage.getId()) &&
              Objects.equals(getChatId(), imSendMessage.getChatId()) &&
              Objects.equals(getUser(), imSendMessage.getUser()) &&
              Objects.equals(getType(), imSendMessage.getType()) &&
              Objects.equals(getMessage(), imSendMessage.getMessage()) &&
              Objects.equals(getImage(), imSendMessage.getImage()) &&
              Objects.equals(getVoice(), imSendMessage.getVoice()) &&
              Objects.equals(getReplyId(), imSendMessage.getReplyId()) &&
              Objects.equals(getReplyStr(), imSendMessage.getReplyStr()) &&
              Objects.equals(getShareType(), imSendMessage.getShareType()) &&
              Objects.equals(getShareUser(), imSendMessage.getShareUser()) &&
              Objects.equals(getSharePost(), imSendMessage.getSharePost()) &&
              Objects.equals(getShareFoodShop(), imSendMessage.getShareFoodShop()) &&
              Objects.equals(getShareFoodRecord(), imSendMessage.getShareFoodRecord()) &&
              Objects.equals(getSendTimes(), imSendMessage.getSendTimes()) &&
              Objects.equals(getCreatedAt(), imSendMessage.getCreatedAt());
      }
  }
  
  @Override
   public int hashCode() {
      // Joins the fields' string forms into one string and hashes it, with a null field appending
      // the text "null". For example, id "a" and chatId "c" with all else null give "ac" followed
      // by fourteen "null"s. The hash of user or sharePost therefore depends on those models'
      // toString output.
      return new StringBuilder()
        .append(getId())
        .append(getChatId())
        .append(getUser())
        .append(getType())
        .append(getMessage())
        .append(getImage())
        .append(getVoice())
        .append(getReplyId())
        .append(getReplyStr())
        .append(getShareType())
        .append(getShareUser())
        .append(getSharePost())
        .append(getShareFoodShop())
        .append(getShareFoodRecord())
        .append(getSendTimes())
        .append(getCreatedAt())
        .toString()
        .hashCode();
  }
  
  @Override
   public String toString() {
    // String.valueOf prints a null field as "null" instead of throwing, and nested models are
    // printed through their own toString.
    return new StringBuilder()
      .append("IMSendMessage {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("chatId=" + String.valueOf(getChatId()) + ", ")
      .append("user=" + String.valueOf(getUser()) + ", ")
      .append("type=" + String.valueOf(getType()) + ", ")
      .append("message=" + String.valueOf(getMessage()) + ", ")
      .append("image=" + String.valueOf(getImage()) + ", ")
      .append("voice=" + String.valueOf(getVoice()) + ", ")
      .append("replyId=" + String.valueOf(getReplyId()) + ", ")
      .append("replyStr=" + String.valueOf(getReplyStr()) + ", ")
      .append("shareType=" + String.valueOf(getShareType()) + ", ")
      .append("shareUser=" + String.valueOf(getShareUser()) + ", ")
      .append("sharePost=" + String.valueOf(getSharePost()) + ", ")
      .append("shareFoodShop=" + String.valueOf(getShareFoodShop()) + ", ")
      .append("shareFoodRecord=" + String.valueOf(getShareFoodRecord()) + ", ")
      .append("sendTimes=" + String.valueOf(getSendTimes()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()))
      .append("}")
      .toString();
  }
  
  // Returns the builder typed as its first step, so callers must pass chatId first; build() stays
  // out of reach until type, sendTimes and createdAt have followed.
  public static ChatIdStep builder() {
      return new Builder();
  }
  
  /**
   * Returns an instance of this model with only its ID populated.
   * @param id the id this instance will carry
   * @return an instance of this model with only ID populated
   */
  public static IMSendMessage justId(String id) {
    // Every field but id is null, including the required ones; calling copyOfBuilder on such an
    // instance throws NullPointerException at the chatId step.
    return new IMSendMessage(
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
      null
    );
  }
  
  // Passes the current values to CopyOfBuilder so only the changed fields need setting. id is
  // carried over, so build() keeps it rather than generating a new UUID. Each value goes through
  // the Builder setters, so chatId, type, sendTimes and createdAt must be non-null or this throws
  // NullPointerException.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      chatId,
      user,
      type,
      message,
      image,
      voice,
      replyId,
      replyStr,
      shareType,
      shareUser,
      sharePost,
      shareFoodShop,
      shareFoodRecord,
      sendTimes,
      createdAt);
  }
  // Step interfaces form a fixed chain, each exposing one setter whose return type is the next
  // step: ChatIdStep, TypeStep, SendTimesStep, CreatedAtStep, then BuildStep. The compiler
  // therefore rejects a chain that skips a required field.
  public interface ChatIdStep {
    TypeStep chatId(String chatId);
  }
  

  public interface TypeStep {
    SendTimesStep type(Integer type);
  }
  

  public interface ReplyIdStep {
    SendTimesStep replyId(String replyId);
  }
  

  public interface SendTimesStep {
    CreatedAtStep sendTimes(Integer sendTimes);
  }
  

  public interface CreatedAtStep {
    BuildStep createdAt(Temporal.DateTime createdAt);
  }
  

  // Last step, holding build() and the optional setters; each setter returns BuildStep, so they
  // chain in any order and may repeat, with the last value winning.
  public interface BuildStep {
    IMSendMessage build();
    BuildStep id(String id);
    BuildStep user(User user);
    BuildStep message(String message);
    BuildStep image(String image);
    BuildStep voice(String voice);
    BuildStep replyId(String replyId);
    BuildStep replyStr(String replyStr);
    BuildStep shareType(Integer shareType);
    BuildStep shareUser(User shareUser);
    BuildStep sharePost(Post sharePost);
    BuildStep shareFoodShop(FoodShop shareFoodShop);
    BuildStep shareFoodRecord(FoodRecord shareFoodRecord);
  }
  

  // One mutable object implements every step, so each setter stores its value and returns this,
  // typed as the next step. build() reads the current fields without clearing them, so a reused
  // builder carries earlier values into later builds.
  public static class Builder implements ChatIdStep, TypeStep, SendTimesStep, CreatedAtStep, BuildStep {
    private String id;
    private String chatId;
    private String userId;
    private User user;
    private Integer type;
    private String message;
    private String image;
    private String voice;
    private String replyId;
    private String replyStr;
    private Integer shareType;
    private User shareUser;
    private Post sharePost;
    private FoodShop shareFoodShop;
    private FoodRecord shareFoodRecord;
    private Integer sendTimes;
    private Temporal.DateTime createdAt;
    
    @Override
     public IMSendMessage build() {
        // A null id gets a random UUID string, so two builds from one builder with no id set get
        // different ids; an id given through id() or copyOfBuilder is kept.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new IMSendMessage(
          id,
          chatId,
          userId,
          user,
          type,
          message,
          image,
          voice,
          replyId,
          replyStr,
          shareType,
          shareUser,
          sharePost,
          shareFoodShop,
          shareFoodRecord,
          sendTimes,
          createdAt);
    }
    
    @Override
     public TypeStep chatId(String chatId) {
        // Throws NullPointerException here on null, so a missing required value fails at the step
        // that sets it rather than at build().
        Objects.requireNonNull(chatId);
        this.chatId = chatId;
        return this;
    }
    
    @Override
     public SendTimesStep type(Integer type) {
        Objects.requireNonNull(type);
        this.type = type;
        return this;
    }
    
    @Override
     public CreatedAtStep sendTimes(Integer sendTimes) {
        Objects.requireNonNull(sendTimes);
        this.sendTimes = sendTimes;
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
        // There is no null check; null is accepted, and build() then substitutes a UUID.
        this.id = id;
        return this;
    }
    
    @Override
     public BuildStep user(User user) {
        this.user = user;
        return this;
    }
    
    /**
     * Optional setters accept null, so a field can be left or reset to null before build().
     */
    @Override
     public BuildStep message(String message) {
        this.message = message;
        return this;
    }
    
    @Override
     public BuildStep image(String image) {
        this.image = image;
        return this;
    }
    
    @Override
     public BuildStep voice(String voice) {
        this.voice = voice;
        return this;
    }
    
    @Override
     public BuildStep replyId(String replyId) {
        this.replyId = replyId;
        return this;
    }
    
    @Override
     public BuildStep replyStr(String replyStr) {
        this.replyStr = replyStr;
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
     public BuildStep sharePost(Post sharePost) {
        this.sharePost = sharePost;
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
  }
  

  // This is a non-static inner class with a private constructor, so it is created only through
  // copyOfBuilder on an existing instance. The overrides narrow return types to CopyOfBuilder so
  // that, unlike with Builder, any field can be changed in any order; each cast holds because the
  // Builder method returns this.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String chatId, User user, Integer type, String message, String image, String voice, String replyId, String replyStr, Integer shareType, User shareUser, Post sharePost, FoodShop shareFoodShop, FoodRecord shareFoodRecord, Integer sendTimes, Temporal.DateTime createdAt) {
      // id is set apart because id() returns BuildStep, which offers no chatId, so the required
      // chain has to start fresh from chatId.
      super.id(id);
      // The chain follows the step order chatId, type, sendTimes, createdAt, because each step
      // type exposes only the next setter; the optional fields then follow on BuildStep.
      super.chatId(chatId)
        .type(type)
        .sendTimes(sendTimes)
        .createdAt(createdAt)
        .user(user)
        .message(message)
        .image(image)
        .voice(voice)
        .replyId(replyId)
        .replyStr(replyStr)
        .shareType(shareType)
        .shareUser(shareUser)
        .sharePost(sharePost)
        .shareFoodShop(shareFoodShop)
        .shareFoodRecord(shareFoodRecord);
    }
    
    @Override
     public CopyOfBuilder chatId(String chatId) {
      // This still runs the null check of Builder.chatId, so a copy cannot clear a required field;
      // type, sendTimes and createdAt below behave the same way.
      return (CopyOfBuilder) super.chatId(chatId);
    }
    
    @Override
     public CopyOfBuilder type(Integer type) {
      return (CopyOfBuilder) super.type(type);
    }
    
    @Override
     public CopyOfBuilder user(User user) {
      // Optional setters pass null through, so a copy can clear a relation or content field, for
      // example with shareFoodRecord(null).
      return (CopyOfBuilder) super.user(user);
    }
    
    @Override
     public CopyOfBuilder message(String message) {
      return (CopyOfBuilder) super.message(message);
    }
    
    @Override
     public CopyOfBuilder image(String image) {
      return (CopyOfBuilder) super.image(image);
    }
    
    @Override
     public CopyOfBuilder voice(String voice) {
      return (CopyOfBuilder) super.voice(voice);
    }
    
    @Override
     public CopyOfBuilder replyId(String replyId) {
      return (CopyOfBuilder) super.replyId(replyId);
    }
    
    @Override
     public CopyOfBuilder replyStr(String replyStr) {
      return (CopyOfBuilder) super.replyStr(replyStr);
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
     public CopyOfBuilder sharePost(Post sharePost) {
      return (CopyOfBuilder) super.sharePost(sharePost);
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
     public CopyOfBuilder sendTimes(Integer sendTimes) {
      // sendTimes(null) throws NullPointerException before the builder's value changes, leaving
      // the copied value in place.
      return (CopyOfBuilder) super.sendTimes(sendTimes);
    }
    
    @Override
     public CopyOfBuilder createdAt(Temporal.DateTime createdAt) {
      // createdAt keeps its non-null check, so every instance built from a copy has a createdAt.
      return (CopyOfBuilder) super.createdAt(createdAt);
    }
  }
  
}
