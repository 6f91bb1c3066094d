/*
 * Builds four function objects from one shared flag and four value holders at construction and
 * hands them out through the CallbackHolder20 getters. Only the callback slot can be replaced
 * afterwards, through setHandler.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackPipeline implements CallbackHolder20 {
    public final ComposeLambdaCast source;
    public Function1 callback;
    public final ComposeLambdaCast resultSink;
    public final ComposeLambdaCast errorSink;

    public CallbackPipeline(FlagHolder3 flag, ValueHolder4 sourceLambda, ValueHolder4 initialCallback,
                            ValueHolder4 resultSinkLambda, ValueHolder4 errorSinkLambda) {
        this.source = new SourceFunction(flag, sourceLambda);
        // The callback starts as a variant 0 DispatchFunction over the holders in their given
        // order.
        this.callback = new DispatchFunction(flag, sourceLambda, initialCallback, resultSinkLambda, errorSinkLambda, 0);
        this.resultSink = new SinkFunction(flag, resultSinkLambda, errorSinkLambda);
        // Same DispatchFunction type as the callback, but variant 1 with the first two holders
        // swapped; it keeps the initial callback holder, so a later setHandler does not change
        // what it sees.
        this.errorSink = new DispatchFunction(flag, initialCallback, sourceLambda, resultSinkLambda, errorSinkLambda, 1);
    }

    @Override
    public Function1 getCallback() {
        return callback;
    }

    @Override
    public Function0 getSource() {
        return (Function0) source;
    }

    @Override
    public Function1 getErrorSink() {
        return (Function1) errorSink;
    }

    @Override
    public Function1 getResultSink() {
        return (Function1) resultSink;
    }

    @Override
    public void setHandler(Function1 handler) {
        Preconditions.requireNonNull(handler);
        this.callback = handler;
    }
}
