/*
 * Stateless ThreadMutation with a shared INSTANCE created through the int constructor.
 */
package app.ui;

public final class SentinelJ extends ThreadMutation {
    public static final SentinelJ INSTANCE = new SentinelJ(0);

    public SentinelJ() {
    }

    public SentinelJ(int i) {
    }
}
