/*
 * Checks that the argument Bundle is non-null and logs event 149 through EventLogger10. It then
 * returns a plain Fragment with no arguments, so the Bundle's contents never reach the result.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class BlankFragmentFactory implements FragmentFactory3 {

    public static final BlankFragmentFactory instance = new BlankFragmentFactory(0);

    public BlankFragmentFactory() {
    }

    public BlankFragmentFactory(int i) {
    }

    @Override
    public final Fragment createFragment(Bundle args, FragmentActivity host, AnalyticsLogger9 bridge) {
        NullChecks.requireNonNull(args);
        EventLogger10.logEvent(149);
        return new Fragment();
    }
}
