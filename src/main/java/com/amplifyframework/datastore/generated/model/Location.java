/*
 * Holds an immutable pair of nullable Double coordinates. The pair is built through a single-stage
 * builder where lat and lon can be set in any order or left null, or copied from an existing pair
 * through copyOfBuilder so one value can be replaced. equals compares both values with
 * Objects.equals, and hashCode hashes their concatenated string forms.
 */
package com.amplifyframework.datastore.generated.model;

import java.util.Objects;

/** This is an auto generated class representing the Location type in your schema. */
@SuppressWarnings("all")
public final class Location {
  private final Double lat;
  private final Double lon;
  public Double getLat() {
      return lat;
  }
  
  public Double getLon() {
      return lon;
  }
  
  private Location(Double lat, Double lon) {
    this.lat = lat;
    this.lon = lon;
  }
  
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      Location location = (Location) obj;
      return Objects.equals(getLat(), location.getLat()) &&
              Objects.equals(getLon(), location.getLon());
      }
  }
  
  @Override
   public int hashCode() {
    // With lat 1.5 and lon 2.0 the hashed text is 1.52.0; with both unset it is nullnull.
    return new StringBuilder()
      .append(getLat())
      .append(getLon())
      .toString()
      .hashCode();
  }
  
  public static BuildStep builder() {
      return new Builder();
  }
  
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(lat,
      lon);
  }
  public interface BuildStep {
    Location build();
    BuildStep lat(Double lat);
    BuildStep lon(Double lon);
  }
  

  public static class Builder implements BuildStep {
    private Double lat;
    private Double lon;
    @Override
     public Location build() {
        
        // Neither field is required, so build never rejects input and may return a pair of nulls.
        return new Location(
          lat,
          lon);
    }
    
    @Override
     public BuildStep lat(Double lat) {
        this.lat = lat;
        return this;
    }
    
    @Override
     public BuildStep lon(Double lon) {
        this.lon = lon;
        return this;
    }
  }
  

  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(Double lat, Double lon) {
      super.lat(lat)
        .lon(lon);
    }
    
    @Override
     public CopyOfBuilder lat(Double lat) {
      // The cast holds because the base setter returns this, keeping chained calls typed as
      // CopyOfBuilder.
      return (CopyOfBuilder) super.lat(lat);
    }
    
    @Override
     public CopyOfBuilder lon(Double lon) {
      return (CopyOfBuilder) super.lon(lon);
    }
  }
  
}
