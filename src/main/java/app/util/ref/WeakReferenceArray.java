/*
 * Holds five weak-reference slots made with Array.newInstance, because Java cannot allocate
 * generic arrays directly; index starts at -1.
 */
package app.util.ref;

import java.lang.ref.WeakReference;
import java.lang.reflect.Array;

public final class WeakReferenceArray<T> {

    public int index = -1;
    public WeakReference<T>[] head;

    public WeakReferenceArray() {
        head = (WeakReference<T>[]) Array.newInstance(WeakReference.class, 5);
    }

}
