/*
 * A toast callback that only reacts to dismissal, by showing a short "toast dismissed" message on
 * the host's target. The shown, hidden and state-change hooks do nothing.
 */
package app.ui;

import android.view.View;

public final class ToastDismissCallback implements ToastCallback {
    public final ToastHost toastHost;

    public final void onHidden() {
    }

    public final void onShown() {
    }

    public final void onStateChanged(Integer num) {
    }

    public ToastDismissCallback(ToastHost toastHost2) {
        this.toastHost = toastHost2;
    }

    public final void onDismissed(View view) {
        // The last argument, 0, is passed as the toast duration.
        UiHelpers3.showToast(this.toastHost.target, "toast dismissed", 0);
    }
}
