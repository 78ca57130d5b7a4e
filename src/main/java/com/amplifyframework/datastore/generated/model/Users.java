/*
 * Immutable value holding a user's id, userSub, phone, email, username, display name, profile and
 * cover images, category, deletedAt time, follower and following counts, and created and updated
 * times. Instances are made only through builder(), whose step interfaces make the caller give id,
 * userSub, createdAt and updatedAt, in that order and non-null, before build() becomes reachable.
 * The other ten fields are optional and may stay null. copyOfBuilder() seeds a CopyOfBuilder with
 * every current value, so a caller can change some fields and build a new instance. equals and
 * hashCode both cover all fourteen fields.
 */
package com.amplifyframework.datastore.generated.model;

import com.amplifyframework.core.model.temporal.Temporal;

import java.util.Objects;

/** This is an auto generated class representing the Users type in your schema. */
public final class Users {
  /**
   * Every field is final and assigned once in the private constructor, so an instance never
   * changes after build().
   */
  private final String id;
  private final String userSub;
  private final String phone;
  private final String email;
  private final String username;
  private final String displayname;
  private final String profilePic;
  private final String coverPhoto;
  private final String category;
  private final Temporal.DateTime deletedAt;
  /**
   * The counts are boxed Integers so they can be null when the builder never set them. Callers
   * that unbox them must check for null first.
   */
  private final Integer followerCount;
  private final Integer followingCount;
  private final Temporal.DateTime createdAt;
  private final Temporal.DateTime updatedAt;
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
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  /**
   * Stores the arguments as given, with no checks. The non-null rule for the four required fields
   * is enforced by the Builder's step setters, not here.
   */
  private Users(String id, String userSub, String phone, String email, String username, String displayname, String profilePic, String coverPhoto, String category, Temporal.DateTime deletedAt, Integer followerCount, Integer followingCount, Temporal.DateTime createdAt, Temporal.DateTime updatedAt) {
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
      Users users = (Users) obj;
      // Objects.equals treats two nulls as equal, so two instances that both left the same
      // optional fields unset still compare equal. Every one of the fourteen fields must match.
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
  
  @Override
   public int hashCode() {
    // Hashes the concatenated text of all fields, with a null appended as "null". For example, ids
    // "ab" and "a" give different strings, so equal objects always share a hash. Different field
    // splits can collide, such as username "ab" with displayname "c" versus "a" with "bc".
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
  
  /**
   * Returned as IdStep so the compiler exposes only id() first. Each step returns the next
   * interface, id → userSub → createdAt → updatedAt → BuildStep, and only BuildStep offers build()
   * and the optional setters.
   */
  public static IdStep builder() {
      return new Builder();
  }
  
  /**
   * CopyOfBuilder is an inner class, so it needs this instance. All current values are passed in,
   * and the required four pass the builder's null checks again.
   */
  public CopyOfBuilder copyOfBuilder() {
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
      followingCount,
      createdAt,
      updatedAt);
  }
  public interface IdStep {
    UserSubStep id(String id);
  }
  

  public interface UserSubStep {
    CreatedAtStep userSub(String userSub);
  }
  

  public interface CreatedAtStep {
    UpdatedAtStep createdAt(Temporal.DateTime createdAt);
  }
  

  public interface UpdatedAtStep {
    BuildStep updatedAt(Temporal.DateTime updatedAt);
  }
  

  /**
   * Reached only after updatedAt. The optional setters may be called in any order and any number
   * of times, with the last value winning, and then build().
   */
  public interface BuildStep {
    Users build();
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
  

  /**
   * One mutable object implements every step and returns this from each setter, so the whole chain
   * fills the same fields. Calling build() twice gives two separate instances with equal values.
   */
  public static class Builder implements IdStep, UserSubStep, CreatedAtStep, UpdatedAtStep, BuildStep {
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
    private Temporal.DateTime createdAt;
    private Temporal.DateTime updatedAt;
    @Override
     public Users build() {
        
        // Passes the current field values straight to the constructor. Optional fields never set
        // stay null.
        return new Users(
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
          createdAt,
          updatedAt);
    }
    
    @Override
     public UserSubStep id(String id) {
        // Throws NullPointerException on a null id before anything is stored, so a failed call
        // leaves the builder unchanged.
        Objects.requireNonNull(id);
        this.id = id;
        return this;
    }
    
    @Override
     public CreatedAtStep userSub(String userSub) {
        Objects.requireNonNull(userSub);
        this.userSub = userSub;
        return this;
    }
    
    @Override
     public UpdatedAtStep createdAt(Temporal.DateTime createdAt) {
        Objects.requireNonNull(createdAt);
        this.createdAt = createdAt;
        return this;
    }
    
    @Override
     public BuildStep updatedAt(Temporal.DateTime updatedAt) {
        Objects.requireNonNull(updatedAt);
        this.updatedAt = updatedAt;
        return this;
    }
    
    @Override
     public BuildStep phone(String phone) {
        // Optional setters accept null, which clears a value set earlier on the same builder.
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
  }
  

  /**
   * Pre-filled Builder whose overrides narrow every return type to CopyOfBuilder. Any setter can
   * then be called in any order, with no step sequence, before build().
   */
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String userSub, String phone, String email, String username, String displayname, String profilePic, String coverPhoto, String category, Temporal.DateTime deletedAt, Integer followerCount, Integer followingCount, Temporal.DateTime createdAt, Temporal.DateTime updatedAt) {
      // The chain must follow the step order because super.id returns UserSubStep and so on. The
      // optional setters only become callable after updatedAt returns BuildStep.
      super.id(id)
        .userSub(userSub)
        .createdAt(createdAt)
        .updatedAt(updatedAt)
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
    
    @Override
     public CopyOfBuilder id(String id) {
      // The cast always succeeds because the parent setter returns this, which is this
      // CopyOfBuilder. The null check on id still applies.
      return (CopyOfBuilder) super.id(id);
    }
    
    @Override
     public CopyOfBuilder userSub(String userSub) {
      return (CopyOfBuilder) super.userSub(userSub);
    }
    
    @Override
     public CopyOfBuilder createdAt(Temporal.DateTime createdAt) {
      return (CopyOfBuilder) super.createdAt(createdAt);
    }
    
    @Override
     public CopyOfBuilder updatedAt(Temporal.DateTime updatedAt) {
      return (CopyOfBuilder) super.updatedAt(updatedAt);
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
