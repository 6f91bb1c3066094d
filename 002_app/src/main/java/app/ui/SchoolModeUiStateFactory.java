/*
 * Builds the blocking screen UI state for school mode from a fixed educator message with default
 * alignment, the caller's app text, and the school mode illustration.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.wellbeing.timetools.blockingscreen.data.uicontract.BlockingScreenText;
import com.dalnera.wellbeing.timetools.blockingscreen.data.uicontract.BlockingScreenUiState;

public final class SchoolModeUiStateFactory {
    public static final SchoolModeUiStateFactory INSTANCE = new SchoolModeUiStateFactory(0);

    public SchoolModeUiStateFactory() {}

    public static final BlockingScreenUiState schoolModeUiState(BlockingScreenText blockingScreenApps) {
        BlockingMode blockingMode = BlockingMode.SCHOOL_MODE;
        Alignment7 defaultAlignment = Alignment7.DEFAULT_ALIGNMENT;
        // The message comes from a fixed string resource id, not from caller input.
        BlockingScreenText educatorMessage = new BlockingScreenText(
                defaultAlignment,
                2131973085
        );
        // The two nulls and the three booleans are passed by position, so their order must match
        // BlockingScreenUiState's constructor.
        return new BlockingScreenUiState(
                blockingMode,
                educatorMessage,
                blockingScreenApps,
                null,
                null,
                R.drawable.tt_school_mode_blocking_screen_illustration,
                false,
                true,
                false
        );
    }

    public SchoolModeUiStateFactory(int unused) {}
}
