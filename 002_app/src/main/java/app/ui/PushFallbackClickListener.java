/*
 * Handles dialog button clicks for several onboarding screens. The kind given at construction
 * chooses both the action and the class the target is cast to. Kinds 0 to 2 handle going back and
 * confirming a pronoun change. Kinds 3 to 6 handle the turn-on and not-now choices of a
 * push-permission fallback on two fragment types, and kinds 7 and 8 do the same for a push opt-in
 * fragment. Any other kind is passed to ComposerUtils.handleClick, and the button index argument
 * is never read.
 */
package app.ui;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.dalnera.common.session.UserSession;

public final class PushFallbackClickListener implements DialogInterface.OnClickListener {
    /**
     * This is fixed at construction and must match the runtime class of target, because each case
     * casts without checking.
     */
    public final int kind;
    public final Object target;

    public PushFallbackClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Fragment fragment;
        PushOptInFragment optInFragment;
        switch (this.kind) {
            // Kind 0 only navigates back from the target fragment and logs nothing.
            case 0:
                AnalyticsSessionHelper.navigateBack((Fragment) this.target);
                return;
            // Kind 1 logs the kept outcome for the pronouns screen and does nothing else.
            case 1:
                Analytics.logAction(SessionHelper.sessionOf(((PronounsFragment) this.target).sessionSource), "gender_pronouns", StringTable.get(699), null, "kept");
                return;
            // Kind 2 logs the back tap with the current pronouns and then a discarded outcome, and
            // it calls navigateBack only after both events are logged.
            case 2:
                PronounsFragment pronounsFragment = (PronounsFragment) this.target;
                UserSession pronounsSession = SessionHelper.sessionOf(pronounsFragment.sessionSource);
                String currentPronouns = PronounsFragment.getCurrentPronouns(pronounsFragment);
                String action = "back_tapped";
                Analytics.logStepAction(pronounsSession, currentPronouns, "gender_pronouns", action, null);
                Analytics.logAction(SessionHelper.sessionOf(pronounsFragment.sessionSource), "gender_pronouns", StringTable.get(699), null, "discarded");
                fragment = pronounsFragment;
                AnalyticsSessionHelper.navigateBack(fragment);
                return;
            case 3:
                QuickPermissionsNuxFragment quickPermissionsNuxFragment = (QuickPermissionsNuxFragment) this.target;
                // If the fragment is no longer added, the whole turn-on path is skipped and the
                // click has no effect.
                if (quickPermissionsNuxFragment.isAdded()) {
                    PerfLogger perfLogger = quickPermissionsNuxFragment.perfLogger;
                    // The performance marker point is recorded only while the logger is active;
                    // the rest of the path runs either way.
                    if (perfLogger.active) {
                        perfLogger.markers.markerPoint(364910347, "push_fallback_tapped", "turn_on");
                    }
                    ConditionalPermissionsBlock conditionalPermissionsBlock = quickPermissionsNuxFragment.permissionsListener;
                    // Even the turn-on choice is logged as PERMISSION_DENIED, tagged
                    // message_only_notifications, while the not-now choice uses next_step.
                    FragmentAnalytics.logPermissionResult(PermissionOutcome.PERMISSION_DENIED, conditionalPermissionsBlock, "message_only_notifications");
                    DeviceConfig userSession = quickPermissionsNuxFragment.getUserSession();
                    String str = quickPermissionsNuxFragment.flowType;
                    // A null flowType calls Collector.failRegistrationFlow and then throws, before
                    // any flag is set or settings are opened.
                    if (str != null) {
                        Launcher.logTurnOn(userSession, "push_opt_in_fallback", str);
                        // Both launch flags are set before showRecoveryIfNeeded runs, so that call
                        // already sees them as true.
                        quickPermissionsNuxFragment.didLaunchSettings = true;
                        quickPermissionsNuxFragment.didLaunchSettingsFromFallback = true;
                        // The recovery check runs with both booleans false, and after it the
                        // service from ServiceLocator4 opens the notification settings.
                        QuickPermissionsNuxFragment.showRecoveryIfNeeded(quickPermissionsNuxFragment, false, false);
                        ((FeatureFlags2) ServiceLocator4.get(194)).openNotificationSettings(quickPermissionsNuxFragment.requireContext());
                        return;
                    }
                    Collector.failRegistrationFlow();
                    throw ExceptionFactory2.createAndThrow();
                }
                return;
            // Kind 4 is the not-now path for the same fragment type and, unlike kind 3, it runs
            // without an isAdded check.
            case 4:
                QuickPermissionsNuxFragment quickPermissionsNuxFragment2 = (QuickPermissionsNuxFragment) this.target;
                PerfLogger perfLogger2 = quickPermissionsNuxFragment2.perfLogger;
                if (perfLogger2.active) {
                    perfLogger2.markers.markerPoint(364910347, "push_fallback_tapped", "not_now");
                }
                ConditionalPermissionsBlock conditionalPermissionsBlock2 = quickPermissionsNuxFragment2.permissionsListener;
                FragmentAnalytics.logPermissionResult(PermissionOutcome.PERMISSION_DENIED, conditionalPermissionsBlock2, "next_step");
                DeviceConfig userSession2 = quickPermissionsNuxFragment2.getUserSession();
                String str2 = quickPermissionsNuxFragment2.flowType;
                // As in kind 3, a null flowType aborts with failRegistrationFlow and a thrown
                // exception.
                if (str2 != null) {
                    Launcher.logNotNow(userSession2, "push_opt_in_fallback", str2);
                    // This reports the permission state with true and returns, and no settings
                    // screen is opened.
                    QuickPermissionsNuxFragment.reportPermissionState(quickPermissionsNuxFragment2, true);
                    return;
                }
                Collector.failRegistrationFlow();
                throw ExceptionFactory2.createAndThrow();
            // Kind 5 is the turn-on path for PermissionConfig targets, guarded by
            // FragmentChecks.isAttached, and its flowType is passed on without a null check.
            case 5:
                PermissionConfig permissionConfig = (PermissionConfig) this.target;
                if (FragmentChecks.isAttached(permissionConfig)) {
                    MarkerLogger markerLogger = permissionConfig.markerLogger;
                    if (markerLogger.enabled) {
                        markerLogger.logger.markerPoint(364914477, "push_fallback_tapped", "turn_on");
                    }
                    QuickPermissionsBlock quickPermissionsBlock = permissionConfig.permissionsBlock;
                    FragmentAnalytics.logPermissionResult(PermissionOutcome.PERMISSION_DENIED, quickPermissionsBlock, "message_only_notifications");
                    // This runs outside the enabled check, so the settings-opened record is made
                    // even when marker points are off.
                    markerLogger.logSettingsOpened("push_fallback");
                    Launcher.logTurnOn(permissionConfig.getUserSession(), "push_opt_in_fallback", permissionConfig.flowType);
                    // The state is set to SETTINGS_LAUNCHED before notification settings are
                    // opened.
                    permissionConfig.settingsState = IntConstants.SETTINGS_LAUNCHED;
                    ((FeatureFlags2) ServiceLocator4.get(194)).openNotificationSettings(permissionConfig.requireContext());
                    return;
                }
                return;
            // Kind 6 logs the not-now outcome for PermissionConfig and moves straight to the next
            // step, with no attachment check.
            case 6:
                PermissionConfig permissionConfig2 = (PermissionConfig) this.target;
                MarkerLogger markerLogger2 = permissionConfig2.markerLogger;
                if (markerLogger2.enabled) {
                    markerLogger2.logger.markerPoint(364914477, "push_fallback_tapped", "not_now");
                }
                QuickPermissionsBlock quickPermissionsBlock2 = permissionConfig2.permissionsBlock;
                FragmentAnalytics.logPermissionResult(PermissionOutcome.PERMISSION_DENIED, quickPermissionsBlock2, "next_step");
                Launcher.logNotNow(permissionConfig2.getUserSession(), "push_opt_in_fallback", permissionConfig2.flowType);
                PermissionConfig.proceedToNextStep(permissionConfig2);
                return;
            // Kinds 7 and 8 reuse optInFragment. Each needs a non-null flowType, logs the choice,
            // and then passes control to the fragment's static onSettingsChosen or onSkipChosen.
            case 7:
                optInFragment = (PushOptInFragment) this.target;
                DeviceConfig userSession3 = optInFragment.getUserSession();
                String str3 = optInFragment.flowType;
                if (str3 != null) {
                    Launcher.logTurnOn(userSession3, "push_opt_in_fallback", str3);
                    PushOptInFragment.onSettingsChosen(optInFragment);
                    return;
                }
                Collector.failRegistrationFlow();
                throw ExceptionFactory2.createAndThrow();
            // This is the skip counterpart of kind 7, and a null flowType fails the same way.
            case 8:
                optInFragment = (PushOptInFragment) this.target;
                DeviceConfig userSession4 = optInFragment.getUserSession();
                String str4 = optInFragment.flowType;
                if (str4 != null) {
                    Launcher.logNotNow(userSession4, "push_opt_in_fallback", str4);
                    PushOptInFragment.onSkipChosen(optInFragment);
                    return;
                }
                Collector.failRegistrationFlow();
                throw ExceptionFactory2.createAndThrow();
            // Kinds outside 0 to 8 send the raw target to ComposerUtils.handleClick.
            default:
                ComposerUtils.handleClick(this.target);
                return;
        }
    }
}
