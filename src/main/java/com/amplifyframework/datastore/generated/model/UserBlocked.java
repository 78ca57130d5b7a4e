/*
 * Holds one immutable record that ties a user to a list of blocked-user strings, with creation and
 * update timestamps, and exposes QueryField constants for its stored fields. The user relation is
 * declared with @BelongsTo on the userID key, and both the USER query field and the
 * blockedUsersByUser index name that key. Records are made through the staged Builder, where
 * createdAt is the only required value and must come first, through justId, or through
 * CopyOfBuilder, which starts from an existing record's values.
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

import java.util.List;
import java.util.Objects;
import java.util.UUID;

/** This is an auto generated class representing the UserBlocked type in your schema. */
@Index(name = "blockedUsersByUser", fields = {"userID"})
@ModelConfig(pluralName = "UserBlockeds", authRules = {
  @AuthRule(allow = AuthStrategy.PRIVATE, operations = { ModelOperation.CREATE, ModelOperation.READ, ModelOperation.UPDATE, ModelOperation.DELETE }),
  @AuthRule(allow = AuthStrategy.PUBLIC, operations = { ModelOperation.CREATE, ModelOperation.READ, ModelOperation.UPDATE, ModelOperation.DELETE })
})
public final class UserBlocked implements Model {
  public static final QueryField ID = QueryField.field("UserBlocked", "id");
  // USER refers to the userID key rather than to a user field, matching the @BelongsTo targetName
  // below.
  public static final QueryField USER = QueryField.field("UserBlocked", "userID");
  public static final QueryField BLOCKED_USERS = QueryField.field("UserBlocked", "blockedUsers");
  public static final QueryField CREATED_AT = QueryField.field("UserBlocked", "createdAt");
  public static final QueryField UPDATED_AT = QueryField.field("UserBlocked", "updatedAt");
  @ModelField(targetType="ID", isRequired = true) private final String id;
  // The field holds the whole User object while the link is declared on the userID key; the field
  // is not required, so it may be null.
  @BelongsTo(targetName = "userID", type = User.class)
  @ModelField(targetType="User") private final User user;
  // The builder stores the list reference as given, and the getter returns that same reference
  // without copying, so later changes to that list show up in this record.
  @ModelField(targetType="String") private final List<String> blockedUsers;
  // createdAt is required, and the builder's first stage enforces it; updatedAt is optional.
  @ModelField(targetType="AWSDateTime", isRequired = true) private final Temporal.DateTime createdAt;
  @ModelField(targetType="AWSDateTime") private final Temporal.DateTime updatedAt;

  @Override
  public String getId() {
      return id;
  }
  
  public User getUser() {
      return user;
  }
  
  public List<String> getBlockedUsers() {
      return blockedUsers;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // The private constructor stores every argument as passed; on this path the only null check is
  // the one the builder makes for createdAt.
  private UserBlocked(String id, User user, List<String> blockedUsers, Temporal.DateTime createdAt, Temporal.DateTime updatedAt) {
    this.id = id;
    this.user = user;
    this.blockedUsers = blockedUsers;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
  }
  
  // Compares field by field with Objects.equals, so user and the list are compared by their own
  // equals methods; under the List contract, two lists holding the same strings in a different
  // order are not equal.
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
        UserBlocked userBlocked = (UserBlocked) obj;
        return Objects.equals(getId(), userBlocked.getId()) &&
                Objects.equals(getUser(), userBlocked.getUser()) &&
                Objects.equals(getBlockedUsers(), userBlocked.getBlockedUsers()) &&
                Objects.equals(getCreatedAt(), userBlocked.getCreatedAt()) &&
                Objects.equals(getUpdatedAt(), userBlocked.getUpdatedAt());
      }
  }
  
  @Override
   public int hashCode() {
    // Joins the string forms of all five fields and hashes the result; the user contributes
    // through its toString, so this hash depends on how User prints itself.
    return new StringBuilder()
      .append(getId())
      .append(getUser())
      .append(getBlockedUsers())
      .append(getCreatedAt())
      .append(getUpdatedAt())
      .toString()
      .hashCode();
  }
  
  @Override
   public String toString() {
    return new StringBuilder()
      .append("UserBlocked {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("user=" + String.valueOf(getUser()) + ", ")
      .append("blockedUsers=" + String.valueOf(getBlockedUsers()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
      .append("updatedAt=" + String.valueOf(getUpdatedAt()))
      .append("}")
      .toString();
  }
  
  // Starts at CreatedAtStep, the only required stage, so every new record must receive a timestamp
  // before build can be called.
  public static CreatedAtStep builder() {
      return new Builder();
  }
  
  /**
   * WARNING: Do not set ID when creating a new object. Leave this processing to
   * Amplify, which will ensure that a new, unique ID will be generated
   * for a new object.
   * To create a new UserBlocked object, use the following method:
   * {@link UserBlocked#builder()}
   * <p>
   * To create an object with new attributes and keeping the existing id:
   * UserBlocked.justId(userBlocked.getId())
   *   .copyOfBuilder()
   *   .field(value)
   *   .build();
   * @param id the id
   * @return a UserBlocked instance
   */
  public static UserBlocked justId(String id) {
    // Only id is set; every other field, createdAt included, is null, so under equals this record
    // differs from a full record with the same id.
    return new UserBlocked(
      id,
      null,
      null,
      null,
      null
    );
  }
  // Passes the current values, including id, to CopyOfBuilder, so a rebuilt record keeps this id
  // and the same list reference.
  public CopyOfBuilder copyOfBuilder() {
      return new CopyOfBuilder(id,
          user,
          blockedUsers,
          createdAt,
          updatedAt);
  }
  public interface CreatedAtStep {
    BuildStep createdAt(Temporal.DateTime createdAt);
  }
      

  // After createdAt, build and every optional setter return this stage, so they can be called in
  // any order or not at all.
  public interface BuildStep {
    UserBlocked build();
    BuildStep id(String id);
    BuildStep updatedAt(Temporal.DateTime updatedAt);
    BuildStep user(User user);
    BuildStep blockedUsers(List<String> blockedUsers);
  }
      

  // A single mutable object implements both stages; each setter returns this, and the stage types
  // only narrow which methods are visible.
  public static class Builder implements CreatedAtStep, BuildStep {
    private String id;
    private Temporal.DateTime createdAt;
    private User user;
    private List<String> blockedUsers;
    private Temporal.DateTime updatedAt;
    @Override
     public UserBlocked build() {
        // Generates a random UUID string only when no id was given, so each build without an id
        // gets a new id.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new UserBlocked(
          id,
          user,
          blockedUsers,
          createdAt,
          updatedAt);
    }
    
    @Override
     public BuildStep createdAt(Temporal.DateTime createdAt) {
        // Fails immediately on null, because createdAt is required and build does not check it
        // again.
        Objects.requireNonNull(createdAt);
        this.createdAt = createdAt;
        return this;
    }
    
    @Override
     public BuildStep user(User user) {
        this.user = user;
        return this;
    }
    
    @Override
     public BuildStep blockedUsers(List<String> blockedUsers) {
        // Accepts null or any list as is, with no copy made.
        this.blockedUsers = blockedUsers;
        return this;
    }
    
    @Override
     public BuildStep updatedAt(Temporal.DateTime updatedAt) {
        this.updatedAt = updatedAt;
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
  

  // An inner class whose private constructor makes it reachable only through copyOfBuilder on an
  // existing record.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, User user, List<String> blockedUsers, Temporal.DateTime createdAt, Temporal.DateTime updatedAt) {
      // The id goes in first; the chain then starts at createdAt, the required stage, before the
      // optional user, blockedUsers and updatedAt setters.
      super.id(id);
      super.createdAt(createdAt)
        .user(user)
        .blockedUsers(blockedUsers)
        .updatedAt(updatedAt);
    }
    
    @Override
     public CopyOfBuilder createdAt(Temporal.DateTime createdAt) {
      // The cast is valid because the inherited setter returns this; overriding keeps the
      // CopyOfBuilder type through a chain.
      return (CopyOfBuilder) super.createdAt(createdAt);
    }
    
    @Override
     public CopyOfBuilder user(User user) {
      return (CopyOfBuilder) super.user(user);
    }
    
    @Override
     public CopyOfBuilder blockedUsers(List<String> blockedUsers) {
      return (CopyOfBuilder) super.blockedUsers(blockedUsers);
    }
    
    @Override
     public CopyOfBuilder updatedAt(Temporal.DateTime updatedAt) {
      return (CopyOfBuilder) super.updatedAt(updatedAt);
    }
  }
  

}
