/*
 * Keeps one shared instance; DEFAULT_INSTANCE is assigned after INSTANCE, so both fields refer to
 * the same object.
 */
package app.ui;

public final class InstanceHolder2 {
    public static final InstanceHolder2 INSTANCE = new InstanceHolder2(0);
    public static final InstanceHolder2 DEFAULT_INSTANCE = InstanceHolder2.INSTANCE;

    public InstanceHolder2() {
    }

    public InstanceHolder2(int i) {
    }
}
