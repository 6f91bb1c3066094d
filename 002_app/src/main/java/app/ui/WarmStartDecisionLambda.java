/*
 * Builds a warm-start decision log line: skipForYou picks the action text SKIP_FOR_YOU or
 * KEEP_LANDING, the reason is fixed as landing_refresh, and supersededInFlight is appended as a
 * flag.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class WarmStartDecisionLambda extends LambdaBase implements Function0 {
    public final boolean skipForYou;
    public final boolean supersededInFlight;

    public WarmStartDecisionLambda(boolean skipForYou, boolean supersededInFlight) {
        super(0);
        this.skipForYou = skipForYou;
        this.supersededInFlight = supersededInFlight;
    }

    @Override
    public final Object invoke() {
        String action = this.skipForYou ? "SKIP_FOR_YOU" : "KEEP_LANDING";
        return StringUtils.concatWithFlag("[WARM_START_DECISION] action=", action, ", reason=landing_refresh, supersededInFlight=", this.supersededInFlight);
    }
}
