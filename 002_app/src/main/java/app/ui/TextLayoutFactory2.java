/*
 * Builds text layout parameters. The width is the given total width n2 minus two description
 * margins, minus extra space picked by two flags, and never below zero. A text paint is styled
 * from theme colors, density and a text size dimension.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.text.Layout;
import android.text.TextPaint;

import com.dalnera.barcelona.R;

public final class TextLayoutFactory2 {
    public TextLayoutFactory2() {}

    /**
     * Example with only b set, n2 400, margin 16 and padding 8: 400 - 32 = 368, then b subtracts
     * 16 + 16 + 16, leaving 320. Setting b2 as well subtracts two small avatar-label gaps plus one
     * padding.
     */
    public static final TextLayoutParams measureTextLayout(final Context context, final int n2, final boolean b, final boolean b2) {
        final Resources resources = context.getResources();
        int n3 = n2 - resources.getDimensionPixelSize(R.dimen.account_type_card_description_margin) * 2;
        int n4 = 0;
        if (b) {
            n4 += resources.getDimensionPixelSize(R.dimen.account_type_card_description_margin) + resources.getDimensionPixelSize(R.dimen.account_type_card_description_margin) + UiHelpers.getDefaultPadding(resources) * 2;
        }
        if (b2) {
            n4 += resources.getDimensionPixelSize(R.dimen.between_avatar_and_label_whitespace_small) * 2 + UiHelpers.getDefaultPadding(resources);
        }
        n3 -= n4;
        int n5;
        // Clamped so a narrow container gives width 0 rather than a negative width.
        if (n3 < 0) {
            n5 = 0;
        }
        else {
            n5 = n3;
        }
        int textColor = ColorResolver4.resolveColor(context, R.attr.textColorPrimary);
        int linkColor = ColorResolver4.resolveColor(context, R.attr.igds_color_text_and_icon_link);
        int backgroundColor = ColorResolver4.resolveColor(context, R.attr.igds_color_background_primary);
        Resources paintResources = context.getResources();
        TextPaint paint = DrawingHelpers.newTextPaint();
        paint.density = DisplayHelpers.getDensity(paintResources);
        paint.linkColor = linkColor;
        paint.bgColor = backgroundColor;
        DrawingHelpers.setTextSize(paintResources, paint, R.dimen.abc_text_size_menu_header_material);
        paint.setColor(textColor);
        TypefaceStyle.BODY.apply(context, paint, null, FontVariant.DEFAULT);
        FeatureMarkers.mark(496);
        float spacing = UiHelpers.getDefaultPadding(AppHelpers.getResources(context));
        // Passes the default padding as spacing and the clamped width n5.
        return new TextLayoutParams(Layout.Alignment.ALIGN_NORMAL, paint, spacing, 1.0f, n5, false);
    }

    public TextLayoutFactory2(int i) {}
}
