/*
 * Runnable that applies a stored visible flag to the capture overlay: when hiding, it first
 * cancels the fragment's pending update callback, then passes the flag to the second shutter
 * button if that button exists, and always finishes by resetting the shutter views.
 */
package app.ui;

import android.widget.ImageButton;

public final class ButtonVisibilityUpdater implements Runnable {
    public final boolean visible;
    public final CaptureOverlayFragment presenter;

    public ButtonVisibilityUpdater(CaptureOverlayFragment fragment, boolean visible) {
        this.visible = visible;
        this.presenter = fragment;
    }

    @Override
    public final void run() {
        boolean visible = this.visible;
        // Only hiding cancels the update runnable; showing leaves any already posted callback in
        // place.
        if (!visible) {
            CaptureOverlayFragment fragment = this.presenter;
            fragment.handler.removeCallbacks(fragment.updateRunnable);
        }
        CaptureOverlayFragment fragment = this.presenter;
        ImageButton shutterButton2 = fragment.shutterButton2;
        if (shutterButton2 != null) {
            ViewUtils4.setButtonEnabled(shutterButton2, -1497701730, visible);
        }
        CaptureOverlayFragment.resetShutterViews(fragment);
    }
}
