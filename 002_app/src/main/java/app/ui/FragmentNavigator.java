/*
 * Pushes a fragment onto an activity with slide animations, first making sure its arguments carry
 * a session token. A fragment already in the activity's fragment store is left alone, and the
 * transaction runs through a FragmentTransactionHelper bound to the navigator's session.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalnera.barcelona.R;

public final class FragmentNavigator {
    public final void openFragment(Fragment fragment, FragmentActivity activity, SessionNavigator navigator, String tag) {
        Preconditions.checkArgumentNotNull(navigator);
        // Returns early when this exact instance is already present, so calling twice with the
        // same fragment adds it only once.
        if (FragmentStoreHelpers.getFragments(ObjectHelpers.getFragmentStore(activity)).contains(fragment)) {
            return;
        }
        if (fragment.mArguments == null) {
            fragment.setArguments(ObjectHelpers.newBundle());
        }
        String string = fragment.requireArguments().getString("IgSessionManager.SESSION_TOKEN_KEY");
        // An existing non-empty token is kept; only a missing or empty one is replaced with the
        // navigator session's token.
        if (string == null || string.length() == 0) {
            fragment.requireArguments().putString("IgSessionManager.SESSION_TOKEN_KEY", navigator.session.getToken());
        }
        AnalyticsLogger9 session = navigator.session;
        FragmentTransactionHelper fragmentTransactionHelper = new FragmentTransactionHelper(activity, session);
        fragmentTransactionHelper.useCustomAnimations = true;
        fragmentTransactionHelper.enterAnimation = R.anim.right_in;
        fragmentTransactionHelper.exitAnimation = R.anim.left_out;
        fragmentTransactionHelper.popEnterAnimation = R.anim.left_in;
        fragmentTransactionHelper.popExitAnimation = R.anim.right_out;
        if (tag != null) {
            fragmentTransactionHelper.tag = tag;
        }
        fragmentTransactionHelper.setFragment(fragment);
        fragmentTransactionHelper.commit();
    }
}
