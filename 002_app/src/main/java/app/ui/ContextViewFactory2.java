/*
 * Rejects a null context, then returns the object PaintFactory.newPaint builds from it, through
 * one shared instance.
 */
package app.ui;

import android.content.Context;

public final class ContextViewFactory2 implements ViewFactory2 {
    public static final ContextViewFactory2 INSTANCE = new ContextViewFactory2();

    @Override
    public final Object createView(Context context) {
        ArgChecks.requireNonNull(context);
        return PaintFactory.newPaint(context);
    }
}
