/*
 * Keeps one empty full-size View as the last child of an activity's decor view, plus a set of
 * OverlayListeners. attachActivity swaps in a new overlay and records the window's soft-input
 * adjust mode. resume and onDestroy remove the overlay, onDestroy also drops every listener, and
 * pause and stop do nothing.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.dalnera.barcelona.R;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class OverlayViewHolder implements LifecycleListener {
    /**
     * Copy-on-write set: a listener added twice is stored once, and iteration tolerates concurrent
     * adds and removes.
     */
    public final Set listeners = new CopyOnWriteArraySet();
    public View overlayView;
    public int softInputMode;

    private final void removeOverlay() {
        ViewGroup viewGroup;
        View view = this.overlayView;
        if (view != null) {
            ViewAttachHelper.setListener(view, null);
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                viewGroup = (ViewGroup) parent;
            } else {
                viewGroup = null;
            }
            if (viewGroup != null) {
                // Removal is posted to the parent's queue, so the view leaves the hierarchy later
                // while the field is cleared at once.
                viewGroup.post(new RemoveViewRunnable(view, viewGroup));
            }
            this.overlayView = null;
        }
    }

    @Override
    public final void attachActivity(Activity activity) {
        if (activity != null) {
            // Any earlier overlay is removed first, so at most one overlay belongs to this holder.
            removeOverlay();
            View decorView = activity.getWindow().getDecorView();
            ViewHelpers2.checkNotNull(decorView);
            ViewGroup viewGroup = (ViewGroup) decorView;
            View view = new View(activity);
            view.setTag(R.id.flipper_skip_view_traversal, CollectionUtils4.boxedTrue());
            ViewUtils4.tagView(view, -936287437);
            // Width and height of -1 are MATCH_PARENT, so the overlay covers the whole decor view.
            viewGroup.addView(view, -1, -1);
            ViewAttachHelper.setListener(view, new OverlayCallback(this, 0));
            this.overlayView = view;
            int i;
            if (activity.getWindow() != null) {
                // Masking with 240 (0xF0, SOFT_INPUT_MASK_ADJUST) keeps only the adjust bits, such
                // as adjustResize, and drops the state bits.
                i = activity.getWindow().getAttributes().softInputMode & 240;
            } else {
                i = 0;
            }
            this.softInputMode = i;
        }
    }

    @Override
    public final void attachSession(OverlayListener listener) {
        if (listener != null) {
            this.listeners.add(listener);
        }
    }

    @Override
    public final void detachSession(OverlayListener listener) {
        if (listener != null) {
            this.listeners.remove(listener);
        }
    }

    @Override
    public final void onDestroy() {
        removeOverlay();
        this.listeners.clear();
    }

    @Override
    public final void pause() {
    }

    @Override
    public final void resume() {
        removeOverlay();
    }

    @Override
    public final void stop() {
    }
}
