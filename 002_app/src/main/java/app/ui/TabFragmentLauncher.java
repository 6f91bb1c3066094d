/*
 * Shows a TabSheetFragment inside the bottom sheet the activity already has, instead of building a
 * new sheet. The fragment's arguments are the nested "fragment_arguments" bundle. The builder's
 * finishActivityOnClose is first copied onto that existing sheet. If the activity has no sheet,
 * the fragment is created but nothing is shown.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalnera.common.session.UserSession;

public final class TabFragmentLauncher implements ActionHandler2 {
    public static final TabFragmentLauncher INSTANCE = new TabFragmentLauncher(0);

    public TabFragmentLauncher() {
    }

    @Override
    public final void launch(Bundle bundle, FragmentActivity fragmentActivity, UserSession userSession, BottomSheetBuilder bottomSheetBuilder) {
        StringResolver2.setupSheet(1, bottomSheetBuilder, fragmentActivity, bundle);
        Fragment tabSheetFragment = new TabSheetFragment();
        tabSheetFragment.setArguments(bundle.getBundle("fragment_arguments"));
        BottomSheetBase bottomSheet = BottomSheetBase.getBottomSheet(fragmentActivity);
        if (bottomSheet != null) {
            boolean z = bottomSheetBuilder.finishActivityOnClose;
            // A sheet of any other type fails this cast.
            BottomSheetNavigator bottomSheetNavigator = (BottomSheetNavigator) bottomSheet;
            bottomSheetNavigator.finishActivityOnClose = z;
            bottomSheet.showFragment(tabSheetFragment, Constants2.defaultValue);
        }
    }

    public TabFragmentLauncher(int i) {
    }
}
