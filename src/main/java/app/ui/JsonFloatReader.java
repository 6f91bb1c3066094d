/*
 * Reads a float from JSON and returns the fallback when the value is missing or not finite.
 */
package app.ui;

import org.json.JSONObject;

public abstract class JsonFloatReader {
    public static final float optFiniteFloat(final String key, final JSONObject json, final float fallback) {
        final float value = (float)json.optDouble(key, (double)fallback);
        // NaN and infinities fail this check, and so do doubles too large for a float, e.g. 1e40
        // becomes infinity and yields the fallback.
        if (Math.abs(value) <= Float.MAX_VALUE) {
            return value;
        }
        return fallback;
    }
}
