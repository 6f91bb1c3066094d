/*
 * Stateless state marker whose shared instance is exposed as INSTANCE.
 */
package app.ui;

public final class DefaultStateBeta implements StateMarker {
    public static final DefaultStateBeta INSTANCE = new DefaultStateBeta(0);

    public DefaultStateBeta() {
    }

    public DefaultStateBeta(int i) {
    }
}
