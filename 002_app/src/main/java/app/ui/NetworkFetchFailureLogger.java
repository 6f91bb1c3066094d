/*
 * Records a network fetch failure on a flow logger's marker and then closes the flow at the given
 * time.
 */
package app.ui;

import redex.$StoreFenceHelper;

public abstract class NetworkFetchFailureLogger {
    public static final void logNetworkFetchFailure(NetworkFetchFailure networkFetchFailure, FlowLogger flowLogger, Long l) {
        Preconditions.requireNonNull(flowLogger);
        NetworkFetchFailure failure;
        // A null failure becomes one with no detail, and the missing callback is flagged below, so
        // the annotations can proceed.
        if (networkFetchFailure == null) {
            failure = new NetworkFetchFailure();
            failure.detail = null;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        } else {
            failure = networkFetchFailure;
        }
        // The logger is cast to FlowLoggerImpl up front; its marker receives every annotation.
        FlowLoggerImpl flowLoggerImpl = (FlowLoggerImpl) flowLogger;
        Marker9 marker = flowLoggerImpl.marker;
        // The reason is always UNKNOWN; the detail is added only when present.
        flowLoggerImpl.markerAnnotate(marker, "network_fetch_failure_reasons", "UNKNOWN");
        FlowLoggerImpl endingLogger = null;
        String str2 = failure.detail;
        if (str2 != null) {
            flowLoggerImpl.markerAnnotate(marker, "network_fetch_failure_detail", str2);
        }
        if (networkFetchFailure == null) {
            flowLoggerImpl.markerAnnotate(marker, "network_fetch_failure_callback_missing", true);
        }
        // endAt and endFlowSuccess receive the same time value l.
        flowLogger.endAt(l);
        if (flowLogger instanceof FlowLoggerImpl) {
            endingLogger = flowLoggerImpl;
        }
        if (endingLogger != null) {
            endingLogger.endFlowSuccess("network_fetch", l);
            return;
        }
        flowLogger.onEndFlowFail("network_fetch");
    }
}
