package app.base;

/** Global tab counter. */
public final class TabCounter {
    /**
     * One mutable value for the whole process; it starts at 0 again only when the process
     * restarts.
     */
    public static int counter = 0;
}
