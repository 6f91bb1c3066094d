/*
 * Creates a ConfirmationSheet that takes the incoming bundle unchanged as its arguments. A null
 * bundle fails the requireNonNull check before the fragment is made, and the activity and logger
 * are ignored.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class SettingsFragmentFactory implements FragmentFactory3 {
    public static final SettingsFragmentFactory INSTANCE = new SettingsFragmentFactory(0);

    public SettingsFragmentFactory() {
    }

    @Override
    public final Fragment createFragment(Bundle bundle, FragmentActivity fragmentActivity, AnalyticsLogger9 analyticsLogger9) {
        Preconditions.requireNonNull(bundle);
        Fragment confirmationSheet = new ConfirmationSheet();
        confirmationSheet.setArguments(bundle);
        return confirmationSheet;
    }

    public SettingsFragmentFactory(int i) {
    }
}
