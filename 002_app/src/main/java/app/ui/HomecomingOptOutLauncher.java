/*
 * Shows an OptInViewModelHolder sheet opened to half height. Its fresh arguments name the
 * settings-switch entry point, set known-unseen to false and carry the default nav-chain label;
 * the incoming bundle is not passed on. One boolean from MediaDataHelper, computed from the
 * session, builder and activity, picks the dismiss handler's mode and whether the sheet is
 * interactive.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalnera.common.session.UserSession;

public final class HomecomingOptOutLauncher implements ActionHandler2 {
    public static final HomecomingOptOutLauncher INSTANCE = new HomecomingOptOutLauncher(0);

    public HomecomingOptOutLauncher() {
    }

    @Override
    public final void launch(Bundle bundle, FragmentActivity fragmentActivity, UserSession userSession, BottomSheetBuilder bottomSheetBuilder) {
        // Converted to 1 or 0 so that one value serves as the ActionDispatcher15 int argument and,
        // when compared with 0, as the interactive flag.
        int shouldUseNewFlow = MediaDataHelper.shouldUseNewFlow(userSession, bottomSheetBuilder, fragmentActivity) ? 1 : 0;
        OptInChoice optInChoice = OptInChoice.SETTINGS_SWITCH_EXPERIENCE;
        Bundle newBundle = ObjectHelpers.newBundle();
        newBundle.putString("HomecomingOptOutBottomSheetFragment.ARGUMENT_ENTRYPOINT", optInChoice.toString());
        newBundle.putBoolean("HomecomingOptOutBottomSheetFragment.ARGUMENT_IS_KNOWN_UNSEEN", false);
        newBundle.putString("HomecomingOptOutBottomSheetFragment.ARGUMENT_NAV_CHAIN", IteratorUtils.getDefaultLabel());
        Fragment optInViewModelHolder = new OptInViewModelHolder();
        optInViewModelHolder.setArguments(newBundle);
        bottomSheetBuilder.dismissHandler = new ActionDispatcher15(shouldUseNewFlow, fragmentActivity, userSession);
        bottomSheetBuilder.isInteractive = shouldUseNewFlow != 0;
        bottomSheetBuilder.initialOpenRatio = 0.5f;
        BottomSheetManager.showSheet(fragmentActivity, optInViewModelHolder, bottomSheetBuilder);
    }

    public HomecomingOptOutLauncher(int i) {
    }
}
