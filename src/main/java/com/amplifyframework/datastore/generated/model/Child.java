/*
 * Immutable value type holding one list of strings, with a builder that has no required steps and
 * a CopyOfBuilder for edits; unlike the models it has no id, no field annotations and no toString
 * override.
 */
package com.amplifyframework.datastore.generated.model;

import java.util.List;
import java.util.Objects;

/** This is an auto generated class representing the Child type in your schema. */
public final class Child {
  /**
   * Stored by reference from the builder with no copy, and may be null because no setter checks
   * it.
   */
  private final List<String> val;
  public List<String> getVal() {
      return val;
  }
  
  private Child(List<String> val) {
    this.val = val;
  }
  
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
        Child child = (Child) obj;
        return Objects.equals(getVal(), child.getVal());
      }
   }
   
   @Override
   public int hashCode() {
      // Hashes the list's string form, so a null list hashes the text "null" and an empty one
      // "[]".
      return new StringBuilder()
        .append(getVal())
        .toString()
        .hashCode();
   }
   
   
  public static BuildStep builder() {
      return new Builder();
  }
  
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(val);
  }
  public interface BuildStep {
    Child build();
    BuildStep val(List<String> val);
  }
  

  public static class Builder implements BuildStep {
    private List<String> val;
    @Override
     public Child build() {
        
        return new Child(
          val);
    }
    
    @Override
     public BuildStep val(List<String> val) {
        this.val = val;
        return this;
    }
  }
  

  public final class CopyOfBuilder extends Builder {
    /**
     * Private, so it is made only by copyOfBuilder(), seeded with the current list that val() can
     * then replace.
     */
    private CopyOfBuilder(List<String> val) {
      super.val(val);
    }
    
    @Override
     public CopyOfBuilder val(List<String> val) {
      return (CopyOfBuilder) super.val(val);
    }
  }
  
}
