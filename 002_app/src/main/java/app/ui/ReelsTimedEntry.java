/*
 * Mutable record of a labeled payload with a boxed count and a millisecond timestamp.
 */
package app.ui;

public final class ReelsTimedEntry {
    public Integer count;
    public String label;
    public EntryPayload payload;
    public long timestampMs;
}
