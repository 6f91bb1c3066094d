package app.ui;

import android.graphics.drawable.Drawable;

/**
 * Visibility callback for a drawable: unregisters it when it becomes hidden,
 * and runs its pending runnable, if any, when it becomes visible.
 */
public final class DrawableVisibilityListener implements VisibilityCallback {
    public final CallbackHost drawable;

    public DrawableVisibilityListener(CallbackHost drawable) {
        this.drawable = drawable;
    }

    public void setVisible(boolean z) {
        CallbackHost host = this.drawable;
        // Only a real change acts, so a repeated call with the current visibility does nothing.
        // Becoming visible without a pending runnable also does nothing.
        if (((Drawable) host).isVisible() != z) {
            if (!z) {
                ComponentRegistry2.getInstance().unregister(host);
            } else {
                Runnable callback = host.getVisibilityRunnable();
                if (callback != null) {
                    callback.run();
                }
            }
        }
    }
}
