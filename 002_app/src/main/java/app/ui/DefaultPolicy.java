/*
 * Supplies a shared Policy instance that adds no behaviour of its own.
 */
package app.ui;

public final class DefaultPolicy implements Policy {
    public static final DefaultPolicy INSTANCE = new DefaultPolicy(0);

    public DefaultPolicy() {
    }

    public DefaultPolicy(int i) {
    }
}
