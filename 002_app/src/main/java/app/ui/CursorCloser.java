/*
 * Runnable that closes the Cursor produced by a ListenableFuture and sends any failure to
 * ResultUtils.handleFailure.
 */
package app.ui;

import android.database.Cursor;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class CursorCloser
implements Runnable {
    public final ListenableFuture future;
    public final ContentProviderQuery holder;

    public CursorCloser(ListenableFuture listenableFuture, ContentProviderQuery contentProviderQuery) {
        this.holder = contentProviderQuery;
        this.future = listenableFuture;
    }

    @Override
    public final void run() {
        try {
            // The value from Futures.A04 for the future is cast to Cursor. A null result needs no
            // closing and is ignored.
            Object result = Futures.A04(this.future);
            Cursor cursor = (Cursor)result;
            if (cursor != null) {
                cursor.close();
                return;
            }
            return;
        }
        catch (Throwable throwable) {
            ResultUtils.handleFailure(throwable);
            return;
        }
    }
}
