/*
 * Draws caller content into a clipped band under a transform, then draws a gradient brush, and
 * builds the three-stop gradient that brush uses. Both methods read the AnimationPhase ordinal:
 * ordinal 0 anchors positions at 0, and any other ordinal anchors them at f. drawWithTransform
 * saves the canvas twice around the clip and the transform and restores both in finally blocks
 * before drawing the brush. createGradient returns a BrushFactory whose start and end are placed
 * f2 apart from that anchor.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class GradientShapeUtils {

    /**
     * For ordinal 0 the band runs from -f2 to 0 and the y offset is 0. Otherwise the band runs
     * from f to f+f2 and the y offset is f. Example: f=100, f2=40 clips y 100..140 for ordinal 1
     * and -40..0 for ordinal 0.
     */
    public static final void drawWithTransform(BrushFactory brushFactory, DrawingScope drawScope, AnimationPhase animationPhase, Function1 function1, float f, float f2) {
        Preconditions.checkNotNull2(brushFactory);
        float f3 = f;
        if (animationPhase.ordinal() == 0) {
            f3 = 0.0f;
            f = 0.0f - f2;
        }
        float f5 = f + f2;
        float width = CollectionUtils4.toFloat(drawScope.getDensity());
        DrawingContext drawContext = drawScope.getDrawContext();
        LayerHandle layerHandle = (LayerHandle) drawContext;
        ResourceId resourceId = layerHandle.parent.resourceId;
        // The outer save scopes the clip and the inner save scopes only the transform. The finally
        // blocks restore them innermost first, so both are restored even if the lambda throws.
        long savedState = ComposeUtils.saveState(resourceId);
        long offsetBits;
        try {
            PaintHandle paintHandle = layerHandle.paint;
            paintHandle.clipRect(1, 0.0f, f, width, f5);
            long savedState2 = ComposeUtils.saveState(resourceId);
            try {
                long xBits = ImageUrlFactory.toLongBits(0.0f);
                long yBits = ImageUrlFactory.toLongBits(f3);
                // The x bits go into the high 32 bits and the masked y bits into the low 32 bits,
                // giving a single packed long offset for setTransform.
                offsetBits = xBits << 32;
                paintHandle.setTransform(1.0f, -1.0f, yBits & 0xffffffffL | offsetBits);
                function1.invoke(drawScope);
            } finally {
                ComposeUtils.restoreState(resourceId, drawContext, savedState2);
            }
        } finally {
            ComposeUtils.restoreState(resourceId, drawContext, savedState);
        }
        // The brush is drawn after both restores, so neither the clip nor the transform applies to
        // it. Its position reuses f with offsetBits, and its size comes from the scope's size and
        // f2.
        DrawHelper.drawGradient(brushFactory, drawScope, InteropUtils.packOffset(f, offsetBits), HashUtils3.computeSize(BooleanUtils.sizeOf(drawScope), f2));
    }

    /**
     * The start is 0 for ordinal 0 and f otherwise. The end is start - f2 for ordinal 0 and start
     * + f2 otherwise. Example: f=50, f2=20 gives 0..-20 for ordinal 0 and 50..70 for any other
     * ordinal.
     */
    public static final BrushFactory createGradient(AnimationPhase animationPhase, float f, float f2) {
        int ordinal = animationPhase.ordinal();
        float f3 = f;
        if (ordinal == 0) {
            f3 = 0.0f;
        }
        // The three stops are built from the pairs (0, 0.55), (0.9, 0.55) and (1, 1), so the first
        // two stops share the value 0.55.
        MemeGifKeyframe[] xgdArr = {new MemeGifKeyframe(0.0f, 0.55f), new MemeGifKeyframe(0.9f, 0.55f), new MemeGifKeyframe(1.0f, 1.0f)};
        List<MemeGifKeyframe> keyframeList = Arrays.asList(xgdArr);
        ArrayList stopList = ListFactory2.sizedList(keyframeList);
        for (MemeGifKeyframe xgd : keyframeList) {
            Float valueOf = xgd.fraction;
            // Every stop pairs its fraction and value with the same ColorValue3.DEFAULT_COLOR.
            long j = ColorValue3.DEFAULT_COLOR;
            ColorStop colorStop = ChampionStringHelper.colorStop(valueOf, xgd.value, j);
            stopList.add(colorStop);
        }
        // The list becomes an array, and a copy of it is passed as the gradient's stops.
        ColorStop[] stopArray = (ColorStop[]) stopList.toArray(new ColorStop[0]);
        return BrushFactory.gradient(Arrays.copyOf(stopArray, stopArray.length), f3, ordinal != 0 ? f3 + f2 : f3 - f2);
    }
}
