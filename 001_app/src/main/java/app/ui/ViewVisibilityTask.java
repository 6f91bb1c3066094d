/*
 * Forwards a view and its visibility flag to the loader's scheduleViewUpdate when run.
 */
package app.ui;

import android.view.View;

public final class ViewVisibilityTask implements Runnable {
    public final DrawableLoader2 owner;
    public final View view;
    public final boolean visible;

    public ViewVisibilityTask(View view, DrawableLoader2 drawableLoader2, boolean z) {
        this.owner = drawableLoader2;
        this.view = view;
        this.visible = z;
    }

    @Override
    public final void run() {
        this.owner.scheduleViewUpdate(this.view, this.visible);
    }
}
