/*
 * Creates a new ReelFragment on each call and gives it the passed bundle as its arguments, so the
 * fragment reads its setup from that bundle.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class ReelFragmentFactory implements FragmentFactory {

    public static final ReelFragmentFactory INSTANCE = new ReelFragmentFactory(0);

    public ReelFragmentFactory() {}

    @Override
    public Fragment createFragment(Bundle bundle, FragmentActivity fragmentActivity, DeviceConfig config) {
        // Fails fast on a null bundle, before any fragment is created.
        Preconditions.checkBundleNotNull(bundle);
        ReelFragment fragment = new ReelFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public ReelFragmentFactory(int i) {}
}
