/*
 * Stateless EmptySentinel4 subtype exposing one shared INSTANCE built with the int constructor.
 */
package app.ui;

public final class SentinelH extends EmptySentinel4 {
    public static final SentinelH INSTANCE = new SentinelH(0);

    public SentinelH() {
    }

    public SentinelH(int i) {
    }
}
