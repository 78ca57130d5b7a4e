/*
 * Immutable DataStore model for an app version: nullable integer major, minor and patch numbers, a
 * platform string, and created and updated times, keyed by a string id. The ModelConfig grants
 * create, read, update and delete under both the private and the public auth strategies. The
 * QueryField constants name each field for building query predicates. builder() starts at
 * CreatedAtStep, so createdAt is the only input the builder requires, and build() fills in a
 * random UUID when no id was given. justId() makes an id-only instance, and copyOfBuilder()
 * reopens an existing instance for edits.
 */
package com.amplifyframework.datastore.generated.model;

import com.amplifyframework.core.model.AuthStrategy;
import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.ModelOperation;
import com.amplifyframework.core.model.annotations.AuthRule;
import com.amplifyframework.core.model.annotations.ModelConfig;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;
import com.amplifyframework.core.model.temporal.Temporal;

import core.support.model.defaults.ModelNameResolver;

import java.util.Objects;
import java.util.UUID;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

/** This is an auto generated class representing the appVersions type in your schema. */
@ModelConfig(pluralName = "appVersions", authRules = {
  @AuthRule(allow = AuthStrategy.PRIVATE, operations = { ModelOperation.CREATE, ModelOperation.READ, ModelOperation.UPDATE, ModelOperation.DELETE }),
  @AuthRule(allow = AuthStrategy.PUBLIC, operations = { ModelOperation.CREATE, ModelOperation.READ, ModelOperation.UPDATE, ModelOperation.DELETE })
})
public final class appVersions implements Model {
  // Each constant pairs the model name "appVersions" with a field name that matches a ModelField
  // below, so renaming a field means changing both.
  public static final QueryField ID = field("appVersions", "id");
  public static final QueryField MAJOR = field("appVersions", "major");
  public static final QueryField MINOR = field("appVersions", "minor");
  public static final QueryField PATCH = field("appVersions", "patch");
  public static final QueryField PLATFORM = field("appVersions", "platform");
  public static final QueryField CREATED_AT = field("appVersions", "createdAt");
  public static final QueryField UPDATED_AT = field("appVersions", "updatedAt");
  // isRequired marks only id and createdAt as required in the schema. The other fields may be
  // null.
  @ModelField(targetType="ID", isRequired = true) private final String id;
  @ModelField(targetType="Int") private final Integer major;
  @ModelField(targetType="Int") private final Integer minor;
  @ModelField(targetType="Int") private final Integer patch;
  @ModelField(targetType="String") private final String platform;
  @ModelField(targetType="AWSDateTime", isRequired = true) private final Temporal.DateTime createdAt;
  @ModelField(targetType="AWSDateTime") private final Temporal.DateTime updatedAt;
  public String getId() {
      return id;
  }
  
  public Integer getMajor() {
      return major;
  }
  
  public Integer getMinor() {
      return minor;
  }
  
  public Integer getPatch() {
      return patch;
  }
  
  public String getPlatform() {
      return platform;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // Assigns the arguments with no checks. The createdAt check lives in the Builder, and justId
  // bypasses it.
  private appVersions(String id, Integer major, Integer minor, Integer patch, String platform, Temporal.DateTime createdAt, Temporal.DateTime updatedAt) {
    this.id = id;
    this.major = major;
    this.minor = minor;
    this.patch = patch;
    this.platform = platform;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
  }
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      appVersions appVersions = (appVersions) obj;
      // Objects.equals treats two nulls as equal, so two justId instances with the same id compare
      // equal.
      return Objects.equals(getId(), appVersions.getId()) &&
              Objects.equals(getMajor(), appVersions.getMajor()) &&
              Objects.equals(getMinor(), appVersions.getMinor()) &&
              Objects.equals(getPatch(), appVersions.getPatch()) &&
              Objects.equals(getPlatform(), appVersions.getPlatform()) &&
              Objects.equals(getCreatedAt(), appVersions.getCreatedAt()) &&
              Objects.equals(getUpdatedAt(), appVersions.getUpdatedAt());
      }
  }
  
  @Override
   public int hashCode() {
    // Hashes the concatenated field text, with a null appended as "null". For example, justId("x")
    // hashes "xnullnullnullnullnullnull".
    return new StringBuilder()
      .append(getId())
      .append(getMajor())
      .append(getMinor())
      .append(getPatch())
      .append(getPlatform())
      .append(getCreatedAt())
      .append(getUpdatedAt())
      .toString()
      .hashCode();
  }
  
  @Override
   public String toString() {
    // String.valueOf prints "null" for unset fields. For example, justId("x") renders as
    // "appVersions {id=x, major=null, minor=null, patch=null, platform=null, createdAt=null,
    // updatedAt=null}".
    return new StringBuilder()
      .append("appVersions {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("major=" + String.valueOf(getMajor()) + ", ")
      .append("minor=" + String.valueOf(getMinor()) + ", ")
      .append("patch=" + String.valueOf(getPatch()) + ", ")
      .append("platform=" + String.valueOf(getPlatform()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
      .append("updatedAt=" + String.valueOf(getUpdatedAt()))
      .append("}")
      .toString();
  }
  
  // Returned as CreatedAtStep, so createdAt must be given before build() and the optional setters
  // appear.
  public static CreatedAtStep builder() {
      return new Builder();
  }
  
  /** 
   * Returns an instance of the object with only its ID populated.
   * @param id the id of the existing item this instance will represent
   * @return an instance of this model with only ID populated
   */
  public static appVersions justId(String id) {
    // Leaves every other field null, including the required createdAt, because it skips the
    // builder and its null check.
    return new appVersions(
      id,
      null,
      null,
      null,
      null,
      null,
      null
    );
  }
  
  // On an instance from justId, createdAt is null, so the CopyOfBuilder constructor's createdAt
  // call throws NullPointerException.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      major,
      minor,
      patch,
      platform,
      createdAt,
      updatedAt);
  }
  public interface CreatedAtStep {
    BuildStep createdAt(Temporal.DateTime createdAt);
  }
  

  public interface BuildStep {
    appVersions build();
    BuildStep id(String id);
    BuildStep major(Integer major);
    BuildStep minor(Integer minor);
    BuildStep patch(Integer patch);
    BuildStep platform(String platform);
    BuildStep updatedAt(Temporal.DateTime updatedAt);
  }
  

  // One mutable object implements both steps and returns this from every setter.
  public static class Builder implements CreatedAtStep, BuildStep {
    private String id;
    private Integer major;
    private Integer minor;
    private Integer patch;
    private String platform;
    private Temporal.DateTime createdAt;
    private Temporal.DateTime updatedAt;
    @Override
     public appVersions build() {
        // A null id gets a fresh random UUID string on each build(). Two builds from the same
        // builder without an id therefore get different ids and compare unequal.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new appVersions(
          id,
          major,
          minor,
          patch,
          platform,
          createdAt,
          updatedAt);
    }
    
    @Override
     public BuildStep createdAt(Temporal.DateTime createdAt) {
        // Throws NullPointerException on null before storing, which keeps build() from ever being
        // reached without a createdAt.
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
     public BuildStep major(Integer major) {
        this.major = major;
        return this;
    }
    
    @Override
     public BuildStep minor(Integer minor) {
        this.minor = minor;
        return this;
    }
    
    @Override
     public BuildStep patch(Integer patch) {
        this.patch = patch;
        return this;
    }
    
    @Override
     public BuildStep platform(String platform) {
        this.platform = platform;
        return this;
    }
    
    @Override
     public BuildStep updatedAt(Temporal.DateTime updatedAt) {
        this.updatedAt = updatedAt;
        return this;
    }
  }
  

  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, Integer major, Integer minor, Integer patch, String platform, Temporal.DateTime createdAt, Temporal.DateTime updatedAt) {
      // id is set in its own statement because super.id returns BuildStep, which has no createdAt
      // method. The step chain can only start at createdAt.
      super.id(id);
      super.createdAt(createdAt)
        .major(major)
        .minor(minor)
        .patch(patch)
        .platform(platform)
        .updatedAt(updatedAt);
    }
    
    /**
     * The cast always succeeds because the parent setter returns this. id has no override here, so
     * calling id() on a CopyOfBuilder returns the BuildStep type.
     */
    @Override
     public CopyOfBuilder createdAt(Temporal.DateTime createdAt) {
      return (CopyOfBuilder) super.createdAt(createdAt);
    }
    
    @Override
     public CopyOfBuilder major(Integer major) {
      return (CopyOfBuilder) super.major(major);
    }
    
    @Override
     public CopyOfBuilder minor(Integer minor) {
      return (CopyOfBuilder) super.minor(minor);
    }
    
    @Override
     public CopyOfBuilder patch(Integer patch) {
      return (CopyOfBuilder) super.patch(patch);
    }
    
    @Override
     public CopyOfBuilder platform(String platform) {
      return (CopyOfBuilder) super.platform(platform);
    }
    
    @Override
     public CopyOfBuilder updatedAt(Temporal.DateTime updatedAt) {
      return (CopyOfBuilder) super.updatedAt(updatedAt);
    }
  }
  
  @Override
   public String getModelName() {
        // The name comes entirely from ModelNameResolver.resolve given this instance.
        return ModelNameResolver.resolve(this);
    }
}
