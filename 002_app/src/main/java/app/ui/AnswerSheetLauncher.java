/*
 * Opens an answer sheet: an AnswerSheetFragment gets the incoming bundle, and the sheet is sized
 * from bundle flags and a session config value. A logger is attached only when the ad id, tracking
 * token and entry point are all present. The sheet is then shown through BottomSheetManager. The
 * logger, which may be null, is shared by the close listener and the dismiss handler.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

public final class AnswerSheetLauncher implements ActionHandler2 {
    public static final AnswerSheetLauncher INSTANCE = new AnswerSheetLauncher(0);

    public AnswerSheetLauncher() {
    }

    @Override
    public final void launch(Bundle bundle, FragmentActivity fragmentActivity, UserSession userSession, BottomSheetBuilder bottomSheetBuilder) {
        Preconditions.checkNotNull(userSession);
        StringResolver2.setupSheet(1, bottomSheetBuilder, fragmentActivity, bundle);
        AnswerSheetFragment answerSheetFragment = new AnswerSheetFragment();
        answerSheetFragment.setArguments(bundle);
        String string = bundle.getString("KEY_ENTRY_POINT");
        BizAgentSurface bizAgentSurface = null;
        if (string != null) {
            // Maps the KEY_ENTRY_POINT string to the first BizAgentSurface whose value equals it.
            // An unknown or missing string leaves the surface null.
            BizAgentSurface[] values = BizAgentSurface.values();
            int length = values.length;
            int i = 0;
            while (i < length) {
                BizAgentSurface bizAgentSurface2 = values[i];
                if (string.equals(bizAgentSurface2.value)) {
                    bizAgentSurface = bizAgentSurface2;
                    break;
                }
                i++;
            }
        }
        boolean z = true;
        // The composable sheet is used only when the refresh flag is set and the disable flag is
        // not. Absent booleans read as false, so an empty bundle turns it off.
        boolean z2 = (bundle.getBoolean("KEY_SHOULD_DISABLE_COMPOSABLE_ANSWER_SHEET") || !bundle.getBoolean("KEY_ADF_UI_REFRESH_ENABLED")) ? false : z;
        // A composable sheet may open to 0.75 of the height, any other sheet to 0.5.
        float f = z2 ? 0.75f : 0.5f;
        float min = (float) ((MobileConfigUnsafeContext) MobileConfigProvider.forSession(userSession)).BFj(37166933287764675L);
        float f2 = 0.5f;
        // The initial ratio stays 0.5 unless the config value is positive; then it is the smaller
        // of that value and the max. For example, a max of 0.75 with config 0.6 opens at 0.6, and
        // with config 0.9 it opens at 0.75.
        if (min > 0.0f) {
            f2 = Math.min(f, min);
        }
        String string2 = bundle.getString("KEY_TRACKING_TOKEN");
        BottomSheetLogger bottomSheetLogger = null;
        String string3 = bundle.getString("KEY_AD_ID");
        // The logger is built only when all three values are non-null; otherwise both listeners
        // below receive null.
        if (!(string3 == null || bizAgentSurface == null || string2 == null)) {
            AnalyticsLogger component = answerSheetFragment.getComponent();
            Preconditions.requireNonNull(component);
            bottomSheetLogger = new BottomSheetLogger(bizAgentSurface, ContentBlockType2.DEFAULT, component, userSession, null, string3, string2);
        }
        bottomSheetBuilder.maxOpenRatio = f;
        bottomSheetBuilder.sheetFullHeight = z;
        LayoutInflaterUtils.applyFlag(bottomSheetBuilder, true);
        bottomSheetBuilder.useComposableSheet = z2;
        bottomSheetBuilder.sheetConfig = SheetConfigs.create(bizAgentSurface, userSession);
        bottomSheetBuilder.enableDragHandle = CollectionUtils4.getMobileConfigBoolean(MobileConfigProvider.forSession(userSession), 36322508358500638L);
        bottomSheetBuilder.initialOpenRatio = f2;
        bottomSheetBuilder.closeListener = new ActionListener3(bottomSheetLogger, 0);
        bottomSheetBuilder.dismissHandler = new ActionDispatcher15(0, fragmentActivity, bottomSheetLogger);
        BottomSheetManager.showSheet(fragmentActivity, answerSheetFragment, bottomSheetBuilder);
    }

    public AnswerSheetLauncher(int i) {
    }
}
