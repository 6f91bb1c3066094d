/*
 * Handles the result of a permission prompt. It reads the state of the first requested permission
 * from the result map, updates the stored state for the prompt stage, logs the outcome, and
 * reports granted and declined to a listener. The stage ordinal drives two separate branch chains,
 * one for state updates and one for marker logging, so ordinal 0 (push), 1 (contacts) and any
 * other value (location) must stay matched across both. Every field is final and set once in the
 * constructor.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class PermissionRequestCallback implements PermissionResultCallback {
    /**
     * When true, a DENIED_DONT_ASK_AGAIN result counts as declined rather than permanently denied.
     */
    public final boolean canAskAgain;
    public final PermissionResultListener resultCallback;
    public final PermissionConfig permissionController;
    public final PromptStage promptStage;
    /**
     * Passed to SacLogger together with the grant outcome.
     */
    public final long startTime;
    /**
     * Only the first name is looked up in the result map.
     */
    public final String[] permissionNames;
    public final UserSession userSession;
    public final String source;

    public PermissionRequestCallback(UserSession userSession, PermissionConfig permissionConfig, PromptStage promptStage, String str, PermissionResultListener callbackInvoker, String[] strArr, long j, boolean z) {
        this.permissionNames = strArr;
        this.promptStage = promptStage;
        this.permissionController = permissionConfig;
        this.userSession = userSession;
        this.canAskAgain = z;
        this.resultCallback = callbackInvoker;
        this.source = str;
        this.startTime = j;
    }

    @Override
    public final void onPermissionResult(java.util.Map map) {
        Preconditions.checkIndex(map, 0);
        Object result = map.get(permissionNames[0]);
        // A permission missing from the map is treated as DENIED.
        if (result == null) {
            result = PermissionState.DENIED;
        }
        boolean declined = false;
        boolean isGranted = CollectionUtils4.isSameState(result, PermissionState.GRANTED);
        PromptStage stage = promptStage;
        int ordinal = stage.ordinal();
        PermissionConfig config;
        // Ordinal 0 updates a Config3 obtained through InstanceProvider(1557). Ordinal 1 applies
        // the grant state to the config and then finishes the prompt. Any other ordinal only
        // reports the stage as ignored. Every branch sets config, which the logging below relies
        // on.
        if (ordinal != 0) {
            if (ordinal != 1) {
                config = permissionController;
                PermissionConfig.onStageIgnored(config);
            } else {
                config = permissionController;
                PermissionConfig.applyGrantState(config, isGranted);
                PermissionConfig.onPromptFinished(config);
            }
        } else {
            config = permissionController;
            Config3 prefsConfig = (Config3) new InstanceProvider(1557).invoke();
            if (isGranted) {
                prefsConfig.markGranted();
            } else {
                prefsConfig.markDenied();
                // The new denial count is the stored int plus one, with 0 when nothing is stored;
                // for example, a stored 2 becomes 3.
                prefsConfig.setDenialCount(prefsConfig.prefs.getInt(StringTable.getStringAt(110), 0) + 1);
            }
        }
        UserSession userSession = this.userSession;
        // Session logging is skipped when the callback was built without a session.
        if (userSession != null) {
            SacLogger.logPermissionResult(userSession, "sac_quick_permissions_nux", source, startTime, isGranted);
        }
        // Declined covers a plain DENIED, and covers DENIED_DONT_ASK_AGAIN only when canAskAgain
        // is set. For example, DENIED_DONT_ASK_AGAIN with canAskAgain false falls through to
        // permanently_denied. A grant is checked first, so it always wins.
        if (result == PermissionState.DENIED || (result == PermissionState.DENIED_DONT_ASK_AGAIN && canAskAgain)) {
            declined = true;
        }
        String finalResult;
        if (isGranted) {
            finalResult = "granted";
        } else if (declined) {
            finalResult = "declined";
        } else {
            finalResult = "permanently_denied";
        }
        // The "shown" marker point is skipped only for permanently_denied. The "result" point,
        // carrying finalResult, is logged for every outcome while the logger is enabled. All
        // points use marker id 364914477.
        boolean equals = finalResult.equals("permanently_denied");
        MarkerLogger4 markerLoggerX;
        String label;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (!equals) {
                    MarkerLogger markerLogger2 = config.markerLogger;
                    if (markerLogger2.enabled) {
                        markerLogger2.logger.markerPoint(364914477, "location_prompt_shown");
                    }
                }
                MarkerLogger markerLogger3 = config.markerLogger;
                if (markerLogger3.enabled) {
                    markerLoggerX = markerLogger3.logger;
                    label = "location_prompt_result";
                    markerLoggerX.markerPoint(364914477, label, finalResult);
                }
            } else {
                if (!equals) {
                    MarkerLogger markerLogger4 = config.markerLogger;
                    if (markerLogger4.enabled) {
                        markerLogger4.logger.markerPoint(364914477, "contacts_prompt_shown");
                    }
                }

                MarkerLogger markerLogger5 = config.markerLogger;
                if (markerLogger5.enabled) {
                    markerLoggerX = markerLogger5.logger;
                    label = "contacts_prompt_result";
                    markerLoggerX.markerPoint(364914477, label, finalResult);
                }
            }
        } else {
            if (!equals) {
                MarkerLogger markerLogger6 = config.markerLogger;
                if (markerLogger6.enabled) {
                    markerLogger6.logger.markerPoint(364914477, "push_prompt_shown");
                }
            }
            MarkerLogger markerLogger7 = config.markerLogger;
            if (markerLogger7.enabled) {
                markerLoggerX = markerLogger7.logger;
                label = "push_prompt_result";
                markerLoggerX.markerPoint(364914477, label, finalResult);
            }
        }
        PermissionResultListener resultCbInvoker = this.resultCallback;
        // The listener receives both flags; false for both means permanently denied.
        resultCbInvoker.invoke(isGranted, declined);
    }
}
