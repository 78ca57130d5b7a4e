/*
 * Base element type with a no-op refresh hook and an empty flags class.
 */
package map.model;

public class Element  {
    public void refresh() {}
    public static class ElementFlags {}
}
