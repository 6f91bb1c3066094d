/*
 * Fragment factory for the logged-out home screen. It writes the logged-out token into the
 * caller's bundle under the session token key, then passes that same bundle to a new
 * LoggedOutHomeFragment as its arguments.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class LoggedOutFragmentFactory implements FragmentFactory3 {
    public static final LoggedOutFragmentFactory INSTANCE = new LoggedOutFragmentFactory(0);

    public LoggedOutFragmentFactory() {}

    @Override
    public final Fragment createFragment(Bundle bundle, FragmentActivity fragmentActivity, AnalyticsLogger9 analyticsLogger9) {
        RuntimeChecks.requireNonNullBundle(bundle);
        // This changes the caller's own bundle, and it replaces any earlier value stored under
        // this key.
        bundle.putString("IgSessionManager.SESSION_TOKEN_KEY", "IgSessionManager.LOGGED_OUT_TOKEN");
        FragmentFactoryHooks.beforeCreateFragment();
        LoggedOutHomeFragment loggedOutHomeFragment = new LoggedOutHomeFragment();
        loggedOutHomeFragment.setArguments(bundle);
        return loggedOutHomeFragment;
    }

    public LoggedOutFragmentFactory(int i) {}
}
