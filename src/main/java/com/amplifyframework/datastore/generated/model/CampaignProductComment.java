/*
 * Immutable DataStore model for a comment on a campaign product, built with the same builder, copy
 * and query-field pattern as the product model. builder() forces content and then createdAt, after
 * which build() and the optional id, product, user and createdBy setters are open in any order;
 * build() makes a random UUID when no id was set. copyOfBuilder() replays the current values into
 * a new builder for edits, and justId() gives an id-only instance. The auth rules grant PRIVATE
 * access all four operations and PUBLIC access only READ.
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

import core.support.model.defaults.ModelNameResolver;

import java.util.Objects;
import java.util.UUID;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

/** This is an auto generated class representing the CampaignProductComment type in your schema. */
@Index(name = "commentsByProductID", fields = {"productID","createdAt"})
@ModelConfig(pluralName = "CampaignProductComments", authRules = {
  @AuthRule(allow = AuthStrategy.PRIVATE, operations = { ModelOperation.CREATE, ModelOperation.READ, ModelOperation.UPDATE, ModelOperation.DELETE }),
  @AuthRule(allow = AuthStrategy.PUBLIC, operations = { ModelOperation.READ })
})
public final class CampaignProductComment implements Model {
  public static final QueryField ID = field("CampaignProductComment", "id");
  // PRODUCT and USER target "productID" and "userID", the targetName keys of the BelongsTo fields,
  // not the Java field names; commentsByProductID pairs productID with createdAt.
  public static final QueryField PRODUCT = field("CampaignProductComment", "productID");
  public static final QueryField CONTENT = field("CampaignProductComment", "content");
  public static final QueryField USER = field("CampaignProductComment", "userID");
  public static final QueryField CREATED_AT = field("CampaignProductComment", "createdAt");
  public static final QueryField CREATED_BY = field("CampaignProductComment", "createdBy");
  // Only id, content and createdAt are required; the builder demands content and createdAt, and
  // build() generates id when it is missing.
  private final @ModelField(targetType="ID", isRequired = true) String id;
  // Holds the related CampaignProduct object itself, so equals, hashCode and toString below run
  // that product's own versions of those methods on it.
  private final @ModelField(targetType="CampaignProduct") @BelongsTo(targetName = "productID", type = CampaignProduct.class) CampaignProduct product;
  private final @ModelField(targetType="String", isRequired = true) String content;
  private final @ModelField(targetType="User") @BelongsTo(targetName = "userID", type = User.class) User user;
  private final @ModelField(targetType="AWSDateTime", isRequired = true) Temporal.DateTime createdAt;
  private final @ModelField(targetType="String") String createdBy;
  public String getId() {
      return id;
  }
  
  public CampaignProduct getProduct() {
      return product;
  }
  
  public String getContent() {
      return content;
  }
  
  public User getUser() {
      return user;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public String getCreatedBy() {
      return createdBy;
  }
  
  // Private, storing arguments without checks; null checks live in the builder's required setters.
  private CampaignProductComment(String id, CampaignProduct product, String content, User user, Temporal.DateTime createdAt, String createdBy) {
    this.id = id;
    this.product = product;
    this.content = content;
    this.user = user;
    this.createdAt = createdAt;
    this.createdBy = createdBy;
  }
  
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
        CampaignProductComment CampaignProductComment = (CampaignProductComment) obj;
        // Equal only for the same class with all six fields matching under Objects.equals; the
        // product comparison calls CampaignProduct.equals, which compares that product's fourteen
        // fields in turn.
        return Objects.equals(getId(), CampaignProductComment.getId()) &&
                Objects.equals(getProduct(), CampaignProductComment.getProduct()) &&
                Objects.equals(getContent(), CampaignProductComment.getContent()) &&
                Objects.equals(getUser(), CampaignProductComment.getUser()) &&
                Objects.equals(getCreatedAt(), CampaignProductComment.getCreatedAt()) &&
                Objects.equals(getCreatedBy(), CampaignProductComment.getCreatedBy());
      }
   }
   
   @Override
   public int hashCode() {
      // Joins the six fields' string forms, null as "null", and hashes the text; the product part
      // is that product's full toString output.
      return new StringBuilder()
        .append(getId())
        .append(getProduct())
        .append(getContent())
        .append(getUser())
        .append(getCreatedAt())
        .append(getCreatedBy())
        .toString()
        .hashCode();
   }
   
   @Override
   public String toString() {
    return new StringBuilder()
      .append("CampaignProductComment {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("product=" + String.valueOf(getProduct()) + ", ")
      .append("content=" + String.valueOf(getContent()) + ", ")
      .append("user=" + String.valueOf(getUser()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
      .append("createdBy=" + String.valueOf(getCreatedBy()))
      .append("}")
      .toString();
  }
  
  // Returned as ContentStep, so content(...) must come first, then createdAt(...), before build()
  // can be called.
  public static ContentStep builder() {
      return new Builder();
  }
  
  /** 
   * Returns an instance of this model with only its ID populated.
   * @param id the id of the existing item this instance will represent
   * @return an instance of this model with only ID populated
   */
  public static CampaignProductComment justId(String id) {
    // Every field but id is null, skipping the builder checks; calling copyOfBuilder() on the
    // result throws NullPointerException when content is replayed.
    return new CampaignProductComment(
      id,
      null,
      null,
      null,
      null,
      null
    );
  }
  
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      product,
      content,
      user,
      createdAt,
      createdBy);
  }
  public interface ContentStep {
    CreatedAtStep content(String content);
  }
  

  public interface CreatedAtStep {
    BuildStep createdAt(Temporal.DateTime createdAt);
  }
  

  public interface BuildStep {
    CampaignProductComment build();
    BuildStep id(String id);
    BuildStep product(CampaignProduct product);
    BuildStep user(User user);
    BuildStep createdBy(String createdBy);
  }
  

  public static class Builder implements ContentStep, CreatedAtStep, BuildStep {
    private String id;
    private String content;
    private Temporal.DateTime createdAt;
    private CampaignProduct product;
    private User user;
    private String createdBy;
    @Override
     public CampaignProductComment build() {
        // With no id supplied a random UUID is made on each build() call and not kept, so repeated
        // builds give distinct ids.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new CampaignProductComment(
          id,
          product,
          content,
          user,
          createdAt,
          createdBy);
    }
    
    @Override
     public CreatedAtStep content(String content) {
        // Throws NullPointerException on null straight away, as createdAt(...) does too.
        Objects.requireNonNull(content);
        this.content = content;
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
        // Accepts null, in which case build() generates a UUID; product, user and createdBy may
        // also be left null.
        this.id = id;
        return this;
    }
    
    @Override
     public BuildStep product(CampaignProduct product) {
        this.product = product;
        return this;
    }
    
    @Override
     public BuildStep user(User user) {
        this.user = user;
        return this;
    }
    
    @Override
     public BuildStep createdBy(String createdBy) {
        this.createdBy = createdBy;
        return this;
    }
  }
  

  // Inner class with a private constructor, made by copyOfBuilder(); it sets id first, since id()
  // returns BuildStep, then replays content and createdAt through the checked setters, so a null
  // in either throws here.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, CampaignProduct product, String content, User user, Temporal.DateTime createdAt, String createdBy) {
      super.id(id);
      super.content(content)
        .createdAt(createdAt)
        .product(product)
        .user(user)
        .createdBy(createdBy);
    }
    
    @Override
     public CopyOfBuilder content(String content) {
      // Narrowed return types let edits chain in any order; the casts hold because each inherited
      // setter returns this.
      return (CopyOfBuilder) super.content(content);
    }
    
    @Override
     public CopyOfBuilder createdAt(Temporal.DateTime createdAt) {
      return (CopyOfBuilder) super.createdAt(createdAt);
    }
    
    @Override
     public CopyOfBuilder product(CampaignProduct product) {
      return (CopyOfBuilder) super.product(product);
    }
    
    @Override
     public CopyOfBuilder user(User user) {
      return (CopyOfBuilder) super.user(user);
    }
    
    @Override
     public CopyOfBuilder createdBy(String createdBy) {
      return (CopyOfBuilder) super.createdBy(createdBy);
    }
  }
  

  @Override
  public String getModelName() {
    // Takes the name from ModelNameResolver, passing this instance.
    return ModelNameResolver.getModelName(this);
  }
  
}
