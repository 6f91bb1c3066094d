/*
 * Fragment factory that builds a SwitchToggleHandler after logging an event. From the incoming
 * bundle it copies only the Tracking.ENABLED flag, which defaults to true, into a fresh bundle
 * together with the logger arguments. Both the bundle and the logger must be non-null.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class TrackingFragmentFactory implements FragmentFactory3 {
    public static final TrackingFragmentFactory INSTANCE = new TrackingFragmentFactory(0);

    public TrackingFragmentFactory() {}

    @Override
    public final Fragment createFragment(Bundle bundle, FragmentActivity fragmentActivity, AnalyticsLogger9 analyticsLogger9) {
        RuntimeChecks.requireNonNull(analyticsLogger9);
        RuntimeChecks.requireNonNullBundle(bundle);
        boolean z = bundle.getBoolean("Tracking.ENABLED", true);
        EventLogger10.logEvent(213024);
        SwitchToggleHandler switchToggleHandler = new SwitchToggleHandler();
        // A fresh bundle is used, so none of the incoming bundle's other keys reach the fragment.
        Bundle newBundle = ObjectHelpers.newBundle();
        newBundle.putBoolean("Tracking.ENABLED", z);
        ViewModelFactory2.putLoggerArguments(newBundle, analyticsLogger9);
        switchToggleHandler.setArguments(newBundle);
        return switchToggleHandler;
    }

    public TrackingFragmentFactory(int i) {}
}
