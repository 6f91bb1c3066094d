/*
 * Mutable pair of a float scale and a long timestampUs, with no logic.
 */
package app.ui;

public final class ScaleTimestamp {
    public float scale;
    public long timestampUs;

}
