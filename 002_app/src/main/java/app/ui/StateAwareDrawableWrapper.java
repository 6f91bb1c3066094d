/*
 * Drawable wrapper that passes state changes to the wrapped drawable and reports a change when
 * either the base class or the wrapped drawable does.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

public final class StateAwareDrawableWrapper extends DrawableWrapper {
    /**
     * Returning null means the wrapper offers no constant state to share or create copies from.
     */
    @Override
    public final ConstantState getConstantState() {
        return null;
    }

    @Override
    public final Drawable mutate() {
        super.mutate();
        return this;
    }

    @Override
    public final boolean onStateChange(int[] iArr) {
        Preconditions.checkIndex(iArr, 0);
        Drawable drawable = getDrawable();
        int flag;
        if (drawable != null) {
            boolean setState = drawable.setState(iArr);
            flag = 1;
            if (!setState) {
                flag = 0;
            }
        } else {
            flag = 0;
        }
        // super.onStateChange is called first and on every call; the wrapped drawable's setState
        // result is OR-ed into its answer.
        return super.onStateChange(iArr) || flag != 0;
    }

    public StateAwareDrawableWrapper(Drawable drawable) {
        super(drawable);
    }
}
