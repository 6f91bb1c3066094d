/*
 * Wraps a five-argument callback kept in callbackHolder. It runs CallbackGuard.check before each
 * call, and it compares and hashes by the holder.
 */
package app.ui;

public final class MemoizedCallback5 implements ColorPalette3 {
    public QbdHolder callbackHolder;
    @Override
    public final boolean equals(Object other) {
        QbdHolder holder = this.callbackHolder;
        return other instanceof MemoizedCallback5
                && Preconditions.areEqual(holder, ((MemoizedCallback5) other).callbackHolder);
    }

    /**
     * hashCode and invoke both dereference callbackHolder, so it must be set before either one is
     * called.
     */
    @Override
    public final int hashCode() {
        return this.callbackHolder.hashCode();
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        QbdHolder holder = callbackHolder;
        CallbackGuard.check();
        // holder.qbd is cast to ColorPalette3 on every call, so a value of any other type fails
        // here with ClassCastException.
        return ((ColorPalette3) holder.qbd).invoke(p1, p2, p3, p4, p5);
    }

    @Override
    public final String toString() {
        return ChangeTracker.prefixedString("MemoizedCallback5(callbackHolder=", callbackHolder);
    }
}
