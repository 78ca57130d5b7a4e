/*
 * Immutable log entry recording one action on a product: an operation kind, an action type and the
 * product's id. All three are required. The staged builder takes action, then type, then
 * productId, each rejecting null, and only then offers build and an optional id. build draws a
 * random UUID when no id was given. copyOfBuilder seeds a CopyOfBuilder from an existing entry so
 * a changed copy can be built. equals, hashCode and toString cover the same four fields through
 * the getters.
 */
package com.amplifyframework.datastore.generated.model;

import com.amplifyframework.core.model.AuthStrategy;
import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.ModelOperation;
import com.amplifyframework.core.model.annotations.AuthRule;
import com.amplifyframework.core.model.annotations.ModelConfig;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;

import core.support.model.defaults.ModelNameResolver;

import java.util.Objects;
import java.util.UUID;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

/** This is an auto generated class representing the ProductActionLog type in your schema. */
@ModelConfig(authRules = {
  @AuthRule(allow = AuthStrategy.PRIVATE, operations = { ModelOperation.CREATE, ModelOperation.READ, ModelOperation.UPDATE, ModelOperation.DELETE }),
  @AuthRule(allow = AuthStrategy.PUBLIC, operations = { ModelOperation.CREATE, ModelOperation.READ, ModelOperation.UPDATE, ModelOperation.DELETE })
}, pluralName = "ProductActionLogs")
public final class ProductActionLog implements Model {
  public static final QueryField ID = field("ProductActionLog", "id");
  public static final QueryField ACTION = field("ProductActionLog", "action");
  public static final QueryField TYPE = field("ProductActionLog", "type");
  // The column and field are spelled productID, while the getter and builder step are spelled
  // productId.
  public static final QueryField PRODUCT_ID = field("ProductActionLog", "productID");
  @ModelField(targetType="ID", isRequired = true)
  private final String id;
  // The schema type name DynamoDBActionType differs in case from the Java enum DynamoDbActionType
  // that holds the value.
  @ModelField(targetType="DynamoDBActionType", isRequired = true)
  private final DynamoDbActionType action;
  @ModelField(targetType="ProductActionType", isRequired = true)
  private final ProductActionType type;
  @ModelField(targetType="ID", isRequired = true)
  private final String productID;
  @Override
  public String getId() {
      return id;
  }
  
  public DynamoDbActionType getAction() {
      return action;
  }
  
  public ProductActionType getType() {
      return type;
  }
  
  public String getProductId() {
      return productID;
  }
  
  private ProductActionLog(String id, DynamoDbActionType action, ProductActionType type, String productID) {
    this.id = id;
    this.action = action;
    this.type = type;
    this.productID = productID;
  }
  
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
        ProductActionLog productActionLog = (ProductActionLog) obj;
        // Compares all four fields with Objects.equals, so an instance from justId equals only
        // another with the same id and null for the rest.
        return Objects.equals(getId(), productActionLog.getId()) &&
                Objects.equals(getAction(), productActionLog.getAction()) &&
                Objects.equals(getType(), productActionLog.getType()) &&
                Objects.equals(getProductId(), productActionLog.getProductId());
      }
   }
   
   @Override
   public int hashCode() {
      // Hashes the concatenated text of the four fields, with null written as "null". For
      // justId("x") the text is "xnullnullnull".
      return new StringBuilder()
        .append(getId())
        .append(getAction())
        .append(getType())
        .append(getProductId())
        .toString()
        .hashCode();
   }
   
   @Override
   public String toString() {
      return new StringBuilder()
        .append("ProductActionLog {")
        .append("id=" + String.valueOf(getId()) + ", ")
        .append("action=" + String.valueOf(getAction()) + ", ")
        .append("type=" + String.valueOf(getType()) + ", ")
        .append("productID=" + String.valueOf(getProductId()))
        .append("}")
        .toString();
   }
   
  // Exposes only ActionStep, so the three required values must be given in order before build is
  // reachable.
  public static ActionStep builder() {
      return new Builder();
  }
  
  /**
   * WARNING: Do not set ID when creating a new object. Leave this blank and one will be auto generated for you.
   */
  public static ProductActionLog justId(String id) {
    // Leaves action, type and productID null, a state the builder steps never allow.
    return new ProductActionLog(
      id,
      null,
      null,
      null
    );
  }
  
  // Passes the current values through the null-checking setters, so calling this on an instance
  // from justId throws NullPointerException.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      action,
      type,
      productID);
  }
  // Each step returns the next step type, fixing the order action, type, productId.
  public interface ActionStep {
    TypeStep action(DynamoDbActionType action);
  }
  

  public interface TypeStep {
    ProductIdStep type(ProductActionType type);
  }
  

  public interface ProductIdStep {
    BuildStep productId(String productId);
  }
  

  // id is the only optional value, so the final stage has no other setter.
  public interface BuildStep {
    ProductActionLog build();
    BuildStep id(String id);
  }
  

  public static class Builder implements ActionStep, TypeStep, ProductIdStep, BuildStep {
    private String id;
    private DynamoDbActionType action;
    private ProductActionType type;
    private String productID;
    public Builder() {
      
    }
    
    @Override
     public ProductActionLog build() {
        // A given id is reused. Without one, each build draws a fresh UUID, so repeated builds
        // give distinct, unequal entries.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new ProductActionLog(
          id,
          action,
          type,
          productID);
    }
    
    @Override
     public TypeStep action(DynamoDbActionType action) {
        Objects.requireNonNull(action);
        this.action = action;
        return this;
    }
    
    @Override
     public ProductIdStep type(ProductActionType type) {
        Objects.requireNonNull(type);
        this.type = type;
        return this;
    }
    
    @Override
     public BuildStep productId(String productId) {
        // Rejects null like the other required steps, then stores the value into productID.
        Objects.requireNonNull(productId);
        this.productID = productId;
        return this;
    }
    
    @Override
     public BuildStep id(String id) {
        this.id = id;
        return this;
    }
  }
  

  // Inner class reached only through copyOfBuilder. Its overrides narrow the return type to
  // CopyOfBuilder. id is not overridden, so calling id in a chain yields a BuildStep.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, DynamoDbActionType action, ProductActionType type, String productId) {
      super.id(id);
      // After setting id, replays the required steps in their fixed order with the copied values.
      super.action(action)
        .type(type)
        .productId(productId);
    }
    
    @Override
     public CopyOfBuilder action(DynamoDbActionType action) {
      return (CopyOfBuilder) super.action(action);
    }
    
    @Override
     public CopyOfBuilder type(ProductActionType type) {
      return (CopyOfBuilder) super.type(type);
    }
    
    @Override
     public CopyOfBuilder productId(String productId) {
      return (CopyOfBuilder) super.productId(productId);
    }
  }
  
  // The name comes from ModelNameResolver applied to this instance.
  @Override
  public String getModelName() {
    return ModelNameResolver.resolve(this);
  }
}
