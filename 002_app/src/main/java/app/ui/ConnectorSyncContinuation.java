/*
 * Holds the suspended state of HatchConnectorRepository.syncConnectors so it can resume; the two
 * flags keep values across suspension points.
 */
package app.ui;

import com.meta.hatch.ui.chat.connector.HatchConnectorRepository;

public final class ConnectorSyncContinuation extends ContinuationImpl3 {
    public int label;
    public final HatchConnectorRepository source;
    public Object result;
    public boolean isRefresh;
    public boolean isSilent;

    public ConnectorSyncContinuation(HatchConnectorRepository hatchConnectorRepository, Continuation continuation) {
        super(continuation);
        this.source = hatchConnectorRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as resuming, so the re-entered syncConnectors
        // reuses it instead of starting afresh.
        this.label |= Integer.MIN_VALUE;
        return HatchConnectorRepository.syncConnectors(null, this.source, null, null, this, null, false, false);
    }
}
