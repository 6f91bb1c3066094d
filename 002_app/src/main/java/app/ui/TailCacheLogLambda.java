/*
 * Formats a tail-cache log message from the dropped and remaining counts, building the string only
 * when invoke is called.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class TailCacheLogLambda extends LambdaBase implements Function0 {
    public final int dropped;
    public final int left;

    public TailCacheLogLambda(int dropped, int left) {
        super(0);
        this.dropped = dropped;
        this.left = left;
    }

    @Override
    public final Object invoke() {
        return StringUtils.concatInts(dropped, left, "[TAIL_CACHE_SEEN_SPARES] dropped=", " left=");
    }
}
