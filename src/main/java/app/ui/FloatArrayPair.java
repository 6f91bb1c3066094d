/*
 * Plain holder of two float arrays, values and weights, with no checks.
 */
package app.ui;

public final class FloatArrayPair {
    public float[] values;
    public float[] weights;
}
