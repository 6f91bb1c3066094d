/*
 * Shows the same-device leave-shared-account dialog when the session is eligible, the stored
 * device id matches the current one, a config gate is open, and a stored show count is below 3; in
 * every other case it hands off to SharedAccountFallback.launch. When the dialog is shown, the
 * next count value is passed to a coroutine started in the activity's scope.
 */
package app.ui;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.dalnera.common.session.UserSession;

import redex.$StoreFenceHelper;

public final class SameDeviceLeaveDialogHelper {
    public static final SameDeviceLeaveDialogHelper INSTANCE = new SameDeviceLeaveDialogHelper(0);

    public SameDeviceLeaveDialogHelper() {
    }

    public final void showLeaveSharedAccountDialog(Context context, FragmentActivity fragmentActivity, UserSession userSession, Scheduler2 scheduler2, String str) {
        Preconditions.requireNonNullValue(fragmentActivity);
        Preconditions.requireNonNullOrThrow(userSession);
        Preconditions.checkIndex(scheduler2, 3);
        String guid = GuidProvider.guidSource.getGuid(SessionContext6.fromSession(userSession));
        // The stored value must equal the guid derived from the current session, so a dialog
        // recorded under another device id does not count as same-device.
        if (SharedAccountGate.isEligible(userSession)
                && Preconditions.areEqual(SharedAccountStore.forSession(userSession).prefs.getString(StringLookup4.lookupString(542), null), guid)
                && CollectionUtils4.isGateOpen(MobileConfigProvider.getConfig(userSession, false), 36315301403301070L)) {
            SharedAccountStore forSession = SharedAccountStore.forSession(userSession);
            String countKey = StringLookup4.lookupString(533);
            // A count of 3 or more stops the dialog and takes the fallback path instead.
            if (forSession.prefs.getInt(countKey, 0) < 3) {
                // A null entry point is logged as coming from settings.
                String str2 = str == null ? "settings" : str;
                SessionContext4 sessionContext4 = new SessionContext4();
                sessionContext4.context = context;
                sessionContext4.activity = fragmentActivity;
                sessionContext4.userSession = userSession;
                sessionContext4.analytics = scheduler2;
                sessionContext4.eventLogger = new GraphQLQueryRequest(str2, "same_device_leave_shared_account_dialog", "same_device_leave_shared_account", CollectionUtils4.newSessionId());
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // runOnUiThread runs the runnable at once when called on the UI thread and
                // otherwise posts it to that thread.
                sessionContext4.activity.runOnUiThread(new ShowDialogRunnable(sessionContext4));
                SharedAccountStore forSession2 = SharedAccountStore.forSession(userSession);
                // The incremented count is computed from the store and passed to the coroutine;
                // this method does not write the store itself.
                int i = forSession2.prefs.getInt(countKey, 0) + 1;
                CoroutineScope2 scopeFor = ExecutorFactory3.scopeFor(fragmentActivity);
                CollectionUtils4.launchInScope(new ContinuationState(userSession, null, i, 22), scopeFor);
                return;
            }
        }
        // Taken when any eligibility check fails or the show count has reached 3.
        SharedAccountFallback.launch(context, userSession, str);
    }

    public SameDeviceLeaveDialogHelper(int i) {
    }
}
