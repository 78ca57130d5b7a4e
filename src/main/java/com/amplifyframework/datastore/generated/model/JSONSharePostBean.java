/*
 * Represents a DataStore record for a shared post: a post id, image and info strings, an integer
 * type and an optional link to a JSONUser. The private constructor leaves Builder.build, justId
 * and CopyOfBuilder as the only ways to make instances. build supplies a random UUID when no id
 * was given. copyOfBuilder starts a CopyOfBuilder from an existing instance so fields can be
 * replaced while the id carries over. Equality spans every field, the linked user included.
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

/** This is an auto generated class representing the JSONSharePostBean type in your schema. */
@SuppressWarnings("all")
@Index(name = "userByUserSub", fields = {"userSub"})
@ModelConfig(pluralName = "JSONSharePostBean", authRules = {
  @AuthRule(allow = AuthStrategy.PRIVATE, operations = { ModelOperation.CREATE, ModelOperation.READ, ModelOperation.UPDATE, ModelOperation.DELETE }),
  @AuthRule(allow = AuthStrategy.PUBLIC, operations = { ModelOperation.CREATE, ModelOperation.READ, ModelOperation.UPDATE, ModelOperation.DELETE })
})
public final class JSONSharePostBean implements Model {
  // Query field handles for DataStore predicates, one per model field; USER names the relationship
  // field rather than a plain value.
  public static final QueryField ID = QueryField.field("JSONSharePostBean", "id");
  public static final QueryField POSTID = QueryField.field("JSONSharePostBean", "postID");
  public static final QueryField POSTIMG = QueryField.field("JSONSharePostBean", "postImg");
  public static final QueryField POSTINFO = QueryField.field("JSONSharePostBean", "postInfo");
  public static final QueryField TYPE = QueryField.field("JSONSharePostBean", "type");
  public static final QueryField USER = QueryField.field("JSONSharePostBean", "user");
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private @ModelField(targetType="POSTID", isRequired = true) String postID;
  private @ModelField(targetType="POSTIMG", isRequired = true) String postImg;
  private @ModelField(targetType="POSTINFO", isRequired = true) String postInfo;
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
  
  public String getPostID() {
      return postID;
  }
  
  public String getPostImg() {
      return postImg;
  }
  
  public String getPostInfo() {
      return postInfo;
  }
  
  public Integer getType() {
      return type;
  }
  
  public JSONUser getUser() {
      return user;
  }
  
  // Arguments are stored as given, with no null checks. build, justId and copyOfBuilder all rely
  // on this parameter order, and swapping two of the adjacent String arguments would still
  // compile.
  private JSONSharePostBean(String id, String postID, String postImg, String postInfo, Integer type, JSONUser user) {
    this.id = id;
    this.postID = postID;
    this.postImg = postImg;
    this.postInfo = postInfo;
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
      JSONSharePostBean jSONSharePostBean = (JSONSharePostBean) obj;
      // The user is compared through JSONUser's own equals, so two posts identical in every other
      // field still differ when their linked users are unequal; two null users match.
      return Objects.equals(getId(), jSONSharePostBean.getId()) &&
              Objects.equals(getPostID(), jSONSharePostBean.getPostID()) &&
              Objects.equals(getPostImg(), jSONSharePostBean.getPostImg()) &&
              Objects.equals(getPostInfo(), jSONSharePostBean.getPostInfo()) &&
              Objects.equals(getType(), jSONSharePostBean.getType()) &&
              Objects.equals(getUser(), jSONSharePostBean.getUser());
      }
  }
  
  @Override
   public String toString() {
    // String.valueOf prints a null field as null; for a linked user it calls JSONUser's toString.
    return new StringBuilder()
      .append("User {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("getPostID=" + String.valueOf(getPostID()) + ", ")
      .append("getPostImg=" + String.valueOf(getPostImg()) + ", ")
      .append("getPostInfo=" + String.valueOf(getPostInfo()) + ", ")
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
  public static JSONSharePostBean justId(String id) {
    // With postID null, calling copyOfBuilder on such an instance throws NullPointerException at
    // the postID setter.
    return new JSONSharePostBean(
      id,
      null,
      null,
      null,
      null,
      null
    );
  }
  
  public CopyOfBuilder copyOfBuilder() {
    // The builder is an inner class, so it is bound to this instance.
    return new CopyOfBuilder(id,
      postID,
      postImg,
      postInfo,
      type,
      user);
  }
  // Fluent steps shared by Builder and CopyOfBuilder; every setter returns the builder for
  // chaining.
  public interface BuildStep {
    JSONSharePostBean build();
    BuildStep id(String id);
    BuildStep postID(String postID);
    BuildStep postImg(String postImg);
    BuildStep postInfo(String postInfo);
    BuildStep type(Integer type);
    BuildStep user(JSONUser user);
  }
  

  public static class Builder implements BuildStep {
    private String id;
    private String postID;
    private String postImg;
    private String postInfo;
    private Integer type;
    private JSONUser user;
    @Override
     public JSONSharePostBean build() {
        // An unset id becomes a new random UUID string, while an explicit id is kept. Other fields
        // are not checked, so any that were never set stay null.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new JSONSharePostBean(
          id,
          postID,
          postImg,
          postInfo,
          type,
          user);
    }
    
    @Override
     public BuildStep id(String id) {
        this.id = id;
        return this;
    }
    
    @Override
     public BuildStep postID(String postID) {
        // postID is the only field with a null check; postImg, postInfo, type and user accept
        // null.
        Objects.requireNonNull(postID);
        this.postID = postID;
        return this;
    }
    
    @Override
     public BuildStep postImg(String postImg) {
        this.postImg = postImg;
        return this;
    }
    
    @Override
     public BuildStep postInfo(String postInfo) {
        this.postInfo = postInfo;
        return this;
    }
    
    @Override
     public BuildStep type(Integer type) {
        this.type = type;
        return this;
    }
    
    @Override
     public BuildStep user(JSONUser user) {
        this.user = user;
        return this;
    }
  }
  

  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String postID, String postImg, String postInfo, Integer type, JSONUser user) {
      // Values are replayed through the ordinary setters, so the postID check applies. The id set
      // first survives build, giving the copy the source's identity.
      super.id(id);
      super.postID(JSONSharePostBean.this.postID)
        .postImg(JSONSharePostBean.this.postImg)
        .postInfo(JSONSharePostBean.this.postInfo)
        .type(type)
        .user(user);
    }
    
    /**
     * Covariant overrides keep the CopyOfBuilder type through a chain; id is not overridden, so it
     * returns a plain BuildStep.
     */
    @Override
     public CopyOfBuilder postID(String postID) {
      return (CopyOfBuilder) super.postID(postID);
    }
    
    @Override
     public CopyOfBuilder postImg(String postImg) {
      return (CopyOfBuilder) super.postImg(postImg);
    }
    
    @Override
     public CopyOfBuilder postInfo(String postInfo) {
      return (CopyOfBuilder) super.postInfo(postInfo);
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
