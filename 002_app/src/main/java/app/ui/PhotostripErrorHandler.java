/*
 * Coroutine exception handler that logs the failure, and for kind 0 also resets every photostrip
 * drawable held in payload.
 */
package app.ui;

import java.util.Iterator;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class PhotostripErrorHandler extends AbstractExceptionHandler implements CoroutineExceptionHandler {
    public final int kind;
    public final Object payload;

    public PhotostripErrorHandler(Object obj, ExceptionContext exceptionContext, int i) {
        super(exceptionContext);
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final void D6p(Throwable th, AttachmentState2 attachmentState2) {
        // Kinds other than 0 only log, under a fixed tag with the throwable's message.
        if (this.kind != 0) {
            Logger7.logError("ImmersiveVideoPlayerView", th.getMessage(), th);
            if (0 != 0) {
                throw new NullPointerException("fis");
            }
            return;
        }
        Logger7.logError("PhotostripStickerDrawable", "Failed to load photostrip bitmaps", th);
        // payload must iterate as PhotostripStickerDrawable items. Each item is marked not loaded
        // at once, and its reset is posted to its view, so the reset runs later on that view's UI
        // thread.
        Iterator it = MathUtil.getIterator(this.payload);
        while (it.hasNext()) {
            PhotostripStickerDrawable photostripStickerDrawable = (PhotostripStickerDrawable) it.next();
            photostripStickerDrawable.isLoaded = false;
            photostripStickerDrawable.view.post(new PhotostripResetRunnable(photostripStickerDrawable));
        }
    }
}
