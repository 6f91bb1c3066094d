/*
 * Draws a tooltip bubble with a pointer and a blurred shadow in a composer-based UI.
 * createBubblePaint supplies the shadow Paint, cached in the composer; drawTooltipBubble sizes the
 * bubble around content of width f and height f2 and places it above anchor j, clamped
 * horizontally. It then adds a triangular pointer, draws the shadow, then the fill, and returns
 * where the content should start. The caller owns the three BrushStyle objects, which are reset
 * and refilled on every call.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

public abstract class BubbleDrawer {
    public static final Paint createBubblePaint(UiComposer composer, float f, float f2) {
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(-1687458154);
        }
        PixelDensity density = SessionProvider5.currentDensity(composer);
        boolean zChanged = composer.changed(density);
        Object objRememberedValue = composer.rememberedValue();
        // The Paint is rebuilt when density changed, because the blur radius f is converted to
        // pixels with it, or on first use when the slot holds the empty marker; otherwise the
        // cached Paint is reused.
        if (zChanged || objRememberedValue == EmptyMarker19.EMPTY) {
            Paint paint = new Paint();
            objRememberedValue = paint;
            paint.setAntiAlias(true);
            paint.setColor(ColorConverter.toArgb(ColorValue3.withAlpha(f2, ColorValue3.DEFAULT)));
            paint.setMaskFilter(CoreUtils.createBlurMaskFilter(density.toPx(f)));
            composer.updateRemembered(objRememberedValue);
        }
        Paint paint2 = (Paint) objRememberedValue;
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(-743555527);
        }
        return paint2;
    }

    public static final long drawTooltipBubble(Paint paint, Paint paint2, BrushStyle brushStyle, BrushStyle brushStyle2, BrushStyle brushStyle3, DrawingScope drawScope, float f, float f2, long j, long j2) {
        float fPx = drawScope.toPx(16.0f);
        float fEightDp = CoreUtils.eightDp(drawScope);
        // Bubble size is the content plus 16 dp on each side horizontally and the eightDp value on
        // each side vertically; at density 1 with f = 100, f3 = 132.
        float f3 = f + (2 * fPx);
        float f4 = f2 + (2 * fEightDp);
        float fSixDp = CoreUtils.sixDp(drawScope);
        // Packed offsets hold one float's bits in the high 32 bits and the other's in the low 32 bits.
        long zeroBits = Float.floatToRawIntBits(0.0f);
        // Moves the anchor up by the bubble height plus the pointer height (sixDp), leaving x
        // unchanged, so the bubble and pointer end at the anchor's y.
        long jOffsetValue = OffsetValue.plus(j, (FloatPacking.toBits(-f4 - fSixDp) & 0xffffffffL) | (zeroBits << 32));
        float fHalfWidth = f3 / 2.0f;
        // Shifts left by half the bubble width to center it on the anchor; with f3 = 132 the left
        // edge sits 66 px left of it.
        long jOffsetValue3 = OffsetValue.minus(jOffsetValue, (zeroBits & 0xffffffffL) | ((long) Float.floatToRawIntBits(fHalfWidth) << 32));
        float fPx2 = drawScope.toPx(30.0f);
        float fPx3 = drawScope.toPx(20.0f);
        // The left edge may lie at most 30 dp left of zero; anything further left is pinned to -30
        // dp, keeping y.
        if (CollectionUtils4.packedX(jOffsetValue3) < (-fPx2)) {
            jOffsetValue3 = HashUtils3.packFloats(-fPx2, CollectionUtils4.unpackY(jOffsetValue3, 4294967295L));
        }
        float fRight = CollectionUtils4.packedX(jOffsetValue3) + f3;
        float fMaxRight = BooleanUtils.getPaddingPx(drawScope) + fPx3;
        // The right edge is capped at the padding value plus 20 dp; this runs after the left
        // clamp, so if both cannot hold, the right cap wins.
        if (fRight > fMaxRight) {
            jOffsetValue3 = HashUtils3.packFloats(fMaxRight - f3, CollectionUtils4.unpackY(jOffsetValue3, 4294967295L));
        }
        float fPx4 = drawScope.toPx(18.0f);
        float fPx5 = CollectionUtils4.packedX(jOffsetValue3) + (fPx4 / 2.0f);
        float fPx6 = (CollectionUtils4.packedX(jOffsetValue3) + f3) - (fPx4 / 2.0f);
        float fPx7 = ViewMathUtils.addScaled(drawScope, 12.0f, fPx5);
        float fSubtractScaled = ViewMathUtils.subtractScaled(drawScope, 12.0f, fPx6);
        // The pointer follows the anchor x, kept within the bubble's edges inset by half the
        // pointer base plus the scaled 12 margin; if that range is empty, the pointer is centered
        // on the bubble.
        float fCoerceInFloat = fPx7 <= fSubtractScaled ? CoerceKt.coerceInFloat(CollectionUtils4.packedX(j), fPx7, fSubtractScaled) : CollectionUtils4.packedX(jOffsetValue3) + (f3 / 2.0f);
        float fUnpackY = CollectionUtils4.unpackY(jOffsetValue3, 4294967295L) + f4;
        brushStyle3.reset();
        // Triangle: an 18 dp base along the bubble's bottom edge, apex sixDp below it at the
        // pointer x.
        brushStyle3.moveTo(fCoerceInFloat - (fPx4 / 2.0f), fUnpackY);
        brushStyle3.lineTo((fPx4 / 2.0f) + fCoerceInFloat, fUnpackY);
        brushStyle3.lineTo(fCoerceInFloat, fUnpackY + fSixDp);
        brushStyle3.close();
        brushStyle.reset();
        brushStyle.addRoundRect(ClipHelper2.roundRect(CollectionUtils4.packedX(jOffsetValue3), CollectionUtils4.unpackY(jOffsetValue3, 4294967295L), CollectionUtils4.packedX(jOffsetValue3) + f3, CollectionUtils4.unpackY(jOffsetValue3, 4294967295L) + f4, HashUtils3.packFloats(drawScope.toPx(12.0f), drawScope.toPx(12.0f))));
        brushStyle2.reset();
        brushStyle2.combine(brushStyle, brushStyle3, 2);
        Canvas canvas = UiHelpers2.getCanvas(drawScope);
        float fPx8 = drawScope.toPx(4.0f);
        // The shadow pass draws 4 dp lower with paint2; the canvas is restored on both the normal
        // and the exception path so later drawing is not left translated.
        int iSave = canvas.save();
        canvas.translate(0.0f, fPx8);
        String message = StringTable2.getString(81);
        Path path;
        try {
            // A brushStyle2 that is not a PathBuilder3 throws UnsupportedOperationException before
            // anything is drawn.
            if (!(brushStyle2 instanceof PathBuilder3)) {
                throw new UnsupportedOperationException(message);
            }
            path = ((PathBuilder3) brushStyle2).path;
            canvas.drawPath(path, paint2);
        } catch (Throwable th) {
            canvas.restoreToCount(iSave);
            throw th;
        }
        canvas.restoreToCount(iSave);
        canvas.drawPath(path, paint);
        BooleanUtils.drawClipped(brushStyle2, drawScope, j2);
        // Returns the content origin: bubble left plus 16 dp and bubble top plus the eightDp
        // inset, matching the padding added to f3 and f4.
        return HashUtils3.packFloats(CollectionUtils4.packedX(jOffsetValue3) + fPx, CollectionUtils4.unpackY(jOffsetValue3, 4294967295L) + fEightDp);
    }
}
