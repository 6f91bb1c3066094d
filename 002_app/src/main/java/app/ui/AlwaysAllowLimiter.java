/*
 * Grants every permit request; neither constructor stores anything, and no call ever returns
 * false.
 */
package app.ui;

public final class AlwaysAllowLimiter implements PermitLimiter {
    public AlwaysAllowLimiter() {}

    @Override
    public final boolean tryAcquire() {
        return true;
    }

    public AlwaysAllowLimiter(int i) {}
}
