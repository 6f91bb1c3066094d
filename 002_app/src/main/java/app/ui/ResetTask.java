/*
 * returns the overlay fragment to its idle look: detaches the guide overlay, shows the corners
 * again and clears the pending-update flag
 */
package app.ui;

public final class ResetTask implements Runnable {
    public final CaptureOverlayFragment2 controller;

    public ResetTask(CaptureOverlayFragment2 captureOverlayFragment) {
        this.controller = captureOverlayFragment;
    }

    @Override
    public final void run() {
        this.controller.detachGuideOverlay();
        CaptureOverlayFragment2.setCornerVisibility(this.controller, true);
        this.controller.hasPendingUpdate = false;
    }
}
