/*
 * Captures a view, an x and y translation and a drawable, and applies all three to the view when
 * run.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

public final class ViewTransformRunnable implements Runnable {
    public final Drawable drawable;
    public final float translationX;
    public final float translationY;
    public final View view;

    public ViewTransformRunnable(Drawable drawable, View view, float f, float f2) {
        this.view = view;
        this.translationX = f;
        this.translationY = f2;
        this.drawable = drawable;
    }

    /**
     * Translation X, then translation Y, then the background are applied through ViewUtils4, each
     * call with its own fixed numeric argument.
     */
    public final void run() {
        View view = this.view;
        ViewUtils4.applyTranslationX(view, this.translationX, -1356752985);
        ViewUtils4.applyTranslationY(view, this.translationY, 824242918);
        ViewUtils4.applyBackground(this.drawable, view, 1167745545);
    }
}
