/*
 * Builds the screen state shown when a daily limit blocks use. The title depends only on whether
 * the args are a rejection, and the body depends on the args' concrete subtype. A footer is added
 * only on request, and the args are passed into the state unchanged.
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

public abstract class DailyLimitUiStateFactory {
    public static final BlockingScreenUiState dailyLimitUiState(DailyLimitBlockingTextArgs dailyLimitBlockingTextArgs, boolean showFooter) {
        int i;
        BlockingMode blockingMode = BlockingMode.DAILY_LIMIT;
        // Rejected args get their own title resource; the other three subtypes share one.
        BlockingScreenText blockingScreenText = new BlockingScreenText(Alignment7.DEFAULT, (dailyLimitBlockingTextArgs instanceof DailyLimitBlockingTextArgs$Rejected) ? 2131973049 : 2131973053);
        if (dailyLimitBlockingTextArgs instanceof DailyLimitBlockingTextArgs$DefaultCopy) {
            i = 2131973044;
        } else if (dailyLimitBlockingTextArgs instanceof DailyLimitBlockingTextArgs$SingleApp) {
            i = 2131973050;
        } else if (dailyLimitBlockingTextArgs instanceof DailyLimitBlockingTextArgs$MultipleApps) {
            i = 2131973051;
        } else {
            // Only the four known subtypes are accepted. Any other subtype throws here, and so
            // does null, because instanceof is false for null.
            if (!(dailyLimitBlockingTextArgs instanceof DailyLimitBlockingTextArgs$Rejected)) {
                throw CollectionUtils4.newIllegalState();
            }
            String reason = ((DailyLimitBlockingTextArgs$Rejected) dailyLimitBlockingTextArgs).reason;
            // A rejection with a null reason uses one body resource, and a rejection with any
            // reason, even an empty one, uses another. The reason is read only for this null
            // check.
            i = reason == null ? 2131973048 : 2131959694;
        }
        BlockingScreenText blockingScreenText2 = new BlockingScreenText(Alignment7.DEFAULT, i);
        // Zero stands for no footer, so footer text is built only when showFooter is true;
        // otherwise the footer slot of the state is null.
        int i2 = showFooter ? 2131973054 : 0;
        return new BlockingScreenUiState(blockingMode, blockingScreenText, blockingScreenText2, i2 != 0 ? new BlockingScreenText(Alignment7.DEFAULT, i2) : null, dailyLimitBlockingTextArgs, R.drawable.ig_illustrations_qp_daily_limit_refresh, false, true, false);
    }
}
