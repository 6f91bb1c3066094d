/*
 * Mutable holder of three nullable Integer counts and three nullable Long timestamps.
 */
package app.ui;

public final class CounterState10 {
    public Integer firstCount;
    public Integer secondCount;
    public Integer thirdCount;
    public Long firstTimestamp;
    public Long secondTimestamp;
    public Long thirdTimestamp;
}
