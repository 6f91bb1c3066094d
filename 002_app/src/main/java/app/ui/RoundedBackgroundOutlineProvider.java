/*
 * Builds a view outline from the measured size and a fixed corner radius. When the view has a
 * background drawable, that drawable then writes its own outline, and the alpha comes from
 * opacityProvider.
 */
package app.ui;

import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class RoundedBackgroundOutlineProvider extends ViewOutlineProvider {
    public final float cornerRadius;
    public final BinderArguments opacityProvider;

    public RoundedBackgroundOutlineProvider(BinderArguments lazy, float cornerRadius) {
        this.cornerRadius = cornerRadius;
        this.opacityProvider = lazy;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        boolean canClip = CollectionUtils4.shouldClip(view, outline);
        // Uses measured rather than laid-out size, with the origin moved to 1,1 when shouldClip
        // returns true.
        outline.setRoundRect(canClip ? 1 : 0, canClip ? 1 : 0, view.getMeasuredWidth(), view.getMeasuredHeight(), this.cornerRadius);
        Drawable background = view.getBackground();
        if (background != null) {
            BinderArguments opacity = this.opacityProvider;
            // The drawable's getOutline may replace the rounded rectangle set above; the alpha is
            // applied after it, so the final alpha is always the provider's value.
            background.getOutline(outline);
            // 1.0f is the fallback handed to getFloatOption.
            outline.setAlpha(opacity.getFloatOption(65, 1.0f));
        }
    }
}
