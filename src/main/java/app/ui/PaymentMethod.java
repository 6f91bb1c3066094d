/*
 * Enumerates four payment methods as bare constants with no fields or methods.
 */
package app.ui;

public enum PaymentMethod {
    CREDIT_CARD,
    PAYPAL,
    DIRECT_DEBIT,
    SHOP_PAY,
    ;
}
