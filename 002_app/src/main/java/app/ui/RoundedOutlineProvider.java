/*
 * Gives a view a rounded-rectangle outline spanning its width and height with cornerRadius,
 * starting at 1,1 instead of 0,0 when ComposerUtils.shouldClip returns true.
 */
package app.ui;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class RoundedOutlineProvider extends ViewOutlineProvider {
    public float cornerRadius;

    @Override
    public final void getOutline(View view, Outline outline) {
        int left = ComposerUtils.shouldClip(view, outline) ? 1 : 0;
        outline.setRoundRect(left, left, view.getWidth(), view.getHeight(), cornerRadius);
    }
}
