/*
 * Holds a view, a finish callback and scaling settings, and when run forwards them unchanged to
 * ScaleAnim.animate.
 */
package app.ui;

import android.view.View;

public final class DeferredViewUpdateTask2 implements Runnable {
    public final Integer mode;
    public final int offset;
    public final boolean animated;
    public final View view;
    public final FinishCallback callback;

    public DeferredViewUpdateTask2(View view, FinishCallback listener, Integer num, int i, boolean z) {
        this.mode = num;
        this.offset = i;
        this.animated = z;
        this.view = view;
        this.callback = listener;
    }

    @Override
    public final void run() {
        // The settings are read at run time, so the animation sees the view as it is when this
        // task executes, not as it was at construction.
        ScaleAnim.animate(this.view, this.callback, this.mode, this.offset, this.animated);
    }
}
