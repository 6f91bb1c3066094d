/*
 * Stateless state marker, with one shared instance kept in INSTANCE.
 */
package app.ui;

public final class DefaultStateDelta implements StateMarker {
    public static final DefaultStateDelta INSTANCE = new DefaultStateDelta(0);

    public DefaultStateDelta() {
    }

    public DefaultStateDelta(int i) {
    }
}
