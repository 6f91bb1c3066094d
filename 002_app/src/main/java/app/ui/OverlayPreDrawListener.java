/*
 * Once the Litho view has a nonzero measured size, adds the drawable for iconRes as a translucent
 * overlay covering the whole view, then unregisters itself. Until then it returns true and waits
 * for a later frame.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.view.ViewTreeObserver;

import com.facebook.litho.LithoView;

public final class OverlayPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public LithoView lithoView;
    public int iconRes;

    @Override
    public final boolean onPreDraw() {
        LithoView view = lithoView;
        if (view.getMeasuredWidth() == 0 || view.getMeasuredHeight() == 0) {
            return true;
        }
        // mutate() gives this drawable its own state, so the alpha of 175 out of 255 set here does
        // not alter drawables sharing the same constant state.
        Drawable drawable = PaintFactory.getDrawable(iconRes).mutate();
        Preconditions.checkNotNull(drawable);
        drawable.setAlpha(175);
        drawable.setBounds(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.getOverlay().add(drawable);
        PaintFactory.removePreDrawListener(view, this);
        return true;
    }
}
