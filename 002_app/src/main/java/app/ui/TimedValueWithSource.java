/*
 * A mutable timestamp paired with a ValueSource that implements Timed.
 */
package app.ui;

public final class TimedValueWithSource implements Timed {
    public long timestamp;
    public ValueSource source;
}
