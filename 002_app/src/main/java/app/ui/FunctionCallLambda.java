/*
 * Wraps a three-argument callback as a two-argument function: the second argument becomes a long
 * and, only when notify is set, is forwarded with the first argument and source.value.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class FunctionCallLambda extends LambdaBase implements TwoArgFunction {
    public final boolean notify;
    public final Function3 callback;
    public final StringHolder source;

    public FunctionCallLambda(StringHolder source, Function3 callback, boolean notify) {
        super(2);
        this.notify = notify;
        this.callback = callback;
        this.source = source;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        long height = ObjectUtils.toLong(p2);
        if (this.notify) {
            // source.value is read on each call, so the callback sees the holder's current value,
            // not one captured at construction.
            this.callback.invoke(p1, Long.valueOf(height), this.source.value);
        }
        return Unit.INSTANCE;
    }
}
