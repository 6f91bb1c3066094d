/*
 * Carries the state of ThreadsPostStoryImageSource.loadImage across a suspension, an index, a
 * sticker, a bitmap and a flag among it; on resume it stores the result, marks the label as
 * resuming with its sign bit and calls loadImage again with this continuation.
 */
package app.ui;

import com.dalnera.barcelona.share.usecase.storysticker.ThreadsPostStoryImageSource;

/**
 * Continuation for sticker image provider.
 */
public final class StickerImageContinuation extends ContinuationImpl2 {
    public int index;
    public int state;
    public Object result;
    public Object sticker;
    public boolean ownsWindow;
    public Object waBitmap;
    public final ThreadsPostStoryImageSource source;

    // Primary constructor
    public StickerImageContinuation(ThreadsPostStoryImageSource source, SuspendCompletion completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        state |= 0x80000000;
        return source.loadImage(null, null, this, false);
    }
}
