/*
 * Holds one global, mutable switch that starts enabled.
 */
package map.view;

public final class Flags {
    public static boolean enabled = true;
}
