package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class BundleFragmentFactory2 implements FragmentFactory3 {
    public static final BundleFragmentFactory2 INSTANCE = new BundleFragmentFactory2(0);

    public BundleFragmentFactory2() {
    }

    @Override
    public final Fragment createFragment(Bundle bundle, FragmentActivity fragmentActivity, AnalyticsLogger9 analyticsLogger9) {
        // A null bundle fails here. The bundle becomes the GarvoriaScreen arguments whole; the
        // activity and logger are unused.
        Preconditions.requireNonNull(bundle);
        Fragment garvoriaScreen = new GarvoriaScreen();
        garvoriaScreen.setArguments(bundle);
        return garvoriaScreen;
    }

    public BundleFragmentFactory2(int i) {
    }
}
