/*
 * Cache resource entry for an AnimatedDrawable. It reports the drawable's class, tears down the
 * drawable's shared core on recycle by handing bitmaps and arrays back to their pools, and
 * estimates memory use from the decoder's buffers.
 */
package app.ui;

import android.graphics.Bitmap;

public final class AnimatedBitmapResource extends ResourceBase implements Recyclable {
    @Override
    public Class getResourceClass() {
        return AnimatedDrawable.class;
    }

    @Override
    public void recycle() {
        // The drawable is stopped and marked released before its core's bitmaps and frames are
        // returned below.
        AnimatedDrawable drawable = (AnimatedDrawable) value;
        drawable.stop();
        drawable.released = true;

        AnimatedDrawableCore core = drawable.holder.core;
        core.callbacks.clear();

        // Nulling the field after release keeps a second pass through this method from returning
        // the same bitmap to the pool twice.
        Bitmap bitmap = core.bitmap;
        if (bitmap != null) {
            core.bitmapPool.release(bitmap);
            core.bitmap = null;
        }

        core.attached = false;
        // The current, next and pending frame targets are handled alike: each non-null target is
        // removed from the frame cache and its field cleared.
        BitmapImageTarget current = core.currentFrame;
        if (current != null) {
            core.frameCache.remove(current);
            core.currentFrame = null;
        }

        BitmapImageTarget next = core.nextFrame;
        if (next != null) {
            core.frameCache.remove(next);
            core.nextFrame = null;
        }

        BitmapImageTarget pending = core.pendingFrame;
        if (pending != null) {
            core.frameCache.remove(pending);
            core.pendingFrame = null;
        }

        FrameDecoder decoder = core.frameScheduler;

        // Each decoder array is put back into the array pool only when both the array and the pool
        // exist, and the frame bitmap goes to the bitmap pool.
        decoder.input = null;
        byte[] data = decoder.data;
        Object poolWrapper;
        if (data != null) {
            poolWrapper = decoder.pools.arrayPool;
            if (poolWrapper != null) {
                ((ArrayPool) poolWrapper).put(data);
            }
        }

        int[] colors = decoder.colorTable;
        if (colors != null) {
            poolWrapper = decoder.pools.arrayPool;
            if (poolWrapper != null) {
                ((ArrayPool) poolWrapper).put(colors);
            }
        }

        bitmap = decoder.frameBitmap;
        if (bitmap != null) {
            decoder.pools.bitmapPool.release(bitmap);
        }
        decoder.frameBitmap = null;

        decoder.buffer = null;
        decoder.scratch = null;
        byte[] rawData = decoder.rawData;
        if (rawData != null) {
            Object wp = decoder.pools.arrayPool;
            if (wp != null) {
                ((ArrayPool) wp).put(rawData);
            }
        }

        core.mainThread = true;
    }

    @Override
    public int getSize() {
        AnimatedDrawableCore core = ((AnimatedDrawable) value).holder.core;
        FrameDecoder frames = core.frameScheduler;
        // The estimate is the buffer limit, plus the data length, plus four bytes per int colour
        // entry, plus the frame count. For example, 1000 + 2000 + 256×4 + 10 = 4034. recycle sets
        // buffer to null, so this must be called before recycle.
        return frames.buffer.limit() + frames.data.length + frames.colorTable.length * 4 + core.frameCount;
    }
}
