/*
 * PixelCopy completion listener whose kind picks the mode. Kind 0 hands a BitmapResult of the
 * target bitmap to a Function1 callback; any other kind ends a CopyTrace and resumes the
 * continuation with the raw result code, but only while it is still active.
 */
package app.ui;

import android.graphics.Bitmap;
import android.view.PixelCopy;

import kotlin.jvm.functions.Function1;

public final class PixelCopyCallback implements PixelCopy.OnPixelCopyFinishedListener {
    public final int kind;
    public final Object callback;
    public final Object target;

    public PixelCopyCallback(int kind, Object target, Object callback) {
        this.kind = kind;
        this.callback = callback;
        this.target = target;
    }

    @Override
    public final void onPixelCopyFinished(int copyResult) {
        if (this.kind != 0) {
            ((CopyTrace) this.callback).end();
            ResumableContinuation continuation = (ResumableContinuation) this.target;
            if (continuation.isActive()) {
                continuation.resumeWith(copyResult);
            }
            return;
        }
        Function1 consumer = (Function1) this.callback;
        Bitmap bitmap = (Bitmap) this.target;
        // 0 is PixelCopy.SUCCESS; any other result code gives the consumer null.
        consumer.invoke(copyResult == 0 ? new BitmapResult(bitmap) : null);
    }
}
