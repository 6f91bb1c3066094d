/*
 * Mutable pair of a long timestamp and a FloatTriple2 value.
 */
package app.ui;

public final class TimedEntry3 {
    public long timestamp;
    public FloatTriple2 value;
}
