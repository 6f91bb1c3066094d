/*
 * Defers one add-to-cart availability notification: the constructor captures a context, handler,
 * key and query, and run passes all four unchanged to the static notifyAvailabilityChanged.
 */
package app.ui;

import com.facebook.browser.lite.extensions.innerframe.AddToCartAvailabilityChangedHandler;

public final class AddToCartRunnable implements Runnable {
    public final AddToCartAvailabilityChangedHandler handler;
    public final TripleKey2 key;
    public final CartContext context;
    public final CartQuery query;

    public AddToCartRunnable(CartContext cartContext, AddToCartAvailabilityChangedHandler addToCartAvailabilityChangedHandler, TripleKey2 tripleKey2, CartQuery cartQuery) {
        this.handler = addToCartAvailabilityChangedHandler;
        this.key = tripleKey2;
        this.context = cartContext;
        this.query = cartQuery;
    }

    @Override
    public final void run() {
        AddToCartAvailabilityChangedHandler addToCartAvailabilityChangedHandler = this.handler;
        TripleKey2 tripleKey2 = this.key;
        // The handler is passed as an argument to a static method rather than called on itself,
        // and the argument order follows the constructor, not the field order.
        AddToCartAvailabilityChangedHandler.notifyAvailabilityChanged(this.context, addToCartAvailabilityChangedHandler, tripleKey2, this.query);
    }
}
