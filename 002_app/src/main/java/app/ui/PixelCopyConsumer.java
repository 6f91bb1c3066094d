/*
 * Receives the result of a PixelCopy request, turns its status into a code with
 * CommonHelpers.statusCode, and hands that code plus every captured value to
 * PixelCopyOwner.onCopyFinished. It holds no logic of its own, so what happens after a failed copy
 * or a retry is decided there.
 */
package app.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.PixelCopy;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

import kotlin.jvm.functions.Function1;

public final class PixelCopyConsumer implements Consumer {
    public final Handler handler;
    public final Runnable onDone;
    public final FlagHolder20 listener;
    public final Bitmap bitmap;
    public final int width;
    public final int height;
    public final PixelCopyOwner owner;
    /**
     * The same AtomicInteger instance is passed on, so any counting onCopyFinished does is shared
     * with whoever created this consumer.
     */
    public final AtomicInteger counter;
    public final int retries;
    public final Function1 callback;
    public final float scale;

    public PixelCopyConsumer(
            Bitmap bitmap,
            Handler handler,
            PixelCopyOwner owner,
            Runnable runnable,
            AtomicInteger atomicInteger,
            Function1 function1,
            FlagHolder20 listener,
            float scale,
            int w,
            int h,
            int retries
    ) {
        this.handler = handler;
        this.onDone = runnable;
        this.listener = listener;
        this.bitmap = bitmap;
        this.width = w;
        this.height = h;
        this.owner = owner;
        this.counter = atomicInteger;
        this.retries = retries;
        this.callback = function1;
        this.scale = scale;
    }

    @Override
    public final void accept(Object obj) {
        // accept expects a PixelCopy.Result; any other object fails the cast with
        // ClassCastException.
        int code = CommonHelpers.statusCode(((PixelCopy.Result) obj).getStatus());
        PixelCopyOwner.onCopyFinished(this.bitmap, this.handler, this.owner, this.onDone, this.counter, this.callback,
                this.listener, this.scale, this.width, this.height, this.retries, code);
    }
}
