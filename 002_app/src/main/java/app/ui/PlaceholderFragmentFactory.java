package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * A fragment factory that ignores all three arguments and returns a new UserStateHolder on each
 * call, so nothing from the bundle reaches the fragment.
 */
public final class PlaceholderFragmentFactory implements FragmentFactory3 {
    public static final PlaceholderFragmentFactory INSTANCE = new PlaceholderFragmentFactory(0);

    public PlaceholderFragmentFactory() {
    }

    @Override
    public final Fragment createFragment(Bundle bundle, FragmentActivity fragmentActivity, AnalyticsLogger9 analyticsLogger9) {
        return new UserStateHolder();
    }

    public PlaceholderFragmentFactory(int i) {
    }
}
