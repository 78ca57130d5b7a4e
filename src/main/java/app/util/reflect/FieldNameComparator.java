/*
 * Orders reflection Field objects by name using String.compareTo. That method compares UTF-16 code
 * units, so uppercase names sort before lowercase ones.
 */
package app.util.reflect;

import java.lang.reflect.Field;
import java.util.Comparator;

public final class FieldNameComparator implements Comparator {
    public static final FieldNameComparator INSTANCE = new FieldNameComparator();

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Both arguments are cast to Field, so any other type throws ClassCastException. Two
        // fields with equal names, even from different classes, compare as 0.
        return ((Field) obj).getName().compareTo(((Field) obj2).getName());
    }
}
