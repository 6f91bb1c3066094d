/*
 * Stateless EmptySentinel4 subtype exposing one shared INSTANCE built with the int constructor.
 */
package app.ui;

public final class SentinelC extends EmptySentinel4 {
    public static final SentinelC INSTANCE = new SentinelC(0);

    public SentinelC() {
    }

    public SentinelC(int i) {
    }
}
