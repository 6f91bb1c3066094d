/*
 * runIfMarkerOn invokes the action only when the gate's markerStore reports isMarkerOn true for
 * 613289445 and gate.markerId. markerStore must be set before the call, and COUNTER starts at
 * zero.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;

/**
 * Runs an action only while the performance marker is on.
 */
public final class MarkerGatedAction {
    public static final AtomicInteger COUNTER;

    public int markerId;
    public PerfMarkerLogger markerStore;
    public Integer cachedId;

    public static final void runIfMarkerOn(MarkerGatedAction gate, Function0 action) {
        if (gate.markerStore.isMarkerOn(613289445, gate.markerId)) {
            action.invoke();
        }
    }

    static {
        COUNTER = new AtomicInteger();
    }
}
