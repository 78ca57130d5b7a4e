/*
 * Read access to a width and a height, both as int values.
 */
package app.size;

public interface Size {
    int getWidth();
    int getHeight();
}
