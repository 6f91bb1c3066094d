/*
 * Releases the lane at once and logs the no-idle fallback event only when markReleased returns
 * true.
 */
package app.ui;

public final class EarlyBuildNoIdleFallbackTask implements Runnable {
    public final LaneRecord lane;

    @Override
    public final void run() {
        LaneRecord lane = this.lane;
        if (LaneRecord.markReleased(lane)) {
            LaneRecord.logLaneEvent(lane, "lane_early_build_released_no_idle_fallback");
        }
    }

    public EarlyBuildNoIdleFallbackTask(LaneRecord lane) {
        this.lane = lane;
    }
}
