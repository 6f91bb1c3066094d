/*
 * Lazily formats one of three delay log messages from the stored millisecond value, picked by
 * kind: 0 for a replay delay, 1 for a prefetch wait that fell back to the normal head load.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class DelayLogThunk extends LambdaBase implements Function0 {
    public final int kind;
    public final long delayMs;

    public DelayLogThunk(long delayMs, int kind) {
        super(0);
        this.kind = kind;
        this.delayMs = delayMs;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return LogStrings.appendLong("[PAC_REPLAY_DELAY] delayMs=", delayMs);
            case 1:
                return LogStrings.buildMessage("[PAC_PREFETCH_WAIT] no first response in ",
                        delayMs, "ms, sending the normal head load");
            // Every kind other than 0 or 1 reaches this branch.
            default:
                return LogStrings.appendLong("[SLOW_HEAD_WAIT] skipped on warm start, waitMs=",
                        delayMs);
        }
    }
}
