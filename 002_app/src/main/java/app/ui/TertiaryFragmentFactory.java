/*
 * Requires a non-null argument Bundle, then returns a new SyncNotificationOwner fragment with that
 * Bundle set as its arguments; the activity and logger play no part.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class TertiaryFragmentFactory implements FragmentFactory3 {

    public static final TertiaryFragmentFactory instance = new TertiaryFragmentFactory(0);

    public TertiaryFragmentFactory() {
    }

    public TertiaryFragmentFactory(int i) {
    }

    @Override
    public final Fragment createFragment(Bundle arguments, FragmentActivity hostActivity, AnalyticsLogger9 analyticsLogger) {
        NullChecks.requireNonNull(arguments);
        Fragment fragment = new SyncNotificationOwner();
        fragment.setArguments(arguments);
        return fragment;
    }
}
