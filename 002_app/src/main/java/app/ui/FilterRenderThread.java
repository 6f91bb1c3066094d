/*
 * Runs a worker loop that takes render requests from the pending queue of CameraFilterSession and
 * rebuilds the filter renderer whenever a request's enabled flag differs from the session's
 * current mode. Each request's render block then runs against the current renderer. Finished
 * bitmaps are posted to the main handler, or recycled if the request was cancelled in the
 * meantime. All renderer state lives in static fields of CameraFilterSession, which is released
 * however the loop exits.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;

import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.holder.FilterFeatures;

public final class FilterRenderThread implements Runnable {
    public static final FilterRenderThread INSTANCE = new FilterRenderThread();

    @Override
    public final void run() {
        try {
            // The loop runs only while this flag reads true. take() blocks until a request
            // arrives, and an interrupt while it waits leaves the loop through the catch.
            while (CameraFilterSession.released.get()) {
                RenderRequest renderRequest = (RenderRequest) CameraFilterSession.pendingTasks.take();
                Preconditions.checkNotNull(renderRequest);
                // A request already cancelled when it is taken is skipped without touching the
                // renderer.
                if (!renderRequest.cancelled) {
                    Boolean started = CameraFilterSession.started;
                    boolean enabled = renderRequest.enabled;
                    // Rebuild the renderer when the requested mode differs from the current one
                    if (!CollectionUtils4.isEqual(started, enabled)) {
                        // The old session is released before the new FilterRenderer and
                        // BitmapPoolHolder replace it in the static fields.
                        CameraFilterSession.release();
                        Context context = ViewUtils.getContext(renderRequest.owner);
                        CameraFilterSession.session = new FilterRenderer();
                        FilterFeatures filterFeatures = CameraFilterSession.filterFeatures;
                        FilterRecipe recipe = FilterRecipes.create(RecipeSource.INSTANCE, 26);
                        BitmapPoolHolder bitmapPoolHolder = new BitmapPoolHolder(context, filterFeatures, recipe, true, enabled);
                        CameraFilterSession.renderer = bitmapPoolHolder;
                        // Storing the new mode here lets the next request with the same flag skip
                        // this rebuild.
                        CameraFilterSession.started = enabled;
                        ValueSupplier valueSupplier = new ValueSupplier(49);
                        synchronized (bitmapPoolHolder) {
                            // The filter id is assigned while holding the holder's own monitor.
                            bitmapPoolHolder.filterId = valueSupplier;
                        }
                        BitmapPoolHolder bitmapPoolHolder2 = CameraFilterSession.renderer;
                        if (bitmapPoolHolder2 != null) {
                            FilterRenderer filterRenderer = CameraFilterSession.session;
                            if (filterRenderer != null) {
                                filterRenderer.renderer = bitmapPoolHolder2;
                                // The surface callbacks are called directly with null GL arguments
                                // and a 4 by 4 size, so the renderer is set up without a real
                                // surface.
                                bitmapPoolHolder2.onSurfaceCreated(null, null);
                                GLSurfaceView.Renderer renderer = filterRenderer.renderer;
                                if (renderer != null) {
                                    renderer.onSurfaceChanged(null, 4, 4);
                                }
                            }
                        }
                    }
                    BitmapPoolHolder bitmapPoolHolder3 = CameraFilterSession.renderer;
                    if (bitmapPoolHolder3 != null) {
                        FilterRenderer filterRenderer2 = CameraFilterSession.session;
                        if (filterRenderer2 != null) {
                            Bitmap bitmap = (Bitmap) renderRequest.renderBlock.invoke(bitmapPoolHolder3, filterRenderer2);
                            // Cancellation is checked again after rendering because the request
                            // may be cancelled while the block runs. In that case no one receives
                            // the bitmap, so it is recycled here.
                            if (renderRequest.cancelled) {
                                if (bitmap != null) {
                                    bitmap.recycle();
                                }
                            } else {
                                CameraFilterSession.mainHandler.post(new BitmapPostTask(bitmap, renderRequest));
                            }
                        }
                    }
                }
            }
        } catch (InterruptedException e) {
        } finally {
            // This runs on every exit, normal or interrupted, so the renderer is torn down.
            CameraFilterSession.release();
        }
    }
}
