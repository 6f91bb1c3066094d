/*
 * Exposes one shared InstanceHolder through a static field; no other state.
 */
package app.ui;

public final class InstanceHolder {
    public static final InstanceHolder INSTANCE = new InstanceHolder();
}
