/*
 * Holds one user record as a DataStore model with an id, a user id, an image, a name, and two
 * Integer values, type and follow. Its constructor is private, so instances are created only by
 * Builder.build, by justId, or through copyOfBuilder. Builder generates a random UUID id when none
 * was set. CopyOfBuilder starts from an existing instance so a changed copy can be built while the
 * source stays as it is. The QueryField constants name the fields for query predicates.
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

import core.support.model.defaults.ModelNameResolver;

import java.util.Objects;
import java.util.UUID;

/** This is an auto generated class representing the JSONUser type in your schema. */
@SuppressWarnings("all")
@ModelConfig(
  pluralName = "JSONUser",
  authRules = {
    @AuthRule(
      allow = AuthStrategy.PRIVATE,
      operations = { ModelOperation.CREATE, ModelOperation.READ, ModelOperation.UPDATE, ModelOperation.DELETE })
    ,
    @AuthRule(
      allow = AuthStrategy.PUBLIC,
      operations = { ModelOperation.CREATE, ModelOperation.READ, ModelOperation.UPDATE, ModelOperation.DELETE })
  }
)
@Index(name = "userByUserSub", fields = {"userSub"})
public final class JSONUser implements Model {
  // Query handles; each pairs the model name with the name of a field declared below, such as
  // USERIMG with "userImg".
  public static final QueryField ID = QueryField.field("JSONUser", "id");
  public static final QueryField USERIMG = QueryField.field("JSONUser", "userImg");
  public static final QueryField USERID = QueryField.field("JSONUser", "userId");
  public static final QueryField TYPE = QueryField.field("JSONUser", "type");
  public static final QueryField FOLLOW = QueryField.field("JSONUser", "follow");
  public static final QueryField USERNAME = QueryField.field("JSONUser", "userName");
  // Nothing reassigns these fields after the constructor runs, so every getter returns what the
  // instance was built with.
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private @ModelField(targetType="USERID", isRequired = true) String userId;
  private @ModelField(targetType="USERIMG", isRequired = true) String userImg;
  private @ModelField(targetType="USERNAME", isRequired = true) String userName;
  private @ModelField(targetType="TYPE", isRequired = true) Integer type;
  private @ModelField(targetType="FOLLOW", isRequired = true) Integer follow;
  public String getId() {
      return id;
  }
  
  public String getUserId() {
      return userId;
  }
  
  public String getUserImg() {
      return userImg;
  }
  
  public String getUserName() {
      return userName;
  }
  
  public Integer getType() {
      return type;
  }
  
  public Integer getFollow() {
      return follow;
  }
  
  // Passes this instance to ModelNameResolver instead of returning a fixed model name.
  @Override
  public String getModelName() {
      return ModelNameResolver.resolve(this);
  }

  // Parameter order is id, userId, userImg, userName, type, follow. userImg and userName are both
  // Strings, so a caller that swaps them still compiles and stores each value in the other field.
  private JSONUser(String id, String userId, String userImg, String userName, Integer type, Integer follow) {
    this.id = id;
    this.userId = userId;
    this.userImg = userImg;
    this.userName = userName;
    this.type = type;
    this.follow = follow;
  }
  // Equal only when both objects are exactly this class and all six values match through
  // Objects.equals, which counts two nulls as equal.
  public @Override boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if(obj == null || getClass() != obj.getClass()) {
      return false;
    } else {
      JSONUser jSONUser = (JSONUser) obj;
      return Objects.equals(getId(), jSONUser.getId()) &&
              Objects.equals(getUserId(), jSONUser.getUserId()) &&
              Objects.equals(getUserImg(), jSONUser.getUserImg()) &&
              Objects.equals(getUserName(), jSONUser.getUserName()) &&
              Objects.equals(getType(), jSONUser.getType()) &&
              Objects.equals(getFollow(), jSONUser.getFollow());
    }
  }
  
  // Each value passes through String.valueOf, so a null field prints as "null" instead of raising
  // an exception.
  public @Override String toString() {
    return new StringBuilder()
      .append("User {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("getUserId=" + String.valueOf(getUserId()) + ", ")
      .append("getUserImg=" + String.valueOf(getUserImg()) + ", ")
      .append("getUserName=" + String.valueOf(getUserName()) + ", ")
      .append("getType=" + String.valueOf(getType()) + ", ")
      .append("getFollow=" + String.valueOf(getFollow()))
      .append("}")
      .toString();
  }
  
  /** 
   * Returns an instance of this model with only its ID populated.
   * @param id the id of the existing item this instance will represent
   * @return an instance of this model with only ID populated
   */
  public static JSONUser justId(String id) {
    // Leaves every value but id null; copyOfBuilder on such an instance throws
    // NullPointerException, because the CopyOfBuilder constructor calls userId.
    return new JSONUser(
      id,
      null,
      null,
      null,
      null,
      null
    );
  }
  
  // Seeds a CopyOfBuilder with every current value. If id is non-null, calling build right away
  // returns an instance equal to this one.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      userId,
      userImg,
      userName,
      type,
      follow);
  }
  public interface BuildStep {
    JSONUser build();
    BuildStep id(String id);
    BuildStep userId(String userId);
    BuildStep userImg(String userImg);
    BuildStep userName(String userName);
    BuildStep type(Integer type);
    BuildStep follow(Integer follow);
  }
  

  // Collects values in mutable fields until build. Setters may be chained in any order, the last
  // call for a field wins, and unset fields stay null.
  public static class Builder implements BuildStep {
    private String id;
    private String userId;
    private String userImg;
    private String userName;
    private Integer type;
    private Integer follow;
    public Builder() {
      
    }
    
    public @Override JSONUser build() {
        // An id set through id() is reused, so an existing record can be rebuilt with the same
        // identity. Without one, each build call gets a new random UUID string, so two builds give
        // distinct ids.
        String id1;
        if (this.id != null) {
            id1 = this.id;
        } else {
            id1 = UUID.randomUUID().toString();
        }
        
        return new JSONUser(
          id1,
          userId,
          userImg,
          userName,
          type,
          follow);
    }
    
    public @Override BuildStep userId(String userId) {
        // userId is the only setter here that rejects null; it throws NullPointerException and
        // leaves the field unchanged.
        Objects.requireNonNull(userId);
        this.userId = userId;
        return this;
    }
    
    public @Override BuildStep userImg(String userImg) {
        this.userImg = userImg;
        return this;
    }
    
    public @Override BuildStep userName(String userName) {
        this.userName = userName;
        return this;
    }
    
    public @Override BuildStep type(Integer type) {
        this.type = type;
        return this;
    }
    
    public @Override BuildStep follow(Integer follow) {
        this.follow = follow;
        return this;
    }
    
    public @Override BuildStep id(String id) {
        this.id = id;
        return this;
    }
  }
  

  // A non-static inner class, created only through copyOfBuilder on an existing instance. Its
  // overrides cast the result of the Builder setter, which is this object, so the cast always
  // succeeds and chains keep the CopyOfBuilder type; id and build are inherited as they are.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String userId, String userImg, String userName, Integer type, Integer follow) {
      // Copies each value from the source; userId runs first in the chain, so a null userId ends
      // construction with NullPointerException.
      super.id(id);
      super.userId(userId)
        .userImg(userImg)
        .userName(userName)
        .type(type)
        .follow(follow);
    }
    
    public @Override CopyOfBuilder userId(String userId) {
      return (CopyOfBuilder) super.userId(userId);
    }
    
    public @Override CopyOfBuilder userImg(String userImg) {
      return (CopyOfBuilder) super.userImg(userImg);
    }
    
    public @Override CopyOfBuilder userName(String userName) {
      return (CopyOfBuilder) super.userName(userName);
    }
    
    public @Override CopyOfBuilder type(Integer type) {
      return (CopyOfBuilder) super.type(type);
    }
    
    public @Override CopyOfBuilder follow(Integer follow) {
      return (CopyOfBuilder) super.follow(follow);
    }
  }
  
}
