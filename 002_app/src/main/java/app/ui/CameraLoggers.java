/*
 * Bundles five camera loggers and the shared MediaInfo5 state into one holder whose final fields
 * are set once by the constructor. Field names do not match types: captureLogger holds a
 * CameraEventLogger and effectLogger a CameraAudioLogger.
 */
package app.ui;

public final class CameraLoggers {
    public final CameraEntityLogger baseLogger;
    public final CameraPreviewEventLogger previewLogger;
    public final CameraShareEventLogger shareLogger;
    public final CameraEventLogger captureLogger;
    public final CameraAudioLogger effectLogger;
    public final MediaInfo5 cameraState;

    public CameraLoggers(final CameraEntityLogger baseLogger, final CameraAudioLogger effectLogger, final CameraEventLogger captureLogger, final CameraShareEventLogger shareLogger, final CameraPreviewEventLogger previewLogger, final MediaInfo5 cameraState) {
        // Four loggers pass through Preconditions.checkIndex with positions 1 to 4 before any
        // field is assigned; baseLogger and cameraState are stored without that call.
        Preconditions.checkIndex(shareLogger, (int)1);
        Preconditions.checkIndex(captureLogger, 2);
        Preconditions.checkIndex(effectLogger, 3);
        Preconditions.checkIndex(previewLogger, 4);
        this.cameraState = cameraState;
        this.shareLogger = shareLogger;
        this.captureLogger = captureLogger;
        this.effectLogger = effectLogger;
        this.previewLogger = previewLogger;
        this.baseLogger = baseLogger;
    }
}
