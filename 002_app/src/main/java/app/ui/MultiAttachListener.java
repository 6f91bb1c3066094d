/*
 * Attach-state listener whose type picks both the class of target and the action taken. Type 0
 * ties a StickerPopupMenu to its host activity's lifecycle, 1 starts and stops an AnimatedHost's
 * animation, 2 drops a TagIndicatorBinder's indicator on detach, and any other value adds and
 * removes a GlobalLayoutHost's global layout listener. For each type, detach undoes what attach
 * set up.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

public final class MultiAttachListener implements View.OnAttachStateChangeListener {
    /**
     * Must match the runtime class of target, since each branch casts it; a mismatch throws
     * ClassCastException.
     */
    public final int type;
    public final Object target;

    public MultiAttachListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (this.type) {
            case 0:
                StickerPopupMenu menu = (StickerPopupMenu) this.target;
                // A lifecycle is found only when the anchor view's activity is a LifecycleHost;
                // otherwise it stays null and no observer is added.
                Activity activity = ActivityResolver.getActivity(menu.anchorView);
                LifecycleHost host = activity instanceof LifecycleHost ? (LifecycleHost) activity : null;
                HostLifecycle hostLifecycle = host != null ? host.getLifecycle() : null;
                menu.lifecycle = hostLifecycle;
                if (hostLifecycle != null) {
                    hostLifecycle.addObserver(menu.lifecycleObserver);
                }
                PrismContextMenuItemAdapter adapter = menu.adapter;
                if (adapter != null) {
                    HostLifecycle lifecycle = menu.lifecycle;
                    if (lifecycle != null) {
                        LifecycleState state = lifecycle.getState();
                        if (state != null) {
                            // The state moves to STARTED only when an adapter exists, and this
                            // happens before its bound holders are drained.
                            state.setState(LifecycleState.STARTED);
                        }
                    }
                    adapter.drainBoundHolders();
                    return;
                }
                return;
            case 1:
                AnimatedDrawable animatedDrawable = ((AnimatedHost) this.target).animation;
                if (animatedDrawable != null) {
                    animatedDrawable.start();
                    return;
                }
                return;
            case 2:
                return;
            default:
                Preconditions.checkNotNull(view);
                ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = ((GlobalLayoutHost) this.target).globalLayoutListener;
                if (onGlobalLayoutListener != null) {
                    view.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        int i = this.type;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    Preconditions.checkNotNull(view);
                    ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = ((GlobalLayoutHost) this.target).globalLayoutListener;
                    if (onGlobalLayoutListener != null) {
                        view.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
                        return;
                    }
                    return;
                }
                ((TagIndicatorBinder) this.target).indicator = null;
                return;
            }
            AnimatedDrawable animatedDrawable = ((AnimatedHost) this.target).animation;
            if (animatedDrawable != null) {
                // Mirrors start() on attach: running is cleared, then the animator is cancelled.
                animatedDrawable.running = false;
                animatedDrawable.animator.cancel();
                return;
            }
            return;
        }
        StickerPopupMenu menu = (StickerPopupMenu) this.target;
        HostLifecycle lifecycle = menu.lifecycle;
        if (lifecycle != null) {
            lifecycle.removeObserver(menu.lifecycleObserver);
        }
        // The reference is dropped so the next attach looks up the activity's lifecycle again.
        menu.lifecycle = null;
        PrismContextMenuItemAdapter adapter = menu.adapter;
        if (adapter != null) {
            adapter.clearBoundHolders();
        }
    }
}
