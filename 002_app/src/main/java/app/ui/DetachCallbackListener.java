/*
 * Cancels the held job the first time the watched view is detached from its window.
 */
package app.ui;

import android.view.View;

public final class DetachCallbackListener implements View.OnAttachStateChangeListener {
    public final ActiveJob callback;

    public DetachCallbackListener(ActiveJob callback) {
        this.callback = callback;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        // Unregisters before cancelling, so a later detach of the same view does not cancel again.
        v.removeOnAttachStateChangeListener(this);
        this.callback.cancel(null);
    }
}
