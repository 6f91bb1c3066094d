/*
 * Keeps one shared, static camera filter session: flags, a task queue, a handler, the camera
 * session, its renderer, a lock and an id counter. Every field is static, so all callers see the
 * same session. release() tears that session down by freeing the renderer's frame buffers and
 * render target and closing the camera session, and it leaves those slots null.
 */
package app.ui;

import android.os.Handler;

import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.holder.FilterFeatures;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class CameraFilterSession {

    public static final AtomicBoolean released = ObjectHelpers.newAtomicBoolean(false);

    public static final LinkedBlockingQueue pendingTasks = new LinkedBlockingQueue();

    public static final Handler mainHandler = HandlerFactory.createHandler();

    public static FilterFeatures filterFeatures = FilterFeatures.DEFAULT;

    public static CameraSession session;

    public static BitmapPoolHolder renderer;

    public static final Object lock = ObjectHelpers.newObject();

    public static final AtomicInteger nextId = AtomicFactories.newAtomicInteger(0);

    public static Boolean started;

    public static Thread workerThread;

    /**
     * Tolerates being called when nothing was started, because each slot is null-checked first.
     * The render target is released on every call that finds a renderer, while the buffer pair is
     * guarded by the pool's closed flag. started is reset to null, not false.
     */
    public static final void release() {
        BitmapPoolHolder bitmapPoolHolder = renderer;
        if (bitmapPoolHolder != null) {
            FrameBufferPool frameBufferPool = bitmapPoolHolder.framePool;
            // frees both buffers only once
            if (!frameBufferPool.closed.getAndSet(true)) {
                frameBufferPool.primaryBuffer.free();
                frameBufferPool.secondaryBuffer.free();
            }
            bitmapPoolHolder.renderTarget.release();
        }
        renderer = null;
        started = null;
        CameraSession cameraSession = session;
        if (cameraSession != null) {
            cameraSession.close();
        }
        session = null;
    }
}
