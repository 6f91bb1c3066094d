/*
 * Works as a function object with three variants, each using a packed long and an int captured at
 * construction. The variants rebuild a bitmap state, draw an inset rectangle before the content,
 * or negate a metric's evaluation.
 */
package app.ui;

import android.graphics.Bitmap;

import com.meta.timetools.core.screentime.serverconfig.ScreenTimeSavedMetricValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SavedMetricFunction extends BaseFunction implements Function1 {
    public final int variant;
    public final long packedValue;
    public final int index;

    public SavedMetricFunction(long packedValue, int index, int variant) {
        super(1);
        this.variant = variant;
        this.packedValue = packedValue;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                BitmapState bitmapState = (BitmapState) obj;
                Preconditions.checkIndex(bitmapState, 0);
                Bitmap bitmap = bitmapState.bitmap;
                float f = bitmapState.scale;
                boolean z = bitmapState.mirrored;
                Offset wrapLong = ViewMathUtils.wrapLong(this.packedValue);
                int i = this.index;
                // Keeps the bitmap, scale and mirrored flag from the input, replaces the offset
                // and index with the captured values, and sets fixed true and false flags.
                return new BitmapState(bitmap, wrapLong, f, i, true, z, false);
            case 1:
                DrawScope2 drawScope2 = (DrawScope2) obj;
                Preconditions.checkIndex(drawScope2, 0);
                // The value 30 is converted to pixels and used both to lower the height and to
                // shrink the drawn size; with index 200 and an inset of 60 px, the height is 140.
                float inset = drawScope2.toPx(30.0f);
                long value = this.packedValue;
                float height = this.index - inset;
                // Second argument packs two 32-bit values into one long
                DrawHelper.drawRect(drawScope2, value, OffsetBits.zeroBits() << 32 | FloatBits.toRawBits(height) & 0xffffffffL, SizeMath.shrinkBy(DrawScopeSize.of(drawScope2), inset));
                // The content is drawn after the rectangle, so it appears on top of it.
                drawScope2.drawContent();
                return Unit.INSTANCE;
            default:
                ScreenTimeSavedMetricValue metricValue = (ScreenTimeSavedMetricValue) obj;
                Preconditions.requireNonNull(metricValue);
                // The metric is evaluated with both captured values, and the result is negated.
                return ViewMathUtils.negate(metricValue.evaluate(this.packedValue, this.index));
        }
    }
}
