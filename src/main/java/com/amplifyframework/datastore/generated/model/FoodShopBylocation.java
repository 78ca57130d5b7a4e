/*
 * Carries a list of FoodShop items together with a nextToken string and a total count, built
 * through a plain builder with no required fields. builder() returns a BuildStep directly, so
 * build() can be called at once and yields an instance whose three fields are all null.
 * copyOfBuilder() preloads a CopyOfBuilder with the current values, so some can be changed before
 * building again. Equality and hashing cover all three fields.
 */
package com.amplifyframework.datastore.generated.model;

import java.util.List;
import java.util.Objects;

/** This is an auto generated class representing the FoodShopBylocation type in your schema. */
@SuppressWarnings("all")
public final class FoodShopBylocation {
  private final List<FoodShop> items;
  private final String nextToken;
  private final Integer total;
  public List<FoodShop> getItems() {
      return items;
  }
  
  public String getNextToken() {
      return nextToken;
  }
  
  public Integer getTotal() {
      return total;
  }
  
  /**
   * Stores the list as the same reference, with no checks; being private, it is reached from
   * Builder.build.
   */
  private FoodShopBylocation(List<FoodShop> items, String nextToken, Integer total) {
    this.items = items;
    this.nextToken = nextToken;
    this.total = total;
  }
  
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      FoodShopBylocation foodShopBylocation = (FoodShopBylocation) obj;
      return Objects.equals(getItems(), foodShopBylocation.getItems()) &&
              Objects.equals(getNextToken(), foodShopBylocation.getNextToken()) &&
              Objects.equals(getTotal(), foodShopBylocation.getTotal());
      }
   }
   
   @Override
   public int hashCode() {
      // Appends items, nextToken and total in that order, with nulls written as the text null, and
      // hashes the joined string; with total 5 and the other two null, the string is "nullnull5".
      return new StringBuilder()
        .append(getItems())
        .append(getNextToken())
        .append(getTotal())
        .toString()
        .hashCode();
   }
   
  public static BuildStep builder() {
      return new Builder();
  }
  
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(items,
      nextToken,
      total);
  }
  public interface BuildStep {
    FoodShopBylocation build();
    BuildStep items(List<FoodShop> items);
    BuildStep nextToken(String nextToken);
    BuildStep total(Integer total);
  }
  

  public static class Builder implements BuildStep {
    private List<FoodShop> items;
    private String nextToken;
    private Integer total;
    /**
     * Any setter may be skipped or repeated, and build passes on the last value given for each
     * field.
     */
    @Override
     public FoodShopBylocation build() {
        
        return new FoodShopBylocation(
          items,
          nextToken,
          total);
    }
    
    @Override
     public BuildStep items(List<FoodShop> items) {
        this.items = items;
        return this;
    }
    
    @Override
     public BuildStep nextToken(String nextToken) {
        this.nextToken = nextToken;
        return this;
    }
    
    @Override
     public BuildStep total(Integer total) {
        this.total = total;
        return this;
    }
  }
  

  /**
   * Replays the copied values through the Builder setters, none of which check for null, so
   * copying an instance whose fields are null succeeds; each override casts the returned this back
   * to CopyOfBuilder so chaining keeps that type.
   */
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(List<FoodShop> items, String nextToken, Integer total) {
      super.items(items)
        .nextToken(nextToken)
        .total(total);
    }
    
    @Override
     public CopyOfBuilder items(List<FoodShop> items) {
      return (CopyOfBuilder) super.items(items);
    }
    
    @Override
     public CopyOfBuilder nextToken(String nextToken) {
      return (CopyOfBuilder) super.nextToken(nextToken);
    }
    
    @Override
     public CopyOfBuilder total(Integer total) {
      return (CopyOfBuilder) super.total(total);
    }
  }
  
}
