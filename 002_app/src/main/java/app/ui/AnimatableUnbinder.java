/*
 * Undoes a background view's binding: stops its background drawable if it is Animatable, then
 * clears one view tag and marks the view inactive.
 */
package app.ui;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public final class AnimatableUnbinder extends BinderCallback {
    public BinderContext context;
    public boolean isAnimating;

    public AnimatableUnbinder(BinderContext binderContext) {
        super(binderContext);
    }

    @Override
    public void invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        BackgroundView view = (BackgroundView) obj;
        Drawable background = view.getBackground();
        if (background instanceof Animatable) {
            ((Animatable) background).stop();
        }
        // Writing null into the tag slot with this id leaves no value from the previous binding
        // attached to the view.
        ViewTagHelper.setTag(null, view, -924296057);
        ViewStateHelper.setActive(view, false);
    }
}
