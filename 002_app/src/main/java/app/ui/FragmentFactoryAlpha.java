/*
 * Fragment factory that ignores its bundle, activity and logger, records a performance marker and
 * returns a new fragment on every call; instance is the shared object.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class FragmentFactoryAlpha implements FragmentFactory3 {
    public static final FragmentFactoryAlpha instance = new FragmentFactoryAlpha(0);

    public FragmentFactoryAlpha() {}

    @Override
    public final Fragment createFragment(Bundle bundle, FragmentActivity fragmentActivity, AnalyticsLogger9 analyticsLogger9) {
        PerfMarkers.mark(213033);
        return new FactoryAlphaFragment();
    }

    public FragmentFactoryAlpha(int i) {}
}
