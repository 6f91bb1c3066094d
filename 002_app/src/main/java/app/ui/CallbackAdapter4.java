/*
 * Adapts a CallbackListener to a single Function1. String, float and error notifications each
 * become a new event object that carries the stored name and is passed to the callback. State
 * changes and dual-string events are ignored, and both status queries return false.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class CallbackAdapter4 implements CallbackListener {
    public final Function1 callback;
    public final String name;

    public CallbackAdapter4(String str, Function1 function1) {
        this.callback = function1;
        this.name = str;
    }

    @Override
    public final void onStateChange(PlayerState playerState) {
    }

    @Override
    public final void onStringEvent(EventSource eventSource, String str, String str2) {
        Function1 function1 = this.callback;
        String str3 = this.name;
        // Only the stored name is copied into the event; the source and both string arguments are
        // never read.
        StringEvent stringEvent = new StringEvent();
        stringEvent.name = str3;
        // Store fence so the event's fields are published before it is handed off
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        function1.invoke(stringEvent);
    }

    @Override
    public final void onDualStringEvent(EventSource eventSource, String str, String str2, String str3) {
    }

    @Override
    public final void onFloatEvent(String str, float f) {
        Function1 function1 = this.callback;
        String str2 = this.name;
        FloatEvent floatEvent = new FloatEvent();
        floatEvent.name = str2;
        // Only the float event also carries the received value. For example, onFloatEvent("x",
        // 0.5f) produces a FloatEvent whose value is 0.5 and whose name is this adapter's name,
        // not "x".
        floatEvent.value = f;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        function1.invoke(floatEvent);
    }

    @Override
    public final boolean isPaused() {
        return false;
    }

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final void onError(String str) {
        Function1 function1 = this.callback;
        String str2 = this.name;
        ErrorEvent errorEvent = new ErrorEvent();
        errorEvent.name = str2;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        function1.invoke(errorEvent);
    }
}
