/*
 * Builds styled text that pairs a drawable with a label. buildIconSpan places a VerifiedSpan icon
 * before the text, and buildExplicitLabel appends a tinted explicit-content marker after it.
 */
package app.ui;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;

import com.dalnera.barcelona.R;
import com.dalnera.common.util.ViewExtensionsKt;

public abstract class IconSpanBuilder {
    public static final SpannableString buildIconSpan(Context context, Drawable drawable, CharSequence charSequence) {
        // The leading non-breaking space is replaced on screen by the icon span.
        SpannableString createSpannableString = RenderUtils.createSpannableString(ObjectHelpers.newSpannableBuilder("\u00a0").append(charSequence));
        VerifiedSpan verifiedSpan = new VerifiedSpan(drawable);
        int dimenPixels = ViewHelpers3.getDimenPixels(context, R.dimen.abc_button_padding_horizontal_material);
        // Bounds are a square whose side is the abc_button_padding_horizontal_material dimension
        // in pixels.
        drawable.setBounds(0, 0, dimenPixels, dimenPixels);
        verifiedSpan.padding = (int) ViewExtensionsKt.toPixels(4.0F, context);
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, and the range 0 to 1 covers only the
        // leading space.
        createSpannableString.setSpan(verifiedSpan, 0, 1, 33);
        return createSpannableString;
    }

    public static final SpannableStringBuilder buildExplicitLabel(Context context, String text, boolean explicit) {
        Drawable drawable = explicit ? context.getDrawable(R.drawable.music_explicit) : null;
        int color = context.getColor(ThemeColors2.resolveColor(context));
        int buttonPaddingHorizontal = AppUtils.getButtonPaddingHorizontal(context);
        if (drawable != null) {
            drawable.setBounds(0, 0, buttonPaddingHorizontal, buttonPaddingHorizontal);
            // mutate() gives this drawable its own state, so the color filter does not tint other
            // drawables loaded from the same resource.
            Drawable mutate = drawable.mutate();
            if (mutate != null) {
                mutate.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(text);
        // When explicit is false, or the drawable fails to load, the result is the plain text with
        // no marker.
        if (explicit && drawable != null) {
            SpannableFormatter.insertDrawable(drawable, spannableStringBuilder, spannableStringBuilder.length(), 12, 12);
        }
        return spannableStringBuilder;
    }
}
