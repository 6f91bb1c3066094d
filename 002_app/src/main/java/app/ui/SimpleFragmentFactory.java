/*
 * Fragment factory that ignores all three arguments. After the shared pre-creation hook runs, it
 * returns a new PhoneNumberFragment with no arguments set.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class SimpleFragmentFactory implements FragmentFactory3 {
    /**
     * Shared instance, created through the int constructor that does nothing.
     */
    public static final SimpleFragmentFactory INSTANCE = new SimpleFragmentFactory(0);

    public SimpleFragmentFactory() {}

    @Override
    public final Fragment createFragment(Bundle bundle, FragmentActivity fragmentActivity, AnalyticsLogger9 analyticsLogger9) {
        FragmentFactoryHooks.beforeCreateFragment();
        return new PhoneNumberFragment();
    }

    public SimpleFragmentFactory(int i) {}
}
