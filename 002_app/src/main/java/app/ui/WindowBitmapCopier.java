/*
 * Copies a rectangle of a window's pixels into a bitmap with PixelCopy, suspends until the copy
 * reports back, and returns whatever value the continuation handle resumes with. The window and
 * bitmap are stored in fields before suspending, so they stay referenced while the copy runs.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.PixelCopy;
import android.view.Window;

import X._2cf;
import X._2et;

import kotlin.Unit;

public final class WindowBitmapCopier extends SuspendLambda2 implements SuspendFunction2 {
    public final Bitmap bitmap;
    public final Window window;
    public int label;
    public Object savedWindow;
    public final int left;
    public final int top;
    // Width in the high and height in the low 32 bits.
    public final long packedSize;
    public Object savedBitmap;

    public WindowBitmapCopier(Bitmap bitmap, Window window, _2cf continuation, int left, int top, long packedSize) {
        super(2, continuation);
        this.window = window;
        this.left = left;
        this.top = top;
        this.packedSize = packedSize;
        this.bitmap = bitmap;
    }

    @Override
    public final _2cf create(Object value, _2cf completion) {
        return new WindowBitmapCopier(this.bitmap, this.window, completion, this.left, this.top, this.packedSize);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((WindowBitmapCopier) CollectionUtils4.createCoroutine(completion, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            ResultUtils.throwOnFailure(result);
            Window window = this.window;
            int left = this.left;
            int top = this.top;
            long packedSize = this.packedSize;
            Bitmap bitmap = this.bitmap;
            this.savedWindow = window;
            this.savedBitmap = bitmap;
            // Set before suspending, so the resumed call only checks for failure and returns the
            // delivered result.
            this.label = 1;
            ContinuationHandle continuationHandle = CommonUtils.suspendWithCoroutine(this);
            try {
                // The rectangle spans left to left plus width and top to top plus height. For
                // example, left 10, top 20 and a packed 100 by 50 give Rect(10, 20, 110, 70).
                PixelCopy.request(window, new Rect(left, top, ((int) (packedSize >> 32)) + left, ((int) (packedSize & 4294967295L)) + top), bitmap, new PixelCopyListener(continuationHandle, 3), StringResolver2.mainExecutor());
            } catch (IllegalArgumentException | SecurityException e) {
                // If PixelCopy rejects the request, the handle is resumed at once with 4, so the
                // caller still gets a value instead of an exception.
                continuationHandle.resumeWith(ObjectHelpers.boxInt(4));
            }
            // When this is not the suspended marker, as can happen after the catch above, the
            // value is returned without suspending.
            result = continuationHandle.getResult();
            if (result == suspended) {
                return suspended;
            }
        } else {
            ResultUtils.throwOnFailure(result);
        }
        return result;
    }
}
