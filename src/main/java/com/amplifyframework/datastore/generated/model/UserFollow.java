/*
 * Defines an immutable record of one user following another, linking two User references through
 * the fromID and toID keys together with a required creation time. Instances come from the staged
 * Builder, which demands createdAt before it exposes build and the optional id, from and to
 * setters. build fills in a random UUID when no id was given. copyOfBuilder seeds a CopyOfBuilder
 * from an existing instance so chosen fields can be replaced while the id is kept, and justId
 * makes a placeholder that carries only an id.
 */
package com.amplifyframework.datastore.generated.model;

import com.amplifyframework.core.model.AuthStrategy;
import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.ModelOperation;
import com.amplifyframework.core.model.annotations.AuthRule;
import com.amplifyframework.core.model.annotations.BelongsTo;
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

/** This is an auto generated class representing the UserFollow type in your schema. */
@SuppressWarnings("all")
@ModelConfig(pluralName = "UserFollows", authRules = {
  @AuthRule(allow = AuthStrategy.PRIVATE, operations = { ModelOperation.CREATE, ModelOperation.READ, ModelOperation.UPDATE, ModelOperation.DELETE }),
  @AuthRule(allow = AuthStrategy.PUBLIC, operations = { ModelOperation.READ })
})
@Indexes({
  @Index(name = "undefined", fields = {"fromID","toID"}),
  @Index(name = "beingFollowedByUser", fields = {"toID","fromID"}),
  @Index(name = "followingByUser", fields = {"fromID","toID"})
})
public final class UserFollow implements Model {
  // Query field handles name the stored keys, so FROM and TO address the fromID and toID columns
  // rather than the from and to object fields.
  public static final QueryField ID = field("UserFollow", "id");
  public static final QueryField FROM = field("UserFollow", "fromID");
  public static final QueryField TO = field("UserFollow", "toID");
  public static final QueryField CREATED_AT = field("UserFollow", "createdAt");
  private final @ModelField(targetType="ID", isRequired = true) String id;
  // The relation is stored under fromID; the object field may be null, because the from setter is
  // optional and justId leaves it unset.
  private final @ModelField(targetType="User") @BelongsTo(targetName = "fromID", type = User.class) User from;
  private final @ModelField(targetType="User") @BelongsTo(targetName = "toID", type = User.class) User to;
  private final @ModelField(targetType="AWSDateTime", isRequired = true) Temporal.DateTime createdAt;
  @Override
  public String getId() {
      return id;
  }
  
  public User getFrom() {
      return from;
  }
  
  public User getTo() {
      return to;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  @Override
  public String getModelName() {
      // Delegates the model name to ModelNameResolver instead of returning a fixed string.
      return ModelNameResolver.resolve(this);
  }
  
  // Private, so instances come only from Builder.build, justId or CopyOfBuilder; it stores its
  // arguments as given, with no null checks.
  private UserFollow(String id, User from, User to, Temporal.DateTime createdAt) {
    this.id = id;
    this.from = from;
    this.to = to;
    this.createdAt = createdAt;
  }
  
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      UserFollow userFollow = (UserFollow) obj;
      return Objects.equals(getId(), userFollow.getId()) &&
              Objects.equals(getFrom(), userFollow.getFrom()) &&
              Objects.equals(getTo(), userFollow.getTo()) &&
              Objects.equals(getCreatedAt(), userFollow.getCreatedAt());
      }
  }
  
  @Override
   public int hashCode() {
    // Hashes the concatenation of each field's String.valueOf form in declaration order, and a
    // null field appends the text null, so the hash follows the same four values that equals
    // compares.
    return new StringBuilder()
      .append(getId())
      .append(getFrom())
      .append(getTo())
      .append(getCreatedAt())
      .toString()
      .hashCode();
  }
  
  @Override
   public String toString() {
    return new StringBuilder()
      .append("UserFollow {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("from=" + String.valueOf(getFrom()) + ", ")
      .append("to=" + String.valueOf(getTo()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()))
      .append("}")
      .toString();
  }
  
  // Returns the builder typed as CreatedAtStep, so the caller must set createdAt before build or
  // any optional setter can be reached.
  public static CreatedAtStep builder() {
      return new Builder();
  }
  
  /**
   * WARNING: Do not set ID when creating a new object. Leave this blank and one will be auto generated for you.
   * This should only be set when referring to an already existing object.
   * @param id id
   * @return an instance of this model with only ID populated
   */
  public static UserFollow justId(String id) {
    // Every field but id is null here, including the required createdAt, so copyOfBuilder on such
    // an instance throws NullPointerException, because the CopyOfBuilder constructor passes that
    // null to createdAt.
    return new UserFollow(
      id,
      null,
      null,
      null
    );
  }
  
  public CopyOfBuilder copyOfBuilder() {
    // Passes the current id along, so the copy keeps this record's identity unless id is changed.
    return new CopyOfBuilder(id,
      from,
      to,
      createdAt);
  }
  public interface CreatedAtStep {
    BuildStep createdAt(Temporal.DateTime createdAt);
  }
  

  public interface BuildStep {
    UserFollow build();
    BuildStep id(String id);
    BuildStep from(User from);
    BuildStep to(User to);
  }
  

  // One object implements both steps, so every setter returns this same builder; the step
  // interfaces only narrow which calls the compiler allows next.
  public static class Builder implements CreatedAtStep, BuildStep {
    private String id;
    private Temporal.DateTime createdAt;
    private User from;
    private User to;
    @Override
     public UserFollow build() {
        // A missing id becomes a fresh random UUID string, so two builds without an id yield two
        // distinct records.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new UserFollow(
          id,
          from,
          to,
          createdAt);
    }
    
    @Override
     public BuildStep createdAt(Temporal.DateTime createdAt) {
        // createdAt is the only setter here that rejects null, throwing NullPointerException; from
        // and to accept null.
        Objects.requireNonNull(createdAt);
        this.createdAt = createdAt;
        return this;
    }
    
    @Override
     public BuildStep from(User from) {
        this.from = from;
        return this;
    }
    
    @Override
     public BuildStep to(User to) {
        this.to = to;
        return this;
    }
    
    /**
     * WARNING: Do not set ID when creating a new object. Leave this blank and one will be auto generated for you.
     * This should only be set when referring to an already existing object.
     * @param id id
     * @return Current Builder instance, for fluent method chaining
     */
    @Override
    public BuildStep id(String id) {
        this.id = id;
        return this;
    }
  }
  

  // Inner, not static, class reached through copyOfBuilder; its overrides return CopyOfBuilder so
  // chained calls keep this type, and each cast holds because the superclass setter returns this.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, User from, User to, Temporal.DateTime createdAt) {
      // Sets id first, outside the staged chain, then replays the other fields; a null createdAt
      // throws here before from and to are set.
      super.id(id);
      super.createdAt(createdAt)
        .from(from)
        .to(to);
    }
    
    @Override
     public CopyOfBuilder createdAt(Temporal.DateTime createdAt) {
      return (CopyOfBuilder) super.createdAt(createdAt);
    }
    
    @Override
     public CopyOfBuilder from(User from) {
      return (CopyOfBuilder) super.from(from);
    }
    
    @Override
     public CopyOfBuilder to(User to) {
      return (CopyOfBuilder) super.to(to);
    }
  }
  
}
