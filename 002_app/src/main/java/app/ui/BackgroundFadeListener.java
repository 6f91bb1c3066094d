/*
 * Animation listener that, once its animation starts, pads the given view and, unless told to skip
 * it, fills it with the theme's primary background colour. The end and repeat callbacks do
 * nothing.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.animation.Animation;

import com.dalnera.barcelona.R;

public final class BackgroundFadeListener implements Animation.AnimationListener {
    public final Context context;
    public final View view;
    public final boolean skipBackground;

    @Override
    public final void onAnimationEnd(Animation animation) {
    }

    public BackgroundFadeListener(Context context, View view, boolean z) {
        this.view = view;
        this.context = context;
        this.skipBackground = z;
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        View view = this.view;
        // A null view skips both the padding and the background.
        if (view != null) {
            Context context = this.context;
            ViewUtils4.setViewPadding(view, ClipsPositionLogger.getDimensionPx(context, 4), 662453051);
            // With skipBackground set, only the padding is applied and the view keeps its current
            // background.
            if (!this.skipBackground) {
                int color = ThemeColors2.getColor(context, R.attr.igds_color_background_primary);
                ViewUtils4.setBackground(new ColorDrawable(color), view, -1152939155);
            }
        }
    }
}
