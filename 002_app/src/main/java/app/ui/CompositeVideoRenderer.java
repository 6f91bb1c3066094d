/*
 * Fans every video renderer callback out to a list of child listeners, calling each child in list
 * order with the same arguments. The list must be set before any callback arrives. An exception
 * thrown by one child propagates and stops the remaining children from being notified.
 */
package app.ui;

import android.view.Surface;

import java.util.Iterator;
import java.util.List;

public final class CompositeVideoRenderer extends VideoRendererListener {
    /**
     * Child listeners; a null list makes every callback throw, and an empty list makes every
     * callback a no-op.
     */
    public List children;

    /**
     * A surface change goes to each child with the same surface and target.
     */
    @Override
    public final void onSurfaceChanged(Surface surface, RenderTarget target) {
        Iterator it = this.children.iterator();
        while (it.hasNext()) {
            ((VideoRendererListener) it.next()).onSurfaceChanged(surface, target);
        }
    }

    @Override
    public final void onStart(RenderTarget target) {
        Iterator it = this.children.iterator();
        while (it.hasNext()) {
            ((VideoRendererListener) it.next()).onStart(target);
        }
    }

    @Override
    public final void onStop(RenderTarget target) {
        Iterator it = this.children.iterator();
        while (it.hasNext()) {
            ((VideoRendererListener) it.next()).onStop(target);
        }
    }

    /**
     * Pause, resume and release are forwarded in the same order as start and stop.
     */
    @Override
    public final void onPause(RenderTarget target) {
        Iterator it = this.children.iterator();
        while (it.hasNext()) {
            ((VideoRendererListener) it.next()).onPause(target);
        }
    }

    @Override
    public final void onResume(RenderTarget target) {
        Iterator it = this.children.iterator();
        while (it.hasNext()) {
            ((VideoRendererListener) it.next()).onResume(target);
        }
    }

    @Override
    public final void onRelease(RenderTarget target) {
        Iterator it = this.children.iterator();
        while (it.hasNext()) {
            ((VideoRendererListener) it.next()).onRelease(target);
        }
    }

    @Override
    public final void onFrame(RenderTarget target) {
        Iterator it = this.children.iterator();
        while (it.hasNext()) {
            ((VideoRendererListener) it.next()).onFrame(target);
        }
    }

    /**
     * Errors are forwarded as well; the composite adds no handling of its own.
     */
    @Override
    public final void onError(RenderTarget target) {
        Iterator it = this.children.iterator();
        while (it.hasNext()) {
            ((VideoRendererListener) it.next()).onError(target);
        }
    }
}
