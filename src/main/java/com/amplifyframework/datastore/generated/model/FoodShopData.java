/*
 * Plain value holder, not an Amplify Model, pairing a list of FoodShops with an Integer total,
 * with the same builder and copy shape as FoodShopCommentData. Neither value is required, so a
 * built instance may hold nulls.
 */
package com.amplifyframework.datastore.generated.model;

import java.util.List;
import java.util.Objects;

/** This is an auto generated class representing the FoodShopData type in your schema. */
public final class FoodShopData {
  private final List<FoodShops> items;
  private final Integer total;
  public List<FoodShops> getItems() {
      return items;
  }
  
  public Integer getTotal() {
      return total;
  }
  
  private FoodShopData(List<FoodShops> items, Integer total) {
    this.items = items;
    this.total = total;
  }
  
  /**
   * Equality needs the same class, lists equal by the list's own equals, and equal totals; null
   * counts as equal to null.
   */
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      FoodShopData foodShopData = (FoodShopData) obj;
      return Objects.equals(getItems(), foodShopData.getItems()) &&
              Objects.equals(getTotal(), foodShopData.getTotal());
      }
  }
  
  /**
   * Hashes the string form of items followed by total; for example, a null list with total 0
   * hashes the string "null0".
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
    FoodShopData build();
    BuildStep items(List<FoodShops> items);
    BuildStep total(Integer total);
  }
  

  public static class Builder implements BuildStep {
    private List<FoodShops> items;
    private Integer total;
    public Builder() {
      
    }
    
    /**
     * Passes both references straight through with no checks, so a builder with nothing set gives
     * null items and a null total.
     */
    @Override
     public FoodShopData build() {
        
        return new FoodShopData(
          items,
          total);
    }
    
    @Override
     public BuildStep items(List<FoodShops> items) {
        this.items = items;
        return this;
    }
    
    @Override
     public BuildStep total(Integer total) {
        this.total = total;
        return this;
    }
  }
  

  public final class CopyOfBuilder extends Builder {
    /**
     * Seeds the parent builder with the copied values; the overrides return CopyOfBuilder for
     * chaining, and the cast holds because the parent setter returns this.
     */
    private CopyOfBuilder(List<FoodShops> items, Integer total) {
      super.items(items)
        .total(total);
    }
    
    @Override
     public CopyOfBuilder items(List<FoodShops> items) {
      return (CopyOfBuilder) super.items(items);
    }
    
    @Override
     public CopyOfBuilder total(Integer total) {
      return (CopyOfBuilder) super.total(total);
    }
  }
  
}
