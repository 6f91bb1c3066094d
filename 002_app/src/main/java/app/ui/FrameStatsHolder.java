/*
 * Wraps one FrameStats value in a final field that is set at construction.
 */
package app.ui;

public final class FrameStatsHolder {
    public final FrameStats value;

    public FrameStatsHolder(FrameStats frameStats) {
        this.value = frameStats;
    }
}
