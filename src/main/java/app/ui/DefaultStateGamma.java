/*
 * Stateless state marker, reused through its shared INSTANCE.
 */
package app.ui;

public final class DefaultStateGamma implements StateMarker {
    public static final DefaultStateGamma INSTANCE = new DefaultStateGamma(0);

    public DefaultStateGamma() {
    }

    public DefaultStateGamma(int i) {
    }
}
