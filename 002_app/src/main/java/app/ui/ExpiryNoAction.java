/*
 * Stateless expiry callback with one shared instance, A00.
 */
package app.ui;

public final class ExpiryNoAction extends ExpiryCallbacks {
    public static final ExpiryNoAction A00 = new ExpiryNoAction(0);

    public ExpiryNoAction() {
    }

    public ExpiryNoAction(int ignored) {
    }
}
