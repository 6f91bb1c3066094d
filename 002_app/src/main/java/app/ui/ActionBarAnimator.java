/*
 * Runnable that calls A02() on the held overlay layout and then animates its A02 view back to
 * translationY zero.
 */
package app.ui;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class ActionBarAnimator implements Runnable {
    public final ActionBarOverlayLayout animator;

    public ActionBarAnimator(final ActionBarOverlayLayout actionBarOverlayLayout) {
        this.animator = actionBarOverlayLayout;
    }

    @Override
    public final void run() {
        ActionBarOverlayLayout actionBarOverlayLayout = this.animator;
        actionBarOverlayLayout.A02();
        // translationY(0) is absolute, so the view ends at its laid-out position whatever offset
        // it had.
        actionBarOverlayLayout.A00 = actionBarOverlayLayout.A02.animate().translationY(0.0f).setListener(actionBarOverlayLayout.A0L);
    }
}
