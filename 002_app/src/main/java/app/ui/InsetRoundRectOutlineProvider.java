/*
 * Gives a view a rounded-rectangle outline that leaves out a strip on one side, sized as the
 * CardSpec width minus its inset. The leading form trims the right end and the trailing form trims
 * the left.
 */
package app.ui;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class InsetRoundRectOutlineProvider extends ViewOutlineProvider {
    public final boolean isLeading;
    public final CardSpec cardSpec;

    public InsetRoundRectOutlineProvider(CardSpec cardSpec, boolean leading) {
        super();
        this.isLeading = leading;
        this.cardSpec = cardSpec;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        boolean shouldClip = CollectionUtils4.shouldClip(view, outline);
        // For example, width 100, inset 10 and a 300 px wide view give 0 to 210 when leading and
        // 90 to 300 when not.
        float left = this.isLeading ? 0.0f : (float) (this.cardSpec.width - this.cardSpec.inset);
        float right = ObjectHelpers2.getViewWidth(view);
        if (this.isLeading) {
            right = right - this.cardSpec.width + this.cardSpec.inset;
        }
        // The top edge moves to 1 when shouldClip returns true; the bottom is always the view
        // height.
        outline.setRoundRect((int) left, shouldClip ? 1 : 0, (int) right, view.getHeight(), (float) this.cardSpec.cornerRadius);
    }
}
