/*
 * Serializable value holding post text and a list of file paths, with equality, hash and text form
 * all built from both fields.
 */
package app.food.post;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public final class FoodPostParam implements Serializable {
    public final String content;
    public final List<String> realPaths;

    public FoodPostParam(String content, List<String> realPaths) {
        this.content = content;
        this.realPaths = realPaths;
    }

    /** The chosen files' paths, as the release step uploads them. */
    public List<String> getPops() {
        // Hands back the stored list itself, so changes made through it alter this parameter, its
        // equality and its hash.
        return realPaths;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FoodPostParam)) {
            return false;
        }
        FoodPostParam other = (FoodPostParam) o;
        // Objects.equals lets two null contents, or two null lists, count as equal.
        if (!Objects.equals(content, other.content)) {
            return false;
        }
        if (!Objects.equals(realPaths, other.realPaths)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Matches equals: the content hash times 31 plus the list hash, so equal contents and
        // equal lists produce the same hash.
        int result = content.hashCode() * 31;
        return realPaths.hashCode() + result;
    }

    @Override
    public String toString() {
        return new StringBuilder("FoodPostParam(content=").append(content).append(", realPaths=").append(realPaths)
                .append(')').toString();
    }
}
