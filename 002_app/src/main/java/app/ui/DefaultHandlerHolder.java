/*
 * Exposes DefaultHandlers.DEFAULT as the shared default EventCallback, next to one shared holder
 * instance.
 */
package app.ui;

public final class DefaultHandlerHolder {
    public static final DefaultHandlerHolder INSTANCE = new DefaultHandlerHolder(0);
    public static final EventCallback DEFAULT_HANDLER = DefaultHandlers.DEFAULT;

    public DefaultHandlerHolder() {
    }

    public DefaultHandlerHolder(int i) {
    }
}
