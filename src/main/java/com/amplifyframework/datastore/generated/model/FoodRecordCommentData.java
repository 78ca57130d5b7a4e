/*
 * Holds an immutable pair of a FoodRecordComments list and an Integer total, built through a
 * single-stage builder in which both values are optional and unchecked. copyOfBuilder() loads the
 * current pair into a builder so one value can be replaced while the other is kept.
 */
package com.amplifyframework.datastore.generated.model;

import java.util.List;
import java.util.Objects;

public final class FoodRecordCommentData {
  private final List<FoodRecordComments> items;
  private final Integer total;
  public List<FoodRecordComments> getItems() {
      return items;
  }
  
  public Integer getTotal() {
      return total;
  }
  
  /**
   * Keeps the given list reference without copying it, so changes the caller later makes to that
   * list show through getItems().
   */
  private FoodRecordCommentData(List<FoodRecordComments> items, Integer total) {
    this.items = items;
    this.total = total;
  }
  
  /**
   * Compares the lists with List.equals, which checks element by element in order using
   * FoodRecordComments.equals, and compares the totals with Objects.equals.
   */
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
      return true;
    } else if(obj == null || getClass() != obj.getClass()) {
      return false;
    } else {
      FoodRecordCommentData foodRecordCommentData = (FoodRecordCommentData) obj;
      return Objects.equals(getItems(), foodRecordCommentData.getItems()) &&
              Objects.equals(getTotal(), foodRecordCommentData.getTotal());
    }
  }
  
  /**
   * Hashes the string forms of items and total joined together; a null value contributes the text
   * "null".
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
    FoodRecordCommentData build();
    BuildStep items(List<FoodRecordComments> items);
    BuildStep total(Integer total);
  }
  

  public static class Builder implements BuildStep {
    private List<FoodRecordComments> items;
    private Integer total;
    @Override
     public FoodRecordCommentData build() {
        
        return new FoodRecordCommentData(
          items,
          total);
    }
    
    @Override
     public BuildStep items(List<FoodRecordComments> items) {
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
   * Its constructor seeds the copy with the source values, and the overrides return CopyOfBuilder
   * so that chained calls keep the subtype.
   */
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(List<FoodRecordComments> items, Integer total) {
      super.items(items)
        .total(total);
    }
    
    @Override
     public CopyOfBuilder items(List<FoodRecordComments> items) {
      return (CopyOfBuilder) super.items(items);
    }
    
    @Override
     public CopyOfBuilder total(Integer total) {
      return (CopyOfBuilder) super.total(total);
    }
  }
  
}
