/*
 * attachOverlay adds a full-size tinted View to the host's root view and records it in
 * overlayView. detach removes the recorded view from its parent and clears the field. Both act
 * only on a plain ViewGroup that is attached to a window, and they skip a Litho ComponentHost.
 * Calling detach first, or calling it twice, does nothing while overlayView is null.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.facebook.litho.ComponentHost;

/**
 * A utility to manage the lifecycle of a transient overlay View attached to a root view.
 */
public final class ViewOverlay {
    public View overlayView;

    public ViewOverlay() {
    }

    public ViewOverlay(int ignored) {
    }

    public void detach() {
        View currentOverlayView = overlayView;
        if (currentOverlayView != null) {
            ViewParent parent = currentOverlayView.getParent();
            ViewGroup viewGroupParent = (parent instanceof ViewGroup) ? (ViewGroup) parent : null;
            // If the parent is missing, is a ComponentHost or is off-window, the view stays in
            // place and overlayView keeps its reference, so a later detach can try again.
            if ((viewGroupParent != null)
                    && !(viewGroupParent instanceof ComponentHost)
                    && viewGroupParent.isAttachedToWindow()) {
                viewGroupParent.removeView(currentOverlayView);
                overlayView = null;
            }
        }
    }

    public void attachOverlay(View hostView) {
        View rootView = hostView.getRootView();
        ViewGroup rootViewGroup = (rootView instanceof ViewGroup) ? (ViewGroup) rootView : null;
        // Nothing is created or added unless the root is a ViewGroup that is not a ComponentHost
        // and is attached to a window.
        boolean isDetached = (rootViewGroup == null)
                || (rootViewGroup instanceof ComponentHost)
                || !rootViewGroup.isAttachedToWindow();
        if (!isDetached) {
            OverlayStyle overlayStyle = new OverlayStyle();
            Context context = rootViewGroup.getContext();
            View newOverlayView = new View(context);
            // Each successful attach overwrites overlayView, so detach only knows about the most
            // recent overlay.
            this.overlayView = newOverlayView;
            int color = DrawingHelpers.black50TransparentColor(context);
            overlayStyle.paint.setColor(color);
            ViewUtils4.applyOverlayStyle(overlayStyle, newOverlayView, 1604536005);
            // -1 is ViewGroup.LayoutParams.MATCH_PARENT for both width and height, so the overlay
            // covers the whole root view.
            rootViewGroup.addView(newOverlayView, -1, -1);
        }
    }
}
