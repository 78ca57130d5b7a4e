/*
 * Holds an immutable result made of a list of Post items, a nextToken string and two Integer
 * counts, each optional and stored exactly as given. Instances come from a single-stage builder
 * whose setters can be called in any order, or from copyOfBuilder. copyOfBuilder seeds a
 * CopyOfBuilder with the current values so that selected fields can be replaced before build.
 * equals and hashCode read all four fields through their getters.
 */
package com.amplifyframework.datastore.generated.model;

import java.util.List;
import java.util.Objects;

/** This is an auto generated class representing the ModelPostConnection type in your schema. */
@SuppressWarnings("all")
public final class ModelPostConnection {
  /**
   * The list is kept by reference, so later changes to the list passed to the builder show through
   * getItems, equals and hashCode.
   */
  private final List<Post> items;
  private final String nextToken;
  private final Integer scannedCount;
  /**
   * Nothing here ties count or scannedCount to the size of items; the three are stored
   * independently.
   */
  private final Integer count;
  public List<Post> getItems() {
      return items;
  }
  
  public String getNextToken() {
      return nextToken;
  }
  
  public Integer getScannedCount() {
      return scannedCount;
  }
  
  public Integer getCount() {
      return count;
  }
  
  private ModelPostConnection(List<Post> items, String nextToken, Integer scannedCount, Integer count) {
    this.items = items;
    this.nextToken = nextToken;
    this.scannedCount = scannedCount;
    this.count = count;
  }
  
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      ModelPostConnection modelPostConnection = (ModelPostConnection) obj;
      // Lists compare element by element in order through List.equals, and two null fields count
      // as equal.
      return Objects.equals(getItems(), modelPostConnection.getItems()) &&
              Objects.equals(getNextToken(), modelPostConnection.getNextToken()) &&
              Objects.equals(getScannedCount(), modelPostConnection.getScannedCount()) &&
              Objects.equals(getCount(), modelPostConnection.getCount());
      }
  }
  
  @Override
   public int hashCode() {
    // Hashes the concatenated string forms of the fields. An empty items list adds the text []
    // while an unset one adds null, so these two cases give different text.
    return new StringBuilder()
      .append(getItems())
      .append(getNextToken())
      .append(getScannedCount())
      .append(getCount())
      .toString()
      .hashCode();
  }
  
  public static BuildStep builder() {
      return new Builder();
  }
  
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(items,
      nextToken,
      scannedCount,
      count);
  }
  public interface BuildStep {
    ModelPostConnection build();
    BuildStep items(List<Post> items);
    BuildStep nextToken(String nextToken);
    BuildStep scannedCount(Integer scannedCount);
    BuildStep count(Integer count);
  }
  

  public static class Builder implements BuildStep {
    private List<Post> items;
    private String nextToken;
    private Integer scannedCount;
    private Integer count;
    @Override
     public ModelPostConnection build() {
        
        // build applies no defaults or checks, so a builder with nothing set yields an instance
        // whose four fields are all null.
        return new ModelPostConnection(
          items,
          nextToken,
          scannedCount,
          count);
    }
    
    @Override
     public BuildStep items(List<Post> items) {
        this.items = items;
        return this;
    }
    
    @Override
     public BuildStep nextToken(String nextToken) {
        this.nextToken = nextToken;
        return this;
    }
    
    @Override
     public BuildStep scannedCount(Integer scannedCount) {
        this.scannedCount = scannedCount;
        return this;
    }
    
    @Override
     public BuildStep count(Integer count) {
        this.count = count;
        return this;
    }
  }
  

  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(List<Post> items, String nextToken, Integer scannedCount, Integer count) {
      // Each base setter returns this, so the chain fills this CopyOfBuilder with the source
      // instance's values, with items passed as the same list object.
      super.items(items)
        .nextToken(nextToken)
        .scannedCount(scannedCount)
        .count(count);
    }
    
    @Override
     public CopyOfBuilder items(List<Post> items) {
      // The cast holds because the base setter returns this, which keeps chained calls typed as
      // CopyOfBuilder.
      return (CopyOfBuilder) super.items(items);
    }
    
    @Override
     public CopyOfBuilder nextToken(String nextToken) {
      return (CopyOfBuilder) super.nextToken(nextToken);
    }
    
    @Override
     public CopyOfBuilder scannedCount(Integer scannedCount) {
      return (CopyOfBuilder) super.scannedCount(scannedCount);
    }
    
    @Override
     public CopyOfBuilder count(Integer count) {
      return (CopyOfBuilder) super.count(count);
    }
  }
  
}
