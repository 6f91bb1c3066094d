/*
 * Lays out a bubble on the layer passed to invoke, in one of two ways chosen by kind. Kind 0 maps
 * a crop rectangle of a bitmap into a container and scales it about the container centre before
 * shifting it. It then places the bubble horizontally centred on the mapped crop, below or above
 * it, clamped inside margins. Kind 1 centres the bubble on an anchor, clamps it to the width, and
 * stacks it with a sibling box in an order set by a placement state. Any other kind returns null
 * instead of Unit.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BubbleLayoutAction2 extends AbstractLambda implements Function1 {
    /**
     * Selects the branch of invoke. The object fields mean different things per branch: metrics is
     * the bubble box for kind 0 but an int supplier for kind 1, and sizeSupplier is the reverse.
     */
    public final int kind;
    public final Object metrics;
    public final Object sizeSupplier;
    public final int maxSize;
    public final Object stateHolder;
    public final Object siblingMetrics;
    public final int height;
    public final int padding;
    public final int extraSpacing;

    public BubbleLayoutAction2(Object sizeSupplier, Object siblingMetrics, Object stateHolder, 
            Object metrics, int maxSize, int height, int padding, int extraSpacing, int kind) {
        super(1);
        this.kind = kind;
        this.metrics = metrics;
        this.sizeSupplier = sizeSupplier;
        this.stateHolder = stateHolder;
        this.siblingMetrics = siblingMetrics;
        this.maxSize = maxSize;
        this.padding = padding;
        this.extraSpacing = extraSpacing;
        this.height = height;
    }

    @Override
    public Object invoke(Object p0) {
        int k = this.kind;
        if (k == 0) {
            CanvasLayer layer = (CanvasLayer) p0;
            
            // A zero height or padding places nothing. In kind 0 these two fields become the
            // container width and height.
            if (this.height == 0) return Unit.INSTANCE;
            if (this.padding == 0) return Unit.INSTANCE;
            
            IntSizeBox bubble = (IntSizeBox) this.metrics;
            int bubbleWidth = bubble.width;
            if (bubbleWidth == 0) return Unit.INSTANCE;
            int bubbleHeight = bubble.height;
            if (bubbleHeight == 0) return Unit.INSTANCE;
            
            // Packs height into the high 32 bits and padding into the low 32 bits; they are read
            // back below as pw and ph, and the checks there also reject the negative values the
            // zero checks let through.
            long packedRatios = (long) this.height << 32 | ((long) this.padding & 0xFFFFFFFFL);
            
            BitmapCrop crop = (BitmapCrop) this.stateHolder;
            Bitmap bitmap = crop.bitmap;
            long packedSize = LayoutUtils.packInts(bitmap.getWidth(), bitmap.getHeight());
            Rect rect = crop.cropRect;
            long packedContentSize = LayoutUtils.packSize(bubbleWidth, bubbleHeight);
            
            float scaleFactor = DrawUtils.toFloat(this.siblingMetrics);
            
            long availableSize = ((OffsetValue) LayoutUtils.getSize(this.sizeSupplier)).packed;
            int spacing = SpacingResolver.spacingPx(layer, TdsSpacing.space4);
            int margin = this.maxSize;
            int extra = this.extraSpacing;
            
            // The bottom edge keeps the larger of the two margins, so maxSize 16 and extraSpacing
            // 24 leave 24 below but 16 on the other sides.
            int bottomMargin = Math.max(margin, extra);
            
            int pw = (int) (packedRatios >> 32);
            if (pw <= 0) return Unit.INSTANCE;
            
            int ph = (int) (packedRatios & 0xFFFFFFFFL);
            if (ph <= 0) return Unit.INSTANCE;
            
            int cw = (int) (packedSize >> 32);
            if (cw <= 0) return Unit.INSTANCE;
            
            int ch = (int) (packedSize & 0xFFFFFFFFL);
            if (ch <= 0) return Unit.INSTANCE;
            
            int sw = (int) (packedContentSize >> 32);
            if (sw <= 0) return Unit.INSTANCE;
            
            int sh = (int) (packedContentSize & 0xFFFFFFFFL);
            if (sh <= 0) return Unit.INSTANCE;
            
            // The negated comparison is false for NaN and both infinities, so only a finite,
            // positive scale factor passes; the two halves of the available size get the same
            // finiteness test.
            if (!(Math.abs(scaleFactor) <= Float.MAX_VALUE)) return Unit.INSTANCE;
            if (scaleFactor <= 0.0f) return Unit.INSTANCE;
            
            float aw = Values.highFloat(availableSize);
            if (!(Math.abs(aw) <= Float.MAX_VALUE)) return Unit.INSTANCE;
            
            float ah = Values.lowFloat(availableSize, 0xFFFFFFFFL);
            if (!(Math.abs(ah) <= Float.MAX_VALUE)) return Unit.INSTANCE;
            
            if (spacing < 0) return Unit.INSTANCE;
            if (margin < 0) return Unit.INSTANCE;
            if (rect.left < 0) return Unit.INSTANCE;
            if (rect.top < 0) return Unit.INSTANCE;
            if (rect.right > cw) return Unit.INSTANCE;
            if (rect.bottom > ch) return Unit.INSTANCE;
            if (rect.isEmpty()) return Unit.INSTANCE;
            // Keeps the clamp ranges below from inverting. With margin 16 and bubble width 100 the
            // container must be at least 132 wide, and x is then clamped to [16, pw - 116].
            if (margin * 2 + sw > pw) return Unit.INSTANCE;
            if (sh + margin + bottomMargin > ph) return Unit.INSTANCE;
            
            float containerWidth = pw;
            float bitmapWidth = cw;
            float containerHeight = ph;
            float bitmapHeight = ch;
            // One uniform scale maps bitmap pixels to container pixels and is applied to both axes
            // below.
            float scaleFactX = UiMath.lerp(containerHeight, bitmapHeight, containerWidth / bitmapWidth);
            
            // Vertical letterbox offset that centres the scaled bitmap: a container 800 high, a
            // bitmap 1000 high and a scale of 0.5 give (800 - 500) / 2 = 150.
            float letterboxTop = (containerHeight - bitmapHeight * scaleFactX) / 2.0f;
            float centerX = containerWidth / 2.0f;
            float centerY = containerHeight / 2.0f;
            float cropCenterX = (containerWidth - bitmapWidth * scaleFactX) / 2.0f
                    + (rect.left + rect.right) * scaleFactX / 2.0f;
            float cropTop = rect.top * scaleFactX + letterboxTop;
            float cropBottom = letterboxTop + rect.bottom * scaleFactX;
            // Crop edges are scaled by scaleFactor about the container centre and then shifted by
            // the available height. A factor of 1 with a zero shift leaves them where the
            // letterboxed bitmap puts them.
            float scaledTop = (cropTop - centerY) * scaleFactor + centerY + ah;
            float scaledBottom = (cropBottom - centerY) * scaleFactor + centerY + ah;
            
            int finalX = Ranges.coerceInInt(
                    Rounding.addAndIncrement(sw, (cropCenterX - centerX) * scaleFactor + centerX + aw),
                    margin, pw - margin - sw);
            
            // Largest allowed top. The sh + margin + bottomMargin check above keeps it at least
            // margin.
            int maxY = ph - bottomMargin - sh;
            float gap = spacing;
            // Candidate tops are one gap below the scaled crop bottom, or one gap plus the bubble
            // height above the scaled crop top. Above wins when below falls outside [margin, maxY]
            // and either above fits or the space under the crop is smaller than the space over it.
            // With margin 16, maxY 600, below 650 and above 300, the result is 300, and it is
            // clamped again in case neither fits.
            int below = UiMath.roundedAdd(scaledBottom, gap);
            int above = UiMath.roundedSubtract(scaledTop - gap, sh);
            
            // Below the crop unless it only fits above
            long finalClip = LayoutUtils.packInts(finalX,
                    Ranges.coerceInInt((margin > below || below > maxY)
                            && (margin <= above && above <= maxY || !(containerHeight - scaledBottom >= scaledTop))
                            ? above : below, margin, maxY));
            
            layer.place(bubble, (int) (finalClip >> 32), LongPairs.lowInt(finalClip));
            
        } else if (k == 1) {
            CanvasLayer layer = (CanvasLayer) p0;
            
            int anchor = Suppliers.invokeInt((Function0) this.metrics);
            
            IntSizeBox bubble = (IntSizeBox) this.sizeSupplier;
            int bubbleWidth = bubble.width;
            // Centres on the anchor: anchor 50 and width 120 give x = -10, which the clamp below
            // moves to 0.
            int x = anchor - bubbleWidth / 2;
            int maxX = LayoutUtils.subtractClamp(this.maxSize, bubbleWidth, 0);
            
            if (x < 0) x = 0;
            else if (x > maxX) x = maxX;
            
            PlacementHolder holder = (PlacementHolder) this.stateHolder;
            int ordinal = ((BubblePlacement) holder.placement.getValue()).ordinal();
            
            // Ordinals 0 and 2 put the bubble at the bottom of height, with the sibling at the top
            // or offset by padding plus extraSpacing. Ordinal 1 puts the bubble at the top and the
            // sibling below it after padding. Any other ordinal throws.
            switch (ordinal) {
                case 0:
                    layer.place((IntSizeBox) this.siblingMetrics, 0, 0);
                    layer.placeWithOffset(bubble, 0.0f, x, this.height - bubble.height);
                    break;
                case 1:
                    layer.place(bubble, x, 0);
                    layer.place((IntSizeBox) this.siblingMetrics, 0, bubble.height + this.padding);
                    break;
                case 2:
                    IntSizeBox sibling = (IntSizeBox) this.siblingMetrics;
                    int extra = this.extraSpacing;
                    layer.place(sibling, 0, this.padding + extra);
                    layer.placeWithOffset(bubble, 0.0f, x, this.height - bubble.height);
                    break;
                default:
                    throw Values.newIllegalState();
            }
        } else {
            return null;
        }
        
        return Unit.INSTANCE;
    }
}
