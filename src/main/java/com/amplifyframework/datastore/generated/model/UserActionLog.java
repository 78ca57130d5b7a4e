/*
 * Holds one immutable log record with an id, an action, a user action type and from/to user ids,
 * and exposes QueryField constants naming the same five stored fields for building query
 * predicates. Instances come only from the private constructor, which is reached through the
 * staged Builder, through justId, or through CopyOfBuilder. CopyOfBuilder loads an existing
 * record's values into a builder so single fields can be replaced. The step interfaces make the
 * caller supply action, type and from, in that order, before build can be called; id and to stay
 * optional.
 */
package com.amplifyframework.datastore.generated.model;

import com.amplifyframework.core.model.AuthStrategy;
import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.ModelOperation;
import com.amplifyframework.core.model.annotations.AuthRule;
import com.amplifyframework.core.model.annotations.ModelConfig;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;

import java.util.Objects;
import java.util.UUID;

/** This is an auto generated class representing the UserActionLog type in your schema. */
@ModelConfig(pluralName = "UserActionLogs", authRules = {
  @AuthRule(allow = AuthStrategy.PRIVATE, operations = { ModelOperation.CREATE, ModelOperation.READ, ModelOperation.UPDATE, ModelOperation.DELETE }),
  @AuthRule(allow = AuthStrategy.PUBLIC, operations = { ModelOperation.CREATE, ModelOperation.READ, ModelOperation.UPDATE, ModelOperation.DELETE })
})
public final class UserActionLog implements Model {
  // Each constant pairs the model name "UserActionLog" with one field name, for use when building
  // query predicates against that field.
  public static final QueryField ID = QueryField.field("UserActionLog", "id");
  public static final QueryField ACTION = QueryField.field("UserActionLog", "action");
  public static final QueryField TYPE = QueryField.field("UserActionLog", "type");
  public static final QueryField TO = QueryField.field("UserActionLog", "to");
  public static final QueryField FROM = QueryField.field("UserActionLog", "from");
  // id, action, type and from are marked required; to is the only optional field, so it may stay
  // null on a built record.
  @ModelField(targetType="ID", isRequired = true) private final String id;
  @ModelField(targetType="DynamoDBActionType", isRequired = true) private final DynamoDbActionType action;
  @ModelField(targetType="UserActionType", isRequired = true) private final UserActionType type;
  @ModelField(targetType="ID") private final String to;
  @ModelField(targetType="ID", isRequired = true) private final String from;

  @Override
  public String getId() {
      return id;
  }
  
  public DynamoDbActionType getAction() {
      return action;
  }
  
  public UserActionType getType() {
      return type;
  }
  
  public String getTo() {
      return to;
  }
  
  public String getFrom() {
      return from;
  }
  
  // The constructor is private, so every instance comes from builder(), justId or copyOfBuilder;
  // it stores values as passed with no null checks, which lets justId leave every field but id
  // null.
  private UserActionLog(String id, DynamoDbActionType action, UserActionType type, String to, String from) {
    this.id = id;
    this.action = action;
    this.type = type;
    this.to = to;
    this.from = from;
  }
  
  // Compares all five fields pairwise with Objects.equals, so two nulls count as equal; getClass
  // is used rather than instanceof, and because the class is final only other UserActionLog
  // instances can match.
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
        UserActionLog userActionLog = (UserActionLog) obj;
        return Objects.equals(getId(), userActionLog.getId()) &&
                Objects.equals(getAction(), userActionLog.getAction()) &&
                Objects.equals(getType(), userActionLog.getType()) &&
                Objects.equals(getTo(), userActionLog.getTo()) &&
                Objects.equals(getFrom(), userActionLog.getFrom());
      }
  }
  
  @Override
   public int hashCode() {
    // Appends each field's string form, with null written as "null", and hashes the joined text;
    // for justId("x") the text is "xnullnullnullnull". Records that are equal under equals produce
    // the same text and so the same hash.
    return new StringBuilder()
      .append(getId())
      .append(getAction())
      .append(getType())
      .append(getTo())
      .append(getFrom())
      .toString()
      .hashCode();
  }
  
  @Override
   public String toString() {
    return new StringBuilder()
      .append("UserActionLog {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("action=" + String.valueOf(getAction()) + ", ")
      .append("type=" + String.valueOf(getType()) + ", ")
      .append("to=" + String.valueOf(getTo()) + ", ")
      .append("from=" + String.valueOf(getFrom()))
      .append("}")
      .toString();
  }
  
  // Returns the builder typed as its first stage, so callers must go action, then type, then from
  // before build can be called.
  public static ActionStep builder() {
      return new Builder();
  }
  
  /**
   * WARNING: Do not set ID when creating a new object. Leave this processing to
   * Amplify, which will ensure that a new, unique ID will be generated
   * for a new object.
   * To create a new UserActionLog object, use the following method:
   * {@link UserActionLog#builder()}
   * <p>
   * To create an object with new attributes and keeping the existing id:
   * UserActionLog.justId(userActionLog.getId())
   *   .copyOfBuilder()
   *   .field(value)
   *   .build();
   * @param id the id
   * @return a UserActionLog instance
   */
  public static UserActionLog justId(String id) {
    // Only id is set and every other field is null, so under equals this record differs from a
    // full record with the same id.
    return new UserActionLog(
      id,
      null,
      null,
      null,
      null
    );
  }
  // Loads the new builder with this record's values, including its id, so build keeps the same id
  // unless id is called again.
  public CopyOfBuilder copyOfBuilder() {
      return new CopyOfBuilder(id,
          action,
          type,
          to,
          from);
  }
  // Each step interface exposes one required setter whose return type is the next stage, which is
  // how the call order is enforced at compile time.
  public interface ActionStep {
    TypeStep action(DynamoDbActionType action);
  }
      

  public interface TypeStep {
    FromStep type(UserActionType type);
  }
      

  public interface FromStep {
    BuildStep from(String from);
  }
      

  // In the final stage, build and the optional setters all return this stage, so id and to can be
  // set in any order or skipped.
  public interface BuildStep {
    UserActionLog build();
    BuildStep id(String id);
    BuildStep to(String to);
  }
      

  // One mutable object implements every stage and each setter returns this, so the stage types
  // only narrow which methods the caller sees.
  public static class Builder implements ActionStep, TypeStep, FromStep, BuildStep {
    private String id;
    private DynamoDbActionType action;
    private UserActionType type;
    private String from;
    private String to;
    @Override
     public UserActionLog build() {
        // A random UUID string is generated only when no id was set, so calling build twice on one
        // builder without an id yields two records with different ids.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new UserActionLog(
          id,
          action,
          type,
          to,
          from);
    }
    
    @Override
     public TypeStep action(DynamoDbActionType action) {
        // Null is rejected at the step itself, because build repeats no checks for the required
        // fields.
        Objects.requireNonNull(action);
        this.action = action;
        return this;
    }
    
    @Override
     public FromStep type(UserActionType type) {
        Objects.requireNonNull(type);
        this.type = type;
        return this;
    }
    
    @Override
     public BuildStep from(String from) {
        Objects.requireNonNull(from);
        this.from = from;
        return this;
    }
    
    @Override
     public BuildStep to(String to) {
        // to is optional, so null is accepted and simply overwrites any earlier value.
        this.to = to;
        return this;
    }
    
    /** 
     * WARNING: You should know only what you are doing while giving an ID. This is especially useful when creating an object with a known ID for comparisons. 
     * @param id id
     * @return Current Builder instance, for fluent method chaining
     */
    @Override
    public BuildStep id(String id) {
        this.id = id;
        return this;
    }
  }
  

  // As an inner class it keeps a reference to the record it was created from, and its private
  // constructor means callers reach it only through copyOfBuilder.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, DynamoDbActionType action, UserActionType type, String to, String from) {
      // id is set first through the plain setter; the chain then follows the stage order action,
      // type, from, to, because each call returns the next stage type.
      super.id(id);
      super.action(action)
        .type(type)
        .from(from)
        .to(to);
    }
    
    @Override
     public CopyOfBuilder action(DynamoDbActionType action) {
      // The cast holds because the inherited setter returns this, which is this CopyOfBuilder;
      // overriding lets chained calls keep the CopyOfBuilder type.
      return (CopyOfBuilder) super.action(action);
    }
    
    @Override
     public CopyOfBuilder type(UserActionType type) {
      return (CopyOfBuilder) super.type(type);
    }
    
    @Override
     public CopyOfBuilder from(String from) {
      return (CopyOfBuilder) super.from(from);
    }
    
    @Override
     public CopyOfBuilder to(String to) {
      return (CopyOfBuilder) super.to(to);
    }
  }
  

}
