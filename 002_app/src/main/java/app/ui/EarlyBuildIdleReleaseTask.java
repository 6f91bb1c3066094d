/*
 * Runs the registry's idle release handler with the lane's logger and failure, then schedules the
 * lane's idle task with a delay of 10000. A throwable from the handler, or from reading the lane,
 * is logged and skips the scheduling.
 */
package app.ui;

public final class EarlyBuildIdleReleaseTask implements Runnable {
    public final LaneRecord lane;

    @Override
    public final void run() {
        LaneRecord lane = this.lane;

        try {
            SignalSessionRegistry.idleReleaseHandler.invoke(lane.signalLogger, lane.failure);
            Runnable idleTask = lane.idleTask;

            try {
                SignalSessionRegistry.schedule.invoke(idleTask, 10000L);
            } catch (Throwable scheduleError) {
                // The idle task could not be scheduled, so the lane is released now instead of
                // waiting on it.
                LaneRecord.markReleased(lane);
            }
        } catch (Throwable error) {
            SignalLogger.logError("Early build idle release threw", error);
        }
    }

    public EarlyBuildIdleReleaseTask(LaneRecord lane) {
        this.lane = lane;
    }
}
