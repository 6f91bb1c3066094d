/*
 * Builds the sleep-mode screen state. The two strings become arguments of the body text, and the
 * flag chooses between two body resources.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.wellbeing.timetools.blockingscreen.data.uicontract.BlockingScreenText;
import com.dalnera.wellbeing.timetools.blockingscreen.data.uicontract.BlockingScreenUiState;

public abstract class SleepModeUiStateFactory {
    public static final BlockingScreenUiState sleepModeUiState(String first, String second, boolean useAlternateText) {
        // When the two strings compare equal, both boolean slots of the state are true; otherwise
        // both are false. No footer or args are attached.
        boolean sameValues = CollectionUtils4.areEqual(first, second);
        BlockingScreenText blockingScreenText = new BlockingScreenText(Alignment7.DEFAULT, 2131973097);
        return new BlockingScreenUiState(BlockingMode.SLEEP_MODE, blockingScreenText, new BlockingScreenText(ImmutableList2.of(new String[]{first, second}), useAlternateText ? 2131973096 : 2131973095), null, null, R.drawable.ig_illustrations_qp_moon_refresh, sameValues, sameValues, false);
    }
}
