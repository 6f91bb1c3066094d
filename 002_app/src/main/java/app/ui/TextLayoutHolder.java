/*
 * Lays out a SpannableStringBuilder in a DynamicLayout drawn with one TextPaint. It rescales the
 * text by changing the paint and then making an empty edit to the builder so the layout reflows.
 * Each scale change is compared with the last applied value, and near-identical changes are
 * skipped. The constructor picks how to build the layout by platform version, and draw2 renders
 * it.
 */
package app.ui;

import android.graphics.Canvas;
import android.os.Build;
import android.text.DynamicLayout;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;

public final class TextLayoutHolder {
    public final SpannableStringBuilder text;
    public final TextPaint paint;
    public final boolean hasShadow;
    public final Layout.Alignment alignment;
    public final int layoutWidth;
    public final float lineSpacingAdd;
    public final float lineSpacingMult;
    /**
     * The paint size captured before any scaling. applyTextScale sets the size to this value times
     * the scale; for example, 40 at scale 1.5 gives 60.
     */
    public final float originalTextSize;
    public final LazyValue3 lazyBounds;
    public final LazyValue3 lazyMetrics;
    public final LazyValue3 lazyWidth;
    public final Object scaleLock;
    public final Object textLock;
    public int textColor;
    public float textScale;
    public float textScaleX;
    public volatile Layout layout;

    public final void applyTextScale(float f) {
        // Changes under 0.001 are skipped; for example, moving from 1.0 to 1.0005 leaves the paint
        // and the layout untouched.
        if (CoreUtils.absDifference(this.textScale, f) > 0.001f) {
            TextPaint textPaint = this.paint;
            textPaint.setTextSize(this.originalTextSize * f);
            if (this.hasShadow) {
                // The shadow scales with the new size. At size 40 the stroke is 2.784 and the blur
                // radius 1.74. A size of 0 gives radius 0, which clears the mask filter instead of
                // creating one.
                textPaint.setStrokeWidth(textPaint.getTextSize() * 0.0696f);
                float textSize = textPaint.getTextSize() * 0.0435f;
                textPaint.setMaskFilter(textSize > 0.0f ? CoreUtils.createBlurMaskFilter(textSize) : null);
            }
            synchronized (this.scaleLock) {
                // Replacing an empty range forces the dynamic layout to reflow
                if (this.text.length() > 0) {
                    SpannableStringBuilder spannableStringBuilder = this.text;
                    spannableStringBuilder.replace(0, 0, spannableStringBuilder.subSequence(0, 0));
                }
            }
            // Recorded only after the reflow, so the next call compares against the value actually
            // applied.
            this.textScale = f;
        }
    }

    public final void applyTextScaleX(float f) {
        if (CoreUtils.absDifference(this.textScaleX, f) > 0.001f) {
            this.paint.setTextScaleX(f);
            synchronized (this.scaleLock) {
                SpannableStringBuilder spannableStringBuilder = this.text;
                spannableStringBuilder.replace(0, 0, spannableStringBuilder.subSequence(0, 0));
            }
            this.textScaleX = f;
        }
    }

    public final void draw2(Canvas canvas) {
        CharSequence text = this.layout.getText();
        CheckUtils.checkNotNull(text);
        // Empty text is not drawn. Exceptions from drawing are logged and swallowed, so the caller
        // never sees them.
        if (text.length() != 0) {
            try {
                this.layout.draw(canvas);
            } catch (Exception e) {
                ObjectHelpers2.logThrowable("WordSubsetAsset: Error in draw()", e);
            }
        }
    }

    public TextLayoutHolder(Layout.Alignment alignment, SpannableStringBuilder spannableStringBuilder, TextPaint textPaint, TextLayoutParams textLayoutParams, boolean hasShadow) {
        ParcelObjectReader.validateArguments(textPaint, textLayoutParams, alignment);
        this.text = spannableStringBuilder;
        this.paint = textPaint;
        this.alignment = alignment;
        this.hasShadow = hasShadow;
        this.originalTextSize = textPaint.getTextSize();
        this.textScale = 1.0f;
        this.textScaleX = 1.0f;
        this.layoutWidth = textLayoutParams.layoutWidth;
        this.lineSpacingAdd = textLayoutParams.lineSpacingAdd;
        this.lineSpacingMult = textLayoutParams.lineSpacingMult;
        this.lazyMetrics = LazyFactory.lazyValue(new ActionPayload(158));
        this.textLock = ObjectHelpers.newObject();
        this.scaleLock = ObjectHelpers.newObject();
        DynamicLayout dynamicLayout;
        // On VANILLA_ICE_CREAM and later, the minimum font metrics are read from the paint at size
        // 0. textScale is forced to 0 so that applyTextScale(1.0f) sees a difference of 1,
        // restores the original size and reflows. If textScale were left at 1, that call would be
        // skipped and the paint would stay at size 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            TextPaint textPaint2 = this.paint;
            textPaint2.setTextSize(0.0f);
            this.textScale = 0.0f;
            DynamicLayout.Builder setLineSpacing = DynamicLayout.Builder.obtain(this.text, textPaint2, this.layoutWidth).setAlignment(this.alignment).setLineSpacing(this.lineSpacingAdd, this.lineSpacingMult);
            setLineSpacing.setIncludePad(false);
            setLineSpacing.setMinimumFontMetrics(textPaint2.getFontMetrics());
            dynamicLayout = setLineSpacing.build();
            CheckUtils.checkNotNull(dynamicLayout);
            applyTextScale(1.0f);
        } else {
            // Older releases use the constructor with no padding, which takes the line spacing
            // multiplier before the extra spacing.
            dynamicLayout = new DynamicLayout(this.text, this.paint, this.layoutWidth, this.alignment, this.lineSpacingMult, this.lineSpacingAdd, false);
        }
        this.layout = dynamicLayout;
        this.lazyBounds = LazyFactory.lazyFunction(new LayoutRefresher(this, 5));
        this.lazyWidth = LazyFactory.lazyFunction(new EmojiCatalogFunction(296));
        this.textColor = textPaint.getColor();
    }
}
