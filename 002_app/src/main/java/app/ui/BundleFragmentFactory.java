/*
 * Implements FragmentFactory3 by turning an arguments Bundle into a new BundleFragment: it checks
 * the Bundle, records a performance marker, and attaches the Bundle as the fragment's arguments.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/** Creates a {@link BundleFragment} that carries the given arguments. */
public final class BundleFragmentFactory implements FragmentFactory3 {

    public static final BundleFragmentFactory INSTANCE = new BundleFragmentFactory(0);

    public BundleFragmentFactory() {}

    public BundleFragmentFactory(int i) {}

    @Override
    public final Fragment createFragment(
            final Bundle arguments,
            final FragmentActivity activity,
            final AnalyticsLogger9 userSession) {
        Preconditions.requireNonNullArg(arguments);
        QuickPerformanceLoggerProvider2.markEvent(213037);
        final Fragment fragment = new BundleFragment();
        // Each call makes a fresh fragment, so every caller gets its own instance carrying these
        // arguments.
        fragment.setArguments(arguments);
        return fragment;
    }
}
