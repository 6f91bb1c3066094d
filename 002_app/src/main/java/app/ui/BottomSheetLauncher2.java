/*
 * Runs a request from a fragment and routes its result back through that fragment. A callback is
 * built from the fragment, its fragment manager, the data source, logger, session and caller's
 * callback. A request is created for the given channel id, the callback is attached, and the
 * fragment itself schedules the request.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import com.dalnera.common.session.UserSession;

public final class BottomSheetLauncher2 {
    public static final BottomSheetLauncher2 instance = new BottomSheetLauncher2(0);

    public BottomSheetLauncher2() {}

    public static final void launch(final Fragment fragment, final DataSource6 dataFetcher, final AnalyticsLogger10 analyticsLogger, final UserSession userSession, final ShareChannel channel, final Runnable callback) {
        Preconditions.requireNonNullValue(fragment);
        final FragmentManagerCompat fragmentManager = fragment.mFragmentManager;
        final BottomSheetCallback bottomSheetCallback = new BottomSheetCallback(fragment, fragmentManager, dataFetcher, analyticsLogger, userSession, callback);
        // The cast throws ClassCastException unless the fragment is also a Scheduler2.
        final Scheduler2 scheduler2 = (Scheduler2) fragment;
        final ApiRequestFactory apiRequestFactory = ApiRequests.create(dataFetcher, userSession, channel.channelId);
        // The callback is attached before scheduling so it is in place when the request runs.
        apiRequestFactory.callback = bottomSheetCallback;
        scheduler2.schedule(apiRequestFactory);
    }

    public BottomSheetLauncher2(int i) {}
}
