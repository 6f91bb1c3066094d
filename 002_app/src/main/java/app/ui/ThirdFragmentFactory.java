/*
 * Requires a non-null argument Bundle and returns a new OnboardingHost fragment with that same
 * Bundle attached. The activity and logger are ignored.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class ThirdFragmentFactory implements FragmentFactory3 {

    public static final ThirdFragmentFactory instance = new ThirdFragmentFactory(0);

    public ThirdFragmentFactory() {
    }

    public ThirdFragmentFactory(int i) {
    }

    @Override
    public final Fragment createFragment(Bundle args, FragmentActivity host, AnalyticsLogger9 bridge) {
        NullChecks.requireNonNull(args);
        Fragment fragment = new OnboardingHost();
        fragment.setArguments(args);
        return fragment;
    }
}
