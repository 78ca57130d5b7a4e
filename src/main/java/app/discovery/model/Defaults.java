/*
 * Holds a single shared instance and has no state or behaviour of its own.
 */
package app.discovery.model;

public final class Defaults {
    public static final Defaults INSTANCE = new Defaults();
}
