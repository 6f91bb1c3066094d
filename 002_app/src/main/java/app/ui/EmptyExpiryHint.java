/*
 * Stateless expiry value with a shared EMPTY instance that holds no data.
 */
package app.ui;

public final class EmptyExpiryHint implements ExpiryValue {
    public static final EmptyExpiryHint EMPTY = new EmptyExpiryHint(0);

    public EmptyExpiryHint() {
    }

    public EmptyExpiryHint(int i) {
    }
}
