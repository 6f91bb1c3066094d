/*
 * Supports a reachability upsell. One method opens the in-app notification settings from a view.
 * The other shows a toast with an optional text and action, but skips it inside a cooldown
 * measured from a stored last-shown time. That time is read from scoped per-user storage when the
 * gate is on, and otherwise from a named preferences file keyed by user id.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalnera.common.session.UserSession;

public final class ReachabilityUpsellHelper {
    public ReachabilityUpsellHelper() {}

    public static final void navigateToInAppNotifSettings(View view, UserSession userSession) {
        // Walks from the view's context to its activity. Only a FragmentActivity can host the
        // settings fragment, so anything else logs a warning and does nothing.
        Activity unwrapActivity = ContextUtils.findActivity(ViewUtils.getContext(view));
        if (unwrapActivity instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity) unwrapActivity;
            if (fragmentActivity != null) {
                Fragment createFragment = ((NotifSettingsFactory) EventLogger10.resolve(AppContextProvider2.getAppContext(), 268)).createFragment(userSession);
                FragmentTransactionHelper newController = ObjectHelpers.newController(fragmentActivity, userSession);
                // The settings fragment replaces the current one and goes on the back stack, so
                // Back returns to the previous screen.
                newController.addToBackStack = true;
                newController.replace(createFragment);
                newController.commit();
                return;
            }
        }
        Logger9.logWarning(StringLookup4.lookupString(374), "navigateToInAppNotifSettings: no FragmentActivity in View context chain \u2014 no-op.");
    }

    public static final void showReachabilityToast(ReachabilityUpsellHelper helper, ReachabilityParams reachabilityParams, Integer num, Integer num2, SuspendFunction2 suspendFunction2, int titleRes) {
        UserSession userSession = reachabilityParams.session;
        long currentTimeMillis = System.currentTimeMillis();
        boolean scopedStorage = ScopedPrefsGate.isEnabled(userSession);
        long cooldownMs = ConfigValues.getLong(MobileConfigProvider.getConfig(userSession), 37173221120082937L);
        // Skip the toast while still inside the cooldown window
        checkCooldown: {
            long lastShown;
            if (scopedStorage) {
                // A cooldown of zero or less skips the check, and the toast always shows.
                if (cooldownMs <= 0L) {
                    break checkCooldown;
                }
                String userKey = ScopedPrefs.getUserKey(userSession);
                ScopedStore store = ScopedPrefs.getStore(userSession, PrefsScope.INSTANCE, userKey);
                String key = KeyBuilder.scopedKey(userKey, "V2_REACHABILITY_UPSELL_REFOREGROUND_TOAST_LAST_SHOWN_TIMESTAMP");
                Preconditions.requireNonNull(key);
                lastShown = PrefsProvider.getPreferences(store.storeName).getLong(StringConcat.concat(store.prefix, key), 0L);
            } else {
                if (cooldownMs <= 0L) {
                    break checkCooldown;
                }
                String userId = SessionIds.getUserId(userSession);
                // An empty user id uses the bare key. User id u1 reads
                // u1::V2_REACHABILITY_UPSELL_REFOREGROUND_TOAST_LAST_SHOWN_TIMESTAMP.
                String key = userId.length() != 0
                        ? StringConcat.concatAll(userId, "::", "V2_REACHABILITY_UPSELL_REFOREGROUND_TOAST_LAST_SHOWN_TIMESTAMP")
                        : "V2_REACHABILITY_UPSELL_REFOREGROUND_TOAST_LAST_SHOWN_TIMESTAMP";
                lastShown = PrefsStorage.open("V2_REACHABILITY_UPSELL_REFOREGROUND_TOAST_COOLDOWN_STORAGE").getLong(key, 0L);
            }
            // A missing timestamp reads as 0, so a first toast passes. With a cooldown of 86400000
            // ms, a toast last shown 1000 ms ago returns early.
            if (currentTimeMillis - lastShown < cooldownMs) {
                return;
            }
        }
        Context context = ApplicationContextHolder.getContext();
        ToastBuilder toastBuilder = new ToastBuilder();
        ObjectHelpers.setTitleFromResource(context, toastBuilder, titleRes);
        toastBuilder.duration = Constants2.ZERO;
        // Text and the action button are each set only when their resource id is given. The action
        // listener is attached either way.
        if (num != null) {
            toastBuilder.text = context.getString(num.intValue());
        }
        if (num2 != null) {
            toastBuilder.hasActionButton = true;
            toastBuilder.actionText = context.getString(num2.intValue());
        }
        toastBuilder.actionListener = new ToastActionHandler(0, suspendFunction2, reachabilityParams, helper);
        CommonUtils.dispatchToast(EventBus6.BUS, toastBuilder);
    }

    public ReachabilityUpsellHelper(int i) {}
}
