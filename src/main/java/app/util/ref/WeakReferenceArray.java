package app.util.ref;

import java.lang.ref.WeakReference;

/** A fixed number of weak slots filled from index 0; {@link #index} is the last filled slot (-1: none). */
public final class WeakReferenceArray<T> {
    public int index = -1;
    @SuppressWarnings("unchecked")
    public final WeakReference<T>[] references = new WeakReference[10];
}
