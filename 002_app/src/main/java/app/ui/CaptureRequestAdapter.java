/*
 * Picks a subclass by SDK level, CaptureRequestAdapter30 from R upward and the legacy one below;
 * the base getZoomFactor ignores the builder and returns 1.0.
 */
package app.ui;

import android.hardware.camera2.CaptureRequest;
import android.os.Build;

public abstract class CaptureRequestAdapter {
    public static CaptureRequestAdapter create() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return new CaptureRequestAdapter30();
        }
        return new CaptureRequestAdapterLegacy(0);
    }

    public float getZoomFactor(CaptureRequest.Builder builder) {
        return 1.0f;
    }
}
