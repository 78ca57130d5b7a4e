/*
 * Base type holding a public, mutable name set at construction.
 */
package map.model;

public class Named {
    public String name;
    public Named(String name) {
        this.name = "";
        this.name = name;
    }
}
