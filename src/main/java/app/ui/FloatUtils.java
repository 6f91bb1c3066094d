/*
 * Treats NaN and any magnitude under 0.5 as near zero.
 */
package app.ui;

public abstract class FloatUtils {
    public static final boolean isNearZero(float value) {
        return Float.isNaN(value) || Math.abs(value) < 0.5f;
    }
}
