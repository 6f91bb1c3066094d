/*
 * Shared error handler that logs a manifest capture failure, with its throwable, under a fixed
 * tag.
 */
package app.ui;

public final class ManifestCaptureFailureHandler implements ErrorHandler3 {
    public static final ManifestCaptureFailureHandler INSTANCE = new ManifestCaptureFailureHandler();

    @Override
    public final void onError(Throwable throwable) {
        Preconditions.requireNonNull(throwable);
        Logger9.error("DefaultMediaProvenanceHandler", "Manifest capture failed", throwable);
    }
}
