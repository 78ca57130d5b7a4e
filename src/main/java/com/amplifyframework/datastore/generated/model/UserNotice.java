/*
 * Defines an immutable notice record tied to two User references, with required integer codes for
 * action, content and a mini type, a read flag, two string identifiers, an integer timestamp and a
 * required creation time. The staged builder makes the caller supply the eight required values in
 * a fixed order, actionType through createdAt, before build and the optional id, user, fromUser
 * and updatedAt setters can be reached. Each required step throws NullPointerException on null,
 * and build substitutes a random UUID for a missing id. copyOfBuilder replays an existing instance
 * through the same setters so fields can be changed while the id is kept, and justId yields a
 * placeholder that holds only an id.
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

import core.support.model.defaults.ModelNameResolver;

import java.util.Objects;
import java.util.UUID;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

/** This is an auto generated class representing the UserNotice type in your schema. */
@SuppressWarnings("all")
@ModelConfig(pluralName = "UserNotices", authRules = {
  @AuthRule(allow = AuthStrategy.PRIVATE, operations = { ModelOperation.CREATE, ModelOperation.READ, ModelOperation.UPDATE, ModelOperation.DELETE }),
  @AuthRule(allow = AuthStrategy.PUBLIC, operations = { ModelOperation.CREATE, ModelOperation.READ, ModelOperation.UPDATE, ModelOperation.DELETE })
})
@Index(name = "undefined", fields = {"userId","noticeId"})
public final class UserNotice implements Model {
  // Query field handles name the stored keys; USER and FROM_USER point at the userId and fromId
  // columns that hold the two User relations, not at the object fields.
  public static final QueryField ID = field("UserNotice", "id");
  public static final QueryField USER = field("UserNotice", "userId");
  public static final QueryField FROM_USER = field("UserNotice", "fromId");
  public static final QueryField ACTION_TYPE = field("UserNotice", "actionType");
  public static final QueryField CONTENT_TYPE = field("UserNotice", "contentType");
  public static final QueryField MINI_TYPE = field("UserNotice", "miniType");
  public static final QueryField IS_READ = field("UserNotice", "isRead");
  public static final QueryField NOTICE_ID = field("UserNotice", "noticeId");
  public static final QueryField NOT_MAIN_ID = field("UserNotice", "notMainId");
  public static final QueryField TIME_STAMP = field("UserNotice", "timeStamp");
  public static final QueryField UPDATED_AT = field("UserNotice", "updatedAt");
  public static final QueryField CREATED_AT = field("UserNotice", "createdAt");
  private final @ModelField(targetType="ID", isRequired = true) String id;
  // The relation is stored under userId; the object field may be null, because the user setter is
  // optional.
  private final @ModelField(targetType="User") @BelongsTo(targetName = "userId", type = User.class) User user;
  private final @ModelField(targetType="User") @BelongsTo(targetName = "fromId", type = User.class) User fromUser;
  // The builder rejects null for these integer codes, but nothing in this class checks their
  // values or ranges.
  private final @ModelField(targetType="Int", isRequired = true) Integer actionType;
  private final @ModelField(targetType="Int", isRequired = true) Integer contentType;
  private final @ModelField(targetType="Int", isRequired = true) Integer miniType;
  private final @ModelField(targetType="Boolean", isRequired = true) Boolean isRead;
  private final @ModelField(targetType="ID", isRequired = true) String noticeId;
  private final @ModelField(targetType="ID", isRequired = true) String notMainId;
  // Kept as an Integer alongside the two Temporal.DateTime fields; this class neither derives it
  // from them nor checks it against them.
  private final @ModelField(targetType="Int", isRequired = true) Integer timeStamp;
  // The only time field without isRequired; it stays null unless updatedAt is called on the
  // builder.
  private final @ModelField(targetType="AWSDateTime") Temporal.DateTime updatedAt;
  private final @ModelField(targetType="AWSDateTime", isRequired = true) Temporal.DateTime createdAt;
  @Override
  public String getId() {
      return id;
  }
  
  public User getUser() {
      return user;
  }
  
  public User getFromUser() {
      return fromUser;
  }
  
  public Integer getActionType() {
      return actionType;
  }
  
  public Integer getContentType() {
      return contentType;
  }
  
  public Integer getMiniType() {
      return miniType;
  }
  
  public Boolean getIsRead() {
      return isRead;
  }
  
  public String getNoticeId() {
      return noticeId;
  }
  
  public String getNotMainId() {
      return notMainId;
  }
  
  public Integer getTimeStamp() {
      return timeStamp;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  @Override
  public String getModelName() {
      // The model name comes from ModelNameResolver rather than a fixed string.
      return ModelNameResolver.resolve(this);
  }
  
  // Private, so instances come only from Builder.build, justId or CopyOfBuilder; the arguments are
  // stored as given, with no checks.
  private UserNotice(String id, User user, User fromUser, Integer actionType, Integer contentType, Integer miniType, Boolean isRead, String noticeId, String notMainId, Integer timeStamp, Temporal.DateTime updatedAt, Temporal.DateTime createdAt) {
    this.id = id;
    this.user = user;
    this.fromUser = fromUser;
    this.actionType = actionType;
    this.contentType = contentType;
    this.miniType = miniType;
    this.isRead = isRead;
    this.noticeId = noticeId;
    this.notMainId = notMainId;
    this.timeStamp = timeStamp;
    this.updatedAt = updatedAt;
    this.createdAt = createdAt;
  }
  
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      UserNotice userNotice = (UserNotice) obj;
      // Compares all twelve fields through their getters with Objects.equals, so two nulls count
      // as equal, and a difference in any one field, isRead included, makes the notices unequal.
      return Objects.equals(getId(), userNotice.getId()) &&
              Objects.equals(getUser(), userNotice.getUser()) &&
              Objects.equals(getFromUser(), userNotice.getFromUser()) &&
              Objects.equals(getActionType(), userNotice.getActionType()) &&
              Objects.equals(getContentType(), userNotice.getContentType()) &&
              Objects.equals(getMiniType(), userNotice.getMiniType()) &&
              Objects.equals(getIsRead(), userNotice.getIsRead()) &&
              Objects.equals(getNoticeId(), userNotice.getNoticeId()) &&
              Objects.equals(getNotMainId(), userNotice.getNotMainId()) &&
              Objects.equals(getTimeStamp(), userNotice.getTimeStamp()) &&
              Objects.equals(getUpdatedAt(), userNotice.getUpdatedAt()) &&
              Objects.equals(getCreatedAt(), userNotice.getCreatedAt());
      }
  }
  
  @Override
   public int hashCode() {
    // Hashes the concatenated String.valueOf forms of all twelve fields in declaration order, and
    // a null field appends the text null; for example, id x with everything else null hashes the
    // string x followed by eleven copies of null.
    return new StringBuilder()
      .append(getId())
      .append(getUser())
      .append(getFromUser())
      .append(getActionType())
      .append(getContentType())
      .append(getMiniType())
      .append(getIsRead())
      .append(getNoticeId())
      .append(getNotMainId())
      .append(getTimeStamp())
      .append(getUpdatedAt())
      .append(getCreatedAt())
      .toString()
      .hashCode();
  }
  
  @Override
   public String toString() {
    return new StringBuilder()
      .append("UserNotice {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("user=" + String.valueOf(getUser()) + ", ")
      .append("fromUser=" + String.valueOf(getFromUser()) + ", ")
      .append("actionType=" + String.valueOf(getActionType()) + ", ")
      .append("contentType=" + String.valueOf(getContentType()) + ", ")
      .append("miniType=" + String.valueOf(getMiniType()) + ", ")
      .append("isRead=" + String.valueOf(getIsRead()) + ", ")
      .append("noticeId=" + String.valueOf(getNoticeId()) + ", ")
      .append("notMainId=" + String.valueOf(getNotMainId()) + ", ")
      .append("timeStamp=" + String.valueOf(getTimeStamp()) + ", ")
      .append("updatedAt=" + String.valueOf(getUpdatedAt()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()))
      .append("}")
      .toString();
  }
  
  // Returns the builder as ActionTypeStep, the first of eight stages; each stage's setter returns
  // the next stage's interface, so a caller cannot reach build without supplying every required
  // value.
  public static ActionTypeStep builder() {
      return new Builder();
  }
  
  /**
   * Convenience method to return an instance of the object with only its ID populated.
   * @param id the id of the existing item this instance will represent
   * @return an instance of this model with only ID populated
   */
  public static UserNotice justId(String id) {
    // All eleven other fields are null, including the required ones, so copyOfBuilder on such an
    // instance throws NullPointerException at the first replayed step, actionType.
    return new UserNotice(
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
    // Carries the current id into the copy, so build keeps it instead of generating a UUID.
    return new CopyOfBuilder(id,
      user,
      fromUser,
      actionType,
      contentType,
      miniType,
      isRead,
      noticeId,
      notMainId,
      timeStamp,
      updatedAt,
      createdAt);
  }
  // The stages follow the required fields in declaration order and end at CreatedAtStep, whose
  // setter returns BuildStep.
  public interface ActionTypeStep {
    ContentTypeStep actionType(Integer actionType);
  }
  

  public interface ContentTypeStep {
    MiniTypeStep contentType(Integer contentType);
  }
  

  public interface MiniTypeStep {
    IsReadStep miniType(Integer miniType);
  }
  

  public interface IsReadStep {
    NoticeIdStep isRead(Boolean isRead);
  }
  

  public interface NoticeIdStep {
    NotMainIdStep noticeId(String noticeId);
  }
  

  public interface NotMainIdStep {
    TimeStampStep notMainId(String notMainId);
  }
  

  public interface TimeStampStep {
    CreatedAtStep timeStamp(Integer timeStamp);
  }
  

  public interface CreatedAtStep {
    BuildStep createdAt(Temporal.DateTime createdAt);
  }
  

  // Final stage: build plus setters for the four values a caller may leave out; id is among them
  // because build generates one when it is absent.
  public interface BuildStep {
    UserNotice build();
    BuildStep id(String id);
    BuildStep user(User user);
    BuildStep fromUser(User fromUser);
    BuildStep updatedAt(Temporal.DateTime updatedAt);
  }
  

  // One class implements every stage, so each setter returns this; the stage interfaces only
  // restrict which call the compiler allows next.
  public static class Builder implements ActionTypeStep, ContentTypeStep, MiniTypeStep, IsReadStep, NoticeIdStep, NotMainIdStep, TimeStampStep, CreatedAtStep, BuildStep {
    private String id;
    private Integer actionType;
    private Integer contentType;
    private Integer miniType;
    private Boolean isRead;
    private String noticeId;
    private String notMainId;
    private Integer timeStamp;
    private Temporal.DateTime createdAt;
    private User user;
    private User fromUser;
    private Temporal.DateTime updatedAt;
    @Override
     public UserNotice build() {
        // A null id becomes a fresh random UUID string, while an id set through id or carried over
        // by CopyOfBuilder is kept.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new UserNotice(
          id,
          user,
          fromUser,
          actionType,
          contentType,
          miniType,
          isRead,
          noticeId,
          notMainId,
          timeStamp,
          updatedAt,
          createdAt);
    }
    
    @Override
     public ContentTypeStep actionType(Integer actionType) {
        // Each required setter throws NullPointerException on null before storing, so values from
        // earlier steps in a failed chain remain set on this builder.
        Objects.requireNonNull(actionType);
        this.actionType = actionType;
        return this;
    }
    
    @Override
     public MiniTypeStep contentType(Integer contentType) {
        Objects.requireNonNull(contentType);
        this.contentType = contentType;
        return this;
    }
    
    @Override
     public IsReadStep miniType(Integer miniType) {
        Objects.requireNonNull(miniType);
        this.miniType = miniType;
        return this;
    }
    
    @Override
     public NoticeIdStep isRead(Boolean isRead) {
        Objects.requireNonNull(isRead);
        this.isRead = isRead;
        return this;
    }
    
    @Override
     public NotMainIdStep noticeId(String noticeId) {
        Objects.requireNonNull(noticeId);
        this.noticeId = noticeId;
        return this;
    }
    
    @Override
     public TimeStampStep notMainId(String notMainId) {
        Objects.requireNonNull(notMainId);
        this.notMainId = notMainId;
        return this;
    }
    
    @Override
     public CreatedAtStep timeStamp(Integer timeStamp) {
        Objects.requireNonNull(timeStamp);
        this.timeStamp = timeStamp;
        return this;
    }
    
    @Override
     public BuildStep createdAt(Temporal.DateTime createdAt) {
        Objects.requireNonNull(createdAt);
        this.createdAt = createdAt;
        return this;
    }
    
    /**
     * The optional setters accept null and perform no check.
     */
    @Override
     public BuildStep user(User user) {
        this.user = user;
        return this;
    }
    
    @Override
     public BuildStep fromUser(User fromUser) {
        this.fromUser = fromUser;
        return this;
    }
    
    @Override
     public BuildStep updatedAt(Temporal.DateTime updatedAt) {
        this.updatedAt = updatedAt;
        return this;
    }
    
    /**
     * @param id id
     * @return Current Builder instance, for fluent method chaining
     */
    @Override
    public BuildStep id(String id) {
        this.id = id;
        return this;
    }
  }
  

  // Inner class created by copyOfBuilder; its overrides return CopyOfBuilder so chained edits keep
  // this type, and each cast holds because the superclass setter returns this.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, User user, User fromUser, Integer actionType, Integer contentType, Integer miniType, Boolean isRead, String noticeId, String notMainId, Integer timeStamp, Temporal.DateTime updatedAt, Temporal.DateTime createdAt) {
      // id is set first, outside the staged chain; the chain then replays the required values in
      // stage order and the optional ones after, so a null required value stops construction at
      // that step.
      super.id(id);
      super.actionType(actionType)
        .contentType(contentType)
        .miniType(miniType)
        .isRead(isRead)
        .noticeId(noticeId)
        .notMainId(notMainId)
        .timeStamp(timeStamp)
        .createdAt(createdAt)
        .user(user)
        .fromUser(fromUser)
        .updatedAt(updatedAt);
    }
    
    @Override
     public CopyOfBuilder actionType(Integer actionType) {
      return (CopyOfBuilder) super.actionType(actionType);
    }
    
    @Override
     public CopyOfBuilder contentType(Integer contentType) {
      return (CopyOfBuilder) super.contentType(contentType);
    }
    
    @Override
     public CopyOfBuilder miniType(Integer miniType) {
      return (CopyOfBuilder) super.miniType(miniType);
    }
    
    @Override
     public CopyOfBuilder isRead(Boolean isRead) {
      return (CopyOfBuilder) super.isRead(isRead);
    }
    
    @Override
     public CopyOfBuilder noticeId(String noticeId) {
      return (CopyOfBuilder) super.noticeId(noticeId);
    }
    
    @Override
     public CopyOfBuilder notMainId(String notMainId) {
      return (CopyOfBuilder) super.notMainId(notMainId);
    }
    
    @Override
     public CopyOfBuilder timeStamp(Integer timeStamp) {
      return (CopyOfBuilder) super.timeStamp(timeStamp);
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
     public CopyOfBuilder fromUser(User fromUser) {
      return (CopyOfBuilder) super.fromUser(fromUser);
    }
    
    @Override
     public CopyOfBuilder updatedAt(Temporal.DateTime updatedAt) {
      return (CopyOfBuilder) super.updatedAt(updatedAt);
    }
  }
  
}
