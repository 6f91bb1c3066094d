/*
 * Receives saved registration extras and installs them into the flow state when they are fresh;
 * otherwise it reports them as stale through the callback.
 */
package app.ui;

import com.dalnera.registration.model.RegFlowExtras;

public final class RegFlowExtrasResultHandler implements CancelListener {
    public final ExpiryCallback callback;
    public final FlowState flowState;

    public RegFlowExtrasResultHandler(final FlowState flowState, final ExpiryCallback callback) {
        this.callback = callback;
        this.flowState = flowState;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onResult(final Object o) {
        final RegFlowExtras state = (RegFlowExtras)o;
        // A null result, like onCancel, leaves the state untouched.
        if (state != null) {
            final ExpiryCallback expiryCallback = this.callback;
            // Saved extras are only reused within one day of their creation.
            if (System.currentTimeMillis() - state.createdAtMillis <= 86400000L) {
                this.flowState.state.extras = state;
                return;
            }
            // Reached only when the age exceeds 86,400,000 ms; an age of exactly that still counts
            // as fresh.
            expiryCallback.onStale();
        }
    }
}
