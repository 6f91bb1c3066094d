/*
 * Invalidates a drawable whenever the window insets info of its target view changes, checking once
 * per frame through a pre-draw listener that is registered only while the target is attached. The
 * drawable is held weakly, and once it is collected the listener detaches itself from both the
 * observer and the view. The fields are set from outside, and detach clears them so later
 * callbacks do nothing.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

public final class DrawableAttachListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public WindowInsetsInfo lastState;
    public ViewTreeObserver observer;
    public View target;
    public WeakReference drawableRef;

    public final void detach() {
        View view = this.target;
        if (view != null) {
            ViewTreeObserver viewTreeObserver = this.observer;
            if (viewTreeObserver != null) {
                // Removing a listener from a dead observer throws, so removal happens only while
                // it is alive; the reference is dropped either way.
                if (viewTreeObserver.isAlive()) {
                    viewTreeObserver.removeOnPreDrawListener(this);
                }
                this.observer = null;
            }
            view.removeOnAttachStateChangeListener(this);
            this.target = null;
            this.lastState = null;
        }
    }

    @Override
    public final boolean onPreDraw() {
        View view = this.target;
        if (view != null) {
            Drawable drawable = (Drawable) this.drawableRef.get();
            if (drawable == null) {
                detach();
            } else {
                WindowInsetsInfo windowInsets = WindowInsetsUtilsKt.getWindowInsetsInfo(view);
                // The comparison is by reference, so a new but equal insets object still triggers
                // an invalidate; onPreDraw returns true in every path, so drawing is never
                // cancelled.
                if (windowInsets != this.lastState) {
                    this.lastState = windowInsets;
                    drawable.invalidateSelf();
                    return true;
                }
            }
        }
        return true;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        NullChecks.requireNonNull(view);
        // Registration happens only for the tracked view and only when no observer is held, so
        // repeated attach calls never add the listener twice; lastState is cleared and the
        // drawable invalidated so the next frame starts fresh.
        if (view == this.target && this.observer == null) {
            ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
            viewTreeObserver.addOnPreDrawListener(this);
            this.observer = viewTreeObserver;
            this.lastState = null;
            Drawable drawable = (Drawable) this.drawableRef.get();
            if (drawable != null) {
                drawable.invalidateSelf();
            }
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        NullChecks.requireNonNull(view);
        // Detaching drops the pre-draw listener but keeps target and the attach-state listener, so
        // a later reattach registers again.
        if (view == this.target) {
            ViewTreeObserver viewTreeObserver = this.observer;
            if (viewTreeObserver != null) {
                if (viewTreeObserver.isAlive()) {
                    viewTreeObserver.removeOnPreDrawListener(this);
                }
                this.observer = null;
            }
        }
    }
}
