/*
 * Dialog that reports user activity to its owning fragment. Releasing a tracked key, or lifting a
 * touch inside the window's decor view, stamps the fragment's last interaction time from the
 * uptime clock. The back button dismisses the dialog only when the fragment's modal config allows
 * it, and records "back" as the reason.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

public final class KeyTouchDialog extends Dialog {
    public final GarvoriaModalDialogFragment fragment;

    public KeyTouchDialog(Context context, GarvoriaModalDialogFragment garvoriaModalDialogFragment) {
        super(context);
        this.fragment = garvoriaModalDialogFragment;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        Preconditions.requireNonNull(keyEvent);
        // Action 1 is KeyEvent.ACTION_UP, so only the release of a tracked key counts. The event
        // is passed on in every case.
        if (keyEvent.getAction() == 1 && MediaHelpers.containsInt(GarvoriaModalDialogFragment.TRACKED_KEY_CODES, keyEvent.getKeyCode())) {
            this.fragment.lastInteractionTime = SystemClock.uptimeMillis();
        }
        return super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        Preconditions.requireNonNull(motionEvent);
        if (motionEvent.getActionMasked() == 1) {
            Window window = getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                // A touch lifted outside the decor view's bounds does not update the interaction
                // time.
                if (decorView != null && motionEvent.getX() >= 0.0f && motionEvent.getY() >= 0.0f && motionEvent.getX() < ObjectHelpers2.getViewWidth(decorView) && motionEvent.getY() < ViewMathUtils.getViewHeight(decorView)) {
                    this.fragment.lastInteractionTime = SystemClock.uptimeMillis();
                }
            }
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    @Deprecated
    public final void onBackPressed() {
        GarvoriaModalDialogFragment garvoriaModalDialogFragment = this.fragment;
        ModalConfig modalConfig = garvoriaModalDialogFragment.modalConfig;
        // With no modal config, or with a config that is not back-dismissible, the back press is
        // swallowed.
        if (modalConfig != null && modalConfig.backDismissible) {
            garvoriaModalDialogFragment.dismissReason = "back";
            super.onBackPressed();
        }
    }
}
