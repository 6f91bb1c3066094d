/*
 * Keeps an executor relay but rejects every capture result, because matches returns false whatever
 * it receives.
 */
package app.ui;

import android.hardware.camera2.TotalCaptureResult;

public final class NeverMatchingCaptureFilter implements CaptureResultMatcher {
    public final ExecutorRelay relay;

    public NeverMatchingCaptureFilter(ExecutorRelay executorRelay) {
        this.relay = executorRelay;
    }

    @Override
    public final boolean matches(TotalCaptureResult totalCaptureResult) {
        return false;
    }
}
