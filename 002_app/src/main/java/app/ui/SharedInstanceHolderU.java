/*
 * Holds one shared instance and a default event collector set to the no-op collector; both
 * constructors do nothing.
 */
package app.ui;

public final class SharedInstanceHolderU {
    public static final SharedInstanceHolderU INSTANCE = new SharedInstanceHolderU(0);
    public static final EventCollector defaultCollector = NoOpCollector.INSTANCE;

    public SharedInstanceHolderU() {
    }

    public SharedInstanceHolderU(int i) {
    }
}
