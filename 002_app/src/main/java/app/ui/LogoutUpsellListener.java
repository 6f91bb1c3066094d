/*
 * Handles the buttons of the logout upsell built from a ThreadsLogoutUpsellSource. The primary
 * click launches an upsell flow on the source's activity, passing the upsell key and the manager's
 * logging extras. The secondary click updates the login tracker, records the current time and
 * starts a LogoutTask with the activity's fragment manager. Dismiss does nothing.
 */
package app.ui;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.dalnera.common.session.UserSession;

import java.util.ArrayList;

public final class LogoutUpsellListener implements PlaybackCallbacks {
    public final ThreadsLogoutUpsellSource source;

    public LogoutUpsellListener(ThreadsLogoutUpsellSource threadsLogoutUpsellSource) {
        this.source = threadsLogoutUpsellSource;
    }

    @Override
    public final void onDismiss() {
    }

    @Override
    public final void onPrimaryClick() {
        ThreadsLogoutUpsellSource threadsLogoutUpsellSource = this.source;
        // The source context is cast to Activity here and to FragmentActivity in onSecondaryClick.
        // Both clicks therefore work only when the source was built with a FragmentActivity
        // context; otherwise ClassCastException is thrown.
        Activity activity = (Activity) threadsLogoutUpsellSource.context;
        SheetOptions sheetOptions = new SheetOptions(0);
        UpsellLauncherFactory launcherFactory = (UpsellLauncherFactory) ServiceRegistry.get(145);
        UserSession userSession = threadsLogoutUpsellSource.session;
        // The launch name goes through ObjectHelpers.toLowerCaseLocale, while the extras map uses
        // the key string unchanged.
        launcherFactory.createForActivity(activity, userSession, sheetOptions)
                .launch(ObjectHelpers.toLowerCaseLocale("THREADS_LOGOUT_UPSELL"), CollectionHelpers.mapOf("THREADS_LOGOUT_UPSELL", UpsellManager.getInstance(userSession).loggingExtras));
    }

    @Override
    public final void onSecondaryClick() {
        ThreadsLogoutUpsellSource threadsLogoutUpsellSource = this.source;
        FragmentActivity fragmentActivity = (FragmentActivity) threadsLogoutUpsellSource.context;
        LoginStateTracker tracker = LoginStateTracker.INSTANCE;
        Integer num = Constants2.DEFAULT;
        // The same Constants2.DEFAULT value goes to the tracker and to LogoutTask below, so both
        // receive one value.
        tracker.update(num);
        new LogoutRecorder(fragmentActivity).record(Timestamps.now());
        LogoutOption logoutOption = LogoutOptions.STANDARD;
        UserSession userSession = threadsLogoutUpsellSource.session;
        ArrayList list = CommonHelpers.newArrayList();
        // The fragment manager is reached through the activity's internal fields, and checkNotNull
        // is applied to it before LogoutTask gets it.
        FragmentManagerCompat fragmentManager = fragmentActivity.A03.A00.A03;
        Preconditions.checkNotNull(fragmentManager);
        new LogoutTask(fragmentActivity, null, fragmentActivity, fragmentManager, null, userSession, num, list, false).execute(new Void[0]);
    }
}
