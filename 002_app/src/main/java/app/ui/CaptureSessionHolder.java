/*
 * Keeps one QuickCaptureSession in a final field set at construction.
 */
package app.ui;

public final class CaptureSessionHolder {
    public final QuickCaptureSession source;

    public CaptureSessionHolder(QuickCaptureSession quickCaptureSession) {
        source = quickCaptureSession;
    }
}
