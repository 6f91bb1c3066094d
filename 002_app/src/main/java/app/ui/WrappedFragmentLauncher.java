/*
 * Shows a WrapperFragment built from the nested "fragment_arguments" bundle. It uses
 * setupSheetBase rather than the setupSheet(1, ...) call the other launchers make. The fragment is
 * set as the builder's content and is also passed to showSheet; the session is not used.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.dalnera.common.session.UserSession;

public final class WrappedFragmentLauncher implements ActionHandler2 {
    public static final WrappedFragmentLauncher INSTANCE = new WrappedFragmentLauncher(0);

    public WrappedFragmentLauncher() {
    }

    @Override
    public final void launch(Bundle bundle, FragmentActivity fragmentActivity, UserSession userSession, BottomSheetBuilder bottomSheetBuilder) {
        StringResolver2.setupSheetBase(bottomSheetBuilder, fragmentActivity, bundle);
        WrapperFragment wrapperFragment = new WrapperFragment(0);
        wrapperFragment.setArguments(bundle.getBundle("fragment_arguments"));
        bottomSheetBuilder.contentFragment = wrapperFragment;
        BottomSheetManager.showSheet(fragmentActivity, wrapperFragment, bottomSheetBuilder);
    }

    public WrappedFragmentLauncher(int i) {
    }
}
