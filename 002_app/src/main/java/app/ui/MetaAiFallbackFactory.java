/*
 * Picks the fallback install screen for a campaign. Without a UserSession it returns a
 * SilverstoneInstallFragment plus a finish listener; with one it returns an InstallRouterFragment
 * that has an UNKNOWN entry point and no avatar style. In both cases a RequestResultHandler for
 * FALLBACK_REQUEST_KEY is registered first with the original arguments. A blank entry-context
 * token, or a blank built token, is passed on as null.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalnera.common.session.UserSession;

public final class MetaAiFallbackFactory implements FragmentFactory3 {

    public static final MetaAiFallbackFactory instance = new MetaAiFallbackFactory(0);

    public MetaAiFallbackFactory() {
    }

    public MetaAiFallbackFactory(int i) {
    }

    @Override
    public final Fragment createFragment(Bundle fallbackArguments, FragmentActivity activity, AnalyticsLogger9 session) {
        ComposeLambdaFactory.checkLaunchArgs(0, session, activity, fallbackArguments);
        // A missing campaign becomes the empty string and is passed to whichever fragment gets
        // built.
        String campaign = fallbackArguments.getString("campaign", "");

        String fallbackEctToken = fallbackArguments.getString("entry_context_token");
        if (fallbackEctToken == null || fallbackEctToken.length() <= 0) {
            fallbackEctToken = null;
        }

        // A session of any other type counts as no session and takes the standalone install
        // branch.
        UserSession userSession = session instanceof UserSession ? (UserSession) session : null;
        FragmentManagerCompat fragmentManager = ObjectHelpers.getFragmentStore(activity);
        RequestResultHandler listener = new RequestResultHandler(1, fallbackArguments, activity, userSession);
        fragmentManager.setFragmentResultListener(listener, activity, "FALLBACK_REQUEST_KEY");

        String starterContextToken = new ContextTokenBuilder(null, null, null, null, fallbackEctToken, StringLookup2.INSTANCE).build();
        if (starterContextToken == null || starterContextToken.length() <= 0) {
            starterContextToken = null;
        }

        Fragment fragment;
        if (userSession == null) {
            // The last argument is false, matching the non-personalized flag passed in the other
            // branch.
            SilverstoneInstallFragment installFragment = SilverstoneInstallFragment.newInstance("ig4a", campaign, starterContextToken, false);
            FragmentFinishListener finishListener = new FragmentFinishListener(3, activity, installFragment);
            // The finish listener keeps a reference to the install fragment it was created for.
            fragmentManager.addFragmentListener(finishListener, false);
            fragment = installFragment;
        } else {
            PrewarmCallback prewarm = PrewarmCallback.META_AI;
            // Only the source, campaign, prewarm callback and context token are filled. The URLs,
            // acquisition fields and sheet title are null, and the install is marked not
            // personalized.
            fragment = InstallRouterFragment.newInstance(
                    EntryPoint2.UNKNOWN,
                    null,
                    prewarm,
                    "ig4a",
                    campaign,
                    null,
                    starterContextToken,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    false
            );
        }

        return fragment;
    }
}
