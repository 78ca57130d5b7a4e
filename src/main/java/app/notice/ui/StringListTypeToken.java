/*
 * Anonymous-style TypeToken subclass that keeps List<? extends String> available at runtime, so
 * Gson can convert JSON to and from string lists.
 */
package app.notice.ui;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListTypeToken extends TypeToken<List<? extends String>> {
}
