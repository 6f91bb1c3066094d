/*
 * Function1 with three bodies chosen by kind, each casting the Object slots to the types it needs.
 * Kind 0 sets alpha, scale and translation on a measure scope to move an attachment from its
 * previous position toward its current one. Kind 1 clamps a float into a range, hands the result
 * to target, and may invoke a suspend callback. Any other kind draws each board item in a list,
 * clipping those that define clip bounds.
 */
package app.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextLayoutDrawLambda extends LambdaBase implements Function1 {

    public final int kind;
    public final float maxSize;
    public final Object bounds;
    public final Object target;
    public final Object previous;
    public final Object current;



    /**
     * The parameter order differs from the field order: target comes first and kind comes last.
     */
    public TextLayoutDrawLambda(Object target, Object previous, Object current,
                                         Object bounds, float maxSize, int i) {
        super(1);
        this.kind = i;
        this.bounds = bounds;
        this.maxSize = maxSize;
        this.previous = previous;
        this.current = current;
        this.target = target;
    }

    @Override
    public final Object invoke(Object draw) {
        // kind selects which of the merged lambda bodies runs
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                float f = CollectionUtils4.toFloat(draw);
                ClosedRange range = (ClosedRange) this.current;
                // The incoming float is clamped between the range start and the value read from
                // the range, so 1.4 against bounds 0 and 1 becomes 1.0 before target receives it.
                float f1 = CoerceKt.coerceInFloat(f,
                        BooleanUtils.getRangeStart(range),
                        InteropUtils.valueAsFloat(range));
                float f2 = this.maxSize;
                InteropUtils.invokeFloatCallback(target, f1);
                // When the bounds state reads false, previous is invoked as a suspend function
                // with null and maxSize.
                if (!IteratorUtils2.getBooleanState(bounds)) {
                    ((SuspendFunction2) this.previous).invoke(null, f2);
                }
                return CollectionUtils4.unitValue();
            }
                DrawScope hr = ViewMathUtils.asRenderer(draw);
                float f = BooleanUtils.asFloat(bounds);
                List list = (List) this.target;
                BoardPageStyle iep = (BoardPageStyle) this.previous;
                float f1 = this.maxSize;
                IconStyle ela = (IconStyle) this.current;
                // Items are drawn in list order. Each item's bounds are resolved against the page
                // style, the bounds float and maxSize, then adjusted by the range transform.
                for (Selection2 g : (List<Selection2>) list) {
                    BoardItem iru = g.item;
                    Range3 ol = iru.range;
                    Bounds2 irw = ol.clipBounds;
                    // The finally block guarantees endDraw runs with the same resource id and
                    // token even if drawing throws, so every beginDraw is matched.
                    if (irw != null) {
                        // Clip to the resolved bounds while drawing this item
                        Bounds2 irw1 = LayoutUtils.resolveBounds(irw, g, iep, f, f1);
                        float x = irw1.x;
                        float y = irw1.y;
                        float width = irw1.width;
                        float height = irw1.height;
                        Layer3 handle = hr.getCanvasHandle();
                        LayerHandle layer = (LayerHandle) handle;
                        ResourceId resourceId = layer.drawContext.resourceId;
                        long startToken = ComposeUtils.beginDraw(resourceId);
                        try {
                            layer.canvas.draw(1, x, y, width, height);
                            Range3 ol1 = iru.range;
                            BooleanUtils.drawWithScope(
                                    LayoutUtils.toRenderable(BoundsUtils.applyRange(LayoutUtils.resolveBounds(ol1.bounds, g, iep, f, f1), ol1.transform)),
                                    hr, ela.value);
                        } finally {
                            ComposeUtils.endDraw(resourceId, handle, startToken);
                        }
                        // Skips the plain draw below, so each item is drawn once.
                        continue;
                    }
                    // An item without clipBounds is drawn directly, using the same
                    // resolve-and-transform steps.
                    BooleanUtils.drawWithScope(
                            LayoutUtils.toRenderable(BoundsUtils.applyRange(LayoutUtils.resolveBounds(ol.bounds, g, iep, f, f1), ol.transform)),
                            hr, ela.value);
                }
        } else {
            DrawScope3 mm = ViewMathUtils.asMeasure(draw);
            CardLayoutInfo layout = (CardLayoutInfo) bounds;
            long l;
            // When the size's length f exceeds maxSize, l is the scaled form built from maxSize
            // and ratioOffset; otherwise l is the size unchanged.
            float f = OffsetValue.lengthOf(layout.getSize());
            float f1 = maxSize;
            if (f > f1) {
                l = OffsetValue.scaledOffset(f1,
                        OffsetValue.ratioOffset(f, layout.getSize()));
            } else {
                l = layout.getSize();
            }
            // l is scaled by 1 - |l| / (2 * maxSize). When |l| equals maxSize the factor is 0.5,
            // and when |l| is zero it is 1.
            long l1 = OffsetValue.scaledOffset(
                    1.0F - OffsetValue.lengthOf(l) / (f1 * 2.0F), l);
            Attachment2 tp = (Attachment2) ObjectHelpers.getStateValue(this.previous);
            Attachment2 tp1 = (Attachment2) this.current;
            // A current attachment with no previous one hides the content with alpha 0 and leaves
            // translation unchanged.
            if (tp1 != null && tp == null) {
                mm.setAlpha(0.0F);
            } else {
                float f2;
                // Scale moves from 1 toward the current span over 250 converted to pixels as
                // target's value f3 goes from 0 to 1, falling back to 1 if that pixel value is not
                // positive. Translation is the current-minus-previous offset times (1 - f3), plus
                // l1, so it ends at l1 alone when f3 reaches 1.
                if (tp1 != null && tp != null) {
                    float f3 = UiHelpers2.getValueAsFloat(this.target);
                    float f4 = mm.toPixels(250.0F);
                    float f5 = ViewMathUtils.lerp(1.0F,
                            f4 > 0.0F ? (tp1.end - tp1.start) / f4 : 1.0F, f3);
                    mm.setScaleX(f5);
                    mm.setScaleY(f5);
                    long currentPacked = tp1.packedValue();
                    float f6 = CollectionUtils4.unpackFloat(currentPacked);
                    long previousPacked = tp.packedValue();
                    float f7 = f6 - CollectionUtils4.unpackFloat(previousPacked);
                    float f8 = 1.0F - f3;
                    mm.setTranslationX(f7 * f8 + CollectionUtils4.unpackFloat(l1));
                    f2 = (CollectionUtils4.unpackFloatMasked(currentPacked, 4294967295L) -
                            CollectionUtils4.unpackFloatMasked(previousPacked, 4294967295L)) * f8 +
                            CollectionUtils4.unpackFloatMasked(l1, 4294967295L);
                } else {
                    // With no current attachment, translation is just l1 and scale is left as it
                    // was.
                    mm.setTranslationX(CollectionUtils4.unpackFloat(l1));
                    f2 = CollectionUtils4.unpackFloatMasked(l1, 4294967295L);
                }
                mm.setTranslationY(f2);
            }
        }
        return Unit.INSTANCE;
    }
}
