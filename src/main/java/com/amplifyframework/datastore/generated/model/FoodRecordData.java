/*
 * Holds an immutable pair of a FoodRecords list and an Integer total, built through a single-stage
 * builder in which both values are optional and unchecked. copyOfBuilder() loads the current pair
 * into a builder so one value can be changed before a new instance is built.
 */
package com.amplifyframework.datastore.generated.model;

import java.util.List;
import java.util.Objects;

public final class FoodRecordData {
  private final List<FoodRecords> items;
  private final Integer total;
  public List<FoodRecords> getItems() {
      return items;
  }
  
  public Integer getTotal() {
      return total;
  }
  
  /**
   * Stores the list reference without copying it, so the caller's later edits to that list are
   * visible through getItems().
   */
  private FoodRecordData(List<FoodRecords> items, Integer total) {
    this.items = items;
    this.total = total;
  }
  
  /**
   * Equal when both the item lists, compared element by element in order, and the totals match;
   * null matches null.
   */
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
      return true;
    } else if(obj == null || getClass() != obj.getClass()) {
      return false;
    } else {
      FoodRecordData foodRecordData = (FoodRecordData) obj;
      return Objects.equals(getItems(), foodRecordData.getItems()) &&
              Objects.equals(getTotal(), foodRecordData.getTotal());
    }
  }
  
  /**
   * Hashes the joined string forms of items and total, with null written as "null".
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
    FoodRecordData build();
    BuildStep items(List<FoodRecords> items);
    BuildStep total(Integer total);
  }
  

  /**
   * build() may be called with nothing set, which gives an instance whose items and total are both
   * null.
   */
  public static class Builder implements BuildStep {
    private List<FoodRecords> items;
    private Integer total;
    @Override
     public FoodRecordData build() {
        
        return new FoodRecordData(
          items,
          total);
    }
    
    @Override
     public BuildStep items(List<FoodRecords> items) {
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
   * The constructor preloads the source values, and the overrides keep the CopyOfBuilder type
   * through a chain of calls.
   */
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(List<FoodRecords> items, Integer total) {
      super.items(items)
        .total(total);
    }
    
    @Override
     public CopyOfBuilder items(List<FoodRecords> items) {
      return (CopyOfBuilder) super.items(items);
    }
    
    @Override
     public CopyOfBuilder total(Integer total) {
      return (CopyOfBuilder) super.total(total);
    }
  }
  
}
