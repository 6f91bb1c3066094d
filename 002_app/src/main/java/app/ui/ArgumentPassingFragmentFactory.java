/*
 * Fragment factory that returns a new ArgumentFragment whose arguments are built only from the
 * analytics logger. The bundle and the activity are ignored, and the logger must not be null.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class ArgumentPassingFragmentFactory implements FragmentFactory3 {
    /**
     * Shared instance; neither constructor sets any state.
     */
    public static final ArgumentPassingFragmentFactory INSTANCE = new ArgumentPassingFragmentFactory(0);

    public ArgumentPassingFragmentFactory() {}

    @Override
    public final Fragment createFragment(Bundle bundle, FragmentActivity fragmentActivity, AnalyticsLogger9 analyticsLogger9) {
        RuntimeChecks.requireNonNull(analyticsLogger9);
        FragmentFactoryHooks.beforeCreateFragment();
        ArgumentFragment argumentFragment = new ArgumentFragment();
        argumentFragment.setArguments(ViewModelFactory2.createArguments(analyticsLogger9));
        return argumentFragment;
    }

    public ArgumentPassingFragmentFactory(int i) {}
}
