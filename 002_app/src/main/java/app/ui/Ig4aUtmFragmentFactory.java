/*
 * Returns a full-screen install fragment whose arguments hold a "utm" entry built from the
 * Bundle's campaign. Before returning, it adds an event handler and a result listener for
 * FALLBACK_REQUEST_KEY on the activity's fragment store, so such a result reaches a
 * RequestResultHandler holding the original arguments and session.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class Ig4aUtmFragmentFactory implements FragmentFactory3 {

    public static final Ig4aUtmFragmentFactory instance = new Ig4aUtmFragmentFactory(0);

    public Ig4aUtmFragmentFactory() {
    }

    public Ig4aUtmFragmentFactory(int i) {
    }

    @Override
    public final Fragment createFragment(Bundle fragmentArgs, FragmentActivity activity, AnalyticsLogger9 session) {
        ComposeLambdaFactory.checkLaunchArgs(0, session, activity, fragmentArgs);

        // A missing campaign defaults to the empty string, so the utm map never carries a null
        // campaign.
        String campaign = fragmentArgs.getString("campaign", "");
        FragmentManagerCompat fragmentManager = ObjectHelpers.getFragmentStore(activity);

        FragmentEventHandler handler = new FragmentEventHandler(activity, 8);
        fragmentManager.addFragmentListener(handler, false);

        RequestResultHandler listener = new RequestResultHandler(2, fragmentArgs, activity, session);
        fragmentManager.setFragmentResultListener(listener, activity, "FALLBACK_REQUEST_KEY");

        IgVibesFullScreenInstallFragment fallbackFragment = new IgVibesFullScreenInstallFragment();
        String sessionId = ViewUtils.getSessionId();
        // Only the source, campaign and current session id are set; every other utm field is null.
        InstallCampaign cm = new InstallCampaign(
                "ig4a",
                null,
                campaign,
                null,
                null,
                null,
                sessionId,
                null
        );
        ViewUtils3.setFragmentArguments(fallbackFragment, StringResolver2.toPair("utm", cm.toMap()));
        return fallbackFragment;
    }
}
