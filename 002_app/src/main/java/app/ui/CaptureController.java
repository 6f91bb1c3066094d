/*
 * Callback contract for a capture session covering start, staged progress, result, error,
 * cancellation and end.
 */
package app.ui;

public interface CaptureController {
    void onCaptureCancelled();

    void onCaptureEnd();

    void onResult(final ViewerBundle capture);

    void onError(final Exception error);

    boolean isCapturing();

    void cancel();

    void onProgress(final CallbackStage event, final float progress);

    void onCaptureStart();
}
