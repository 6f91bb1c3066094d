/*
 * Builds the non-blocking variant of the daily-limit screen state, and only for single-app and
 * multiple-app args. Default-copy and rejected args produce no state and return null, so a caller
 * has to allow for null.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.wellbeing.timetools.blockingscreen.data.uicontract.BlockingScreenText;
import com.dalnera.wellbeing.timetools.blockingscreen.data.uicontract.BlockingScreenUiState;
import com.dalnera.wellbeing.timetools.blockingscreen.data.uicontract.DailyLimitBlockingTextArgs;
import com.dalnera.wellbeing.timetools.blockingscreen.data.uicontract.DailyLimitBlockingTextArgs$DefaultCopy;
import com.dalnera.wellbeing.timetools.blockingscreen.data.uicontract.DailyLimitBlockingTextArgs$MultipleApps;
import com.dalnera.wellbeing.timetools.blockingscreen.data.uicontract.DailyLimitBlockingTextArgs$Rejected;
import com.dalnera.wellbeing.timetools.blockingscreen.data.uicontract.DailyLimitBlockingTextArgs$SingleApp;

public abstract class NonBlockingUiStateFactory {
    public static final BlockingScreenUiState nonBlockingUiState(DailyLimitBlockingTextArgs dailyLimitBlockingTextArgs) {
        int i;
        Preconditions.checkIndex(dailyLimitBlockingTextArgs, 0);
        if (dailyLimitBlockingTextArgs instanceof DailyLimitBlockingTextArgs$SingleApp) {
            i = 2131973050;
        } else if (dailyLimitBlockingTextArgs instanceof DailyLimitBlockingTextArgs$MultipleApps) {
            i = 2131973051;
        } else {
            // Any subtype other than the four known ones throws. This check runs before the null
            // return, so an unknown type is never silently treated as no state.
            if (!(dailyLimitBlockingTextArgs instanceof DailyLimitBlockingTextArgs$DefaultCopy) && !(dailyLimitBlockingTextArgs instanceof DailyLimitBlockingTextArgs$Rejected)) {
                throw CollectionUtils4.newIllegalState();
            }
            return null;
        }
        // Uses the same title and body resources as the blocking daily-limit state, with no
        // footer. For example, single-app args get the same body there as here; only the mode
        // differs.
        return new BlockingScreenUiState(BlockingMode.DAILY_LIMIT_NON_BLOCKING, new BlockingScreenText(Alignment7.DEFAULT, 2131973053), new BlockingScreenText(Alignment7.DEFAULT, i), null, dailyLimitBlockingTextArgs, R.drawable.ig_illustrations_qp_daily_limit_refresh, false, true, false);
    }
}
