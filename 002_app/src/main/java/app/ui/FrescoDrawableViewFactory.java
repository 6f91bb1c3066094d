/*
 * Builds an image view that stretches its content to its bounds (FIT_XY), gives it a fresh rect,
 * and wires in the registry's "primitive" component.
 */
package app.ui;

import android.content.Context;
import android.widget.ImageView;

public final class FrescoDrawableViewFactory implements ViewFactory2 {
    public static final FrescoDrawableViewFactory INSTANCE = new FrescoDrawableViewFactory();

    @Override
    public final Object createView(Context context) {
        ArgChecks.requireNonNull(context);
        FrescoDrawableView newView = new FrescoDrawableView(context);
        newView.rect = ObjectHelpers2.newRect();
        newView.setScaleType(ImageView.ScaleType.FIT_XY);
        // The cast throws ClassCastException if the component registered as "primitive" is some
        // other type.
        newView.setFrescoDrawable((CallbackHost) ComponentRegistry2.getInstance().resolve("primitive"));
        return newView;
    }
}
