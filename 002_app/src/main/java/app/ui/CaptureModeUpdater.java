/*
 * Runnable that stores a new display mode on the capture overlay and redraws guidance to match.
 * Any mode other than the capture mode clears the pending capture state and side, hides guidance,
 * removes the viewfinder overlay and undarkens the view. In capture mode it shows a fixed message
 * while loading, or otherwise replays the remembered state for the pending side.
 */
package app.ui;

import com.facebook.smartcapture.docauth.CaptureState;

public final class CaptureModeUpdater implements Runnable {
    public final CaptureOverlayFragment presenter;
    public final Integer mode;

    public CaptureModeUpdater(CaptureOverlayFragment fragment, Integer num) {
        this.presenter = fragment;
        this.mode = num;
    }

    @Override
    public void run() {
        CaptureOverlayFragment fragment = this.presenter;
        fragment.displayMode = this.mode;
        if (this.mode != Constants2.DISPLAY_CAPTURE) {
            fragment.captureState2 = null;
            fragment.pendingSide = null;
            fragment.hideGuidance();
            CaptureOverlayFragment.removeViewfinderOverlay(fragment);
            fragment.setDarkened(false);
            return;
        }
        if (fragment.loading) {
            CharSequence text = fragment.getText(2131951872);
            fragment.showMessage(text);
        } else {
            CaptureState captureState = fragment.captureState2;
            // Both the remembered state and the pending side must be set; if either is null
            // nothing is redrawn.
            if (captureState != null) {
                CaptureStage captureStage = fragment.pendingSide;
                if (captureStage != null) {
                    CaptureOverlayFragment.handleCaptureState(captureStage, captureState, fragment);
                }
            }
        }
    }
}
