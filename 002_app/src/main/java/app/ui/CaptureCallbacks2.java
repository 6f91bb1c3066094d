/*
 * Camera event callbacks for open, photo taken, capture result, failure with its exception, and
 * the configuration outcome.
 */
package app.ui;

public interface CaptureCallbacks2 {
    void onOpened();
    void onPhotoTaken(CaptureResult2 captureresult);
    void onCaptured(CaptureResult2 captureresult);
    void onFailed(Exception e);
    void onConfigured(boolean flag);
}
