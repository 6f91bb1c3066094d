/*
 * Holds one SettableFuture fixed at construction; the future itself can still be set through this
 * reference.
 */
package app.ui;

import com.google.common.util.concurrent.SettableFuture;

public final class FutureHolder2 {
    public final SettableFuture future;

    public FutureHolder2(SettableFuture settableFuture) {
        this.future = settableFuture;
    }
}
