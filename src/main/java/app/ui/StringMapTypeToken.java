/*
 * Gson TypeToken that fixes the generic type Map<String, String> so Gson can convert with that
 * type.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class StringMapTypeToken extends TypeToken<Map<String, String>> {
}
