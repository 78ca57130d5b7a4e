/*
 * DataStore model describing a chat group by group id, name, image, member count text and a type
 * code. Unlike the other models, it has a single builder stage, so every setter is available in
 * any order and build() can be called at once. build() assigns a random UUID when no id was set.
 * There is no static builder() method, so a builder comes from new Builder() or from
 * copyOfBuilder(), which preloads an existing instance's values.
 */
package com.amplifyframework.datastore.generated.model;

import com.amplifyframework.core.model.AuthStrategy;
import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.ModelOperation;
import com.amplifyframework.core.model.annotations.AuthRule;
import com.amplifyframework.core.model.annotations.Index;
import com.amplifyframework.core.model.annotations.ModelConfig;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;

import java.util.Objects;
import java.util.UUID;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

@Index(name = "userByUserSub", fields = {"userSub"})
@ModelConfig(authRules = {
  @AuthRule(allow = AuthStrategy.PRIVATE, operations = { ModelOperation.CREATE, ModelOperation.READ, ModelOperation.UPDATE, ModelOperation.DELETE }),
  @AuthRule(allow = AuthStrategy.PUBLIC, operations = { ModelOperation.CREATE, ModelOperation.READ, ModelOperation.UPDATE, ModelOperation.DELETE })
}, pluralName = "JSONShareRestaurantBean")
public final class JSONShareGroupBean implements Model {
  public static final QueryField ID = field("JSONShareUserBean", "id");
  public static final QueryField GROUPID = field("JSONShareUserBean", "groupID");
  public static final QueryField GROUPNAME = field("JSONShareUserBean", "groupName");
  public static final QueryField GROUPIMG = field("JSONShareUserBean", "groupImg");
  public static final QueryField GROUPNUM = field("JSONShareUserBean", "groupNum");
  public static final QueryField TYPE = field("JSONShareUserBean", "type");
  private final @ModelField(targetType="ID", isRequired = true) String id;
  // These fields are not final, but only the constructor assigns them in this class.
  private @ModelField(targetType="GROUPID", isRequired = true) String groupID;
  private @ModelField(targetType="GROUPNAME", isRequired = true) String groupName;
  private @ModelField(targetType="GROUPIMG", isRequired = true) String groupImg;
  private @ModelField(targetType="GROUPNUM", isRequired = true) String groupNum;
  private @ModelField(targetType="TYPE", isRequired = true) Integer type;
  @Override
  public String getId() {
      return id;
  }
  
  @Override
  public String getModelName() {
      return Model.super.getModelName();
  }
  
  public String getGroupID() {
      return groupID;
  }
  
  public String getGroupName() {
      return groupName;
  }
  
  public String getGroupImg() {
      return groupImg;
  }
  
  public String getGroupNum() {
      return groupNum;
  }
  
  public Integer getType() {
      return type;
  }
  
  // Private; values are stored as given, so any field except the builder-checked groupID may be
  // null.
  private JSONShareGroupBean(String id, String groupID, String groupName, String groupImg, String groupNum, Integer type) {
    this.id = id;
    this.groupID = groupID;
    this.groupName = groupName;
    this.groupImg = groupImg;
    this.groupNum = groupNum;
    this.type = type;
  }
  
  // Only an exact JSONShareGroupBean can be equal; all six fields are compared null-safely, and
  // their order does not affect the result.
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      JSONShareGroupBean jSONShareGroupBean = (JSONShareGroupBean) obj;
      return Objects.equals(getId(), jSONShareGroupBean.getId()) &&
              Objects.equals(getGroupID(), jSONShareGroupBean.getGroupID()) &&
              Objects.equals(getGroupName(), jSONShareGroupBean.getGroupName()) &&
              Objects.equals(getGroupImg(), jSONShareGroupBean.getGroupImg()) &&
              Objects.equals(getType(), jSONShareGroupBean.getType()) &&
              Objects.equals(getGroupNum(), jSONShareGroupBean.getGroupNum());
      }
  }
  
  // Each label repeats its getter name, so a group with id "1" reads as "id=1, getGroupID=...",
  // with null fields printed as "null".
  @Override
   public String toString() {
    return new StringBuilder()
      .append("User {")
      .append("id=" + String.valueOf(getId()) + ", ")
              .append("getGroupID=" + String.valueOf(getGroupID()) + ", ")
              .append("getGroupName=" + String.valueOf(getGroupName()) + ", ")
              .append("getGroupImg=" + String.valueOf(getGroupImg()) + ", ")
              .append("getType=" + String.valueOf(getType()) + ", ")
              .append("getGroupNum=" + String.valueOf(getGroupNum()))
      .append("}")
      .toString();
  }
  
  /** 
   * Returns an instance of this model with only its ID populated.
   * @param id the id of the existing item this instance will represent
   * @return an instance of this model with only ID populated
   */
  public static JSONShareGroupBean justId(String id) {
    // groupID stays null here, so calling copyOfBuilder on such an instance throws
    // NullPointerException from groupID's null check.
    return new JSONShareGroupBean(
      id,
      null,
      null,
      null,
      null,
      null
    );
  }
  
  // id is copied as well, so a build from the copy keeps the same id; this instance is not
  // changed.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      groupID,
      groupName,
      groupImg,
      groupNum,
      type);
  }
  // One stage holds every setter, so no field has to be set before build().
  public interface BuildStep {
    JSONShareGroupBean build();
    BuildStep id(String id);
    BuildStep groupID(String groupID);
    BuildStep groupName(String groupName);
    BuildStep groupImg(String groupImg);
    BuildStep groupNum(String groupNum);
    BuildStep type(Integer type);
  }
  

  // Mutable, with setters that return itself; reusing it after build() carries the earlier values
  // into the next instance.
  public static class Builder implements BuildStep {
    private String id;
    private String groupID;
    private String groupName;
    private String groupImg;
    private String groupNum;
    private Integer type;
    @Override
     public JSONShareGroupBean build() {
        // When id is unset, each build() call draws a new UUID; a caller-supplied id is kept
        // unchanged.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new JSONShareGroupBean(
          id,
          groupID,
          groupName,
          groupImg,
          groupNum,
          type);
    }
    
    @Override
     public BuildStep groupID(String groupID) {
        // groupID is the only setter that rejects null; groupName, groupNum, groupImg and type
        // accept it.
        Objects.requireNonNull(groupID);
        this.groupID = groupID;
        return this;
    }
      @Override
      public BuildStep groupName(String groupName) {
          this.groupName = groupName;
          return this;
      }
      @Override
      public BuildStep groupNum(String groupNum) {
          this.groupNum = groupNum;
          return this;
      }

      @Override
      public BuildStep groupImg(String groupImg) {
          this.groupImg = groupImg;
          return this;
      }
    
    @Override
     public BuildStep id(String id) {
        this.id = id;
        return this;
    }
    
    @Override
     public BuildStep type(Integer type) {
        this.type = type;
        return this;
    }
  }
  

  // An inner class created only by copyOfBuilder; the overrides narrow the return types so chained
  // calls stay on CopyOfBuilder.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String groupID, String groupName, String groupImg, String groupNum, Integer type) {
      // id is set in its own statement before the chain, and the chain then routes every group
      // value through the builder's setters, including groupID's null check.
      super.id(id);
      super.groupID(groupID)
        .groupName(groupName)
        .groupImg(groupImg)
        .groupNum(groupNum)
        .type(type);
    }
    
    @Override
     public CopyOfBuilder groupID(String groupID) {
      return (CopyOfBuilder) super.groupID(groupID);
    }
      @Override
      public CopyOfBuilder groupName(String groupName) {
          return (CopyOfBuilder) super.groupName(groupName);
      }
      @Override
      public CopyOfBuilder groupNum(String groupNum) {
          return (CopyOfBuilder) super.groupNum(groupNum);
      }

      @Override
      public CopyOfBuilder groupImg(String groupImg) {
          return (CopyOfBuilder) super.groupImg(groupImg);
      }
    
    @Override
     public CopyOfBuilder type(Integer type) {
      return (CopyOfBuilder) super.type(type);
    }
  }

}
