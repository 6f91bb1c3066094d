/*
 * Handles the outcome of a quick-permissions prompt for one PermissionType. onPermissionsResult
 * reads the state of the first permission key, updates contacts or push preferences, logs the
 * outcome, records perf markers on the host fragment and finally reports granted and declined to
 * the fragment's view model. Constructor values are final, and the result map is the only per-call
 * input.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class PermissionResultHandler3 implements PermissionCallback {
    public final String[] permissionKeys;
    public final PermissionType permissionType;
    public final QuickPermissionsNuxFragment host;
    public final UserSession session;
    /**
     * When true, a DENIED_DONT_ASK_AGAIN answer counts as declined rather than permanently denied.
     */
    public final boolean showRationale;
    public final long startTimeMs;

    public PermissionResultHandler3(UserSession userSession, QuickPermissionsNuxFragment fragment, PermissionType permissionType, String[] permissionKeys, long startTimeMs, boolean showRationale) {
        this.permissionKeys = permissionKeys;
        this.permissionType = permissionType;
        this.host = fragment;
        this.session = userSession;
        this.showRationale = showRationale;
        this.startTimeMs = startTimeMs;
    }

    @Override
    public final void onPermissionsResult(java.util.Map map) {
        String result;
        boolean declined = false;
        Preconditions.checkIndex(map, 0);
        // Only the first permission key is consulted, so permissionKeys must hold at least one
        // key; a missing map entry is treated as DENIED, which makes an empty result map read as a
        // plain denial.
        String permissionKey = this.permissionKeys[0];
        Object state = map.get(permissionKey);
        if (state == null) {
            state = PermissionState.DENIED;
        }
        boolean granted = CollectionUtils4.isEqual(state, PermissionState.GRANTED);
        PermissionType permissionType = this.permissionType;
        if (permissionType == PermissionType.CONTACTS) {
            AnalyticsLogger9 hostSession = this.host.getUserSession();
            if (hostSession instanceof UserSession) {
                // The two consent flags always receive opposite values taken from granted.
                AiConsentPrefsFactory consentPrefs = AiConsentPrefsFactory.forSession((UserSession) hostSession);
                HasDeniedFullCiNux.setHasDeniedFullCiNux(consentPrefs, granted);
                HasDeniedFullCiNux.setHasDeniedFullCiNuxDelegated(consentPrefs, !granted);
            }
        } else if (permissionType == PermissionType.PUSH_NOTIFICATIONS) {
            Config3 pushConfig = (Config3) new ChainedCall(1556).invoke();
            if (granted) {
                pushConfig.reset();
            } else {
                // A denial marks the config denied and then raises the stored deny count by one,
                // with a missing value read as 0, so a stored 2 becomes 3 and a first denial
                // stores 1.
                pushConfig.markDenied();
                // Count one more denial of the push permission.
                pushConfig.setDenyCount(pushConfig.prefs.getInt(StringTable.getKey(110), 0) + 1);
            }
        }
        UserSession loggingSession = this.session;
        // The log call is skipped when no session was given, and granted is passed as its outcome.
        if (loggingSession != null) {
            PermissionLogger.log(loggingSession, "quick_permissions_nux", "auto_prompt", this.startTimeMs, granted);
        }
        // declined covers a plain denial, and a don't-ask-again denial only when showRationale is
        // set.
        if (state == PermissionState.DENIED || (state == PermissionState.DENIED_DONT_ASK_AGAIN && this.showRationale)) {
            declined = true;
        }
        // Granted outranks declined; every other case, such as DENIED_DONT_ASK_AGAIN with
        // showRationale false or any other state, becomes "permanently_denied".
        if (granted) {
            result = "granted";
        } else if (declined) {
            result = "declined";
        } else {
            result = "permanently_denied";
        }
        // Markers are chosen by ordinal: 0 logs push markers, 1 contacts markers and any other
        // value location markers, so reordering PermissionType's constants changes which names are
        // logged.
        int ordinal = permissionType.ordinal();
        boolean permanentlyDenied = result.equals("permanently_denied");
        QuickPermissionsNuxFragment fragment = this.host;
        if (ordinal != 0) {
            if (ordinal != 1) {
                // The shown marker is skipped for a permanent denial, while the result marker is
                // logged in every case as long as the logger is enabled.
                if (!permanentlyDenied) {
                    PerfLogger shownLogger = fragment.perfLogger;
                    if (shownLogger.enabled) {
                        shownLogger.markerLogger.markerPoint(364910347, "location_prompt_shown");
                    }
                }
                PerfLogger resultLogger = fragment.perfLogger;
                if (resultLogger.enabled) {
                    resultLogger.markerLogger.markerPoint(364910347, "location_prompt_result", result);
                }
            } else {
                if (!permanentlyDenied) {
                    PerfLogger shownLogger = fragment.perfLogger;
                    if (shownLogger.enabled) {
                        shownLogger.markerLogger.markerPoint(364910347, "contacts_prompt_shown");
                    }
                }
                PerfLogger resultLogger = fragment.perfLogger;
                if (resultLogger.enabled) {
                    resultLogger.markerLogger.markerPoint(364910347, "contacts_prompt_result", result);
                }
            }
        } else {
            if (!permanentlyDenied) {
                PerfLogger shownLogger = fragment.perfLogger;
                if (shownLogger.enabled) {
                    shownLogger.markerLogger.markerPoint(364910347, "push_prompt_shown");
                }
            }
            PerfLogger resultLogger = fragment.perfLogger;
            if (resultLogger.enabled) {
                resultLogger.markerLogger.markerPoint(364910347, "push_prompt_result", result);
            }
        }
        // Runs last, after preferences and logging; declined is false whenever granted is true.
        QuickPermissionsNuxFragment.getViewModel(fragment).onPermissionResult(permissionType, granted, declined);
    }
}
