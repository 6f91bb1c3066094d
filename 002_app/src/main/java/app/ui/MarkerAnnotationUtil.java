/*
 * Forwards each entry of an ArrayMap to a shared marker logger as an annotation on the marker
 * given by the two ints. The runtime type of each value picks which markerAnnotate overload
 * receives it.
 */
package app.ui;

import android.util.ArrayMap;

import java.util.Iterator;
import java.util.Map;

public abstract class MarkerAnnotationUtil {
    public static final Environment2 markerLogger = Environment2.getInstance();

    /**
     * Walks the entries in map order and passes both ints through unchanged to every call; a key
     * that is not a String throws ClassCastException.
     */
    public static final void annotateMarker(ArrayMap arrayMap, int i, int i2) {
        Iterator it = arrayMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) ViewUtils.nextEntry(it);
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            // Entries with a null value are skipped, so they produce no annotation at all.
            if (value != null) {
                // The instanceof checks run in order and the first match wins; scalar wrappers are
                // unboxed to their primitive overload.
                if (value instanceof String) {
                    markerLogger.markerAnnotate(i, i2, key, (String) value);
                } else if (value instanceof Boolean) {
                    markerLogger.markerAnnotate(i, i2, key, CollectionUtils4.unboxBoolean(value));
                } else if (value instanceof Integer) {
                    markerLogger.markerAnnotate(i, i2, key, CollectionUtils4.unboxInt(value));
                } else if (value instanceof Long) {
                    markerLogger.markerAnnotate(i, i2, key, CollectionUtils4.unboxLong(value));
                } else if (value instanceof Double) {
                    markerLogger.markerAnnotate(i, i2, key, ViewMathUtils.toDouble(value));
                } else if (value instanceof Float) {
                    // The float is widened to double before logging, so 1.5f is logged as 1.5.
                    double floatValue = CollectionUtils4.unboxFloat(value);
                    markerLogger.markerAnnotate(i, i2, key, floatValue);
                } else if (value instanceof int[]) {
                    markerLogger.markerAnnotate(i, i2, key, (int[]) value);
                } else if (value instanceof double[]) {
                    markerLogger.markerAnnotate(i, i2, key, (double[]) value);
                } else if (value instanceof long[]) {
                    markerLogger.markerAnnotate(i, i2, key, (long[]) value);
                } else if (value instanceof boolean[]) {
                    markerLogger.markerAnnotate(i, i2, key, (boolean[]) value);
                } else {
                    markerLogger.markerAnnotate(i, i2, key, value.toString());
                }
            }
        }
    }
}
