/*
 * ListenableFuture base that reports cancellation whenever its stored value is a CancelledValue
 * marker.
 */
package app.ui;

import com.google.common.util.concurrent.ListenableFuture;

public abstract class FutureBase extends FutureState implements ListenableFuture {
    @Override
    public final boolean isCancelled() {
        return this.value instanceof CancelledValue;
    }

    public FutureBase() {
        super(0);
    }
}
