/*
 * Builds the developer tool fragment: it requires a bundle, logs event 258, creates a
 * DevToolV2Fragment and attaches the bundle as its arguments. A shared INSTANCE is created once in
 * the static initializer.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class DevToolV2FragmentFactory implements FragmentFactory3
{
    public static final DevToolV2FragmentFactory INSTANCE;

    public DevToolV2FragmentFactory() {
    }
    
    @Override
    public final Fragment createFragment(final Bundle bundle, final FragmentActivity fragmentActivity, final DeviceConfig deviceConfig) {
        // A null bundle fails here, before the event is logged or a fragment is created.
        Preconditions.checkNotNull(bundle);
        EventLogger10.logEvent(258);
        final DevToolV2Fragment fragment = new DevToolV2Fragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The static initializer uses this constructor; the int argument is not read.
     */
    public DevToolV2FragmentFactory(final int ignored) {
    }
    
    static {
        INSTANCE = new DevToolV2FragmentFactory(0);
    }
}
