/*
 * Holds a singleton instance and one shared default ConfigDefaults2, an EmptyCallback created at
 * class load.
 */
package app.ui;

public final class KadHolder {
    public static final KadHolder instance = new KadHolder(0);
    public static final ConfigDefaults2 defaultValue = new EmptyCallback();

    public KadHolder() {
    }

    public KadHolder(int i) {
    }
}
