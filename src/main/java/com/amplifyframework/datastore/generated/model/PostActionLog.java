/*
 * Defines a PostActionLog model for Amplify DataStore that holds an action value, a type value and
 * a postID string, with no relation object to Post. Instances come from a staged builder that
 * requires action, type and postId in that order, from justId, or from copyOfBuilder, which loads
 * all four fields into a builder so a changed copy can be built. equals, hashCode and toString all
 * cover the same four fields.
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

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

/** This is an auto generated class representing the PostActionLog type in your schema. */
@SuppressWarnings("all")
@ModelConfig(pluralName = "PostActionLogs", authRules = {
  @AuthRule(allow = AuthStrategy.PRIVATE, operations = { ModelOperation.CREATE, ModelOperation.READ, ModelOperation.UPDATE, ModelOperation.DELETE }),
  @AuthRule(allow = AuthStrategy.PUBLIC, operations = { ModelOperation.CREATE, ModelOperation.READ, ModelOperation.UPDATE, ModelOperation.DELETE })
})
public final class PostActionLog implements Model {
  // POST_ID names the stored field postID, while the getter and the builder step are spelled
  // postId. Predicates use the stored name given here.
  public static final QueryField ID = field("PostActionLog", "id");
  public static final QueryField ACTION = field("PostActionLog", "action");
  public static final QueryField TYPE = field("PostActionLog", "type");
  public static final QueryField POST_ID = field("PostActionLog", "postID");
  private final @ModelField(targetType="ID", isRequired = true) String id;
  // The Java type DynamoDbActionType maps to the schema type DynamoDBActionType, and the two
  // spellings differ only in case.
  private final @ModelField(targetType="DynamoDBActionType", isRequired = true) DynamoDbActionType action;
  private final @ModelField(targetType="PostActionType", isRequired = true) PostActionType type;
  // A plain ID string with no relation annotation, unlike the relation fields of Post, so the log
  // holds only the post's id.
  private final @ModelField(targetType="ID", isRequired = true) String postID;
  public String getId() {
      return id;
  }
  
  public DynamoDbActionType getAction() {
      return action;
  }
  
  public PostActionType getType() {
      return type;
  }
  
  public String getPostId() {
      return postID;
  }
  
  private PostActionLog(String id, DynamoDbActionType action, PostActionType type, String postID) {
    this.id = id;
    this.action = action;
    this.type = type;
    this.postID = postID;
  }
  
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      PostActionLog postActionLog = (PostActionLog) obj;
      // Equal only for the same class with all four fields equal by Objects.equals, which counts
      // two nulls as equal.
      return Objects.equals(getId(), postActionLog.getId()) &&
              Objects.equals(getAction(), postActionLog.getAction()) &&
              Objects.equals(getType(), postActionLog.getType()) &&
              Objects.equals(getPostId(), postActionLog.getPostId());
      }
   }
  
  @Override
   public int hashCode() {
    // Hashes the concatenated string forms of the four fields. For example, justId("x") hashes the
    // string x followed by three copies of null.
    return new StringBuilder()
      .append(getId())
      .append(getAction())
      .append(getType())
      .append(getPostId())
      .toString()
      .hashCode();
   }
  
  @Override
   public String toString() {
    return new StringBuilder()
      .append("PostActionLog {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("action=" + String.valueOf(getAction()) + ", ")
      .append("type=" + String.valueOf(getType()) + ", ")
      .append("postID=" + String.valueOf(getPostId()))
      .append("}")
      .toString();
  }
  
  // Starts the chain action, type, postId, after which only build and id are available.
  public static ActionStep builder() {
      return new Builder();
  }
  
  /** 
   * Returns an instance of this model with only its ID populated.
   * @param id the id of the existing item this instance will represent
   * @return an instance of this model with only ID populated
   */
  public static PostActionLog justId(String id) {
    // action, type and postID stay null, so calling copyOfBuilder on this instance throws
    // NullPointerException at the action step.
    return new PostActionLog(
      id,
      null,
      null,
      null
    );
  }
  
  public CopyOfBuilder copyOfBuilder() {
    // Passes the id as well, so build on the returned builder keeps this log's id.
    return new CopyOfBuilder(id,
      action,
      type,
      postID);
  }
  public interface ActionStep {
    TypeStep action(DynamoDbActionType action);
  }
  

  public interface TypeStep {
    PostIdStep type(PostActionType type);
  }
  

  public interface PostIdStep {
    BuildStep postId(String postId);
  }
  

  // Only build and id remain once the three required fields are set, since this model has no
  // optional fields.
  public interface BuildStep {
    PostActionLog build();
    BuildStep id(String id);
  }
  

  public static class Builder implements ActionStep, TypeStep, PostIdStep, BuildStep {
    private String id;
    private DynamoDbActionType action;
    private PostActionType type;
    private String postID;
    @Override
     public PostActionLog build() {
        // Without an id, each build call draws a new random UUID, so two builds from one builder
        // give different ids.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new PostActionLog(
          id,
          action,
          type,
          postID);
    }
    
    @Override
     public TypeStep action(DynamoDbActionType action) {
        // A null throws NullPointerException here, because neither build nor the constructor
        // checks required fields.
        Objects.requireNonNull(action);
        this.action = action;
        return this;
    }
    
    @Override
     public PostIdStep type(PostActionType type) {
        Objects.requireNonNull(type);
        this.type = type;
        return this;
    }
    
    @Override
     public BuildStep postId(String postId) {
        Objects.requireNonNull(postId);
        // The step is spelled postId but writes postID, the field that matches the schema name.
        this.postID = postId;
        return this;
    }
    
    @Override
     public BuildStep id(String id) {
        this.id = id;
        return this;
    }
  }
  

  public final class CopyOfBuilder extends Builder {
    /**
     * The id goes first through the BuildStep method, because the chain that starts at action has
     * no id stage. Each step returns this, so the later calls dispatch to the overrides below.
     */
    private CopyOfBuilder(String id, DynamoDbActionType action, PostActionType type, String postId) {
      super.id(id);
      super.action(action)
        .type(type)
        .postId(postId);
    }
    
    /**
     * The cast is valid because Builder.action returns this. id has no override here, so calling
     * id returns a plain BuildStep.
     */
    @Override
     public CopyOfBuilder action(DynamoDbActionType action) {
      return (CopyOfBuilder) super.action(action);
    }
    
    @Override
     public CopyOfBuilder type(PostActionType type) {
      return (CopyOfBuilder) super.type(type);
    }
    
    @Override
     public CopyOfBuilder postId(String postId) {
      return (CopyOfBuilder) super.postId(postId);
    }
  }
  
}
