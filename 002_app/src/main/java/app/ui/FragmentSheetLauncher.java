/*
 * Shows a BottomSheetContentFragment, with the whole incoming bundle as its arguments, in a
 * full-height sheet. The sheet has no scrim and is dismissed by back press. The session is not
 * used.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalnera.common.session.UserSession;

public final class FragmentSheetLauncher implements ActionHandler2 {
    public static final FragmentSheetLauncher INSTANCE = new FragmentSheetLauncher(0);

    public FragmentSheetLauncher() {
    }

    @Override
    public final void launch(Bundle bundle, FragmentActivity fragmentActivity, UserSession userSession, BottomSheetBuilder bottomSheetBuilder) {
        StringResolver2.setupSheet(1, bottomSheetBuilder, fragmentActivity, bundle);
        Fragment bottomSheetContentFragment = new BottomSheetContentFragment(0);
        bottomSheetContentFragment.setArguments(bundle);
        bottomSheetBuilder.dismissOnBackPress = true;
        bottomSheetBuilder.showScrim = false;
        bottomSheetBuilder.useFullHeight = true;
        bottomSheetBuilder.sheetFullHeight = true;
        // TaggedDismissTask is attached with argument 0 before showSheet reads the builder, so
        // whatever it sets on the builder is in place when the sheet is built.
        TaggedDismissTask.attach(bottomSheetBuilder, fragmentActivity, 0);
        BottomSheetManager.showSheet(fragmentActivity, bottomSheetContentFragment, bottomSheetBuilder);
    }

    public FragmentSheetLauncher(int i) {
    }
}
