/*
 * Stateless sentinel subtype whose shared instance uses the int constructor.
 */
package app.ui;

public final class PendingValue extends SentinelBase {
    public static final PendingValue instance = new PendingValue(0);

    public PendingValue() {}

    public PendingValue(int i) {}
}
