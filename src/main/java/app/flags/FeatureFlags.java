/*
 * One global mutable switch, false until some code sets it.
 */
package app.flags;

public final class FeatureFlags {
    public static boolean enabled = false;
}
