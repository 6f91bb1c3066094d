/*
 * Builds a DismissableHost fragment and attaches the caller's non-null argument Bundle as its
 * arguments. The shared instance is the usual entry point, and the activity and logger parameters
 * are not used.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class ArgsBundleFragmentFactory implements FragmentFactory3 {

    public static final ArgsBundleFragmentFactory instance = new ArgsBundleFragmentFactory(0);

    public ArgsBundleFragmentFactory() {
    }

    public ArgsBundleFragmentFactory(int i) {
    }

    @Override
    public final Fragment createFragment(Bundle args, FragmentActivity host, AnalyticsLogger9 bridge) {
        NullChecks.requireNonNull(args);
        Fragment fragment = new DismissableHost();
        fragment.setArguments(args);
        return fragment;
    }
}
