/*
 * Plain value holder, not an Amplify Model, pairing a list of FoodShopComments with an Integer
 * total. It is made through a builder with no required steps, so either value may be null, and
 * copyOfBuilder gives an editable copy.
 */
package com.amplifyframework.datastore.generated.model;

import java.util.List;
import java.util.Objects;

/** This is an auto generated class representing the FoodShopCommentData type in your schema. */
public final class FoodShopCommentData {
  private final List<FoodShopComments> items;
  private final Integer total;
  public List<FoodShopComments> getItems() {
      return items;
  }
  
  public Integer getTotal() {
      return total;
  }
  
  private FoodShopCommentData(List<FoodShopComments> items, Integer total) {
    this.items = items;
    this.total = total;
  }
  
  /**
   * Equal when the lists match by the list's own equals and the totals match; null matches null.
   */
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      FoodShopCommentData foodShopCommentData = (FoodShopCommentData) obj;
      return Objects.equals(getItems(), foodShopCommentData.getItems()) &&
              Objects.equals(getTotal(), foodShopCommentData.getTotal());
      }
  }
  
  /**
   * Hashes the string form of items followed by total, with null written as "null"; for example, a
   * null list with total 3 hashes the string "null3".
   */
  @Override
   public int hashCode() {
    return new StringBuilder()
      .append(getItems())
      .append(getTotal())
      .toString()
      .hashCode();
  }
  
  public static BuildStep builder() {
      return new Builder();
  }
  
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(items,
      total);
  }
  public interface BuildStep {
    FoodShopCommentData build();
    BuildStep items(List<FoodShopComments> items);
    BuildStep total(Integer total);
  }
  

  /**
   * build() passes the two references exactly as set, with no validation, and the list is stored
   * as given rather than copied.
   */
  public static class Builder implements BuildStep {
    private List<FoodShopComments> items;
    private Integer total;
    public Builder() {
      
    }
    
    @Override
     public FoodShopCommentData build() {
        
        return new FoodShopCommentData(
          items,
          total);
    }
    
    @Override
     public BuildStep items(List<FoodShopComments> items) {
        this.items = items;
        return this;
    }
    
    @Override
     public BuildStep total(Integer total) {
        this.total = total;
        return this;
    }
  }
  

  /**
   * Replays items and total into the parent builder; the overrides return CopyOfBuilder so calls
   * chain, and the cast holds because the parent setter returns this.
   */
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(List<FoodShopComments> items, Integer total) {
      super.items(items)
        .total(total);
    }
    
    @Override
     public CopyOfBuilder items(List<FoodShopComments> items) {
      return (CopyOfBuilder) super.items(items);
    }
    
    @Override
     public CopyOfBuilder total(Integer total) {
      return (CopyOfBuilder) super.total(total);
    }
  }
  
}
