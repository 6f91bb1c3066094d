/*
 * Plain mutable holder of a count, a size and a float array of values.
 */
package app.ui;

public final class RenderMetrics {
    public int count;
    public int size;
    public float[] values;
}
