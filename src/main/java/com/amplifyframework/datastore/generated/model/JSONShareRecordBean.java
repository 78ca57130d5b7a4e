/*
 * Represents a DataStore record for a shared entry: a record ID, image, info and name strings, an
 * integer type and an optional link to a JSONUser. The private constructor leaves Builder.build,
 * justId and CopyOfBuilder as the only ways to make instances. build supplies a random UUID when
 * no id was given. copyOfBuilder starts a CopyOfBuilder from an existing instance so fields can be
 * replaced while the id carries over. Equality spans all seven fields, the linked user included.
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

import java.util.Objects;
import java.util.UUID;

/** This is an auto generated class representing the JSONShareRecordBean type in your schema. */
@SuppressWarnings("all")
@Index(name = "userByUserSub", fields = {"userSub"})
@ModelConfig(pluralName = "JSONShareRecordBean", authRules = {
  @AuthRule(allow = AuthStrategy.PRIVATE, operations = { ModelOperation.CREATE, ModelOperation.READ, ModelOperation.UPDATE, ModelOperation.DELETE }),
  @AuthRule(allow = AuthStrategy.PUBLIC, operations = { ModelOperation.CREATE, ModelOperation.READ, ModelOperation.UPDATE, ModelOperation.DELETE })
})
public final class JSONShareRecordBean implements Model {
  // Query field handles for DataStore predicates, one per model field; USER names the relationship
  // field.
  public static final QueryField ID = QueryField.field("JSONShareRecordBean", "id");
  public static final QueryField RECORDIMG = QueryField.field("JSONShareRecordBean", "recordImg");
  public static final QueryField RECORDNAME = QueryField.field("JSONShareRecordBean", "recordName");
  public static final QueryField RECORDID = QueryField.field("JSONShareRecordBean", "recordID");
  public static final QueryField RECORDINFO = QueryField.field("JSONShareRecordBean", "recordInfo");
  public static final QueryField TYPE = QueryField.field("JSONShareRecordBean", "type");
  public static final QueryField USER = QueryField.field("JSONShareRecordBean", "user");
  // id is the only final field, but the others have no setters, so a change means building a new
  // instance.
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private @ModelField(targetType="RECORDID", isRequired = true) String recordID;
  private @ModelField(targetType="RECORDIMG", isRequired = true) String recordImg;
  private @ModelField(targetType="RECORDINFO", isRequired = true) String recordInfo;
  private @ModelField(targetType="RECORDNAME", isRequired = true) String recordName;
  private @ModelField(targetType="TYPE", isRequired = true) Integer type;
  // This is the only field not marked required. BelongsTo ties it to JSONUser under the target
  // name shareId, and the value is held as a whole JSONUser object, so it can be null.
  private @ModelField(targetType="USER") @BelongsTo(targetName = "shareId", type = JSONUser.class) JSONUser user;
  public String getId() {
      return id;
  }
  
  @Override
  public String getModelName() {
      // Defers to the Model interface's default implementation instead of returning a fixed name.
      return Model.super.getModelName();
  }
  
  public String getRecordID() {
      return recordID;
  }
  
  public String getRecordImg() {
      return recordImg;
  }
  
  public String getRecordInfo() {
      return recordInfo;
  }
  
  public String getRecordName() {
      return recordName;
  }
  
  public Integer getType() {
      return type;
  }
  
  public JSONUser getUser() {
      return user;
  }
  
  // Arguments are stored as given, with no null checks. build, justId and copyOfBuilder all follow
  // this parameter order: recordID, then recordImg, recordInfo and recordName. Swapping two of
  // these String arguments would compile and silently mix the fields.
  private JSONShareRecordBean(String id, String recordID, String recordImg, String recordInfo, String recordName, Integer type, JSONUser user) {
    this.id = id;
    this.recordID = recordID;
    this.recordImg = recordImg;
    this.recordInfo = recordInfo;
    this.recordName = recordName;
    this.type = type;
    this.user = user;
  }
  
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      JSONShareRecordBean jSONShareRecordBean = (JSONShareRecordBean) obj;
      // The user is compared through JSONUser's own equals, so two records identical in every
      // other field differ when their users are unequal; two null users match.
      return Objects.equals(getId(), jSONShareRecordBean.getId()) &&
              Objects.equals(getRecordID(), jSONShareRecordBean.getRecordID()) &&
              Objects.equals(getRecordImg(), jSONShareRecordBean.getRecordImg()) &&
              Objects.equals(getRecordInfo(), jSONShareRecordBean.getRecordInfo()) &&
              Objects.equals(getRecordName(), jSONShareRecordBean.getRecordName()) &&
              Objects.equals(getType(), jSONShareRecordBean.getType()) &&
              Objects.equals(getUser(), jSONShareRecordBean.getUser());
      }
  }
  
  @Override
   public String toString() {
    // String.valueOf prints a null field as null; a linked user is rendered by JSONUser's
    // toString.
    return new StringBuilder()
      .append("User {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("getRecordID=" + String.valueOf(getRecordID()) + ", ")
      .append("getRecordImg=" + String.valueOf(getRecordImg()) + ", ")
      .append("getRecordInfo=" + String.valueOf(getRecordInfo()) + ", ")
      .append("getRecordName=" + String.valueOf(getRecordName()) + ", ")
      .append("getType=" + String.valueOf(getType()) + ", ")
      .append("getUser=" + String.valueOf(getUser()))
      .append("}")
      .toString();
  }
  
  /**
   * Returns an instance of this model with only its ID populated.
   * @param id the id of the existing item this instance will represent
   * @return an instance of this model with only ID populated
   */
  public static JSONShareRecordBean justId(String id) {
    // With recordID null, calling copyOfBuilder on such an instance throws NullPointerException at
    // the recordID setter.
    return new JSONShareRecordBean(
      id,
      null,
      null,
      null,
      null,
      null,
      null
    );
  }
  
  // The builder is an inner class, so it is bound to this instance.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      recordID,
      recordImg,
      recordInfo,
      recordName,
      type,
      user);
  }
  // Fluent steps shared by Builder and CopyOfBuilder; every setter returns the builder for
  // chaining.
  public interface BuildStep {
    JSONShareRecordBean build();
    BuildStep id(String id);
    BuildStep recordID(String recordID);
    BuildStep recordImg(String recordImg);
    BuildStep recordInfo(String recordInfo);
    BuildStep recordName(String recordName);
    BuildStep type(Integer type);
    BuildStep user(JSONUser user);
  }
  

  public static class Builder implements BuildStep {
    private String id;
    private String recordID;
    private String recordImg;
    private String recordInfo;
    private String recordName;
    private Integer type;
    private JSONUser user;
    @Override
     public JSONShareRecordBean build() {
        // An unset id becomes a new random UUID string, while an explicit id is kept. Other fields
        // are not checked, so any that were never set stay null.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new JSONShareRecordBean(
          id,
          recordID,
          recordImg,
          recordInfo,
          recordName,
          type,
          user);
    }
    
    @Override
     public BuildStep id(String id) {
        this.id = id;
        return this;
    }
    
    @Override
     public BuildStep recordID(String recordID) {
        // recordID is the only field with a null check; recordImg, recordInfo, recordName, type
        // and user accept null.
        Objects.requireNonNull(recordID);
        this.recordID = recordID;
        return this;
    }
    
    @Override
     public BuildStep recordImg(String recordImg) {
        this.recordImg = recordImg;
        return this;
    }
    
    @Override
     public BuildStep recordInfo(String recordInfo) {
        this.recordInfo = recordInfo;
        return this;
    }
    
    @Override
     public BuildStep recordName(String recordName) {
        this.recordName = recordName;
        return this;
    }
    
    @Override
     public BuildStep type(Integer type) {
        this.type = type;
        return this;
    }
    
    /**
     * A null user leaves the record with no linked JSONUser; build passes it through unchanged.
     */
    @Override
     public BuildStep user(JSONUser user) {
        this.user = user;
        return this;
    }
  }
  

  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String recordID, String recordImg, String recordInfo, String recordName, Integer type, JSONUser user) {
      // The id is set first and survives build, so the copy keeps the source's identity.
      super.id(id);
      // super.recordID returns a BuildStep, yet the chained calls still dispatch to this class's
      // overrides, which forward to Builder. Every value therefore lands in the same fields, and
      // recordID's null check applies to the copy.
      super.recordID(recordID)
        .recordImg(recordImg)
        .recordInfo(recordInfo)
        .recordName(recordName)
        .type(type)
        .user(user);
    }
    
    /**
     * Covariant overrides keep the CopyOfBuilder type through a chain; id is not overridden, so it
     * returns a plain BuildStep.
     */
    @Override
     public CopyOfBuilder recordID(String recordID) {
      return (CopyOfBuilder) super.recordID(recordID);
    }
    
    @Override
     public CopyOfBuilder recordImg(String recordImg) {
      return (CopyOfBuilder) super.recordImg(recordImg);
    }
    
    @Override
     public CopyOfBuilder recordInfo(String recordInfo) {
      return (CopyOfBuilder) super.recordInfo(recordInfo);
    }
    
    @Override
     public CopyOfBuilder recordName(String recordName) {
      return (CopyOfBuilder) super.recordName(recordName);
    }
    
    @Override
     public CopyOfBuilder type(Integer type) {
      return (CopyOfBuilder) super.type(type);
    }
    
    @Override
     public CopyOfBuilder user(JSONUser user) {
      return (CopyOfBuilder) super.user(user);
    }
  }
  
}
