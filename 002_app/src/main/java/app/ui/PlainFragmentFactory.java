/*
 * Returns a new PlainFragment without arguments, ignoring the Bundle, the activity and the logger;
 * unlike its sibling factories, it runs no null check.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class PlainFragmentFactory implements FragmentFactory3 {

    public static final PlainFragmentFactory instance = new PlainFragmentFactory(0);

    public PlainFragmentFactory() {
    }

    public PlainFragmentFactory(int i) {
    }

    @Override
    public final Fragment createFragment(Bundle args, FragmentActivity host, AnalyticsLogger9 bridge) {
        return new PlainFragment();
    }
}
