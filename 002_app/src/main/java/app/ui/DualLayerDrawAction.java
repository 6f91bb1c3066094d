/*
 * Either computes an integer offset for an item from a progress value, or draws two brush shapes,
 * each in its own layer, whose positions and sizes move with two phase values. Kind picks the
 * branch, and the float fields carry different meanings in each.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DualLayerDrawAction extends AbstractLambda implements Function1 {
    public final int kind;
    public final float width;
    public final float height;
    public final float offsetY;
    public final float scaleY;
    public final float scale;
    public final float offsetX;
    public final Object firstLayer;
    public final Object secondLayer;

    public DualLayerDrawAction(Object firstLayer, Object secondLayer, 
            float width, float height, float offsetY, float scaleY, float scale, float offsetX, int kind) {
        super(1);
        this.kind = kind;
        this.width = width;
        this.height = height;
        this.offsetY = offsetY;
        this.scaleY = scaleY;
        this.scale = scale;
        this.offsetX = offsetX;
        this.firstLayer = firstLayer;
        this.secondLayer = secondLayer;
    }

    @Override
    public Object invoke(Object p0) {
        if (kind != 0) {
            // Offset of the item for the current progress value
            float progress = DrawUtils.toFloat(firstLayer);
            float halfWidth = width / 2.0f;
            float itemSize = height;
            float top = offsetY;
            LayoutSpec spec = ((LayoutOwner) secondLayer).spec;
            // For example, width 400, height 100, progress 1 and horizontal factor 0 give 200 - 50
            // - 100 = 50 before scale / 2 is added by the rounding helper. Each unit of progress
            // moves the item by one item size.
            int along = UiMath.roundedAdd(halfWidth - itemSize / 2.0f - progress * itemSize + spec.horizontalFactor * offsetX,
                    scale / 2.0f);
            return IntOffsets.offsetOf(UiMath.roundedAdd(top, spec.verticalFactor * scaleY), along);
        }

        DrawingScope scope = UiMath.asDrawScope(p0);
        float phaseA = width;
        float phaseB = height;
        float originX = offsetY;
        float sinA = UiMath.sinOf(phaseA);
        float spread = scaleY;
        float unit = scale;
        float originY = offsetX;
        // Every offset from the origin is multiplied by unit, so the whole drawing scales with
        // that one value.
        float secondY = originY + (UiMath.cosOf(phaseA * 0.8f) * 50.0f + 874.0f) * unit;
        long secondXBits = FloatPacking.toFixed(originX + (sinA * 60.0f + 201.0f + 120.0f * spread) * unit);
        // x in the high and y in the low 32 bits
        long secondPosition = FloatPacking.toFixed(secondY) & 0xFFFFFFFFL | secondXBits << 32;
        // Widened once because the double-based trig helpers use it for both the first position
        // and the second scale.
        double phaseBWide = phaseB;
        long firstPosition = Packing.packPoints(
                UiMath.offsetScaled(UiMath.cosOfDouble(phaseBWide) * 90.0f + 201.0f, spread * 150.0f, unit, originX),
                originY + (UiMath.sinOf(phaseB * 1.3f) * 70.0f + 699.2f) * unit);

        BrushFactory first = (BrushFactory) firstLayer;
        CanvasHandle canvas = scope.drawContext();
        CanvasBridge bridge = (CanvasBridge) canvas;
        DrawState drawState = bridge.host.drawState;
        long firstHandle = LayerOps.beginLayer(drawState);
        // Declared outside the try so the second layer reuses the same transform taken from the
        // bridge.
        CanvasSaveState transform;
        try {
            transform = bridge.transform;
            transform.translate(Values.highFloat(firstPosition), Values.lowFloat(firstPosition, 4294967295L));
            transform.scale(360.0f * unit, unit * 440.0f, 0L);
            ShapePainter.paint(first, scope, 1.0f, 0.0f, 120, 0L);
        } finally {
            // Ending the layer in finally keeps begin and end paired even if painting throws.
            LayerOps.endLayer(drawState, canvas, firstHandle);
        }

        BrushFactory second = (BrushFactory) secondLayer;
        long secondHandle = LayerOps.beginLayer(drawState);
        try {
            transform.translate(Values.highFloat(secondPosition), Values.lowFloat(secondPosition, 4294967295L));
            // The scales are multiplied by 1 plus 0.08 and 1 plus 0.1 times the phase terms. For
            // terms in [-1, 1] the second shape varies by at most 8% horizontally and 10%
            // vertically.
            transform.scale(560.0f * unit * (UiMath.sinOfDouble(phaseBWide) * 0.08f + 1.0f),
                    unit * 660.0f * (sinA * 0.1f + 1.0f), 0L);
            ShapePainter.paint(second, scope, 1.0f, 0.0f, 120, 0L);
        } finally {
            LayerOps.endLayer(drawState, canvas, secondHandle);
        }

        return Unit.INSTANCE;
    }
}
