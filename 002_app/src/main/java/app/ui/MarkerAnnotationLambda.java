/*
 * One-argument callback that looks up the marker session for a captured request id. If that
 * session's marker is on, it stores the captured delta count in a counter and annotates the marker
 * with the delta count, the maximum sequence id and the routing mode.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MarkerAnnotationLambda extends LambdaBase implements Function1 {
    public final boolean $perThreadMode;
    public final ClientConfig $session;
    public final Integer $requestId;
    public final int $deltaCount;
    public final long $maxSequenceId;

    public MarkerAnnotationLambda(ClientConfig session, Integer requestId, int i, long maxSequenceId, boolean perThreadMode) {
        super(1);
        this.$session = session;
        this.$requestId = requestId;
        this.$deltaCount = i;
        this.$maxSequenceId = maxSequenceId;
        this.$perThreadMode = perThreadMode;
    }

    @Override
    public final Object invoke(Object onEndToken) {
        ((Number) onEndToken).longValue();
        // If no session exists for the request id, nothing is recorded.
        MarkerSession markerSession = ClientConfig.sessionFor(this.$requestId);
        if (markerSession != null) {
            int i = this.$deltaCount;
            long j = this.$maxSequenceId;
            boolean z = this.$perThreadMode;
            // The session is cast to MarkerSessionImpl, so any other implementation throws
            // ClassCastException here.
            MarkerSessionImpl mtPlayerMarkers = (MarkerSessionImpl) markerSession;
            FlowMarker flowMarker = mtPlayerMarkers.marker;
            // The counter is set only when the marker is on, together with the annotations.
            if (mtPlayerMarkers.isMarkerOn(flowMarker)) {
                mtPlayerMarkers.deltaCounter.set(i);
                mtPlayerMarkers.markerAnnotate(flowMarker, "delta_count", i);
                mtPlayerMarkers.markerAnnotate(flowMarker, "max_sequence_id", j);
                // The routing mode is per_thread when perThreadMode is true, and serial otherwise.
                mtPlayerMarkers.markerAnnotate(flowMarker, "routing_mode", z ? "per_thread" : "serial");
            }
        }
        return Unit.INSTANCE;
    }
}
