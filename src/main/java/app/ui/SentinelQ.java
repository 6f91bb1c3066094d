/*
 * Stateless EmptySentinel4 subtype exposing one shared INSTANCE built with the int constructor.
 */
package app.ui;

public final class SentinelQ extends EmptySentinel4 {
    public static final SentinelQ INSTANCE = new SentinelQ(0);

    public SentinelQ() {
    }

    public SentinelQ(int i) {
    }
}
