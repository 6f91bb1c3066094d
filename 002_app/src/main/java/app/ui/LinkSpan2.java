/*
 * A clickable span drawn in a fixed color with no underline. When kind is 0, a click passes the
 * clicked view to the stored callback; any other kind ignores clicks.
 */
package app.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public final class LinkSpan2 extends ClickableSpan {
    public final int kind;
    public final Object target;
    public final int color;

    public LinkSpan2(Object callback, int color, int kind) {
        this.kind = kind;
        target = callback;
        this.color = color;
    }

    @Override
    public final void onClick(View widget) {
        if (kind == 0) {
            Preconditions.requireNonNull(widget);
            ObjectHelpers.invokeFunction1(target, widget);
        }
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        // ClickableSpan's own styling is never applied here, so only the stored color and the
        // removed underline take effect.
        Preconditions.checkIndex(ds, 0);
        ds.setUnderlineText(false);
        ds.setColor(color);
    }
}
