/*
 * Stateless sentinel subtype whose shared instance uses the int constructor.
 */
package app.ui;

public final class ClosedValue extends SentinelBase {
    public static final ClosedValue instance = new ClosedValue(0);

    public ClosedValue() {}

    public ClosedValue(int i) {}
}
