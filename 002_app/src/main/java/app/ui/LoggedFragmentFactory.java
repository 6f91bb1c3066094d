/*
 * Creates the fragment for Destination.ENTRY and logs a launch event for the session's current
 * user before building it. The event is tagged with LaunchSource.FRAGMENT_FACTORY and entry type
 * IntConstants.FOURTH, and service 293 and the lazy module holder are resolved first.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalnera.common.session.UserSession;

public final class LoggedFragmentFactory implements FragmentFactory {
    /**
     * Shared instance; the int constructor takes a value and, like the no-arg one, leaves the
     * object empty.
     */
    public static final LoggedFragmentFactory INSTANCE = new LoggedFragmentFactory(0);

    public LoggedFragmentFactory() {}

    @Override
    public Fragment createFragment(Bundle fragmentActivity, FragmentActivity fragmentActivity2, DeviceConfig config) {
        Preconditions.checkConfigNotNull(config);
        ServiceLocator4.require(293);
        LazyModules.instance.getValue();
        Integer entryType = IntConstants.FOURTH;
        // Precondition: config must be a UserSession, or this cast throws ClassCastException
        // before anything is logged.
        UserSession userSession = (UserSession) config;
        // The event is logged before the fragment is built, so it is recorded even if building
        // fails.
        EventLogger.INSTANCE.log(userSession, LaunchSource.FRAGMENT_FACTORY, entryType, ParcelNumberReader.getCurrentUserId(userSession), "", null, null, EmptyParams.INSTANCE, null, null);
        ServiceLocator4.require(257);
        return FragmentBuilder.create(Destination.ENTRY);
    }

    public LoggedFragmentFactory(int i) {}
}
