/*
 * Layered drawable that loads image frames from a data source and shows them in layer 1. It uses a
 * FramePool shared by every instance and a static Handler. The data-source callbacks ignore any
 * source other than the current sourceFrame and act only while both frameKey and frameRenderer are
 * set, so results from replaced loads are dropped. close, which release simply calls, returns the
 * drawable to an empty state: it drops the held image reference and data source and resets the
 * render state. setFrameDrawable swaps the content layer and stores copy() of the given reference
 * after closing the old one.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;

import java.util.Arrays;

public final class RemoteImageDrawable extends AnimatedDrawableBase implements FrameCallbacks {
    /**
     * Must be non-null, together with frameRenderer, for any frame callback to act; close clears
     * it.
     */
    public FrameKey frameKey;
    public ImageRef closeableReference;
    /**
     * The only source whose callbacks are honoured; close disposes and clears it.
     */
    public DataSource5 sourceFrame;
    public ImageLogEvent frameListener;
    public boolean allowDecode;

    /**
     * cancelScheduledFrame removes scheduledRunnable from this handler.
     */
    public static final Handler mainHandler = StringResolver2.createHandler();
    /**
     * Set once in the static block. scheduleFrame adds this drawable to it, and removeFromPool
     * takes it out.
     */
    public static final FramePool pool;
    public FrameRenderer frameRenderer;
    public FrameCallbackHolder frameCallbackHolder;
    public Object tag;
    public PlaceholderDrawable placeholder;
    /**
     * -1 means the base drawable's intrinsic size is used; the same holds for overrideHeight.
     */
    public int overrideWidth;
    public int overrideHeight;
    public Runnable onFrameReady;
    /**
     * Read under this object's monitor by getFrameTime; close sets it back to 0.
     */
    public long frameTime;
    public int loadState;
    public RenderManager renderState;
    public String cacheKey;
    public FrameCache animationBackend;
    public boolean hasLoaded;
    public boolean released;
    public boolean isClosed;
    public boolean keepOnClose;
    public boolean ignoreCache;
    public boolean useGainmap;
    /**
     * True while scheduledRunnable is posted; it guards the removeCallbacks call.
     */
    public boolean scheduled;
    public Runnable scheduledRunnable;

    @Override
    public final void close() {
        // The reset runs under this drawable's monitor, the same one the synchronized getFrameTime
        // takes.
        synchronized (this) {
            // The drawable leaves the pool and drops any posted frame before anything is reset.
            removeFromPool();
            cancelScheduledFrame();
            frameTime = 0L;
            super.close();
            // After this, layer 0 is visible at alpha 255 and every other layer is hidden at 0,
            // with mode set to 2.
            super.mode = 2;
            Arrays.fill(super.alphaLevels, 0);
            super.alphaLevels[0] = 255;
            Arrays.fill(super.tempLevels, 0);
            super.tempLevels[0] = 255;
            Arrays.fill(super.visibility, false);
            super.visibility[0] = true;
            invalidateSelf();
            placeholder.setState(PlaceholderState.IDLE);
            // The held reference is closed before it is dropped; the data source is disposed the
            // same way just below.
            if (closeableReference != null) {
                closeableReference.close();
            }
            closeableReference = null;
            frameRenderer = null;
            if (sourceFrame != null) {
                sourceFrame.dispose();
            }
            sourceFrame = null;
            released = false;
            frameKey = null;
            loadState = 1;
            hasLoaded = false;
            isClosed = false;
            frameListener = null;
            // The four flags are passed back unchanged, so they survive a close.
            renderState.reset(useGainmap, ignoreCache, allowDecode, keepOnClose);
        }
    }

    @Override
    public final int getIntrinsicHeight() {
        int h = overrideHeight;
        // Return base size when no override is set (-1)
        if (h == -1) {
            h = super.getIntrinsicHeight();
        }
        return h;
    }

    @Override
    public final int getIntrinsicWidth() {
        int w = overrideWidth;
        // Return base size when no override is set (-1)
        if (w == -1) {
            w = super.getIntrinsicWidth();
        }
        return w;
    }

    @Override
    public final void release() {
        close();
    }

    @Override
    public final void setOnFrameReady(Runnable callback) {
        onFrameReady = callback;
    }

    @Override
    public final void setOverrideSize(int width, int height) {
        overrideWidth = width;
        overrideHeight = height;
    }

    @Override
    public final void setVisible(boolean visible) {
        // The visibility flag is stored as hasLoaded, which isLoaded returns.
        hasLoaded = visible;
    }

    @Override
    public final boolean supportsGainmap() {
        // HDR/Gainmap support requires Android API 34+ ("Upside Down Cake" or later).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return false;
        }
        // Only a BitmapDrawable whose bitmap has a gainmap qualifies; when the placeholder is
        // showing, getCurrentDrawable returns its inner drawable.
        Drawable drawable = getCurrentDrawable();
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            if (bitmap != null && bitmap.hasGainmap()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onAnimationFrameSkip() {

    }

    @Override
    public final void onFrameFailed(DataSource5 dataSource) {
        Preconditions.requireNonNull(dataSource);
        FrameKey frameKey = this.frameKey;
        FrameRenderer frameRenderer = this.frameRenderer;
        // Failures from a replaced source, or arriving after close has cleared the key or
        // renderer, are ignored.
        if (dataSource != sourceFrame || frameKey == null || frameRenderer == null) {
            return;
        }
        if (dataSource.isClosed()) {
            return;
        }
        // A source that is still open hands its failure cause to handleError.
        Throwable throwable = dataSource.getFailureCause();
        handleError(throwable);
    }

    @Override
    public final void onFrameReceived(DataSource5 source) {
        FrameKey frameKey = this.frameKey;
        FrameRenderer frameRenderer = this.frameRenderer;
        if (source != sourceFrame || frameKey == null || frameRenderer == null) {
            return;
        }

        // The result is read under the data source's lock
        boolean resultPresent;
        synchronized (source) {
            resultPresent = CollectionUtils4.isPresent(source.result);
        }

        // With no result yet, there is nothing to render.
        if (!resultPresent) {
            return;
        }

        ImageRef ref = (ImageRef) source.getResult();
        try {
            // An invalid reference makes the renderer request the frame again; a valid one is
            // passed to deliverFrame. In both cases the finally block closes this method's
            // reference.
            if (!ImageRef.isValid(ref)) {
                frameRenderer.requestFrame(source, frameKey, this);
            } else {
                FrameRenderer.deliverFrame(ref, source, frameKey, frameRenderer, this, false, false);
            }
        } finally {
            if (ref != null) {
                ref.close();
            }
        }
    }

    @Override
    public final void onNewFrame(DataSource5 source) {
        FrameKey frameKey = this.frameKey;
        FrameRenderer frameRenderer = this.frameRenderer;
        if (source != sourceFrame || frameKey == null || frameRenderer == null) {
            return;
        }
        // A new-frame notice from the current source triggers a new frame request.
        frameRenderer.requestFrame(source, frameKey, this);
    }

    public final void scheduleFrame() {
        // Any posted frame is cancelled before the drawable joins the pool. A request is submitted
        // only when both renderer and key are set, and it carries the current frame time.
        cancelScheduledFrame();
        pool.add(this);
        FrameRenderer frameRenderer = this.frameRenderer;
        if (frameRenderer != null) {
            FrameKey frameKey = this.frameKey;
            if (frameKey != null) {
                RenderManager rm = this.renderState;
                long ft = getFrameTime();
                rm.submitFrame(FrameRenderer.createRequest(null, null, frameKey, this), frameKey, ft);
            }
        }
    }

    public final void cancelScheduledFrame() {
        if (scheduled) {
            mainHandler.removeCallbacks(scheduledRunnable);
            scheduled = false;
        }
    }

    public final void removeFromPool() {
        FramePool pool = RemoteImageDrawable.pool;
        // The active set is changed only while the pool's activeLock is held.
        synchronized (pool.activeLock) {
            pool.activeFrames.remove(this);
        }
    }

    public final void setFrameDrawable(Drawable drawable, ImageRef closeableReference) {
        removeFromPool();
        cancelScheduledFrame();
        // The placeholder is reset to IDLE only when another drawable replaces it.
        if (drawable != placeholder) {
            placeholder.setState(PlaceholderState.IDLE);
        }
        // The old reference is closed before the new one is stored; passing null leaves no
        // reference held.
        if (this.closeableReference != null) {
            this.closeableReference.close();
        }
        this.closeableReference = closeableReference != null ? closeableReference.copy() : null;
        // Layer 1 is the content layer that getCurrentDrawable reads.
        setLayerDrawable(drawable, 1);
    }

    @Override
    public final Drawable getCurrentDrawable() {
        Drawable drawable = getLayerDrawable(1);
        // When the placeholder is showing, its wrapped drawable is returned instead of the
        // placeholder itself.
        if (drawable == placeholder) {
            return placeholder.drawable;
        }
        return drawable;
    }

    @Override
    public final Object getTag() {
        return tag;
    }

    @Override
    public final boolean isLoaded() {
        return hasLoaded;
    }

    @Override
    public final synchronized long getFrameTime() {
        return frameTime;
    }

    @Override
    public final RenderState getRenderState() {
        return renderState.renderState;
    }

    @Override
    public final FrameCache getFrameCache() {
        return animationBackend;
    }

    @Override
    public final RenderInfo getRenderInfo() {
        return renderState.renderInfo;
    }

    @Override
    public final FrameKey getFrameKey() {
        return frameKey;
    }

    @Override
    public final Runnable getOnFrameReady() {
        return onFrameReady;
    }

    @Override
    public final String getCacheKey() {
        return cacheKey;
    }

    static {
        FramePool framePool;
        // The FramePool is created under FramePool.LOCK only if none exists yet, so every
        // RemoteImageDrawable shares one instance.
        synchronized (FramePool.LOCK) {
            framePool = FramePool.instance;
            if (framePool == null) {
                framePool = new FramePool();
                FramePool.instance = framePool;
            }
        }
        pool = framePool;
    }
}
