/*
 * Checks a capture result for image bytes and reports either success, followed by a timing
 * message, or a failure exception.
 */
package app.ui;

public final class PhotoCaptureRunnable implements Runnable {
    public final CaptureResult2 photoData;
    public final CaptureCallbacks2 capturer;

    public PhotoCaptureRunnable(final CaptureCallbacks2 capturer, final CaptureResult2 photoData) {
        this.photoData = photoData;
        this.capturer = capturer;
    }

    @Override
    public final void run() {
        final CaptureResult2 photoData = this.photoData;
        final CaptureCallbacks2 capturer = this.capturer;
        final byte[] jpegBytes = (byte[])photoData.getOptionalResult(CaptureResult2.imageDataKey);
        // A missing array and a zero-length array both count as failure.
        if (jpegBytes != null && jpegBytes.length != 0) {
            capturer.onCaptured(photoData);
            final ElapsedTimer instance = ElapsedTimer.getInstance();
            // Posts the timer's total duration only after onCaptured returns.
            ElapsedTimer.postTimingMessage(instance, 0, instance.totalDurationMs);
        }
        else {
            capturer.onFailed(ObjectHelpers2.newRuntimeException("Photo taking returned no jpeg data!"));
        }
    }
}
