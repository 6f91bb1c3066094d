/*
 * Creates a TimeToolsBlockingFragment that carries the given bundle as its arguments; the activity
 * and the device config it is passed go unused.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class BundleFragmentFactory3 implements FragmentFactory3 {
    public static final BundleFragmentFactory3 INSTANCE = new BundleFragmentFactory3(0);

    public BundleFragmentFactory3() {}

    @Override
    public final Fragment createFragment(Bundle bundle, FragmentActivity fragmentActivity, DeviceConfig deviceConfig) {
        // Preconditions.requireBundle runs on the bundle before it is attached as the fragment's
        // arguments.
        Preconditions.requireBundle(bundle);
        Fragment timeToolsBlockingFragment = new TimeToolsBlockingFragment();
        timeToolsBlockingFragment.setArguments(bundle);
        return timeToolsBlockingFragment;
    }

    public BundleFragmentFactory3(int i) {}
}
