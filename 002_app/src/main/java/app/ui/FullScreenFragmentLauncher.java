/*
 * Shows a PromoEmailCaptureBottomSheetFragment, with the whole incoming bundle as its arguments,
 * in a sheet opened fully (ratio 1.0) at full height. The sheet has no scrim and back press
 * dismisses it; the session is not used.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalnera.common.session.UserSession;

public final class FullScreenFragmentLauncher implements ActionHandler2 {
    public static final FullScreenFragmentLauncher INSTANCE = new FullScreenFragmentLauncher(0);

    public FullScreenFragmentLauncher() {
    }

    @Override
    public final void launch(Bundle bundle, FragmentActivity fragmentActivity, UserSession userSession, BottomSheetBuilder bottomSheetBuilder) {
        StringResolver2.setupSheet(1, bottomSheetBuilder, fragmentActivity, bundle);
        Fragment promoEmailCaptureBottomSheetFragment = new PromoEmailCaptureBottomSheetFragment();
        promoEmailCaptureBottomSheetFragment.setArguments(bundle);
        bottomSheetBuilder.dismissOnBackPress = true;
        bottomSheetBuilder.initialOpenRatio = 1.0f;
        bottomSheetBuilder.showScrim = false;
        bottomSheetBuilder.useFullHeight = true;
        bottomSheetBuilder.sheetFullHeight = true;
        // The builder setup matches the plain content-sheet launcher except for the opening ratio
        // and the TaggedDismissTask argument, which is 11 here against 0 there.
        TaggedDismissTask.attach(bottomSheetBuilder, fragmentActivity, 11);
        BottomSheetManager.showSheet(fragmentActivity, promoEmailCaptureBottomSheetFragment, bottomSheetBuilder);
    }

    public FullScreenFragmentLauncher(int i) {
    }
}
