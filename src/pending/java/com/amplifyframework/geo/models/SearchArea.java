/*
 * An immutable search area given either as a bounding box or as a bias position. It can be built
 * only through near or within, each of which rejects null and leaves the other field null.
 * Equality and hash cover both fields and tolerate nulls.
 */
package com.amplifyframework.geo.models;

import java.util.Objects;

public final class SearchArea {
    private final BoundingBox boundingBox;
    private final Coordinates biasPosition;

    @Override
    public boolean equals(Object o) {
        boolean result = true;
        if(this == o) {
            return true;
        }

        if(o != null) {
            Class otherClass = o.getClass();
            // The check demands the exact class instead of using instanceof; the class is final,
            // so the two tests agree.
            if(SearchArea.class == otherClass) {
                SearchArea area = (SearchArea)o;
                // For example, within(box) against near(point) compares box with null and so is
                // unequal.
                if(!Objects.equals(this.boundingBox, area.boundingBox) || !Objects.equals(this.biasPosition, area.biasPosition)) {
                    result = false;
                }

                return result;
            }
        }

        return false;
    }

    @Override
    public int hashCode() {
        Object[] values = new Object[]{this.boundingBox, this.biasPosition};
        // Objects.hash counts a null field as 0, so the null half of each area still hashes.
        return Objects.hash(values);
    }

    private SearchArea(BoundingBox boundingBox, Coordinates biasPosition) {
        this.boundingBox = boundingBox;
        this.biasPosition = biasPosition;
    }

    public static SearchArea near(Coordinates coordinates) {
        // Throws NullPointerException at once, so an area never has both fields null.
        Objects.requireNonNull(coordinates);
        return new SearchArea(null, coordinates);
    }

    public static SearchArea within(BoundingBox box) {
        Objects.requireNonNull(box);
        return new SearchArea(box, null);
    }

    public Coordinates getBiasPosition() {
        return this.biasPosition;
    }

    public BoundingBox getBoundingBox() {
        return this.boundingBox;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("SearchArea{boundingBox=");
        builder.append(this.boundingBox);
        builder.append(", biasPosition=");
        builder.append(this.biasPosition);
        builder.append('}');
        return builder.toString();
    }
}
