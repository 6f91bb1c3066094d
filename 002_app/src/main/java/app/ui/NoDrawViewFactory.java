/*
 * Creates a NoDrawView with no attribute set and turns its drawing back on.
 */
package app.ui;

import android.content.Context;
import android.view.View;

public final class NoDrawViewFactory implements ViewFactory2 {
    public static final NoDrawViewFactory INSTANCE = new NoDrawViewFactory();

    @Override
    public final Object createView(Context context) {
        ArgChecks.checkIndex(context, 0);
        View newView = new NoDrawView(context, null);
        // Clearing the will-not-draw flag makes Android call onDraw for this view.
        newView.setWillNotDraw(false);
        return newView;
    }
}
