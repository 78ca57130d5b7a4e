/*
 * Key and value pair that ItemList joins and searches.
 */
package app.tags;

public interface KeyedItem {
    String getKey();
    Object getValue();
}
