/*
 * A function object that stores the second argument as the background Drawable of a
 * RoundedBackgroundDrawable and requests a redraw.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import kotlin.Unit;

public final class DrawableBackgroundSetter extends FunctionReferenceBase implements BinaryFunction {
    public static final DrawableBackgroundSetter INSTANCE = new DrawableBackgroundSetter();

    public DrawableBackgroundSetter() {
        super(2, RoundedBackgroundDrawable.class, "setBackgroundDrawable", "setBackgroundDrawable(Landroid/graphics/drawable/Drawable;)V", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RoundedBackgroundDrawable roundedDrawable = (RoundedBackgroundDrawable) obj;
        Drawable drawable = (Drawable) obj2;
        NullChecks.requireNonNull(roundedDrawable);
        // There is no equality check and no null check. Passing the same drawable, or null, still
        // stores it and invalidates every time.
        roundedDrawable.backgroundDrawable = drawable;
        roundedDrawable.invalidateSelf();
        return Unit.INSTANCE;
    }
}
