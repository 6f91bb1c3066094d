/*
 * Each run builds a new TokenHolder whose token is the fixed text "V3 did not answer" and passes
 * it to the callback, so every invocation receives its own holder.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

// Handles the timeout sentinel reply
public final class TimeoutReplyRunnable implements Runnable {

    public final Function1 callback;

    public TimeoutReplyRunnable(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        Function1 pCallback = callback;
        TokenHolder token;
        token = new TokenHolder();
        token.token = "V3 did not answer";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        pCallback.invoke(token);
    }
}
