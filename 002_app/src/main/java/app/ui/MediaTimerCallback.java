/*
 * Relays processor callbacks to a shared PreviewFrameProcessor. Completion stamps its elapsedTime
 * and, if it was stopped, posts a retry; errors go to its listener when one is set; cancellation
 * stamps startTime and, unless the processor is paused, runs a ListenerTask for the listener.
 */
package app.ui;

import android.os.SystemClock;

public final class MediaTimerCallback implements ProcessorCallback {
    public final PreviewFrameProcessor timer;

    public MediaTimerCallback(PreviewFrameProcessor previewFrameProcessor) {
        this.timer = previewFrameProcessor;
    }

    @Override
    public final void onComplete() {
        this.timer.elapsedTime = SystemClock.elapsedRealtime();
        PreviewFrameProcessor previewFrameProcessor = this.timer;
        if (previewFrameProcessor.isStopped) {
            // Clearing the flag first means a repeated completion posts no second retry until the
            // flag is set again.
            previewFrameProcessor.isStopped = false;
            PreviewFrameProcessor.postRetryAfterDelay(previewFrameProcessor);
        }
    }

    @Override
    public final void onError(Exception exc) {
        CaptureListener captureListener = this.timer.listener;
        if (captureListener != null) {
            captureListener.reportError(exc);
        }
    }

    @Override
    public final void onCancel() {
        this.timer.startTime = SystemClock.elapsedRealtime();
        PreviewFrameProcessor previewFrameProcessor = this.timer;
        if (!previewFrameProcessor.isPaused) {
            CaptureListener captureListener = previewFrameProcessor.listener;
            if (captureListener != null) {
                new ListenerTask(25, captureListener, previewFrameProcessor).invoke();
            }
        }
    }
}
