/*
 * Decides whether a failed request is retried. Only an airplane-mode error with the toggle enabled
 * yields a RetryVerdict that pairs the shared RetryPolicy.INSTANCE with Constants2.RETRY_DELAY.
 * Every other combination returns null, meaning no verdict.
 */
package app.ui;

import com.dalnera.pendingmedia.model.ErrorType;

public final class AirplaneModeErrorHandler implements RequestFactory3 {
    public static final AirplaneModeErrorHandler AIRPLANE_MODE_HANDLER = new AirplaneModeErrorHandler(0);

    public AirplaneModeErrorHandler() {}

    @Override
    public final RetryVerdict createRequest(ToggleState4 toggleState, VerdictRequest errorInfo) {
        Preconditions.requireNonNull(errorInfo);
        Preconditions.requireNonNullValue(toggleState);
        // Both conditions are required, so an airplane-mode error while the toggle is off also
        // gets null.
        if (errorInfo.errorType == ErrorType.AIRPLANE_MODE_ERROR && toggleState.enabled) {
            Integer delay = Constants2.RETRY_DELAY;
            RetryPolicy policy = RetryPolicy.INSTANCE;
            return new RetryVerdict(policy, delay);
        }
        return null;
    }

    public AirplaneModeErrorHandler(int ignored) {}
}
