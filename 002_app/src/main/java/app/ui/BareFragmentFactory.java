/*
 * A fragment factory that ignores its bundle, activity and logger and returns a new
 * DefaultSheetFragment on each call. INSTANCE holds a shared stateless instance.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class BareFragmentFactory implements FragmentFactory3 {
    public static final BareFragmentFactory INSTANCE = new BareFragmentFactory(0);

    public BareFragmentFactory() {
    }

    @Override
    public final Fragment createFragment(Bundle bundle, FragmentActivity fragmentActivity, AnalyticsLogger9 analyticsLogger9) {
        return new DefaultSheetFragment();
    }

    public BareFragmentFactory(int i) {
    }
}
