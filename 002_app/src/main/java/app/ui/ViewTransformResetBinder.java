/*
 * Binder that resets the View given as the first bind argument to an untransformed, fully opaque
 * state: scale 1 on both axes, translation 0 on both axes, rotation 0 and alpha 1.
 */
package app.ui;

import android.view.View;

public final class ViewTransformResetBinder extends BaseBinder {
    public boolean enabled;

    public ViewTransformResetBinder(BinderContext context) {
        super(context);
    }

    @Override
    public final void bind(Object obj, Object obj2, Object obj3, Object obj4) {
        View view = (View) obj;
        ViewUtils4.setScaleX(view, 1.0f, 1769369350);
        ViewUtils4.setScaleY(view, 1.0f, 19086534);
        ViewUtils4.setTranslationX(view, 0.0f, -1736880773);
        ViewUtils4.setTranslationY(view, 0.0f, 911279919);
        ViewUtils4.setRotation(view, 0.0f, -1287317610);
        ViewUtils4.setAlpha(view, 1.0f, -1360716372);
    }
}
