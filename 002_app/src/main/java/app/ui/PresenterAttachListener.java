/*
 * Forwards the host's view attach and detach events to its presenceListener, skipping them while
 * it is null.
 */
package app.ui;

import android.view.View;

public final class PresenterAttachListener implements View.OnAttachStateChangeListener {
    public final PushNotification host;

    public PresenterAttachListener(PushNotification host) {
        this.host = host;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // The listener is read from host on every event, so one set or cleared after construction
        // still takes effect.
        PresenceListener listener = this.host.presenceListener;
        if (listener != null) {
            listener.onAttach();
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        PresenceListener listener = this.host.presenceListener;
        if (listener != null) {
            listener.onDetach();
        }
    }
}
