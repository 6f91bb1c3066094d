/*
 * Requires a non-null argument Bundle and returns a new SecondaryFragment with that same Bundle
 * attached as its arguments. The activity and logger are unused.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class SecondaryFragmentFactory implements FragmentFactory3 {

    public static final SecondaryFragmentFactory instance = new SecondaryFragmentFactory(0);

    public SecondaryFragmentFactory() {
    }

    public SecondaryFragmentFactory(int i) {
    }

    @Override
    public final Fragment createFragment(Bundle args, FragmentActivity host, AnalyticsLogger9 bridge) {
        NullChecks.requireNonNull(args);
        Fragment fragment = new SecondaryFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
