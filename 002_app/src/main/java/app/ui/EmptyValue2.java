/*
 * Stateless sentinel subtype exposing one shared static instance.
 */
package app.ui;

public final class EmptyValue2 extends SentinelBase {
    public static final EmptyValue2 instance = new EmptyValue2(0);

    public EmptyValue2() {}

    public EmptyValue2(int i) {}
}
