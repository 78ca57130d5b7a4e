/*
 * Write counterpart of Size, setting an integer width and height.
 */
package app.size;

public interface SizeWriter {
    void setWidth(int width);
    void setHeight(int height);
}
