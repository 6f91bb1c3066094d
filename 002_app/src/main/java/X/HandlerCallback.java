/*
 * Relays messages and ready events to handler functions that are set later through its public
 * fields. Either event is silently dropped while its handler is null.
 */
package X;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class HandlerCallback implements CallbackInterface{
    public Function0 readyHandler;
    public SuspendFunction2 messageHandler;

    public HandlerCallback(){
        this.messageHandler = null;
        this.readyHandler = null;
        // This volatile write comes after both null stores.
        $StoreFenceHelper.DUMMY_VOLATILE=0;
    }

    /**
     * Ignores i and leaves both handlers null.
     */
    public HandlerCallback(int i) {
    }

    @Override
    public final void onMessage(MotionEventInfo a, int i) {
        Preconditions.requireNonNullValue(a);
        SuspendFunction2 handler = this.messageHandler;
        if(handler != null) {
            handler.invoke(i,a);
        }
    }

    @Override
    public final void onReady() {
        Function0 function = this.readyHandler;
        if(function == null) {
            return;
        }
        function.invoke();
    }
}
