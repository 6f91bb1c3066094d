/*
 * Holds one photo HardwareBuffer duplicated from a hardware Bitmap and serves it as a GL texture
 * frame. updateFromBitmap duplicates the bitmap's buffer, swaps it in for the old one and imports
 * it right away. acquire returns the current import, imports lazily or falls back to an empty
 * frame, then passes the result to onFrameReady. The failed flag stops import attempts until a new
 * buffer, detach or release clears it. importUnavailable is set after a LinkageError and is never
 * cleared in the shown code. State changes synchronize on the instance.
 */
package app.ui;

import android.graphics.Bitmap;
import android.hardware.HardwareBuffer;
import android.opengl.GLES20;
import android.opengl.Matrix;

import kotlin.jvm.functions.Function1;

public final class PhotoBufferInput implements FrameSource2, GraphNode {
    /**
     * Shared by every instance; each constructor wraps it in a Converter to form duplicator.
     */
    public static final BufferDuplicator DEFAULT_CONVERTER = new BufferDuplicator(0);
    public final TextureMatrix textureMatrix;
    public final FrameHolder emptyFrame;
    public final Function1 onFrameReady;
    public final Function1 duplicator;
    public HardwareBuffer buffer;
    public HardwareImage currentFrame;
    public int bufferWidth;
    public int bufferHeight;
    /**
     * Set by every failing import path and by a failed bitmap update; while set, acquire serves
     * the empty frame without retrying.
     */
    public boolean failed;
    public boolean importUnavailable;

    public PhotoBufferInput() {
        this((Function1) null);
    }

    public PhotoBufferInput(Function1 frameCallback) {
        BufferDuplicator converter = DEFAULT_CONVERTER;
        this.duplicator = new Converter(converter, 35);
        this.onFrameReady = frameCallback;
        this.emptyFrame = new FrameHolder(0);
        float[] matrix = new float[16];
        TextureMatrix tm = new TextureMatrix();
        Matrix.setIdentityM(matrix, 0);
        tm.setMatrix(matrix);
        MatrixUtil.flipY(matrix);
        tm.setTransform(matrix);
        this.textureMatrix = tm;
    }

    @Override
    public final boolean isReady() {
        synchronized (this) {
            boolean ready;
            // Readiness needs a buffer and no recorded failure; hasBuffer below ignores failed.
            if (this.buffer != null && !this.failed) {
                ready = true;
            } else {
                ready = false;
            }
            return ready;
        }
    }

    public final boolean hasBuffer() {
        synchronized (this) {
            HardwareBuffer current = this.buffer;
            return CollectionUtils4.isUsable(current);
        }
    }

    @Override
    public final Object acquire(Long time, Long duration, String kei) {
        Frame frame;
        synchronized (this) {
            if (this.buffer == null) {
                frame = this.emptyFrame;
            } else {
                Object imported = this.currentFrame;
                if (imported == null) {
                    // While failed is set, no import is attempted; a successful importFrame stores
                    // currentFrame, so later calls reuse it.
                    imported = this.failed ? this.emptyFrame : importFrame();
                    if (imported == null) {
                        imported = this.emptyFrame;
                    }
                }
                frame = (Frame) imported;
            }
        }
        // The callback runs outside the lock and also receives the empty frame.
        Function1 callback = this.onFrameReady;
        if (callback != null) {
            callback.invoke(frame);
        }
        return frame;
    }

    public final synchronized boolean updateFromBitmap(BitmapPoolConfig entry) {
        HardwareBuffer next = null;
        int nextWidth = 0;
        int nextHeight = 0;
        boolean success = false;
        try {
            Bitmap bitmap = (Bitmap) entry.get();
            boolean recycled = bitmap.isRecycled();
            // Recycled or non-HARDWARE bitmaps leave success false, which clears the current
            // buffer and sets failed.
            if (!recycled && bitmap.getConfig() == Bitmap.Config.HARDWARE) {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                // The buffer obtained here is closed in the finally whether or not duplication
                // works; only the duplicate is kept.
                synchronized (bitmap) {
                    HardwareBuffer source = bitmap.getHardwareBuffer();
                    Preconditions.checkNotNull(source);
                    try {
                        if (!source.isClosed()) {
                            next = (HardwareBuffer) this.duplicator.invoke(source);
                            if (next != null) {
                                success = true;
                                nextWidth = width;
                                nextHeight = height;
                            }
                        }
                    } finally {
                        closeBuffer(source);
                    }
                }
            }
        } catch (RuntimeException bad) {
            // An exception leaves success false, so the failure path below runs.
            Logger9.logThrowable("HardwareBufferPhotoInput", "Photo HardwareBuffer duplication failed", bad);
        }
        if (success) {
            // The old import is detached and the old buffer closed before the new buffer is
            // installed.
            HardwareImage imported = this.currentFrame;
            this.currentFrame = null;
            if (imported != null) {
                detachFrame(imported);
            }
            closeBuffer(this.buffer);
            this.buffer = next;
            this.bufferWidth = nextWidth;
            this.bufferHeight = nextHeight;
            this.failed = false;
            // The new buffer is imported at once; on failure it is dropped and importFrame has
            // already set failed.
            if (importFrame() != null) {
                return true;
            }
            closeBuffer(this.buffer);
            this.buffer = null;
            this.bufferWidth = 0;
            this.bufferHeight = 0;
            return false;
        }
        // Failure path: the previous buffer is discarded too, so the input ends up with no buffer
        // and failed set.
        HardwareImage imported2 = this.currentFrame;
        this.currentFrame = null;
        if (imported2 != null) {
            detachFrame(imported2);
        }
        closeBuffer(this.buffer);
        this.buffer = null;
        this.bufferWidth = 0;
        this.bufferHeight = 0;
        this.failed = true;
        return false;
    }

    @Override
    public final void setInput(TextureSource ctx) {
    }

    @Override
    public final void setListener(RenderNode screen) {
    }

    @Override
    public final void detach() {
        synchronized (this) {
            HardwareImage imported = this.currentFrame;
            this.currentFrame = null;
            if (imported != null) {
                detachFrame(imported);
            }
            // Clearing failed lets the next acquire import again from the kept buffer.
            this.failed = false;
        }
    }

    @Override
    public final void release() {
        synchronized (this) {
            closeBuffer(this.buffer);
            this.buffer = null;
            // The current import is left as it is; acquire returns the empty frame while there is
            // no buffer.
            this.failed = false;
        }
    }

    private final HardwareImage importFrame() {
        HardwareBuffer source = this.buffer;
        if (source == null) {
            return null;
        }
        // A closed buffer or an earlier LinkageError marks failure without attempting an import.
        if (!source.isClosed() && !this.importUnavailable) {
            HardwareImage imported;
            try {
                // Drains stale GL errors so the check below sees only this import's errors.
                while (GLES20.glGetError() != 0) {
                }
                imported = new HardwareImage(source, true);
            } catch (RuntimeException bad) {
                Logger9.logThrowable("HardwareBufferPhotoInput", "Photo HardwareBuffer import failed", bad);
                this.failed = true;
                return null;
            } catch (LinkageError bad) {
                Logger9.logThrowable("HardwareBufferPhotoInput", "Photo HardwareBuffer import unavailable", bad);
                this.importUnavailable = true;
                this.failed = true;
                return null;
            }
            try {
                int error = GLES20.glGetError();
                if (error != 0) {
                    Logger9.logError("HardwareBufferPhotoInput", "Photo HardwareBuffer import failed with GL error %d", error);
                    detachFrame(imported);
                    this.failed = true;
                    return null;
                }
                TextureMatrix transform = this.textureMatrix;
                imported.textureMatrix = transform;
                GlTexture tex = imported.texture;
                if (tex != null) {
                    TextureMatrix textureMatrix = transform;
                    tex.setMatrix(textureMatrix.matrix);
                }
                GlTexture tex2 = imported.texture;
                if (tex2 != null) {
                    // Dimensions come from the bitmap recorded in updateFromBitmap.
                    int i = this.bufferWidth;
                    int i2 = this.bufferHeight;
                    tex2.setSize(i, i2);
                }
                this.currentFrame = imported;
                return imported;
            } catch (RuntimeException bad) {
                Logger9.logThrowable("HardwareBufferPhotoInput", "Photo HardwareBuffer frame setup failed", bad);
                detachFrame(imported);
                this.failed = true;
                return null;
            }
        }
        this.failed = true;
        return null;
    }

    /**
     * Detach failures are logged rather than thrown, so callers go on with their cleanup.
     */
    public static final void detachFrame(HardwareImage frame) {
        try {
            frame.detach();
        } catch (RuntimeException bad) {
            Logger9.logThrowable("HardwareBufferPhotoInput", "Failed to detach photo HardwareBuffer frame", bad);
        }
    }

    /**
     * Accepts null and logs close failures, so callers can pass this.buffer unchecked.
     */
    public static final void closeBuffer(HardwareBuffer budder) {
        if (budder == null) {
            return;
        }
        try {
            budder.close();
        } catch (RuntimeException bad) {
            Logger9.logThrowable("HardwareBufferPhotoInput", "Failed to close photo HardwareBuffer", bad);
        }
    }
}
