/*
 * Represents a DataStore record pairing an image string with an integer type, with query field
 * handles, field-by-field equality and two builders. The private constructor leaves Builder.build,
 * justId and CopyOfBuilder as the only ways to make instances. build fills in a random UUID when
 * no id was set. copyOfBuilder starts from an existing instance so that chosen fields can be
 * replaced while the id carries over.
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

/** This is an auto generated class representing the JSONShareImageBean type in your schema. */
@SuppressWarnings("all")
@Index(name = "userByUserSub", fields = {"userSub"})
@ModelConfig(pluralName = "JSONShareImageBean", authRules = {
  @AuthRule(allow = AuthStrategy.PRIVATE, operations = { ModelOperation.CREATE, ModelOperation.READ, ModelOperation.UPDATE, ModelOperation.DELETE }),
  @AuthRule(allow = AuthStrategy.PUBLIC, operations = { ModelOperation.CREATE, ModelOperation.READ, ModelOperation.UPDATE, ModelOperation.DELETE })
})
public final class JSONShareImageBean implements Model {
  // Field handles for building DataStore query predicates on this model, each naming the model and
  // one field.
  public static final QueryField ID = QueryField.field("JSONShareImageBean", "id");
  public static final QueryField IMG = QueryField.field("JSONShareImageBean", "img");
  public static final QueryField TYPE = QueryField.field("JSONShareImageBean", "type");
  // Only id is final, but img and type have no setters either, so a changed value means building a
  // new instance.
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private @ModelField(targetType="IMG", isRequired = true) String img;
  private @ModelField(targetType="TYPE", isRequired = true) Integer type;
  public String getId() {
      return id;
  }
  
  public String getImg() {
      return img;
  }
  
  public Integer getType() {
      return type;
  }
  
  @Override
  public String getModelName() {
      return Model.super.getModelName();
  }
  
  private JSONShareImageBean(String id, String img, Integer type) {
    this.id = id;
    this.img = img;
    this.type = type;
  }
  
  @Override
   public boolean equals(Object obj) {
      // Equality compares id, img and type with Objects.equals, so null fields match each other:
      // two justId("a") results are equal, while the same id with a different img is not.
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      JSONShareImageBean jSONShareImageBean = (JSONShareImageBean) obj;
      return Objects.equals(getId(), jSONShareImageBean.getId()) &&
              Objects.equals(getImg(), jSONShareImageBean.getImg()) &&
              Objects.equals(getType(), jSONShareImageBean.getType());
      }
  }
  
  @Override
   public String toString() {
    return new StringBuilder()
      .append("User {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("getImg=" + String.valueOf(getImg()) + ", ")
      .append("getType=" + String.valueOf(getType()) + ", ")
      .append("}")
      .toString();
  }
  
  /**
   * Returns an instance of this model with only its ID populated.
   * @param id the id of the existing item this instance will represent
   * @return an instance of this model with only ID populated
   */
  public static JSONShareImageBean justId(String id) {
    // img and type stay null, so such an instance cannot seed copyOfBuilder: its img(null) call
    // throws NullPointerException.
    return new JSONShareImageBean(
      id,
      null,
      null
    );
  }
  
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      img,
      type);
  }
  public interface BuildStep {
    JSONShareImageBean build();
    BuildStep id(String id);
    BuildStep img(String img);
    BuildStep type(Integer type);
  }
  

  public static class Builder implements BuildStep {
    private String id;
    private String img;
    private Integer type;
    @Override
     public JSONShareImageBean build() {
        // An unset id becomes a new random UUID string, so two builds without an id get different
        // ids, while an explicitly set id is kept. No other field is checked, so an img that was
        // never set stays null.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new JSONShareImageBean(
          id,
          img,
          type);
    }
    
    @Override
     public BuildStep id(String id) {
        this.id = id;
        return this;
    }
    
    @Override
     public BuildStep img(String img) {
        // A null img fails here with NullPointerException rather than at build; id and type accept
        // null.
        Objects.requireNonNull(img);
        this.img = img;
        return this;
    }
    
    @Override
     public BuildStep type(Integer type) {
        this.type = type;
        return this;
    }
  }
  

  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String img, Integer type) {
      // Source values go through the ordinary setters, so img's null check applies. The id is
      // non-null for any built instance, so it survives build and the copy keeps the source's
      // identity.
      super.id(id);
      super.img(img)
        .type(type);
    }
    
    /**
     * Covariant overrides keep the CopyOfBuilder type across chained calls; id is not overridden,
     * so calling it returns a plain BuildStep.
     */
    @Override
     public CopyOfBuilder img(String img) {
      return (CopyOfBuilder) super.img(img);
    }
    
    @Override
     public CopyOfBuilder type(Integer type) {
      return (CopyOfBuilder) super.type(type);
    }
  }
  
}
