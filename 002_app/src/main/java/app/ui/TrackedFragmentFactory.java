/*
 * Fragment factory that ignores its bundle, activity and logger, records a performance marker and
 * returns a new TrackedFragment on every call; instance is the shared object.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class TrackedFragmentFactory implements FragmentFactory3 {
    public static final TrackedFragmentFactory instance = new TrackedFragmentFactory(0);

    public TrackedFragmentFactory() {}

    @Override
    public final Fragment createFragment(Bundle bundle, FragmentActivity fragmentActivity, AnalyticsLogger9 analyticsLogger9) {
        PerfMarkers.mark(213034);
        return new TrackedFragment();
    }

    public TrackedFragmentFactory(int i) {}
}
