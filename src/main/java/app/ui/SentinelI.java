/*
 * Stateless EmptySentinel4 subtype exposing one shared INSTANCE built with the int constructor.
 */
package app.ui;

public final class SentinelI extends EmptySentinel4 {
    public static final SentinelI INSTANCE = new SentinelI(0);

    public SentinelI() {
    }

    public SentinelI(int i) {
    }
}
