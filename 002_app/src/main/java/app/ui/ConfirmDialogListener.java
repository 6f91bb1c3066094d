/*
 * Reacts to a linking outcome. onError marks the linked account, refreshes it for the session and
 * runs onBeforeShow. If the weakly held activity is still alive, it then shows an alert whose
 * primary button runs onConfirm and whose dismissal is routed back to this listener. onDenied runs
 * onDismissed, and the other callbacks do nothing.
 */
package app.ui;

import android.app.Activity;

import com.dalnera.common.session.UserSession;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function0;

public final class ConfirmDialogListener implements PermissionResultListener {
    public final LinkedAccount sessionState;
    public final UserSession userSession;
    public final Function0 onBeforeShow;
    /**
     * Held weakly so the listener does not keep the activity alive; get() may return null once the
     * activity has been collected.
     */
    public final WeakReference activityRef;
    public final String title;
    public final Function0 onConfirm;
    public final Function0 onSecondary;
    public final Function0 onDismissed;

    public ConfirmDialogListener(UserSession userSession, LinkedAccount facebookLinkingService, String title, WeakReference weakReference, Function0 function0, Function0 function02, Function0 function03, Function0 function04) {
        this.sessionState = facebookLinkingService;
        this.userSession = userSession;
        this.onBeforeShow = function0;
        this.activityRef = weakReference;
        this.title = title;
        this.onConfirm = function02;
        this.onSecondary = function03;
        this.onDismissed = function04;
    }

    @Override
    public final void onGranted() {
    }

    @Override
    public final void onDenied() {
        this.onDismissed.invoke();
    }

    @Override
    public final void onError(ApiError apiError) {
        LinkedAccount accountManager = this.sessionState;
        // The account update and onBeforeShow run before the activity check, so they happen even
        // when no dialog can be shown.
        CoverArtHelper.markLinked(accountManager, true);
        accountManager.refreshAccount(this.userSession);
        this.onBeforeShow.invoke();
        Activity activity = (Activity) this.activityRef.get();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        String str = this.title;
        Function0 function0 = this.onConfirm;
        AlertBuilder alertBuilder = LayoutInflaterUtils.createBuilder(activity);
        // The title comes from StringResolver2, using str with resource 2131960210.
        alertBuilder.title = StringResolver2.resolveString(activity, str, 2131960210);
        FalcoMediaUtils.showFormattedToast(activity, alertBuilder, str, 2131960208);
        Integer num = Constants2.defaultIconRes;
        // The primary button runs onConfirm through a click listener created with code 35 and uses
        // the default icon.
        alertBuilder.setPrimaryButton(DialogClickListener.create(function0, 35), num, 2131957179);
        alertBuilder.setSecondaryButton(null, 2131967175);
        // Passes this listener with code 10, tying the dialog's dismissal to this instance.
        DismissListener.attachDismissHandler(alertBuilder, this, 10);
        ViewUtils.showDialog(alertBuilder);
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onCancel() {
    }
}
