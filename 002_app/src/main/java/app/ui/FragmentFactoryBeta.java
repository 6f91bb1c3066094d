/*
 * Fragment factory that ignores all three arguments, records a performance marker and builds a new
 * FactoryBetaFragment on each call; instance is the shared object.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class FragmentFactoryBeta implements FragmentFactory3 {
    public static final FragmentFactoryBeta instance = new FragmentFactoryBeta(0);

    public FragmentFactoryBeta() {}

    @Override
    public final Fragment createFragment(Bundle bundle, FragmentActivity fragmentActivity, AnalyticsLogger9 analyticsLogger9) {
        PerfMarkers.mark(259);
        return new FactoryBetaFragment(0);
    }

    public FragmentFactoryBeta(int i) {}
}
