/*
 * Holds one shared instance plus two static defaults, the SharedDefault instance and one
 * PlaceholderHolder3 created at class load; both constructors do nothing.
 */
package app.ui;

public final class SharedInstanceHolderY {
    public static final SharedInstanceHolderY INSTANCE = new SharedInstanceHolderY(0);
    public static final SharedDefault sharedDefault = SharedDefault.INSTANCE;
    public static final PlaceholderHolder3 placeholderHolder = new PlaceholderHolder3();

    public SharedInstanceHolderY() {
    }

    public SharedInstanceHolderY(int i) {
    }
}
