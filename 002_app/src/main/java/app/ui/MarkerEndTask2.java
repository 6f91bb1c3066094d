/*
 * Deferred task that annotates the logger's current active marker with an end reason and then ends
 * it at the captured timestamp, always returning Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MarkerEndTask2 extends LambdaBase implements Function0 {
    public final PushFlowLogger marker;
    public final String endReason;
    public final long timestampMs;

    public MarkerEndTask2(PushFlowLogger marker, String endReason, long timestampMs) {
        super(0);
        this.marker = marker;
        this.endReason = endReason;
        this.timestampMs = timestampMs;
    }

    @Override
    public final Object invoke() {
        PushFlowLogger m = marker;
        // Annotation happens first, on whatever activeMarker holds when the task runs.
        m.markerAnnotate(m.activeMarker, "end_reason", endReason);
        m.endAt(timestampMs);
        return Unit.INSTANCE;
    }
}
