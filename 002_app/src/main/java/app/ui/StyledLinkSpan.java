/*
 * Abstract clickable span that restyles link text from three public settings: a color, a bold flag
 * and a font family. updateDrawState first settles the color. It then either bolds the paint's
 * current typeface or, when not bold, applies the named family through ExperimentStore. Last, it
 * copies the paint color into colorState. Bold takes precedence, so fontFamily is ignored whenever
 * bold is true.
 */
package app.ui;

import android.graphics.Typeface;
import android.text.TextPaint;

public abstract class StyledLinkSpan extends ClickableSpanBase {
    public boolean bold;
    public int color;
    public String fontFamily;

    public StyledLinkSpan(int color, String fontFamilyName, boolean isBold) {
        bold = isBold;
        this.color = color;
        fontFamily = fontFamilyName;
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        CheckUtils.checkIndex(paint, 0);

        int resolvedColor;

        // A color of 0 means no color was configured, so the paint's link color is used.
        // Otherwise every draw uses color.
        if (color == 0) {
            resolvedColor = paint.linkColor;
            paint.setColor(resolvedColor);
        } else {
            resolvedColor = color;
            // A configured color of -1 leaves the paint color unchanged. Example: 0 gives
            // linkColor, -1 keeps the current paint color, and any other value is set directly.
            if (resolvedColor != -1) {
                paint.setColor(resolvedColor);
            }
        }

        if (bold) {
            Typeface tf = paint.getTypeface();
            // A paint with no typeface is bolded starting from Typeface.DEFAULT.
            if (tf == null) {
                tf = Typeface.DEFAULT;
            }
            Typeface bold = Typeface.create(tf, Typeface.BOLD);
            paint.setTypeface(bold);
        } else {
            String family = fontFamily;
            // An empty family string leaves the typeface unchanged.
            if (!"".equals(family)) {
                Typeface base = Typeface.create(family, 0);
                // The family name is resolved with ExperimentStore.resolveFamily and passed to
                // applyTypeface together with the base typeface and the paint.
                ExperimentStore.INSTANCE.applyTypeface(null, paint, base, ExperimentStore.resolveFamily(family, false));
            }
        }

        // Records the resulting paint color.
        super.colorState = paint.getColor();
    }

    /**
     * The fields keep their defaults here: color 0, which selects the link color, bold false, and
     * fontFamily null.
     */
    public StyledLinkSpan() {
    }
}
