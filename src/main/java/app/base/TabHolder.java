/*
 * A class with no state whose only member is one shared instance, created when the class loads.
 */
package app.base;

public final class TabHolder {
    public static final TabHolder instance = new TabHolder();
}
