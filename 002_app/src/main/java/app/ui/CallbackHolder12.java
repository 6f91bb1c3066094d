/*
 * Mutable holder of a Function1 callback and an enabled flag; the no-argument constructor fills
 * the callback from ImageUrlFactory, while the int one leaves it null.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class CallbackHolder12 {
    public Function1 callback;
    public boolean enabled;

    public CallbackHolder12() {
        callback = ImageUrlFactory.createCallback(66);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public CallbackHolder12(int i) {
    }
}
