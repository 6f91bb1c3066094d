/*
 * Finds animatable hatch drawables inside a drawable tree and keeps the state for animating them
 * on host views. attachDrawableCallback collects those drawables and keeps only the ones that can
 * animate. It records the view in attachedViews, clears the counters when no snapshot bitmap
 * exists, and gives every kept drawable one shared ThumbnailBitmapSource tied to the view and this
 * host. findReadyTextureView searches a view tree for a visible, available TextureView.
 * detachListener removes the registered surface listener and forgets the texture view.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import com.dalnera.common.ui.widget.textureview.MultiListenerTextureView;
import com.dalnera.ui.widget.drawing.gl.GLDrawingView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Hosts hatch drawables: attaches animation listeners to host views and walks view trees to find
 * ready TextureView instances.
 */
public final class HatchDrawableHost {

    public View hostView;
    public Function0 onDoneCallback;
    public TextureView textureView;
    public MultiListenerTextureView listenedTextureView;
    public SurfaceListenerImpl surfaceListener;
    public Bitmap snapshotBitmap;
    public Matrix transformMatrix;
    public int[] sizeBuffer;
    public int visibleCount;
    public int maxVisibleCount;
    public boolean isActive;
    public Function0 onCancelCallback;
    public Runnable hideRunnable;
    public java.util.Set attachedViews;
    public Function0 onReadyCallback;
    public int[] locationBuffer;
    public Object attachedTarget;

    /**
     * The search is depth-first and visits children from last to first, so a later child's
     * TextureView is found before an earlier one's. A view whose visibility is not 0 (VISIBLE)
     * ends its whole branch, and so does a GLDrawingView. A TextureView that is not yet available
     * returns null without looking further.
     */
    public static final TextureView findReadyTextureView(View view, HatchDrawableHost companion) {
        if (view.getVisibility() != 0) {
            return null;
        }
        if (view instanceof GLDrawingView) {
            return null;
        }
        TextureView readyTextureView;
        if (!(view instanceof TextureView)) {
            if (view instanceof ViewGroup) {
                for (int childCount = ((ViewGroup) view).getChildCount() - 1; -1 < childCount; childCount--) {
                    View child = ((ViewGroup) view).getChildAt(childCount);
                    NullChecks.checkNotNullValue(child);
                    readyTextureView = HatchDrawableHost.findReadyTextureView(child, companion);
                    if (readyTextureView != null) {
                        return readyTextureView;
                    }
                }
            }
            return null;
        }
        if (((TextureView) view).isAvailable()) {
            return (TextureView) view;
        }
        return null;
    }

    /**
     * A drawable that is itself animatable becomes a one-element list. A composite is asked for
     * its matches, and a wrapper is unwrapped recursively until a known kind or the empty list is
     * reached.
     */
    public static final List collectHatchDrawables(Drawable drawable, HatchDrawableHost companion) {
        if (drawable instanceof AnimatableHatchDrawable) {
            return Collections.singletonList(drawable);
        }
        if (drawable instanceof CompositeDrawable) {
            return ((CompositeDrawable) drawable).findDrawables(AnimatableHatchDrawable.class);
        }
        if (drawable instanceof WrappingDrawable) {
            return collectHatchDrawables(((WrappingDrawable) drawable).getWrappedDrawable(), companion);
        }
        return EmptyLists.INSTANCE;
    }

    /**
     * hostView must be set, since its pending hideRunnable is removed first; afterwards isActive
     * is false and the two counters are back at 5 and 3.
     */
    public static void resetAnimationState(HatchDrawableHost context) {
        context.hostView.removeCallbacks(context.hideRunnable);
        context.isActive = false;
        context.visibleCount = 5;
        context.maxVisibleCount = 3;
    }

    /**
     * surfaceListener must be non-null whenever a texture view is recorded, since it is what gets
     * removed from the hub. listenedTextureView is cleared on both paths.
     */
    public static final void detachListener(HatchDrawableHost hatchDrawableHost) {
        MultiListenerTextureView multiListenerTextureView = hatchDrawableHost.listenedTextureView;
        if (multiListenerTextureView != null) {
            SurfaceListenerImpl surfaceListenerImpl = hatchDrawableHost.surfaceListener;
            NullChecks.requireNonNull(surfaceListenerImpl);
            multiListenerTextureView.listenerHub.listeners.remove(surfaceListenerImpl);
        }
        hatchDrawableHost.listenedTextureView = null;
    }

    /**
     * Hatch drawables are collected from the drawable, unwrapping wrappers and composites. Nothing
     * is attached when none can animate.
     */
    public final void attachDrawableCallback(Drawable attachDrawableCallback, View hatchDrawableHost) {
        // Drawables returned by collectHatchDrawables are cast to AnimatableHatchDrawable, and
        // only those whose canAnimate is true get a listener.
        NullChecks.requireNonNull(hatchDrawableHost);
        List hatchDrawables = collectHatchDrawables(attachDrawableCallback, this);
        ArrayList arrayList = CollectionUtils4.newArrayList();
        for (Object next : hatchDrawables) {
            if (((AnimatableHatchDrawable) next).canAnimate()) {
                arrayList.add(next);
            }
        }
        if (!arrayList.isEmpty()) {
            attachedViews.add(hatchDrawableHost);
            // While a snapshot bitmap is held, the counters and the pending hide callback are left
            // as they are.
            if (this.snapshotBitmap == null) {
                resetAnimationState(this);
            }
            // A single listener instance is shared by every drawable attached in this call.
            ThumbnailBitmapSource thumbnailBitmapSource = new ThumbnailBitmapSource(1, hatchDrawableHost, this);
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ((AnimatableHatchDrawable) it.next()).setAnimationListener(thumbnailBitmapSource);
            }
        }
    }
}
