/*
 * Exposes DefaultCallbacks.DEFAULT as the shared default ComponentContext2, next to one shared
 * holder instance.
 */
package app.ui;

public final class DefaultCallbackHolder {
    public static final DefaultCallbackHolder INSTANCE = new DefaultCallbackHolder(0);
    public static final ComponentContext2 DEFAULT_CALLBACK = DefaultCallbacks.DEFAULT;

    public DefaultCallbackHolder() {
    }

    public DefaultCallbackHolder(int i) {
    }
}
