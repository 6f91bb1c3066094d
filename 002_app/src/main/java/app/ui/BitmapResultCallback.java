/*
 * Bridges a bitmap subscription to a ResultContinuation. Each outcome resumes the continuation
 * only while it is still active, and the data source is released afterwards in every case.
 */
package app.ui;

import android.graphics.Bitmap;

public final class BitmapResultCallback extends BitmapSubscriber {
    public final ResultContinuation continuation;
    public final CloseableDataSource dataSource;

    @Override
    public final void onError(CloseableDataSource source) {
        Checks.requireNonNull(source);
        ResultContinuation continuation = this.continuation;
        if (continuation.isActive()) {
            // An error resumes the continuation with a null bitmap rather than an exception.
            continuation.complete(null, new EmptyCancelHandler(86));
        }
        source.release();
    }

    @Override
    public final void onResult(Bitmap bitmap) {
        ResultContinuation continuation = this.continuation;
        if (continuation.isActive()) {
            Bitmap bitmap2 = null;
            if (bitmap != null) {
                try {
                    // An immutable ARGB_8888 copy is handed on so the result does not depend on
                    // the data source released below; if copying throws, null is passed instead.
                    bitmap2 = bitmap.copy(Bitmap.Config.ARGB_8888, false);
                } catch (Exception unused) {
                }
                continuation.complete(bitmap2, new BitmapCancelHandler(37));
            } else {
                continuation.complete(null, new EmptyCancelHandler(87));
            }
        }
        // Released even when the continuation was no longer active.
        this.dataSource.release();
    }

    public BitmapResultCallback(CloseableDataSource source, ResultContinuation continuation) {
        this.continuation = continuation;
        this.dataSource = source;
    }
}
