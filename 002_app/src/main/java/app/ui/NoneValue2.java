/*
 * Stateless sentinel subtype exposing one shared static instance.
 */
package app.ui;

public final class NoneValue2 extends SentinelBase {
    public static final NoneValue2 instance = new NoneValue2(0);

    public NoneValue2() {}

    public NoneValue2(int i) {}
}
