/*
 * Holds a capture delegate but reports every capture result as not matching, because matches
 * returns false unconditionally.
 */
package app.ui;

import android.hardware.camera2.TotalCaptureResult;

public final class CaptureCallbackWrapper implements CaptureResultMatcher {
    public final CaptureDelegate captureDelegate;

    public CaptureCallbackWrapper(final CaptureDelegate captureDelegate) {
        this.captureDelegate = captureDelegate;
    }

    @Override
    public final boolean matches(TotalCaptureResult totalCaptureResult) {
        return false;
    }
}
