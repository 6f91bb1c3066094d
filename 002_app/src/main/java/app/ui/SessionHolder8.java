/*
 * Mutable holder for one ValueSupplier2, null until a caller assigns it.
 */
package app.ui;

public final class SessionHolder8 {
    public ValueSupplier2 state;
}
