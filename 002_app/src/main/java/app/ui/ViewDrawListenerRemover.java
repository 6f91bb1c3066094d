/*
 * Runnable that unregisters a draw listener from the view's tree observer only while the view tree
 * is reported alive, since Android's ViewTreeObserver throws when used after it dies.
 */
package app.ui;

import android.view.View;

import dalvik.annotation.optimization.NeverInline;

public final class ViewDrawListenerRemover implements Runnable {
    public final View view;
    public final DrawCallback listener;

    @NeverInline
    public ViewDrawListenerRemover(View view, DrawCallback drawCallback) {
        this.view = view;
        this.listener = drawCallback;
    }

    @Override
    public final void run() {
        View view = this.view;
        DrawCallback drawCallback = this.listener;
        if (ViewUtils3.isViewTreeAlive(view)) {
            view.getViewTreeObserver().removeOnDrawListener(drawCallback);
        }
    }
}
