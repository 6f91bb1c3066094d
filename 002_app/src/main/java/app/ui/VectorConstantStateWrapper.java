/*
 * Wraps another drawable's ConstantState so that each new drawable comes back as a
 * VectorDrawableCompat delegating to a drawable made by the wrapped state. Theme and configuration
 * queries are forwarded unchanged.
 */
package app.ui;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

public final class VectorConstantStateWrapper extends Drawable.ConstantState {
    /**
     * Must be assigned before any method runs, since every override dereferences it.
     */
    public Drawable.ConstantState constantState;

    @Override
    public final boolean canApplyTheme() {
        return this.constantState.canApplyTheme();
    }

    @Override
    public int getChangingConfigurations() {
        return this.constantState.getChangingConfigurations();
    }

    @Override
    public final Drawable newDrawable() {
        // Each call produces a fresh wrapper and a fresh delegate. The variants below pass
        // resources and theme straight to the wrapped state.
        VectorDrawableBase vectorDrawableCompat = new VectorDrawableCompat();
        vectorDrawableCompat.delegateDrawable = this.constantState.newDrawable();
        return vectorDrawableCompat;
    }

    @Override
    public final Drawable newDrawable(Resources resources) {
        VectorDrawableBase vectorDrawableCompat = new VectorDrawableCompat();
        vectorDrawableCompat.delegateDrawable = this.constantState.newDrawable(resources);
        return vectorDrawableCompat;
    }

    @Override
    public final Drawable newDrawable(Resources resources, Resources.Theme theme) {
        VectorDrawableBase vectorDrawableCompat = new VectorDrawableCompat();
        vectorDrawableCompat.delegateDrawable = this.constantState.newDrawable(resources, theme);
        return vectorDrawableCompat;
    }
}
