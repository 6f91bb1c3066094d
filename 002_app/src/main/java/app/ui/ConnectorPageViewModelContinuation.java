/*
 * Holds the suspended state of HatchConnectorPageViewModel.refreshConnectors so that the call can
 * resume. The two flags, the timestamp and the state field keep values across suspension points.
 */
package app.ui;

import com.meta.hatch.ui.settings.connectors.HatchConnectorPageViewModel;

public final class ConnectorPageViewModelContinuation extends ContinuationImpl3 {
    public int label;
    public final HatchConnectorPageViewModel source;
    public Object result;
    public boolean isRefreshing;
    public boolean isLoading;
    public long timestamp;
    public Object state;

    public ConnectorPageViewModelContinuation(HatchConnectorPageViewModel hatchConnectorPageViewModel, Continuation continuation) {
        super(continuation);
        this.source = hatchConnectorPageViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as resuming, so the re-entered refreshConnectors
        // reuses it and reads result from it.
        this.label |= Integer.MIN_VALUE;
        return HatchConnectorPageViewModel.refreshConnectors(this.source, null, this, 0L, false, false);
    }
}
