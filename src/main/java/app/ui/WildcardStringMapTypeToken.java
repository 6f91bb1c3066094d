/*
 * Gson TypeToken for Map<String, ? extends String>, the same type that MapStringTypeToken
 * captures.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class WildcardStringMapTypeToken extends TypeToken<Map<String, ? extends String>> {
}
