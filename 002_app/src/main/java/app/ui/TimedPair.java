/*
 * Mutable holder for two flow sources plus a timestamp and a count.
 */
package app.ui;

public final class TimedPair {
    public FlowSource3 first;
    public FlowSource3 second;
    public long timestamp;
    public int count;
}
