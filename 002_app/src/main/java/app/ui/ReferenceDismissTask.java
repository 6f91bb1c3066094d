/*
 * disables the capture callback reached through the fragment's activity reference
 */
package app.ui;

import java.lang.ref.Reference;

public final class ReferenceDismissTask implements Runnable {
    public final CaptureOverlayFragment callback;

    public ReferenceDismissTask(CaptureOverlayFragment captureOverlayFragment) {
        this.callback = captureOverlayFragment;
    }

    @Override
    public final void run() {
        // the fragment passed in must be a DocumentCaptureBase, or this cast fails
        Reference activityRef = ((DocumentCaptureBase) this.callback).activityRef;
        // a missing reference and a cleared referent are both skipped, so run does nothing once
        // the target is gone
        if (activityRef != null) {
            CaptureCallback captureCallback = (CaptureCallback) activityRef.get();
            if (captureCallback != null) {
                captureCallback.setEnabled(false);
            }
        }
    }
}
