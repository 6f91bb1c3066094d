/*
 * A CallbackInterface holder for one mutable ItemPayload field; it has no methods.
 */
package app.ui;

public final class PayloadHolder11 implements CallbackInterface {
    public ItemPayload payload;
}
