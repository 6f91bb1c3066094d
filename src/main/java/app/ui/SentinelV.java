/*
 * Stateless EmptySentinel4 subtype exposing one shared INSTANCE built with the int constructor.
 */
package app.ui;

public final class SentinelV extends EmptySentinel4 {
    public static final SentinelV INSTANCE = new SentinelV(0);

    public SentinelV() {
    }

    public SentinelV(int i) {
    }
}
