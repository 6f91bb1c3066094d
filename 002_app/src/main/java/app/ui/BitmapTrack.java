/*
 * Serves bitmaps as GL texture frames through uploaders kept in a shared cache keyed by format
 * string, with a separate default uploader as the fallback. setInput binds the texture source that
 * uploads need: updateDefault does nothing while the cache has no source, and getFrameAt only
 * uploads its 8x8 placeholder when the chosen uploader has a context. The paused and suspended
 * flags gate flushEntries, which releases cached uploaders once resume or restore leaves both
 * flags false. detach releases and unbinds every uploader, empties the cache and drops the source,
 * so setInput must run again before new uploads.
 */
package app.ui;

import android.graphics.Bitmap;

import java.util.Iterator;

public class BitmapTrack implements FrameSource2, FrameInputLifecycle, GraphNode {

    public final CacheState5 cache = new CacheState5();
    public boolean paused;
    public boolean suspended;

    /**
     * Uploads the bitmap through the "default" uploader, creating that uploader on first use.
     * Does nothing while no texture source is set.
     */
    public final void updateDefault(Bitmap bitmap) {
        if (this.cache.source != null) {
            // "default" is also the key getFrameAt looks up when formatKey is null, so bitmaps
            // uploaded here are what getFrame returns.
            GlBitmapUploader uploader = (GlBitmapUploader) this.cache.uploaders.get("default");
            if (uploader == null) {
                uploader = new GlBitmapUploader();
                uploader.glContext = this.cache.source;
                uploader.pixelFormat = -1;
                this.cache.uploaders.put("default", uploader);
            }
            uploader.upload(bitmap);
        }
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final void setInput(TextureSource textureSource) {
        this.cache.source = textureSource;
        GlBitmapUploader uploader = this.cache.defaultUploader;
        uploader.glContext = textureSource;
        uploader.pixelFormat = -1;
    }

    @Override
    public final Frame getFrame(Long time) {
        return getFrameAt(time, null, null);
    }

    @Override
    public final Frame getFrameAt(Long time, Long duration, String formatKey) {
        GlBitmapUploader uploader =
                (GlBitmapUploader) this.cache.uploaders.get(formatKey != null ? formatKey : "default");
        if (uploader == null) {
            uploader = this.cache.defaultUploader;
        }
        // The same holder object is returned whether or not the placeholder upload below runs.
        FrameHolder result = uploader.textureHolder;
        // Without a bound context the holder is returned empty, since an upload needs
        // uploader.glContext.
        if (result.frame == null && uploader.glContext != null) {
            // Nothing uploaded yet: upload an 8x8 placeholder bitmap.
            uploader.release();
            Bitmap blank = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            blank.eraseColor(uploader.frameWidth);
            uploader.upload(blank);
            // The placeholder bitmap is recycled right after the upload; this class keeps no
            // reference to it.
            blank.recycle();
        }
        return result;
    }

    @Override
    public final void pause() {
        this.paused = true;
    }

    @Override
    public final void resume() {
        this.paused = false;
        // Clearing paused triggers a flush, but flushEntries still does nothing while suspended is
        // set.
        flushEntries();
    }

    @Override
    public final void suspend() {
        this.suspended = true;
    }

    @Override
    public final void restore() {
        this.suspended = false;
        flushEntries();
    }

    @Override
    public final void release() {
    }

    @Override
    public final void detach() {
        // Every cached uploader is released and unbound before the map is cleared; the default
        // uploader is handled separately below because the shown code never stores it in the map.
        Iterator iterator = ModelHelpers.valuesIterator(this.cache.uploaders);
        while (iterator.hasNext()) {
            GlBitmapUploader uploader = (GlBitmapUploader) iterator.next();
            if (uploader != null) {
                uploader.release();
                uploader.glContext = null;
                uploader.pixelFormat = -1;
            }
        }
        this.cache.uploaders.clear();
        GlBitmapUploader defaultUploader = this.cache.defaultUploader;
        defaultUploader.release();
        defaultUploader.glContext = null;
        defaultUploader.pixelFormat = -1;
        // With no source, updateDefault stays a no-op until setInput is called again.
        this.cache.source = null;
    }

    @Override
    public final int getCapabilities() {
        return 0;
    }

    @Override
    public final Object acquire(Long time, Long duration, String formatKey) {
        // Subclasses that are FrameCallbackInput get their callback invoked with the frame before
        // it is returned; all others just get getFrameAt's result.
        if (this instanceof FrameCallbackInput) {
            FrameCallbackInput self = (FrameCallbackInput) this;
            Frame frame = self.getFrameAt(time, duration, formatKey);
            self.callback.invoke(frame);
            return frame;
        }
        return getFrameAt(time, duration, formatKey);
    }

    @Override
    public final void setListener(RenderNode listener) {
    }

    @Override
    public final void setErrorListener(HdrStaticInfoParser errorCallback) {
    }

    /**
     * Releases every cached uploader unless the track is paused or suspended.
     */
    private void flushEntries() {
        // Both flags must be false. Unlike detach, this keeps the uploaders in the map and leaves
        // their contexts bound.
        if (!this.paused) {
            if (!this.suspended) {
                Iterator iterator = ModelHelpers.valuesIterator(this.cache.uploaders);
                while (iterator.hasNext()) {
                    GlBitmapUploader uploader = (GlBitmapUploader) iterator.next();
                    if (uploader != null) {
                        uploader.release();
                    }
                }
            }
        }
    }
}
