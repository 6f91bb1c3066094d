/*
 * Builds the night-mode blocking screen state from a fixed text resource, a night-mode
 * illustration and the caller's disclaimer text. The factory method is static, so no instance is
 * needed to call it.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.wellbeing.timetools.blockingscreen.data.uicontract.BlockingScreenText;
import com.dalnera.wellbeing.timetools.blockingscreen.data.uicontract.BlockingScreenUiState;

public final class NightModeUiStateFactory {
    public static final NightModeUiStateFactory instance = new NightModeUiStateFactory(0);

    public NightModeUiStateFactory() {}

    public static final BlockingScreenUiState createNightModeUiState(final BlockingScreenText loggingDisclaimerText) {
        // Each call returns a new state; only the disclaimer text differs between calls.
        return new BlockingScreenUiState(BlockingMode.NIGHT_MODE, new BlockingScreenText(Alignment7.DEFAULT, 2131973076), loggingDisclaimerText, null, null, R.drawable.tt_night_mode_blocking_screen_illustration, false, true, false);
    }

    public NightModeUiStateFactory(int i) {}
}
