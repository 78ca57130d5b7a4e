/*
 * Holds one campaign order as an immutable value: ten final fields are set only through the
 * private constructor, read by getters, and compared, hashed and printed field by field. New
 * instances come from builder(), whose step interfaces force userEmail, userPhone, status,
 * updatedAt and createdAt to be given in that order before build() can be called. The id, user,
 * product, qty and price values are optional. copyOfBuilder() starts a builder preloaded with this
 * instance's values, so selected fields can be changed and a new object built. The QueryField
 * constants name stored fields for query predicates.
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

/** This is an auto generated class representing the CampaignOrder type in your schema. */
@Indexes({@Index(name = "ordersByUserByDate", fields = {"userID","updatedAt"}), @Index(name = "ordersByProductID", fields = {"productID","createdAt"})})
@ModelConfig(pluralName = "CampaignOrders", authRules = {
  @AuthRule(allow = AuthStrategy.PRIVATE, operations = { ModelOperation.CREATE, ModelOperation.READ, ModelOperation.UPDATE, ModelOperation.DELETE }),
  @AuthRule(allow = AuthStrategy.PUBLIC, operations = { ModelOperation.CREATE, ModelOperation.READ })
})
public final class CampaignOrder implements Model {
  public static final QueryField ID = QueryField.field("CampaignOrder", "id");
  // Refers to the stored key column userID, matching the BelongsTo target of the user field, not
  // to the nested User object. PRODUCT below does the same with productID.
  public static final QueryField USER = QueryField.field("CampaignOrder", "userID");
  public static final QueryField PRODUCT = QueryField.field("CampaignOrder", "productID");
  public static final QueryField QTY = QueryField.field("CampaignOrder", "qty");
  public static final QueryField PRICE = QueryField.field("CampaignOrder", "price");
  public static final QueryField USER_EMAIL = QueryField.field("CampaignOrder", "userEmail");
  public static final QueryField USER_PHONE = QueryField.field("CampaignOrder", "userPhone");
  public static final QueryField STATUS = QueryField.field("CampaignOrder", "status");
  public static final QueryField UPDATED_AT = QueryField.field("CampaignOrder", "updatedAt");
  public static final QueryField CREATED_AT = QueryField.field("CampaignOrder", "createdAt");
  private final @ModelField(targetType="ID", isRequired = true) String id;
  // Related User, linked through the userID key. It is not marked required and has no mandatory
  // builder step, so it may be null.
  private final @ModelField(targetType="User") @BelongsTo(targetName = "userID", type = User.class) User user;
  private final @ModelField(targetType="CampaignProduct") @BelongsTo(targetName = "productID", type = CampaignProduct.class) CampaignProduct product;
  private final @ModelField(targetType="Int") Integer qty;
  private final @ModelField(targetType="Float") Double price;
  // Marked required, and the builder backs this up: this field and the four after it each have a
  // mandatory step that rejects null.
  private final @ModelField(targetType="String", isRequired = true) String userEmail;
  private final @ModelField(targetType="String", isRequired = true) String userPhone;
  private final @ModelField(targetType="OrderStatus", isRequired = true) OrderStatus status;
  private final @ModelField(targetType="AWSDateTime", isRequired = true) Temporal.DateTime updatedAt;
  private final @ModelField(targetType="AWSDateTime", isRequired = true) Temporal.DateTime createdAt;
  public String getId() {
      return id;
  }
  
  @Override
  public String getModelName() {
      // The name comes from ModelNameResolver, given this instance, rather than from a literal.
      return ModelNameResolver.getModelName(this);
  }
  
  public User getUser() {
      return user;
  }
  
  public CampaignProduct getProduct() {
      return product;
  }
  
  public Integer getQty() {
      return qty;
  }
  
  public Double getPrice() {
      return price;
  }
  
  public String getUserEmail() {
      return userEmail;
  }
  
  public String getUserPhone() {
      return userPhone;
  }
  
  public OrderStatus getStatus() {
      return status;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  // Private, so instances come only from the builder, copyOfBuilder or justId. It stores the
  // values as given and checks none of them.
  private CampaignOrder(String id, User user, CampaignProduct product, Integer qty, Double price, String userEmail, String userPhone, OrderStatus status, Temporal.DateTime updatedAt, Temporal.DateTime createdAt) {
    this.id = id;
    this.user = user;
    this.product = product;
    this.qty = qty;
    this.price = price;
    this.userEmail = userEmail;
    this.userPhone = userPhone;
    this.status = status;
    this.updatedAt = updatedAt;
    this.createdAt = createdAt;
  }
  
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      CampaignOrder campaignOrder = (CampaignOrder) obj;
      // Objects.equals treats two nulls as equal, so two justId objects with the same id compare
      // equal. user and product are compared through their own equals.
      return Objects.equals(getId(), campaignOrder.getId()) &&
              Objects.equals(getUser(), campaignOrder.getUser()) &&
              Objects.equals(getProduct(), campaignOrder.getProduct()) &&
              Objects.equals(getQty(), campaignOrder.getQty()) &&
              Objects.equals(getPrice(), campaignOrder.getPrice()) &&
              Objects.equals(getUserEmail(), campaignOrder.getUserEmail()) &&
              Objects.equals(getUserPhone(), campaignOrder.getUserPhone()) &&
              Objects.equals(getStatus(), campaignOrder.getStatus()) &&
              Objects.equals(getUpdatedAt(), campaignOrder.getUpdatedAt()) &&
              Objects.equals(getCreatedAt(), campaignOrder.getCreatedAt());
      }
  }
  
  @Override
   public int hashCode() {
    // Hashes the concatenation of the string forms of all ten values, with each null appended as
    // "null". For example, id "a" with every other field null hashes the string "a" followed by
    // nine copies of "null".
    return new StringBuilder()
      .append(getId())
      .append(getUser())
      .append(getProduct())
      .append(getQty())
      .append(getPrice())
      .append(getUserEmail())
      .append(getUserPhone())
      .append(getStatus())
      .append(getUpdatedAt())
      .append(getCreatedAt())
      .toString()
      .hashCode();
  }
  
  @Override
   public String toString() {
    // String.valueOf prints null fields as null instead of throwing. user and product appear
    // through their own toString.
    return new StringBuilder()
      .append("CampaignOrder {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("user=" + String.valueOf(getUser()) + ", ")
      .append("product=" + String.valueOf(getProduct()) + ", ")
      .append("qty=" + String.valueOf(getQty()) + ", ")
      .append("price=" + String.valueOf(getPrice()) + ", ")
      .append("userEmail=" + String.valueOf(getUserEmail()) + ", ")
      .append("userPhone=" + String.valueOf(getUserPhone()) + ", ")
      .append("status=" + String.valueOf(getStatus()) + ", ")
      .append("updatedAt=" + String.valueOf(getUpdatedAt()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()))
      .append("}")
      .toString();
  }
  
  // Returns the Builder typed as its first step, so only userEmail can be called. Each step's
  // return type then exposes the next one.
  public static UserEmailStep builder() {
      return new Builder();
  }
  
  /** 
   * Creates a CampaignOrder that carries only the given id; all other fields are null.
   * @param id id
   * @return a CampaignOrder holding only the id
   */
  public static CampaignOrder justId(String id) {
    // Bypasses the builder, so the non-null checks of the required steps are never applied here.
    return new CampaignOrder(
      id,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null
    );
  }
  
  public CopyOfBuilder copyOfBuilder() {
    // Passes the current values, including id, so the built copy keeps the same id unless id() is
    // called again.
    return new CopyOfBuilder(id,
      user,
      product,
      qty,
      price,
      userEmail,
      userPhone,
      status,
      updatedAt,
      createdAt);
  }
  public interface UserEmailStep {
    UserPhoneStep userEmail(String userEmail);
  }
  

  public interface UserPhoneStep {
    StatusStep userPhone(String userPhone);
  }
  

  public interface StatusStep {
    UpdatedAtStep status(OrderStatus status);
  }
  

  public interface UpdatedAtStep {
    CreatedAtStep updatedAt(Temporal.DateTime updatedAt);
  }
  

  public interface CreatedAtStep {
    BuildStep createdAt(Temporal.DateTime createdAt);
  }
  

  // This is the final step: build() plus the optional setters. Each setter returns BuildStep, so
  // they can be chained in any order or repeated, and the last value set wins.
  public interface BuildStep {
    CampaignOrder build();
    BuildStep id(String id);
    BuildStep user(User user);
    BuildStep product(CampaignProduct product);
    BuildStep qty(Integer qty);
    BuildStep price(Double price);
  }
  

  // A single object implements every step interface and each setter returns this. The staging only
  // limits what the compiler allows, and all steps write to the same fields.
  public static class Builder implements UserEmailStep, UserPhoneStep, StatusStep, UpdatedAtStep, CreatedAtStep, BuildStep {
    private String id;
    private User user;
    private CampaignProduct product;
    private Integer qty;
    private Double price;
    private String userEmail;
    private String userPhone;
    private OrderStatus status;
    private Temporal.DateTime updatedAt;
    private Temporal.DateTime createdAt;
    @Override
     public CampaignOrder build() {
        // A missing id is filled with a random UUID at build time. Two build() calls on one
        // builder without id() therefore give different ids.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new CampaignOrder(
          id,
          user,
          product,
          qty,
          price,
          userEmail,
          userPhone,
          status,
          updatedAt,
          createdAt);
    }
    
    @Override
     public UserPhoneStep userEmail(String userEmail) {
        // Throws NullPointerException right at this step, before build(). The other required steps
        // below check their values the same way.
        Objects.requireNonNull(userEmail);
        this.userEmail = userEmail;
        return this;
    }
    
    @Override
     public StatusStep userPhone(String userPhone) {
        Objects.requireNonNull(userPhone);
        this.userPhone = userPhone;
        return this;
    }
    
    @Override
     public UpdatedAtStep status(OrderStatus status) {
        Objects.requireNonNull(status);
        this.status = status;
        return this;
    }
    
    @Override
     public CreatedAtStep updatedAt(Temporal.DateTime updatedAt) {
        Objects.requireNonNull(updatedAt);
        this.updatedAt = updatedAt;
        return this;
    }
    
    @Override
     public BuildStep createdAt(Temporal.DateTime createdAt) {
        Objects.requireNonNull(createdAt);
        this.createdAt = createdAt;
        return this;
    }
    
    @Override
     public BuildStep id(String id) {
        // Accepts null, in which case build() generates a UUID.
        this.id = id;
        return this;
    }
    
    @Override
     public BuildStep user(User user) {
        this.user = user;
        return this;
    }
    
    @Override
     public BuildStep product(CampaignProduct product) {
        this.product = product;
        return this;
    }
    
    @Override
     public BuildStep qty(Integer qty) {
        this.qty = qty;
        return this;
    }
    
    @Override
     public BuildStep price(Double price) {
        this.price = price;
        return this;
    }
  }
  

  // An inner class with a private constructor, so it is obtained only through copyOfBuilder() on
  // an existing CampaignOrder.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, User user, CampaignProduct product, Integer qty, Double price, String userEmail, String userPhone, OrderStatus status, Temporal.DateTime updatedAt, Temporal.DateTime createdAt) {
      // Set first and may be null; build() then generates a new id.
      super.id(id);
      // Replays the required steps, which null-check their values. Copying an object whose
      // required fields are null, such as one from justId, throws NullPointerException here.
      super.userEmail(userEmail)
        .userPhone(userPhone)
        .status(status)
        .updatedAt(updatedAt)
        .createdAt(createdAt)
        .user(user)
        .product(product)
        .qty(qty)
        .price(price);
    }
    
    @Override
     public CopyOfBuilder userEmail(String userEmail) {
      // super returns this, so the cast always succeeds and chaining keeps the CopyOfBuilder type.
      // The overrides below follow the same pattern.
      return (CopyOfBuilder) super.userEmail(userEmail);
    }
    
    @Override
     public CopyOfBuilder userPhone(String userPhone) {
      return (CopyOfBuilder) super.userPhone(userPhone);
    }
    
    @Override
     public CopyOfBuilder status(OrderStatus status) {
      return (CopyOfBuilder) super.status(status);
    }
    
    @Override
     public CopyOfBuilder updatedAt(Temporal.DateTime updatedAt) {
      return (CopyOfBuilder) super.updatedAt(updatedAt);
    }
    
    @Override
     public CopyOfBuilder createdAt(Temporal.DateTime createdAt) {
      return (CopyOfBuilder) super.createdAt(createdAt);
    }
    
    @Override
     public CopyOfBuilder user(User user) {
      return (CopyOfBuilder) super.user(user);
    }
    
    @Override
     public CopyOfBuilder product(CampaignProduct product) {
      return (CopyOfBuilder) super.product(product);
    }
    
    @Override
     public CopyOfBuilder qty(Integer qty) {
      return (CopyOfBuilder) super.qty(qty);
    }
    
    @Override
     public CopyOfBuilder price(Double price) {
      return (CopyOfBuilder) super.price(price);
    }
  }
  
}
