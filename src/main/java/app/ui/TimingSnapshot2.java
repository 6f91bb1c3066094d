/*
 * Mutable holder of five long timing values, each zero until set.
 */
package app.ui;

public final class TimingSnapshot2 {
    public long deadline;
    public long endTime;
    public long elapsed;
    public long startTime;
    public long totalTime;
}
