/*
 * Gson TypeToken that captures Map<String, ? extends String> so the generic type survives erasure.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class MapStringTypeToken extends TypeToken<Map<String, ? extends String>> {
}
