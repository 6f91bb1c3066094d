/*
 * Holds the state of a suspended pollAvailability call on one handler. On resume it stores the
 * value in result, flags label, and calls pollAvailability again with itself.
 */
package app.ui;

import com.facebook.browser.lite.extensions.innerframe.AddToCartAvailabilityChangedHandler;

public final class AddToCartContinuation extends ContinuationImpl2 {
    public final AddToCartAvailabilityChangedHandler handler;
    public Object first;
    public long start;
    public int label;
    public long end;
    public long timeout;
    public Object result;

    public AddToCartContinuation(AddToCartAvailabilityChangedHandler handler, _2cf continuation) {
        super(continuation);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        // The sign bit is set while the lower bits of label stay as they were.
        label |= 0x80000000;
        return AddToCartAvailabilityChangedHandler.pollAvailability(
                handler, null, this, 0L);
    }
}
