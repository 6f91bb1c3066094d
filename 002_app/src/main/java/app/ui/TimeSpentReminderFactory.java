/*
 * Returns a new TimeSpentReminderFullyBlockingFragment on every call, with no arguments set on it.
 * Service 293 and the lazy module holder are resolved first.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalnera.wellbeing.timespent.fragment.TimeSpentReminderFullyBlockingFragment;

public final class TimeSpentReminderFactory implements FragmentFactory {

    public static final TimeSpentReminderFactory INSTANCE = new TimeSpentReminderFactory(0);

    public TimeSpentReminderFactory() {}

    @Override
    public Fragment createFragment(Bundle bundle, FragmentActivity fragmentActivity, DeviceConfig config) {
        // The same setup steps as LoggedFragmentFactory run before the fragment is created.
        ServiceLocator4.require(293);
        LazyModules.instance.getValue();
        return new TimeSpentReminderFullyBlockingFragment();
    }

    public TimeSpentReminderFactory(int i) {}
}
