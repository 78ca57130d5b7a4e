/*
 * Immutable DataStore model for a campaign product, with query-field constants, annotated fields
 * that map to stored columns and relations, and builders for making and editing instances. New
 * instances come from builder(), whose step interfaces force the nine required values to be set in
 * one fixed order before build() is reachable; build() then fills in a random UUID when no id was
 * given. copyOfBuilder() seeds a new builder with every current value so chosen fields can be
 * changed and a fresh instance built, leaving the original as it was. justId() gives a bare
 * instance that carries only an id. equals, hashCode and toString all cover the fourteen
 * constructor fields and nothing else.
 */
package com.amplifyframework.datastore.generated.model;

import com.amplifyframework.core.model.AuthStrategy;
import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.ModelOperation;
import com.amplifyframework.core.model.annotations.AuthRule;
import com.amplifyframework.core.model.annotations.BelongsTo;
import com.amplifyframework.core.model.annotations.HasMany;
import com.amplifyframework.core.model.annotations.Index;
import com.amplifyframework.core.model.annotations.Indexes;
import com.amplifyframework.core.model.annotations.ModelConfig;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;
import com.amplifyframework.core.model.temporal.Temporal;

import core.support.model.defaults.ModelNameResolver;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

/** This is an auto generated class representing the CampaignProduct type in your schema. */
@Indexes({@Index(name = "productsByEndDate", fields = {"baseType","endDate"}), @Index(name = "productsByCategory", fields = {"category","endDate"}), @Index(name = "productsByUserID", fields = {"userID","createdAt"})})
@ModelConfig(pluralName = "CampaignProducts", authRules = {
  @AuthRule(allow = AuthStrategy.PRIVATE, operations = { ModelOperation.CREATE, ModelOperation.READ, ModelOperation.UPDATE, ModelOperation.DELETE }),
  @AuthRule(allow = AuthStrategy.PUBLIC, operations = { ModelOperation.CREATE, ModelOperation.READ, ModelOperation.UPDATE, ModelOperation.DELETE })
})
public final class CampaignProduct implements Model {
  // Each constant names the stored field a query predicate targets on CampaignProduct; these are
  // storage names, the same ones the index annotations above list.
  public static final QueryField ID = field("CampaignProduct", "id");
  // USER targets "userID", the targetName of the user field's BelongsTo, not the Java field name
  // user.
  public static final QueryField USER = field("CampaignProduct", "userID");
  public static final QueryField TITLE = field("CampaignProduct", "title");
  public static final QueryField CONTENT = field("CampaignProduct", "content");
  public static final QueryField PRODUCT_NAME = field("CampaignProduct", "productName");
  public static final QueryField FEATURED_IMAGE = field("CampaignProduct", "featuredImage");
  public static final QueryField GALLERY = field("CampaignProduct", "gallery");
  public static final QueryField CATEGORY = field("CampaignProduct", "category");
  public static final QueryField COMMENT_COUNT = field("CampaignProduct", "commentCount");
  public static final QueryField PRICE = field("CampaignProduct", "price");
  public static final QueryField QUOTA = field("CampaignProduct", "quota");
  public static final QueryField BASE_TYPE = field("CampaignProduct", "baseType");
  public static final QueryField END_DATE = field("CampaignProduct", "endDate");
  public static final QueryField CREATED_AT = field("CampaignProduct", "createdAt");
  // The fields marked isRequired are exactly those the builder demands, plus id, which build()
  // generates when it is absent; every other field may stay null.
  private final @ModelField(targetType="ID", isRequired = true) String id;
  // Holds the related User object itself; the link is keyed by userID, which the productsByUserID
  // index pairs with createdAt.
  private final @ModelField(targetType="User") @BelongsTo(targetName = "userID", type = User.class) User user;
  private final @ModelField(targetType="String", isRequired = true) String title;
  private final @ModelField(targetType="String", isRequired = true) String content;
  private final @ModelField(targetType="String", isRequired = true) String productName;
  private final @ModelField(targetType="String") String featuredImage;
  // The constructor and builder keep the list reference they were given with no copy, so later
  // changes to that list show through getGallery and change equals and hashCode results.
  private final @ModelField(targetType="String") List<String> gallery;
  private final @ModelField(targetType="String", isRequired = true) String category;
  // Optional and not changed by anything in this class; it holds whatever value the builder or
  // copy was given.
  private final @ModelField(targetType="Int") Integer commentCount;
  // Compared with Double.equals in equals, so 0.0 and -0.0 count as different and NaN matches NaN.
  private final @ModelField(targetType="Float", isRequired = true) Double price;
  private final @ModelField(targetType="Int", isRequired = true) Integer quota;
  // baseType and category each pair with endDate in the productsByEndDate and productsByCategory
  // indexes.
  private final @ModelField(targetType="String", isRequired = true) String baseType;
  private final @ModelField(targetType="AWSDateTime", isRequired = true) Temporal.DateTime endDate;
  private final @ModelField(targetType="AWSDateTime", isRequired = true) Temporal.DateTime createdAt;
  // Both HasMany lists are set to null here and are not passed through the constructor or either
  // builder, so they take no part in equals, hashCode, toString or copyOfBuilder.
  private final @ModelField(targetType="CampaignProductComment") @HasMany(associatedWith = "product", type = CampaignProductComment.class) List<CampaignProductComment> productComments = null;
  private final @ModelField(targetType="CampaignOrder") @HasMany(associatedWith = "product", type = CampaignOrder.class) List<CampaignOrder> orders = null;
  public String getId() {
      return id;
  }
  
  public User getUser() {
      return user;
  }
  
  public String getTitle() {
      return title;
  }
  
  public String getContent() {
      return content;
  }
  
  public String getProductName() {
      return productName;
  }
  
  public String getFeaturedImage() {
      return featuredImage;
  }
  
  public List<String> getGallery() {
      return gallery;
  }
  
  public String getCategory() {
      return category;
  }
  
  public Integer getCommentCount() {
      return commentCount;
  }
  
  public Double getPrice() {
      return price;
  }
  
  public Integer getQuota() {
      return quota;
  }
  
  public String getBaseType() {
      return baseType;
  }
  
  public Temporal.DateTime getEndDate() {
      return endDate;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public List<CampaignProductComment> getProductComments() {
      return productComments;
  }
  
  public List<CampaignOrder> getOrders() {
      return orders;
  }
  
  // Private, so instances come from Builder, CopyOfBuilder or justId; it stores each argument as
  // given with no null checks, which the builder's required setters perform instead.
  private CampaignProduct(String id, User user, String title, String content, String productName, String featuredImage, List<String> gallery, String category, Integer commentCount, Double price, Integer quota, String baseType, Temporal.DateTime endDate, Temporal.DateTime createdAt) {
    this.id = id;
    this.user = user;
    this.title = title;
    this.content = content;
    this.productName = productName;
    this.featuredImage = featuredImage;
    this.gallery = gallery;
    this.category = category;
    this.commentCount = commentCount;
    this.price = price;
    this.quota = quota;
    this.baseType = baseType;
    this.endDate = endDate;
    this.createdAt = createdAt;
  }
  
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
        CampaignProduct CampaignProduct = (CampaignProduct) obj;
        // Equal only for the same class with all fourteen constructor fields matching under
        // Objects.equals, where two nulls match; comparing user calls that object's own equals.
        return Objects.equals(getId(), CampaignProduct.getId()) &&
                Objects.equals(getUser(), CampaignProduct.getUser()) &&
                Objects.equals(getTitle(), CampaignProduct.getTitle()) &&
                Objects.equals(getContent(), CampaignProduct.getContent()) &&
                Objects.equals(getProductName(), CampaignProduct.getProductName()) &&
                Objects.equals(getFeaturedImage(), CampaignProduct.getFeaturedImage()) &&
                Objects.equals(getGallery(), CampaignProduct.getGallery()) &&
                Objects.equals(getCategory(), CampaignProduct.getCategory()) &&
                Objects.equals(getCommentCount(), CampaignProduct.getCommentCount()) &&
                Objects.equals(getPrice(), CampaignProduct.getPrice()) &&
                Objects.equals(getQuota(), CampaignProduct.getQuota()) &&
                Objects.equals(getBaseType(), CampaignProduct.getBaseType()) &&
                Objects.equals(getEndDate(), CampaignProduct.getEndDate()) &&
                Objects.equals(getCreatedAt(), CampaignProduct.getCreatedAt());
      }
   }
   
   @Override
   public int hashCode() {
      // Joins the fourteen fields' string forms in order, with null written as "null", and hashes
      // that text. Field boundaries are not marked: with all else the same, id "ab" plus title "c"
      // gives the same text as id "a" plus title "bc".
      return new StringBuilder()
        .append(getId())
        .append(getUser())
        .append(getTitle())
        .append(getContent())
        .append(getProductName())
        .append(getFeaturedImage())
        .append(getGallery())
        .append(getCategory())
        .append(getCommentCount())
        .append(getPrice())
        .append(getQuota())
        .append(getBaseType())
        .append(getEndDate())
        .append(getCreatedAt())
        .toString()
        .hashCode();
   }
   
   @Override
   public String toString() {
    // String.valueOf prints null fields as "null"; user and gallery print through their own
    // toString.
    return new StringBuilder()
      .append("CampaignProduct {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("user=" + String.valueOf(getUser()) + ", ")
      .append("title=" + String.valueOf(getTitle()) + ", ")
      .append("content=" + String.valueOf(getContent()) + ", ")
      .append("productName=" + String.valueOf(getProductName()) + ", ")
      .append("featuredImage=" + String.valueOf(getFeaturedImage()) + ", ")
      .append("gallery=" + String.valueOf(getGallery()) + ", ")
      .append("category=" + String.valueOf(getCategory()) + ", ")
      .append("commentCount=" + String.valueOf(getCommentCount()) + ", ")
      .append("price=" + String.valueOf(getPrice()) + ", ")
      .append("quota=" + String.valueOf(getQuota()) + ", ")
      .append("baseType=" + String.valueOf(getBaseType()) + ", ")
      .append("endDate=" + String.valueOf(getEndDate()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()))
      .append("}")
      .toString();
  }
  
  // Returned as TitleStep, so only title(...) can be called first, and each required setter
  // returns the next step's interface.
  public static TitleStep builder() {
      return new Builder();
  }
  
  /** 
   * Returns an instance of this model with only its ID populated.
   * @param id the id of the existing item this instance will represent
   * @return an instance of this model with only ID populated
   */
  public static CampaignProduct justId(String id) {
    // Every other field is null, required ones included, since this skips the builder's checks;
    // calling copyOfBuilder() on the result throws NullPointerException when title is replayed.
    return new CampaignProduct(
      id,
      null,
      null,
      null,
      null,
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
  
  // Hands the current values to a CopyOfBuilder, which replays them through the same checked
  // setters; user and the gallery list are passed by reference.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      user,
      title,
      content,
      productName,
      featuredImage,
      gallery,
      category,
      commentCount,
      price,
      quota,
      baseType,
      endDate,
      createdAt);
  }
  // Each required step returns the next, in the order title, content, productName, category,
  // price, quota, baseType, endDate, createdAt; only createdAt returns BuildStep.
  public interface TitleStep {
    ContentStep title(String title);
  }
  

  public interface ContentStep {
    ProductNameStep content(String content);
  }
  

  public interface ProductNameStep {
    CategoryStep productName(String productName);
  }
  

  public interface CategoryStep {
    PriceStep category(String category);
  }
  

  public interface PriceStep {
    QuotaStep price(Double price);
  }
  

  public interface QuotaStep {
    BaseTypeStep quota(Integer quota);
  }
  

  public interface BaseTypeStep {
    EndDateStep baseType(String baseType);
  }
  

  public interface EndDateStep {
    CreatedAtStep endDate(Temporal.DateTime endDate);
  }
  

  public interface CreatedAtStep {
    BuildStep createdAt(Temporal.DateTime createdAt);
  }
  

  // build() and the optional setters id, user, featuredImage, gallery and commentCount all return
  // BuildStep, so they can be called in any order or repeated, and the last call for a field wins.
  public interface BuildStep {
    CampaignProduct build();
    BuildStep id(String id);
    BuildStep user(User user);
    BuildStep featuredImage(String featuredImage);
    BuildStep gallery(List<String> gallery);
    BuildStep commentCount(Integer commentCount);
  }
  

  // One object implements every step interface, so each setter returns this and only the declared
  // return types fix the call order.
  public static class Builder implements TitleStep, ContentStep, ProductNameStep, CategoryStep, PriceStep, QuotaStep, BaseTypeStep, EndDateStep, CreatedAtStep, BuildStep {
    private String id;
    private String title;
    private String content;
    private String productName;
    private String category;
    private Double price;
    private Integer quota;
    private String baseType;
    private Temporal.DateTime endDate;
    private Temporal.DateTime createdAt;
    private User user;
    private String featuredImage;
    private List<String> gallery;
    private Integer commentCount;
    @Override
     public CampaignProduct build() {
        // A null id means none was supplied, so a random UUID string is made; it is not stored
        // back, so two build() calls without id() give products with different ids.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new CampaignProduct(
          id,
          user,
          title,
          content,
          productName,
          featuredImage,
          gallery,
          category,
          commentCount,
          price,
          quota,
          baseType,
          endDate,
          createdAt);
    }
    
    @Override
     public ContentStep title(String title) {
        // Each required setter throws NullPointerException at once on null, so a missing value
        // fails at its own step rather than at build().
        Objects.requireNonNull(title);
        this.title = title;
        return this;
    }
    
    @Override
     public ProductNameStep content(String content) {
        Objects.requireNonNull(content);
        this.content = content;
        return this;
    }
    
    @Override
     public CategoryStep productName(String productName) {
        Objects.requireNonNull(productName);
        this.productName = productName;
        return this;
    }
    
    @Override
     public PriceStep category(String category) {
        Objects.requireNonNull(category);
        this.category = category;
        return this;
    }
    
    @Override
     public QuotaStep price(Double price) {
        Objects.requireNonNull(price);
        this.price = price;
        return this;
    }
    
    @Override
     public BaseTypeStep quota(Integer quota) {
        Objects.requireNonNull(quota);
        this.quota = quota;
        return this;
    }
    
    @Override
     public EndDateStep baseType(String baseType) {
        Objects.requireNonNull(baseType);
        this.baseType = baseType;
        return this;
    }
    
    @Override
     public CreatedAtStep endDate(Temporal.DateTime endDate) {
        Objects.requireNonNull(endDate);
        this.endDate = endDate;
        return this;
    }
    
    @Override
     public BuildStep createdAt(Temporal.DateTime createdAt) {
        // createdAt is required and taken from the caller; the builder never fills in a time
        // itself.
        Objects.requireNonNull(createdAt);
        this.createdAt = createdAt;
        return this;
    }
    
    @Override
     public BuildStep id(String id) {
        // Optional setters accept null: id(null) makes build() generate a fresh UUID, and null for
        // the others leaves that field empty.
        this.id = id;
        return this;
    }
    
    @Override
     public BuildStep user(User user) {
        this.user = user;
        return this;
    }
    
    @Override
     public BuildStep featuredImage(String featuredImage) {
        this.featuredImage = featuredImage;
        return this;
    }
    
    @Override
     public BuildStep gallery(List<String> gallery) {
        this.gallery = gallery;
        return this;
    }
    
    @Override
     public BuildStep commentCount(Integer commentCount) {
        this.commentCount = commentCount;
        return this;
    }
  }
  

  // Inner class with a private constructor, made by copyOfBuilder() on an existing product; its
  // constructor replays stored values through the checked setters, so any null required field
  // throws NullPointerException there.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, User user, String title, String content, String productName, String featuredImage, List<String> gallery, String category, Integer commentCount, Double price, Integer quota, String baseType, Temporal.DateTime endDate, Temporal.DateTime createdAt) {
      // id is set by its own call because id() returns BuildStep, from which the required chain
      // starting at title cannot be reached.
      super.id(id);
      super.title(title)
        .content(content)
        .productName(productName)
        .category(category)
        .price(price)
        .quota(quota)
        .baseType(baseType)
        .endDate(endDate)
        .createdAt(createdAt)
        .user(user)
        .featuredImage(featuredImage)
        .gallery(gallery)
        .commentCount(commentCount);
    }
    
    /**
     * Each override narrows the return type to CopyOfBuilder so edits can be chained in any order
     * with every setter open; the cast holds because the inherited setter returns this.
     */
    @Override
     public CopyOfBuilder title(String title) {
      return (CopyOfBuilder) super.title(title);
    }
    
    @Override
     public CopyOfBuilder content(String content) {
      return (CopyOfBuilder) super.content(content);
    }
    
    @Override
     public CopyOfBuilder productName(String productName) {
      return (CopyOfBuilder) super.productName(productName);
    }
    
    @Override
     public CopyOfBuilder category(String category) {
      return (CopyOfBuilder) super.category(category);
    }
    
    @Override
     public CopyOfBuilder price(Double price) {
      return (CopyOfBuilder) super.price(price);
    }
    
    @Override
     public CopyOfBuilder quota(Integer quota) {
      return (CopyOfBuilder) super.quota(quota);
    }
    
    @Override
     public CopyOfBuilder baseType(String baseType) {
      return (CopyOfBuilder) super.baseType(baseType);
    }
    
    @Override
     public CopyOfBuilder endDate(Temporal.DateTime endDate) {
      return (CopyOfBuilder) super.endDate(endDate);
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
     public CopyOfBuilder featuredImage(String featuredImage) {
      return (CopyOfBuilder) super.featuredImage(featuredImage);
    }
    
    @Override
     public CopyOfBuilder gallery(List<String> gallery) {
      return (CopyOfBuilder) super.gallery(gallery);
    }
    
    @Override
     public CopyOfBuilder commentCount(Integer commentCount) {
      return (CopyOfBuilder) super.commentCount(commentCount);
    }
  }
  

  @Override
  public String getModelName() {
    // Takes the name from ModelNameResolver, passing this instance, rather than returning a fixed
    // string.
    return ModelNameResolver.getModelName(this);
  }
  
}
