/*
 * Reports the outcome of a store read to a callback. When run, it wraps a non-null item list in a
 * StoreSuccessResult, or makes an ErrorMessage for null, and then invokes the callback with that
 * result.
 */
package app.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class StoreReadCallbackRunnable implements Runnable {
    public final Function1 callback;
    public final List store;

    public StoreReadCallbackRunnable(List items, Function1 callback) {
        this.callback = callback;
        this.store = items;
    }

    @Override
    public final void run() {
        Function1 function = this.callback;
        List items = this.store;
        Object result;
        // Only null means failure; an empty list still yields a success whose items field holds
        // that same list.
        if (items != null) {
            StoreSuccessResult success = new StoreSuccessResult();
            result = success;
            success.items = items;
        } else {
            ErrorMessage error = new ErrorMessage();
            result = error;
            error.message = "V3's store could not be read: no store, the session ended, or the read failed";
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        function.invoke(result);
    }
}
