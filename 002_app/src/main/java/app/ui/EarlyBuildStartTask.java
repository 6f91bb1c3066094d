/*
 * Starts an early-build lane's session. The lane key is removed from the registry's active set and
 * from activeRefs, and activeRefs drops it only while it still maps to this lane's session ref.
 * The registry is then asked to start the lane for the referenced session. The manager's ready
 * latch is counted down in three cases: the session is gone, startLane returns false, or anything
 * throws. That keeps a thread waiting on the latch from staying blocked.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.concurrent.CountDownLatch;

public final class EarlyBuildStartTask implements Runnable {
    public final LaneRecord lane;

    @Override
    public final void run() {
        LaneRecord lane = this.lane;
        try {
            SignalSessionRegistry registry = SignalSessionRegistry.INSTANCE;
            SignalSessionRegistry.activeSet.remove(lane.laneKey);
            // The two-argument remove leaves the entry alone if the key now maps to a different
            // session ref.
            SignalSessionRegistry.activeRefs.remove(lane.laneKey, lane.sessionRef);
            UserSession session = (UserSession) lane.sessionRef.get();
            // Release the waiting latch when the lane could not be started
            if (session == null || !registry.startLane(session, true, false)) {
                // The manager reference may yield null and the latch may be unset, so both are
                // checked before counting down.
                QuantumSignalsManager manager = (QuantumSignalsManager) lane.managerRef.get();
                if (manager != null) {
                    CountDownLatch latch = manager.readyLatch;
                    if (latch != null) {
                        latch.countDown();
                    }
                }
            }
        } catch (Throwable error) {
            // On failure, the latch is released before logging, so the waiter is freed even if
            // logging itself throws.
            QuantumSignalsManager manager = (QuantumSignalsManager) lane.managerRef.get();
            if (manager != null) {
                CountDownLatch latch = manager.readyLatch;
                if (latch != null) {
                    latch.countDown();
                }
            }

            SignalLogger.logError("Early build start threw", error);
            LaneRecord.logLaneEvent(lane, "lane_early_build_start_threw");
        }
    }

    public EarlyBuildStartTask(LaneRecord lane) {
        this.lane = lane;
    }
}
