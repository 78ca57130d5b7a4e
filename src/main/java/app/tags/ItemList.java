/*
 * Holds keyed items and reads them under one lock on ItemList.class, shared by every instance.
 */
package app.tags;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class ItemList {
    public List<KeyedItem> items = new ArrayList<>();

    /**
     * Joins non-empty keys, appending ';' after a key only when it lacks one; e.g. "a", "b;", ""
     * give "a;b;", and an empty list gives "".
     */
    public final String buildKeyString() {
        synchronized (ItemList.class) {
            StringBuffer buffer = new StringBuffer();
            for (KeyedItem item : this.items) {
                if (item != null) {
                    String key = item.getKey();
                    if (!TextUtils.isEmpty(key)) {
                        buffer.append(key);
                        if (!key.endsWith(";")) {
                            buffer.append(";");
                        }
                    }
                }
            }

            return buffer.toString();
        }
    }

    public final void flush() {
        synchronized (ItemList.class) {
            for (KeyedItem item : this.items) {
            }
            return;

        }
    }

    /**
     * Returns the first non-null value, skipping null items, or null when none exists.
     */
    public final Object firstValue() {
        synchronized (ItemList.class) {
            for (KeyedItem item : this.items) {
                if (item != null) {
                    Object value = item.getValue();
                    if (value != null) {
                        return value;
                    }
                }
            }
            return null;
        }
    }
}
