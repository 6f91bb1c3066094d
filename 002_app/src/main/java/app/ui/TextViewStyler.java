/*
 * Restyles an IgTextView with captured values in a single call. It clears the text first, then
 * applies direction, typeface, pixel size, colors, letter spacing, gravity, font padding, line
 * limit, ellipsis and line spacing.
 */
package app.ui;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;

import com.dalnera.common.ui.base.IgTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextViewStyler extends LambdaBase implements Function0<Object> {
    public final int layoutDirection;
    public final int gravity;
    public final int maxLines;
    public final Typeface typeface;
    public final ColorStateList textColors;
    public final TextUtils.TruncateAt ellipsize;
    public final IgTextView textView;
    public final boolean includeFontPadding;
    public final float letterSpacing;
    public final float lineSpacingExtra;
    public final float lineSpacingMultiplier;
    public final float textSize;

    /**
     * Argument mapping: f is textSize, f2 is letterSpacing, f3 is lineSpacingExtra, f4 is
     * lineSpacingMultiplier, i is layoutDirection, i2 is gravity, i3 is maxLines and z is
     * includeFontPadding.
     */
    public TextViewStyler(ColorStateList colorStateList, Typeface typeface, TextUtils.TruncateAt truncateAt, IgTextView igTextView, float f, float f2, float f3, float f4, int i, int i2, int i3, boolean z) {
        super(0);
        this.textView = igTextView;
        this.layoutDirection = i;
        this.typeface = typeface;
        this.textSize = f;
        this.textColors = colorStateList;
        this.letterSpacing = f2;
        this.gravity = i2;
        this.includeFontPadding = z;
        this.maxLines = i3;
        this.ellipsize = truncateAt;
        this.lineSpacingExtra = f3;
        this.lineSpacingMultiplier = f4;
    }

    @Override
    public final Object invoke() {
        IgTextView igTextView = this.textView;
        // The text is cleared first, so the view holds no text after restyling and must be given
        // new text by the caller.
        igTextView.setText((CharSequence) null);
        igTextView.setLayoutDirection(this.layoutDirection);
        igTextView.setTypeface(this.typeface);
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so textSize is in raw pixels, not sp.
        igTextView.setTextSize(0, this.textSize);
        igTextView.setTextColor(this.textColors);
        igTextView.setLetterSpacing(this.letterSpacing);
        igTextView.setGravity(this.gravity);
        igTextView.setIncludeFontPadding(this.includeFontPadding);
        igTextView.setMaxLines(this.maxLines);
        igTextView.setEllipsize(this.ellipsize);
        // The extra value is added to each line's height after it is scaled by the multiplier. For
        // example, 0 and 1 give normal spacing.
        igTextView.setLineSpacing(this.lineSpacingExtra, this.lineSpacingMultiplier);
        return Unit.INSTANCE;
    }
}
