/*
 * Holds a shared instance and a static StringFilter default taken from DefaultStringFilter.
 */
package app.ui;

public final class HandlerHolder {
    public static final HandlerHolder instance = new HandlerHolder(0);
    public static final StringFilter handler = DefaultStringFilter.INSTANCE;

    public HandlerHolder() {}

    public HandlerHolder(int i) {}
}
