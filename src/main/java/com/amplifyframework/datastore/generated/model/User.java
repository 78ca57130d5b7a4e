/*
 * Holds one immutable User record for the Amplify DataStore model layer, with the field
 * annotations and QueryField constants the framework reads to map and query it. New records come
 * from builder(), a two-stage builder whose entry type only offers userSub, so that required value
 * must be set before any other setter or build() becomes reachable. Reference-only records come
 * from justId, and edited copies come from copyOfBuilder, which preloads a CopyOfBuilder with the
 * current values. Built instances always carry null createdAt and updatedAt, and the four relation
 * lists are null on every instance.
 */
package com.amplifyframework.datastore.generated.model;

import com.amplifyframework.core.model.AuthStrategy;
import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.ModelOperation;
import com.amplifyframework.core.model.annotations.AuthRule;
import com.amplifyframework.core.model.annotations.HasMany;
import com.amplifyframework.core.model.annotations.Index;
import com.amplifyframework.core.model.annotations.Indexes;
import com.amplifyframework.core.model.annotations.ModelConfig;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;
import com.amplifyframework.core.model.temporal.Temporal;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

/** This is an auto generated class representing the User type in your schema. */
@SuppressWarnings("all")
@Indexes({@Index(name = "userByUserSub", fields = {"userSub"})})
@ModelConfig(pluralName = "Users", authRules = {
  @AuthRule(allow = AuthStrategy.PRIVATE, operations = { ModelOperation.CREATE, ModelOperation.READ, ModelOperation.UPDATE, ModelOperation.DELETE }),
  @AuthRule(allow = AuthStrategy.PUBLIC, operations = { ModelOperation.READ })
})
public final class User implements Model {
  // Each constant pairs the model name "User" with one field name for building query predicates,
  // so the second string must match the field it names.
  public static final QueryField ID = field("User", "id");
  // userSub is also the single field of the userByUserSub index declared on the class.
  public static final QueryField USER_SUB = field("User", "userSub");
  public static final QueryField PHONE = field("User", "phone");
  public static final QueryField EMAIL = field("User", "email");
  public static final QueryField USERNAME = field("User", "username");
  public static final QueryField DISPLAYNAME = field("User", "displayname");
  public static final QueryField PROFILE_PIC = field("User", "profilePic");
  public static final QueryField COVER_PHOTO = field("User", "coverPhoto");
  public static final QueryField CATEGORY = field("User", "category");
  // Only stored and compared here; nothing in this class reads deletedAt to hide or filter a
  // record.
  public static final QueryField DELETED_AT = field("User", "deletedAt");
  // A plain stored number, never derived from the followers or following lists, which are always
  // null here.
  public static final QueryField FOLLOWER_COUNT = field("User", "followerCount");
  public static final QueryField FOLLOWING_COUNT = field("User", "followingCount");
  /**
   * All fields are final and set only in the constructor, so an instance never changes after it is
   * built; copyOfBuilder is the way to derive a changed copy.
   */
  @ModelField(targetType="ID", isRequired = true)
  private final String id;
  // Required: the builder's userSub step rejects null, but justId leaves it null.
  @ModelField(targetType="String", isRequired = true)
  private final String userSub;
  @ModelField(targetType="String")
  private final String phone;
  @ModelField(targetType="String")
  private final String email;
  @ModelField(targetType="String")
  private final String username;
  @ModelField(targetType="String")
  private final String displayname;
  @ModelField(targetType="String")
  private final String profilePic;
  @ModelField(targetType="String")
  private final String coverPhoto;
  @ModelField(targetType="String")
  private final String category;
  @ModelField(targetType="AWSDateTime")
  private final Temporal.DateTime deletedAt;
  @ModelField(targetType="Int")
  private final Integer followerCount;
  @ModelField(targetType="Int")
  private final Integer followingCount;
  // A final field with a null initializer can't be reassigned by the constructor, so all four
  // relation lists stay null on every instance made here.
  @HasMany(associatedWith = "user", type = Post.class) @ModelField(targetType="Post")
  private final List<Post> postsByUser = null;
  @HasMany(associatedWith = "user", type = UserBookMarked.class) @ModelField(targetType="UserBookMarked")
  private final List<UserBookMarked> bookmarks = null;
  @HasMany(associatedWith = "from", type = UserFollow.class) @ModelField(targetType="UserFollow")
  private final List<UserFollow> following = null;
  @HasMany(associatedWith = "to", type = UserFollow.class) @ModelField(targetType="UserFollow")
  private final List<UserFollow> followers = null;
  // Not final, yet no method here assigns it after construction; the builder and justId both pass
  // null.
  @ModelField(targetType="AWSDateTime", isReadOnly = true)
  private Temporal.DateTime createdAt;
  @ModelField(targetType="AWSDateTime", isReadOnly = true)
  private Temporal.DateTime updatedAt;
  @Override
  public String getId() {
      return id;
  }
  
  public String getUserSub() {
      return userSub;
  }
  
  public String getPhone() {
      return phone;
  }
  
  public String getEmail() {
      return email;
  }
  
  public String getUsername() {
      return username;
  }
  
  public String getDisplayname() {
      return displayname;
  }
  
  public String getProfilePic() {
      return profilePic;
  }
  
  public String getCoverPhoto() {
      return coverPhoto;
  }
  
  public String getCategory() {
      return category;
  }
  
  public Temporal.DateTime getDeletedAt() {
      return deletedAt;
  }
  
  public Integer getFollowerCount() {
      return followerCount;
  }
  
  public Integer getFollowingCount() {
      return followingCount;
  }
  
  // Always returns null, because the field is fixed at null.
  public List<Post> getPostsByUser() {
      return postsByUser;
  }
  
  public List<UserBookMarked> getBookmarks() {
      return bookmarks;
  }
  
  public List<UserFollow> getFollowing() {
      return following;
  }
  
  public List<UserFollow> getFollowers() {
      return followers;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  /**
   * Private, so outside code gets instances only through the builders below.
   */
  private User(String id, String userSub, String phone, String email, String username, String displayname, String profilePic, String coverPhoto, String category, Temporal.DateTime deletedAt, Integer followerCount, Integer followingCount, Temporal.DateTime createdAt, Temporal.DateTime updatedAt) {
    // Values are stored as given with no checks, so justId can pass null for the required userSub.
    this.id = id;
    this.userSub = userSub;
    this.phone = phone;
    this.email = email;
    this.username = username;
    this.displayname = displayname;
    this.profilePic = profilePic;
    this.coverPhoto = coverPhoto;
    this.category = category;
    this.deletedAt = deletedAt;
    this.followerCount = followerCount;
    this.followingCount = followingCount;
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
      // The four relation lists are not compared; they are null on every instance anyway.
      User users = (User) obj;
      // Every field takes part, the timestamps included, so two records that differ only in
      // updatedAt are not equal.
      return Objects.equals(getId(), users.getId()) &&
              Objects.equals(getUserSub(), users.getUserSub()) &&
              Objects.equals(getPhone(), users.getPhone()) &&
              Objects.equals(getEmail(), users.getEmail()) &&
              Objects.equals(getUsername(), users.getUsername()) &&
              Objects.equals(getDisplayname(), users.getDisplayname()) &&
              Objects.equals(getProfilePic(), users.getProfilePic()) &&
              Objects.equals(getCoverPhoto(), users.getCoverPhoto()) &&
              Objects.equals(getCategory(), users.getCategory()) &&
              Objects.equals(getDeletedAt(), users.getDeletedAt()) &&
              Objects.equals(getFollowerCount(), users.getFollowerCount()) &&
              Objects.equals(getFollowingCount(), users.getFollowingCount()) &&
              Objects.equals(getCreatedAt(), users.getCreatedAt()) &&
              Objects.equals(getUpdatedAt(), users.getUpdatedAt());
      }
  }
  
  // Distinct records can collide: id "a" with userSub "bc" and id "ab" with userSub "c" both start
  // the text with "abc", and if all later fields match they get the same hash while equals is
  // false, which the hashCode contract allows.
  @Override
   public int hashCode() {
    // The hash is taken over the concatenated text of all fields, with null fields written as
    // "null". It stays consistent with equals because both use the same fields.
    return new StringBuilder()
      .append(getId())
      .append(getUserSub())
      .append(getPhone())
      .append(getEmail())
      .append(getUsername())
      .append(getDisplayname())
      .append(getProfilePic())
      .append(getCoverPhoto())
      .append(getCategory())
      .append(getDeletedAt())
      .append(getFollowerCount())
      .append(getFollowingCount())
      .append(getCreatedAt())
      .append(getUpdatedAt())
      .toString()
      .hashCode();
  }
  
  // The return type exposes only userSub, so User.builder().userSub("s").email("e").build()
  // compiles, but User.builder().build() does not.
  public static UserSubStep builder() {
      return new Builder();
  }
  
  /**
   * WARNING: Do not set ID when creating a new object. Leave this blank and one will be auto generated for you.
   * This should only be set when referring to an already existing object.
   * @param id id
   * @return an instance of this model with only ID populated
   */
  public static User justId(String id) {
    // userSub is null in the result, so calling copyOfBuilder on it throws NullPointerException
    // from the builder's userSub check.
    return new User(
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
  
  /**
   * Starts a builder preloaded with every current value, including id. The read-only timestamps
   * are left to the server.
   */
  public CopyOfBuilder copyOfBuilder() {
    // The values go through the CopyOfBuilder constructor's setter chain, so userSub is checked
    // for null again there.
    return new CopyOfBuilder(id,
      userSub,
      phone,
      email,
      username,
      displayname,
      profilePic,
      coverPhoto,
      category,
      deletedAt,
      followerCount,
      followingCount);
  }
  // The only way into the chain from builder(); its single method returns the full BuildStep.
  public interface UserSubStep {
    BuildStep userSub(String userSub);
  }
  

  /**
   * The optional fields can be set in any order, any number of times; the last call wins, and null
   * is accepted.
   */
  public interface BuildStep {
    /**
     * Each call makes a new User from the builder's current values; with no id set, two calls give
     * two different random ids.
     */
    User build();
    BuildStep id(String id);
    BuildStep phone(String phone);
    BuildStep email(String email);
    BuildStep username(String username);
    BuildStep displayname(String displayname);
    BuildStep profilePic(String profilePic);
    BuildStep coverPhoto(String coverPhoto);
    BuildStep category(String category);
    BuildStep deletedAt(Temporal.DateTime deletedAt);
    BuildStep followerCount(Integer followerCount);
    BuildStep followingCount(Integer followingCount);
  }
  

  // Its implicit constructor is public, so code that creates a Builder directly is not made to
  // pass through the userSub step, and build() then stores whatever userSub holds, null by
  // default.
  public static class Builder implements UserSubStep, BuildStep {
    private String id;
    private String userSub;
    private String phone;
    private String email;
    private String username;
    private String displayname;
    private String profilePic;
    private String coverPhoto;
    private String category;
    private Temporal.DateTime deletedAt;
    private Integer followerCount;
    private Integer followingCount;
    @Override
     public User build() {
        // A null id means a new record: for example, a build with no id call gets a fresh random
        // UUID string, while id("abc") keeps "abc".
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        // The two trailing nulls are createdAt and updatedAt, so a built User never carries
        // timestamps from this builder.
        return new User(
          id,
          userSub,
          phone,
          email,
          username,
          displayname,
          profilePic,
          coverPhoto,
          category,
          deletedAt,
          followerCount,
          followingCount,
          null,
          null);
    }
    
    @Override
     public BuildStep userSub(String userSub) {
        // Throws before assigning, so a null argument leaves any earlier userSub in place.
        Objects.requireNonNull(userSub);
        this.userSub = userSub;
        return this;
    }
    
    @Override
     public BuildStep phone(String phone) {
        // Optional setters store null as given, which clears any earlier value.
        this.phone = phone;
        return this;
    }
    
    @Override
     public BuildStep email(String email) {
        this.email = email;
        return this;
    }
    
    @Override
     public BuildStep username(String username) {
        this.username = username;
        return this;
    }
    
    @Override
     public BuildStep displayname(String displayname) {
        this.displayname = displayname;
        return this;
    }
    
    @Override
     public BuildStep profilePic(String profilePic) {
        this.profilePic = profilePic;
        return this;
    }
    
    @Override
     public BuildStep coverPhoto(String coverPhoto) {
        this.coverPhoto = coverPhoto;
        return this;
    }
    
    @Override
     public BuildStep category(String category) {
        this.category = category;
        return this;
    }
    
    @Override
     public BuildStep deletedAt(Temporal.DateTime deletedAt) {
        this.deletedAt = deletedAt;
        return this;
    }
    
    @Override
     public BuildStep followerCount(Integer followerCount) {
        this.followerCount = followerCount;
        return this;
    }
    
    @Override
     public BuildStep followingCount(Integer followingCount) {
        this.followingCount = followingCount;
        return this;
    }
    
    /**
     * WARNING: Do not set ID when creating a new object. Leave this blank and one will be auto generated for you.
     * This should only be set when referring to an already existing object.
     * @param id id
     * @return Current Builder instance, for fluent method chaining
     */
    @Override
    public BuildStep id(String id) {
        // Setting null here sends build() back to generating a random id.
        this.id = id;
        return this;
    }
  }
  

  /**
   * A non-static inner class, so each instance holds a reference to the User it was created from.
   * The private constructor limits creation to copyOfBuilder.
   */
  public final class CopyOfBuilder extends Builder {
    /**
     * Calls Builder's setters through super, so the values pass the same rules as a normal build,
     * including the non-null check on userSub.
     */
    private CopyOfBuilder(String id, String userSub, String phone, String email, String username, String displayname, String profilePic, String coverPhoto, String category, Temporal.DateTime deletedAt, Integer followerCount, Integer followingCount) {
      // id has no CopyOfBuilder override and isn't on UserSubStep, so it is set in a separate
      // statement before the userSub chain.
      super.id(id);
      super.userSub(userSub)
        .phone(phone)
        .email(email)
        .username(username)
        .displayname(displayname)
        .profilePic(profilePic)
        .coverPhoto(coverPhoto)
        .category(category)
        .deletedAt(deletedAt)
        .followerCount(followerCount)
        .followingCount(followingCount);
    }
    
    /**
     * The override narrows the return type so chained calls stay typed as CopyOfBuilder; the cast
     * holds because Builder's setter returns this, and this object is a CopyOfBuilder.
     */
    @Override
     public CopyOfBuilder userSub(String userSub) {
      return (CopyOfBuilder) super.userSub(userSub);
    }
    
    @Override
     public CopyOfBuilder phone(String phone) {
      return (CopyOfBuilder) super.phone(phone);
    }
    
    @Override
     public CopyOfBuilder email(String email) {
      return (CopyOfBuilder) super.email(email);
    }
    
    @Override
     public CopyOfBuilder username(String username) {
      return (CopyOfBuilder) super.username(username);
    }
    
    @Override
     public CopyOfBuilder displayname(String displayname) {
      return (CopyOfBuilder) super.displayname(displayname);
    }
    
    @Override
     public CopyOfBuilder profilePic(String profilePic) {
      return (CopyOfBuilder) super.profilePic(profilePic);
    }
    
    @Override
     public CopyOfBuilder coverPhoto(String coverPhoto) {
      return (CopyOfBuilder) super.coverPhoto(coverPhoto);
    }
    
    @Override
     public CopyOfBuilder category(String category) {
      return (CopyOfBuilder) super.category(category);
    }
    
    @Override
     public CopyOfBuilder deletedAt(Temporal.DateTime deletedAt) {
      return (CopyOfBuilder) super.deletedAt(deletedAt);
    }
    
    @Override
     public CopyOfBuilder followerCount(Integer followerCount) {
      return (CopyOfBuilder) super.followerCount(followerCount);
    }
    
    @Override
     public CopyOfBuilder followingCount(Integer followingCount) {
      return (CopyOfBuilder) super.followingCount(followingCount);
    }
  }
  
}
