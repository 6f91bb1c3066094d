package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * Reports the outcome of a MoQ REQUEST_UPDATE to the handler, logging when the renewed token was refused.
 */
public final class RequestUpdateListener implements MoqMessageHandler {

    public final Function1 handler;

    public RequestUpdateListener(Function1 handler) {
        this.handler = handler;
    }

    @Override
    public final void onResult(MoqMessage update) {
        // A refusal is only logged here. Every result, a Failure included, still reaches the
        // ValueWrapper5 check together with the handler.
        if (update instanceof Failure) {
            Logger7.logWarning("TigonMoqTransport",
                    "MoQ REQUEST_UPDATE refused the renewed token: %d",
                    ((Failure) update).error.value);
        }
        Function1 function = handler;
        ComposeFactory.requireCondition(update instanceof ValueWrapper5, function);
    }
}
