/*
 * Idle fallback for an early-build lane. If the lane key is not a closed user, the lane is
 * released, and the event is logged only when markReleased returns true. Otherwise, the wait is
 * logged and the lane's fallback action is handed to onUserStartedSession for that key.
 */
package app.ui;

public final class EarlyBuildIdleFallbackTask implements Runnable {
    public final LaneRecord lane;

    @Override
    public final void run() {
        LaneRecord lane = this.lane;
        String laneKey = lane.laneKey;
        if (!SignalSessionRegistry.isClosedUser(laneKey)) {
            if (LaneRecord.markReleased(lane)) {
                LaneRecord.logLaneEvent(lane, "lane_early_build_released_idle_fallback");
            }

        } else {
            LaneRecord.logLaneEvent(lane, "lane_early_build_idle_release_waited_for_startup_request");
            SignalSessionRegistry.onUserStartedSession(laneKey, lane.fallbackAction);
        }
    }

    public EarlyBuildIdleFallbackTask(LaneRecord lane) {
        this.lane = lane;
    }
}
