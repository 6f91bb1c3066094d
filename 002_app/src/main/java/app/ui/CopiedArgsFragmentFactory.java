/*
 * Returns a new MetaAiHsdpZariFragment whose arguments are a copy of the non-null input Bundle.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class CopiedArgsFragmentFactory implements FragmentFactory3 {

    public static final CopiedArgsFragmentFactory instance = new CopiedArgsFragmentFactory(0);

    public CopiedArgsFragmentFactory() {
    }

    public CopiedArgsFragmentFactory(int i) {
    }

    @Override
    public final Fragment createFragment(Bundle args, FragmentActivity host, AnalyticsLogger9 bridge) {
        NullChecks.requireNonNull(args);
        // The copy constructor makes a shallow copy, so adding or removing keys in the caller's
        // Bundle later does not change the fragment's arguments.
        Bundle copy = new Bundle(args);
        Fragment fragment = new MetaAiHsdpZariFragment();
        fragment.setArguments(copy);
        return fragment;
    }
}
