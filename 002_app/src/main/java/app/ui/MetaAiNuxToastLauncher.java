/*
 * Tears down a consent toast flow when it is dismissed or fails to show. dismissToast acts only on
 * the flow held in activeToast: it clears that slot, can reset the flow to the hidden status
 * (cancelling the controller's running job if the status was active), and clears the dismiss
 * listener's dirty flag. onToastFailure clears any pending request entry in toastController, calls
 * dismissToast with the reset on, and logs the exception on every path.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class MetaAiNuxToastLauncher {
    public ConsentFlow activeToast;
    public LockedFlag dismissListener;
    public ShareSettingsHolder toastController;
    public UserSession userSession;

    public static final void dismissToast(MetaAiNuxToastLauncher metaAiNuxToastLauncher, ConsentFlow consentFlow, boolean z) {
        // Identity check: a flow that is no longer the active one is ignored, so a late call
        // cannot clear a newer toast.
        if (metaAiNuxToastLauncher.activeToast == consentFlow) {
            metaAiNuxToastLauncher.activeToast = null;
            if (z) {
                Integer num = consentFlow.status;
                Integer num2 = Constants2.STATE_HIDDEN;
                // Statuses are compared as references; a flow already hidden or with no status is
                // not reset.
                if (num != num2 && num != Constants2.STATE_NONE) {
                    if (num == Constants2.STATE_ACTIVE) {
                        PrivacyNuxController privacyNuxController = consentFlow.controller;
                        if (privacyNuxController != null) {
                            Cancellable7 cancellable7 = privacyNuxController.currentJob;
                            if (cancellable7 != null) {
                                cancellable7.cancel(null);
                            }
                            privacyNuxController.currentJob = null;
                        }
                    }
                    consentFlow.toast = null;
                    consentFlow.controller = null;
                    consentFlow.status = num2;
                }
            }
            metaAiNuxToastLauncher.dismissListener.clearDirty();
        }
    }

    public static final void onToastFailure(MetaAiNuxToastLauncher metaAiNuxToastLauncher, ConsentFlow consentFlow, Exception exc) {
        // A null flow only clears the dirty flag before the log.
        if (consentFlow == null) {
            metaAiNuxToastLauncher.dismissListener.clearDirty();
        } else if (metaAiNuxToastLauncher.activeToast == consentFlow) {
            ShareSettingsHolder shareSettingsHolder = metaAiNuxToastLauncher.toastController;
            Request request = shareSettingsHolder.request;
            if (request != null) {
                Object value = request.value;
                if (value != null) {
                    ShareSettingsHolder.clearEntry(shareSettingsHolder, value);
                }
            }
            dismissToast(metaAiNuxToastLauncher, consentFlow, true);
        }
        ModelHelpers.logError(ConfigManager.INSTANCE, "UnifiedMetaAiNuxToastLauncher: failed to prepare or show consent toast", exc, 20134884);
    }
}
