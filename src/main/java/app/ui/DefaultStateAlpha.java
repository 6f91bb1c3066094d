/*
 * Stateless state marker shared as a single instance through INSTANCE.
 */
package app.ui;

public final class DefaultStateAlpha implements StateMarker {
    public static final DefaultStateAlpha INSTANCE = new DefaultStateAlpha(0);

    public DefaultStateAlpha() {
    }

    public DefaultStateAlpha(int i) {
    }
}
