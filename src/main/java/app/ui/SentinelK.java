/*
 * Stateless EmptySentinel4 subtype exposing one shared INSTANCE built with the int constructor.
 */
package app.ui;

public final class SentinelK extends EmptySentinel4 {
    public static final SentinelK INSTANCE = new SentinelK(0);

    public SentinelK() {
    }

    public SentinelK(int i) {
    }
}
