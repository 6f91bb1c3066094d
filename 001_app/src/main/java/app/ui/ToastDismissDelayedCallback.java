/*
 * A toast callback that reports dismissal with a short message and, once the toast is shown,
 * schedules the stop of its two animator builders. The hidden and state-change hooks do nothing.
 */
package app.ui;

import android.view.View;

public final class ToastDismissDelayedCallback implements ToastCallback {
    public final AnimatorBuilder hideAction;
    public final AnimatorBuilder showAction;
    public final ToastHost toastHost;

    public final void onHidden() {
    }

    public final void onStateChanged(Integer num) {
    }

    public ToastDismissDelayedCallback(AnimatorBuilder animatorBuilder, AnimatorBuilder animatorBuilder2, ToastHost toastHost2) {
        this.showAction = animatorBuilder;
        this.hideAction = animatorBuilder2;
        this.toastHost = toastHost2;
    }

    public final void onDismissed(View view) {
        UiHelpers3.showToast(this.toastHost.target, "toast dismissed", 0);
    }

    public final void onShown() {
        // About 500 ms after the toast appears, a DualStopTask posted to the main handler receives
        // both builders. Nothing here cancels the post if the toast goes away first.
        StringResolver2.mainHandler().postDelayed(new DualStopTask(this.showAction, this.hideAction), 500);
    }
}
