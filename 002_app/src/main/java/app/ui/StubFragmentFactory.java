/*
 * Ignores its arguments, logs event 257 through EventLogger10, and returns the screen
 * ViewModelHolder2 creates for ScreenMode.DEFAULT; INSTANCE is a shared instance.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class StubFragmentFactory implements FragmentFactory3 {
    public static final StubFragmentFactory INSTANCE = new StubFragmentFactory(0);

    public StubFragmentFactory() {}

    @Override
    public final Fragment createFragment(Bundle bundle, FragmentActivity fragmentActivity, DeviceConfig deviceConfig) {
        EventLogger10.logEvent(257);
        return ViewModelHolder2.createScreen(ScreenMode.DEFAULT);
    }

    public StubFragmentFactory(int i) {}
}
