/*
 * Creates a DetailsFragment whose arguments are the given extras; the host activity and the logger
 * are not used.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class FragmentFactory5 implements FragmentFactory3 {
    /**
     * Shared instance, built with the int constructor, whose argument is ignored.
     */
    public static final FragmentFactory5 $instance = new FragmentFactory5(0);

    public FragmentFactory5() {}

    @Override
    public Fragment createFragment(Bundle extras, FragmentActivity host, AnalyticsLogger9 handler) {
        NullChecks.checkNotNullParameter(extras);
        var fragment = new DetailsFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    public FragmentFactory5(int unused) {}
}
