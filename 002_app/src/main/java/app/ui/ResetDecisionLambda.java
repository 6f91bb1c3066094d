/*
 * Builds a reset-decision log line from the module name and background duration on each invoke;
 * the threshold text and the false outcome are fixed strings, not computed values.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ResetDecisionLambda extends LambdaBase implements Function0 {
    public final String moduleName;
    public final long bgDuration;

    public ResetDecisionLambda(String moduleName, long bgDuration) {
        super(0);
        this.moduleName = moduleName;
        this.bgDuration = bgDuration;
    }

    @Override
    public final Object invoke() {
        return StringUtils.concatWithLong("[RESET_DECISION] moduleName=", this.moduleName, ", bgDuration=", "ms, threshold=0 (never reset) -> false", this.bgDuration);
    }
}
