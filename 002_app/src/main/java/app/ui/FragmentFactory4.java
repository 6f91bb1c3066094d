/*
 * Fragment factory that logs one event and returns a new PlaceholderFragment on every call,
 * ignoring the bundle, activity and logger it receives; DEFAULT holds a shared instance.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class FragmentFactory4 implements FragmentFactory3
{
    public static final FragmentFactory4 DEFAULT;

    public FragmentFactory4() {
    }

    public FragmentFactory4(final int unused) {
    }

    @Override
    public final Fragment createFragment(final Bundle bundle, final FragmentActivity fragmentActivity, final AnalyticsLogger9 analyticsLogger9) {
        EventLogger10.logEvent(0xE4);
        return new PlaceholderFragment();
    }

    static {
        DEFAULT = new FragmentFactory4(0);
    }
}
