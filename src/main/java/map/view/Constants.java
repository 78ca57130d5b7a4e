/*
 * Empty marker interface nested inside an otherwise empty constant interface.
 */
package map.view;

public interface Constants{
    interface Token{}
}
