/*
 * Mutable holder of a Params value and a long timestamp.
 */
package app.ui;

public final class TimedValue4 {
    public long timestamp;
    public Params value;
}
