/*
 * Resolves deep links under the tune_your_algo prefix to an opener bound to the fragment's
 * activity, and returns null for anything else.
 */
package app.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalnera.common.session.UserSession;

public final class TuneYourAlgoLinkHandler implements LinkResolver {
    public static final TuneYourAlgoLinkHandler INSTANCE = new TuneYourAlgoLinkHandler(0);

    public TuneYourAlgoLinkHandler() {}

    @Override
    public final UriOpener resolve(Context uiContext, Fragment fragment, AnalyticsModule logger, UserSession userSession, String uri) {
        Preconditions.requireNonNull(uri);
        Preconditions.requireNotNull(fragment);
        FragmentActivity hostActivity = fragment.getActivity();
        // The profile-pinning URI also starts with the general prefix, so it has to be excluded
        // explicitly; a fragment with no activity also yields null.
        if (hostActivity == null || !uri.startsWith("instagram://tune_your_algo") || uri.startsWith("instagram://tune_your_algo_profile_pinning")) {
            return null;
        }
        return new UriOpenerImpl(hostActivity, 1);
    }

    public TuneYourAlgoLinkHandler(int variant) {}
}
