/*
 * Ties behaviour to a view's window attach and detach events, chosen by caseIndex. Indices 0 and 1
 * stop a holder's tracker on detach. Index 2 registers the holder's global layout listener on
 * attach and removes it on detach.
 */
package app.ui;

import android.view.View;
import android.view.ViewTreeObserver;

public final class WindowAttachListener implements View.OnAttachStateChangeListener {
    public final Object owner;
    public final int caseIndex;

    public WindowAttachListener(Object owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // Only index 2 adds a listener; the other indices do nothing on attach.
        if (this.caseIndex == 2) {
            Preconditions.requireNonNull(view);
            ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = ((LayoutListenerHolder) this.owner).layoutListener;
            if (onGlobalLayoutListener != null) {
                view.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
            }
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (this.caseIndex) {
            case 0:
                ((PrimaryHolder) this.owner).tracker.stop();
                break;
            case 1:
                ((SecondaryHolder) this.owner).tracker.stop();
                break;
            // Any index other than 0 and 1 takes this path. The listener is read from the holder
            // again, so removal matches the earlier registration only if the holder still holds
            // the same instance. A null listener means nothing is removed.
            default:
                Preconditions.requireNonNull(view);
                ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = ((LayoutListenerHolder) this.owner).layoutListener;
                if (onGlobalLayoutListener != null) {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
                }
                break;
        }
    }
}
