/*
 * A one-argument function whose behavior is picked by the variant tag given at construction. The
 * constructor stores the three floats into fields in an order that depends on the tag, and invoke
 * switches on the same tag. Tag 0 sums a float array plus gaps and a leading value. Tag 1 draws an
 * interpolated gradient shape, tag 2 scales and offsets a graphics scope, and tag 3 registers
 * three sheet anchors. Any other tag packs a point. The constructor mapping and invoke's case must
 * agree, or a value is read from the wrong field.
 */
package app.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import X.C4S;
import X._6jZ;

public final class AnchorOrGaugeFunction extends _6jZ implements Function1 {
    public final int $variant;
    public final float $delta;
    public final float $measuredHeight;
    public final float $rowHeight;

    /**
     * Argument order differs per tag. Tags 0 and 3 map first to rowHeight, second to delta and
     * third to measuredHeight. Tag 1 swaps delta and measuredHeight relative to that. Every other
     * tag maps first to delta, second to measuredHeight and third to rowHeight.
     */
    public AnchorOrGaugeFunction(float first, float second, float third, int variant) {
        this.$variant = variant;
        if (variant != 0) {
            if (variant == 1) {
                this.$rowHeight = first;
                this.$measuredHeight = second;
                this.$delta = third;
            } else if (variant != 3) {
                this.$delta = first;
                this.$measuredHeight = second;
                this.$rowHeight = third;
            } else {
                this.$rowHeight = first;
                this.$delta = second;
                this.$measuredHeight = third;
            }
        } else {
            this.$rowHeight = first;
            this.$delta = second;
            this.$measuredHeight = third;
        }
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.$variant) {
            case 0:
                float[] sizes = (float[]) obj;
                C4S.A0c(sizes, 0);
                float rowHeight = this.$rowHeight;
                int length = sizes.length;
                int index = 0;
                float total = 0.0f;
                while (index < length) {
                    total += sizes[index];
                    index++;
                }
                // One gap between each pair of items.
                int gaps = length - 1;
                // Example: sizes {10, 20, 30}, rowHeight 4 and delta 8 give 4 + 60 + 8*2 = 80. An
                // empty array gives gaps = -1, which is clamped to 0, so the result before adding
                // measuredHeight is just rowHeight.
                float totalSize = rowHeight + total + this.$delta * (gaps < 0 ? 0 : gaps);
                float measuredHeight = this.$measuredHeight;
                return CoreUtils.addFloats(totalSize, measuredHeight);
            case 1:
                DrawScope5 drawScope5 = InteropHelpers.A0D(obj);
                float start = this.$rowHeight;
                float abs = Math.abs(this.$measuredHeight);
                float end = this.$delta;
                // Linear interpolation from rowHeight toward delta, using the absolute
                // measuredHeight as the fraction. A negative measuredHeight behaves like its
                // positive value. Example: start 2, end 6 and fraction 0.5 yield 4.
                float interpolated = start + (abs * (end - start));
                List colors = SnapshotValueHelper.wrapInList(ImageUrlFactory.A0j(ColorValue3.A09), ColorValue3.A07);
                // The gradient center's x grows with measuredHeight: 15% of the size's first
                // component plus 35% of a scope dimension scaled by measuredHeight. Its y is 10%
                // of the size's other component.
                long center = HashUtils3.A0S((ComposerUtils.A00(ImageUrlFactory.A0N(drawScope5)) * 0.15f) + (this.$measuredHeight * ComposeHelpers.A02(drawScope5) * 0.35f), ComposerUtils.A01(ImageUrlFactory.A0N(drawScope5), 4294967295L) * 0.1f);
                GradientShader gradient = BrushFactory.A09(colors, ComposeHelpers.A01(drawScope5) * 0.75f, center);
                return drawScope5.A00(new PathOp(gradient, interpolated, 29));
            case 2:
                GraphicsScope graphicsScope = MathUtil.A0R(obj);
                float scale = this.$delta;
                graphicsScope.Emr(scale);
                graphicsScope.Ems(scale);
                CoreUtils.A1E(graphicsScope, 0.0f);
                // The offset grows as scale shrinks. Scale 1 gives 0, and scale 0.5 gives half of
                // the converted measuredHeight.
                float offsetY = graphicsScope.Ew0(this.$measuredHeight) * (1.0f - scale);
                graphicsScope.Eoq(MathUtil.addScaled(graphicsScope, this.$rowHeight, offsetY));
                return Unit.INSTANCE;
            case 3:
                SheetStateHolder sheetStateHolder = (SheetStateHolder) obj;
                C4S.A0Y(sheetStateHolder);
                // The three stored values become the anchors for Hidden, HalfExpanded and
                // Expanded, in that order.
                sheetStateHolder.A00(HiddenState2.Hidden, this.$rowHeight);
                sheetStateHolder.A00(HiddenState2.HalfExpanded, this.$delta);
                sheetStateHolder.A00(HiddenState2.Expanded, this.$measuredHeight);
                return Unit.INSTANCE;
            default:
                // Example: delta 10 and measuredHeight 20 give an anchor of 20, which is paired
                // with rowHeight and packed with 0.
                float anchor = this.$delta + this.$measuredHeight / 2.0f;
                return ModelHelpers.newPackedKey(InteropHelpers.A03(this.$rowHeight, anchor), 0L);
        }
    }
}
