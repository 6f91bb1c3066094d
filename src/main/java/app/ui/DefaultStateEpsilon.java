/*
 * Stateless state marker with no fields, shared as one instance through INSTANCE.
 */
package app.ui;

public final class DefaultStateEpsilon implements StateMarker {
    public static final DefaultStateEpsilon INSTANCE = new DefaultStateEpsilon(0);

    public DefaultStateEpsilon() {
    }

    public DefaultStateEpsilon(int i) {
    }
}
