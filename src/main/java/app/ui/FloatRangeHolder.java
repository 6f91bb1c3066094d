/*
 * Mutable holder for two floats, minValue and maxValue, without checks.
 */
package app.ui;

public final class FloatRangeHolder {
    public float minValue;
    public float maxValue;
    public FloatRangeHolder() {
    }
}
