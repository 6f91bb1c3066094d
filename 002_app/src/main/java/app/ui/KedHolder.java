/*
 * Holds a singleton instance and one shared default EventDefaults, an EventDefaultsImpl created at
 * class load.
 */
package app.ui;

public final class KedHolder {
    public static final KedHolder instance = new KedHolder(0);
    public static final EventDefaults defaultValue = new EventDefaultsImpl();

    public KedHolder() {
    }

    public KedHolder(int i) {
    }
}
