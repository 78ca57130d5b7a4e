/*
 * Holds one immutable chat record (ids, title, optional image, type and state codes, creation and
 * update times) together with the staged builder that creates it. The private constructor is
 * reached only through Builder.build. builder() hands back the builder typed as its first step, so
 * callers must set id, createUserId, title, type, state and createdAt in that order before image,
 * updatedAt or build can be called. copyOfBuilder seeds a CopyOfBuilder with every current field,
 * so a changed copy can be built while the original stays as it was.
 */
package com.amplifyframework.datastore.generated.model;

import com.amplifyframework.core.model.temporal.Temporal;

import java.util.Objects;

public final class IMChatData {
  private final String id;
  private final String createUserId;
  private final String title;
  private final String image;
  /**
   * The builder rejects null for type and state, while image and updatedAt may stay null.
   */
  private final Integer type;
  private final Integer state;
  private final Temporal.DateTime createdAt;
  private final Temporal.DateTime updatedAt;
  public String getId() {
      return id;
  }
  
  public String getCreateUserId() {
      return createUserId;
  }
  
  public String getTitle() {
      return title;
  }
  
  public String getImage() {
      return image;
  }
  
  public Integer getType() {
      return type;
  }
  
  public Integer getState() {
      return state;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  /**
   * Stores the arguments exactly as given, with no checks of its own; the null rules live in the
   * builder's step setters.
   */
  private IMChatData(String id, String createUserId, String title, String image, Integer type, Integer state, Temporal.DateTime createdAt, Temporal.DateTime updatedAt) {
    this.id = id;
    this.createUserId = createUserId;
    this.title = title;
    this.image = image;
    this.type = type;
    this.state = state;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
  }
  
  /**
   * Comparing with getClass rather than instanceof admits only exact IMChatData instances, which
   * matches the class being final.
   */
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      IMChatData imChatData = (IMChatData) obj;
      // All eight fields take part, and Objects.equals treats two nulls as equal, so an unset
      // image or updatedAt on both sides still matches.
      return Objects.equals(getId(), imChatData.getId()) &&
              Objects.equals(getCreateUserId(), imChatData.getCreateUserId()) &&
              Objects.equals(getTitle(), imChatData.getTitle()) &&
              Objects.equals(getImage(), imChatData.getImage()) &&
              Objects.equals(getType(), imChatData.getType()) &&
              Objects.equals(getState(), imChatData.getState()) &&
              Objects.equals(getCreatedAt(), imChatData.getCreatedAt()) &&
              Objects.equals(getUpdatedAt(), imChatData.getUpdatedAt());
      }
   }
  
  @Override
   public int hashCode() {
    // Joins the eight fields in order into one string, with a null field appended as "null", and
    // hashes that string. Equal objects give equal strings, so this agrees with equals. Different
    // objects can still collide: id "a" with createUserId "bc" and id "ab" with createUserId "c"
    // both begin "abc", so if the rest matches the hashes are the same.
    return new StringBuilder()
      .append(getId())
      .append(getCreateUserId())
      .append(getTitle())
      .append(getImage())
      .append(getType())
      .append(getState())
      .append(getCreatedAt())
      .append(getUpdatedAt())
      .toString()
      .hashCode();
   }
  
  
  /**
   * Typed as IdStep, so id is the only call available first.
   */
  public static IdStep builder() {
      return new Builder();
  }
  
  /**
   * Passes every field, including the nullable image and updatedAt. The required ones were already
   * non-null when this object was built, so the copy's requireNonNull checks pass.
   */
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      createUserId,
      title,
      image,
      type,
      state,
      createdAt,
      updatedAt);
  }
  /**
   * Each step interface exposes one setter that returns the next step, so the compiler enforces
   * the order id, createUserId, title, type, state, createdAt; leaving one out leaves build
   * unreachable.
   */
  public interface IdStep {
    CreateUserIdStep id(String id);
  }


  public interface CreateUserIdStep {
    TitleStep createUserId(String createUserId);
  }


  public interface TitleStep {
    TypeStep title(String title);
  }


  public interface TypeStep {
    StateStep type(Integer type);
  }


  public interface StateStep {
    CreatedAtStep state(Integer state);
  }


  public interface CreatedAtStep {
    BuildStep createdAt(Temporal.DateTime createdAt);
  }


  /**
   * build becomes callable only here. image and updatedAt return BuildStep again, so they are
   * optional, can be called in any order or more than once, and the last value set wins.
   */
  public interface BuildStep {
    IMChatData build();
    BuildStep image(String image);
    BuildStep updatedAt(Temporal.DateTime updatedAt);
  }


  /**
   * One mutable object implements every step and returns itself from each setter; the step
   * interfaces only narrow what the caller can see next.
   */
  public static class Builder implements IdStep, CreateUserIdStep, TitleStep, TypeStep, StateStep, CreatedAtStep, BuildStep {
    private String id;
    private String createUserId;
    private String title;
    private String image;
    private Integer type;
    private Integer state;
    private Temporal.DateTime createdAt;
    private Temporal.DateTime updatedAt;
    @Override
     public IMChatData build() {
        
        // Performs no checks itself. When the builder is reached through builder(), the step types
        // ensure that each required setter, and its null check, ran first.
        return new IMChatData(
          id,
          createUserId,
          title,
          image,
          type,
          state,
          createdAt,
          updatedAt);
    }
    
    @Override
     public CreateUserIdStep id(String id) {
        // Throws NullPointerException for a null id before the field changes, so a failed call
        // leaves the builder as it was.
        Objects.requireNonNull(id);
        this.id = id;
        return this;
    }
    
    @Override
     public TitleStep createUserId(String createUserId) {
        Objects.requireNonNull(createUserId);
        this.createUserId = createUserId;
        return this;
    }
    
    @Override
     public TypeStep title(String title) {
        Objects.requireNonNull(title);
        this.title = title;
        return this;
    }
    
    /** 
     * @param image 
     * @return Current Builder instance, for fluent method chaining
     */
    @Override
    public BuildStep image(String image) {
        // Accepts null, which clears any image set earlier.
        this.image = image;
        return this;
    }
    
    @Override
     public StateStep type(Integer type) {
        Objects.requireNonNull(type);
        this.type = type;
        return this;
    }
    
    @Override
     public CreatedAtStep state(Integer state) {
        Objects.requireNonNull(state);
        this.state = state;
        return this;
    }
    
    @Override
     public BuildStep createdAt(Temporal.DateTime createdAt) {
        Objects.requireNonNull(createdAt);
        this.createdAt = createdAt;
        return this;
    }
    
    /** 
     * @param updatedAt 
     * @return Current Builder instance, for fluent method chaining
     */
    @Override
    public BuildStep updatedAt(Temporal.DateTime updatedAt) {
        this.updatedAt = updatedAt;
        return this;
    }
  }
  

  /**
   * An inner class, created only by copyOfBuilder. Its constructor replays the setters in step
   * order, so the required values pass their null checks again.
   */
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String createUserId, String title, String image, Integer type, Integer state, Temporal.DateTime createdAt, Temporal.DateTime updatedAt) {
      super.id(id)
        .createUserId(createUserId)
        .title(title)
        .type(type)
        .state(state)
        .createdAt(createdAt)
        .image(image)
        .updatedAt(updatedAt);
    }
    
    @Override
     public CopyOfBuilder id(String id) {
      // super.id returns this, so the cast always succeeds. The covariant return lets callers keep
      // chaining on the copy builder and change any field in any order.
      return (CopyOfBuilder) super.id(id);
    }
    
    @Override
     public CopyOfBuilder createUserId(String createUserId) {
      return (CopyOfBuilder) super.createUserId(createUserId);
    }
    
    @Override
     public CopyOfBuilder title(String title) {
      return (CopyOfBuilder) super.title(title);
    }
    
    @Override
     public CopyOfBuilder image(String image) {
      return (CopyOfBuilder) super.image(image);
    }
    
    @Override
     public CopyOfBuilder type(Integer type) {
      return (CopyOfBuilder) super.type(type);
    }
    
    @Override
     public CopyOfBuilder state(Integer state) {
      return (CopyOfBuilder) super.state(state);
    }
    
    @Override
     public CopyOfBuilder createdAt(Temporal.DateTime createdAt) {
      return (CopyOfBuilder) super.createdAt(createdAt);
    }
    
    @Override
     public CopyOfBuilder updatedAt(Temporal.DateTime updatedAt) {
      return (CopyOfBuilder) super.updatedAt(updatedAt);
    }
  }
  
}
