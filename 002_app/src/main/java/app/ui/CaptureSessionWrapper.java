/*
 * Holds a single QuickCaptureSession reference, fixed once the constructor runs.
 */
package app.ui;

public final class CaptureSessionWrapper {
    public final QuickCaptureSession source;

    public CaptureSessionWrapper(QuickCaptureSession quickCaptureSession) {
        source = quickCaptureSession;
    }
}
