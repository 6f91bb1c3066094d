/*
 * Mutable holder pairing a context provider track with a long timestamp.
 */
package app.ui;

public final class TimedValue6 {
    public ContextProvider track;
    public long timestamp;
}
