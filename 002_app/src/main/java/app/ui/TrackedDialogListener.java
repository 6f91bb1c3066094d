/*
 * Reacts to a dialog-gated action. onError runs onPrimaryAction, logs trackingKey with the module
 * name and current time when the key is set, then launches a dialog that reports back to this
 * listener if the activity is alive. onDenied dismisses toasts on a live activity and calls
 * onRetry with null. onComplete runs onSkip, and onGranted and onCancel do nothing.
 */
package app.ui;

import android.app.Activity;

import com.dalnera.common.session.UserSession;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TrackedDialogListener implements PermissionResultListener {
    public final Function0 onPrimaryAction;
    public final String trackingKey;
    public final UserSession userSession;
    public final String moduleName;
    public final WeakReference activityRef;
    public final int entryPoint;
    public final String itemId;
    public final Function0 onSkip;
    public final Function1 onRetry;

    /**
     * function0 becomes onPrimaryAction, function02 becomes onSkip, function1 becomes onRetry and
     * i becomes entryPoint.
     */
    public TrackedDialogListener(UserSession userSession, String trackingKey, String moduleName, String itemId, WeakReference weakReference, Function0 function0, Function0 function02, Function1 function1, int i) {
        this.onPrimaryAction = function0;
        this.trackingKey = trackingKey;
        this.userSession = userSession;
        this.moduleName = moduleName;
        this.activityRef = weakReference;
        this.entryPoint = i;
        this.itemId = itemId;
        this.onSkip = function02;
        this.onRetry = function1;
    }

    @Override
    public final void onGranted() {
    }

    @Override
    public final void onDenied() {
        Activity activity = (Activity) this.activityRef.get();
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            ToastHelper.dismissToasts(activity);
        }
        // onRetry runs even when the activity is gone, so the retry path never depends on the UI.
        this.onRetry.invoke(null);
    }

    @Override
    public final void onError(ApiError apiError) {
        // The primary action and the tracking log run before the activity check, so they happen
        // even if no dialog can be shown.
        this.onPrimaryAction.invoke();
        String str = this.trackingKey;
        if (str != null) {
            TrackerHolder.forSession(this.userSession).logEvent(this.moduleName, str, System.currentTimeMillis());
        }
        Activity activity = (Activity) this.activityRef.get();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        UserSession userSession = this.userSession;
        int i = this.entryPoint;
        // Passes this listener so the dialog's outcome comes back through these callbacks.
        DialogLauncher.launch(activity, userSession, this, this.itemId, this.moduleName, i);
    }

    @Override
    public final void onComplete() {
        this.onSkip.invoke();
    }

    @Override
    public final void onCancel() {
    }
}
