/*
 * Draws into a drawing scope in one of two ways, chosen by kind. A nonzero kind draws a ring chart
 * centred in the scope: an optional full background ring, then one arc per list item. The arcs
 * start at 270 degrees, each advances by its item's ratio, and insets and gaps are trimmed from
 * each. Kind 0 draws edge fades through an external drawer, once at the motion's edge offset while
 * the fade is below 1. It draws them again at the slide position, inside an alpha layer while the
 * blend is below 1.
 */
package app.ui;

import com.dalnera.barcelona.creation.meme.background.MemeGifEdgeMotion;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MemeGifDrawAction extends AbstractLambda implements Function1 {
    public final int kind;
    public final Object scroll;
    public final float inset;
    public final Object model;
    public final float gap;
    public final long duration;
    public final Object motion;
    public final Object paintB;
    public final Object source;

    public MemeGifDrawAction(Object source, Object motion, Object paintB, Object model, Object scroll,
            float inset, float gap, int kind, long duration) {
        super(1);
        this.kind = kind;
        this.scroll = scroll;
        this.inset = inset;
        this.model = model;
        this.gap = gap;
        this.duration = duration;
        this.motion = motion;
        this.paintB = paintB;
        this.source = source;
    }

    @Override
    public Object invoke(Object p0) {
        int i;
        if (kind != 0) {
            DrawingScope scope = (DrawingScope) p0;

            // The radius is half of 240 dp minus inset, and it is also stored as the tracker's
            // offset.
            float dip = scope.dipToPx(240.0f);
            float radius = dip / 2.0f - inset;
            AnimationTracker tracker = (AnimationTracker) scroll;
            tracker.offset = radius;

            ListModel model = (ListModel) this.model;
            List data = model.items;
            float gap = this.gap;
            Object target = StateReads.getStateValue(source);
            long duration = this.duration;
            boolean filterFinished = model.animate;

            // i is 0 only when mode count is nonzero and the list has items; in every other case
            // isEmpty is true.
            if (model.mode.count != 0) {
                boolean empty = data.isEmpty();
                if (!empty) {
                    i = 0;
                } else {
                    i = 1;
                }
            } else {
                i = 1;
            }

            boolean isEmpty = i != 0;
            ArcBrush item = (ArcBrush) motion;
            ArcBrush segment = (ArcBrush) paintB;

            // A single segment spanning the whole circle is drawn as one ring
            if (i == 0 && data.size() == 1) {
                ProgressState only = (ProgressState) data.get(0);
                // Only a ratio of exactly 360 takes this path. The ring is then drawn once, with
                // the item's index in the high 32 bits as its colour value, and nothing else is
                // drawn.
                if (only.ratio == 360.0f) {
                    long index = (long) only.index << 32;
                    ColorDefaults3 defaults = ColorValue3.DEFAULTS;
                    long size = scope.size();
                    float width = Values.highFloat(size);
                    float length = radius * 2.0f;
                    float dx = (width - length) / 2.0f;
                    float dy = SharedOps.lowFloatMinus(length, size, 4294967295L) / 2.0f;
                    long offset = Packing.packPoints(dx, dy);
                    long size2 = FloatPacking.toFixed(length);
                    // The length goes into both halves, giving a square arc box.
                    long canvasSize = (size2 << 32) | (0xFFFFFFFFL & size2);
                    scope.drawArc(item, 0.0f, 360.0f, 1.0f, index, offset, canvasSize, false);
                    return Unit.INSTANCE;
                }
            }

            // The full ring uses duration as its colour value. With an empty list or a zero mode
            // count it is the only thing drawn.
            if (filterFinished || isEmpty) {
                long size = scope.size();
                float width = Values.highFloat(size);
                float length = radius * 2.0f;
                float dx = (width - length) / 2.0f;
                float dy = SharedOps.lowFloatMinus(length, size, 4294967295L) / 2.0f;
                long offset = Packing.packPoints(dx, dy);
                long canvasSize = DrawUtils.toLongSize(length);
                scope.drawArc(item, 0.0f, 360.0f, 1.0f, duration, offset, canvasSize, false);

                if (isEmpty) {
                    return Unit.INSTANCE;
                }
            }

            // Arc degrees taken by half the inset and by the gap between segments
            float itemDeg = (float) (inset / 2.0f / radius * 180.0f / Math.PI);
            // For example, inset 8, gap 4 and radius 112 give itemDeg = 4 / 112 × 57.30 ≈ 2.05 and
            // gapDeg ≈ 2.05. A 90 degree item then starts 3.07 degrees into its slot and sweeps
            // about 83.86.
            float gapDeg = (float) (gap / radius * 180.0f / Math.PI);
            float startAngle = 270.0f;

            Iterator range = data.iterator();
            while (range.hasNext()) {
                ProgressState state = (ProgressState) range.next();
                float adjustedStart = startAngle + itemDeg + gapDeg / 2.0f;
                float adjustedSweep = state.ratio - itemDeg * 2.0f - gapDeg;

                long segmentColor;
                // When a target is set, every other item takes the background colour value and
                // only the target keeps its own. With no target, all items keep theirs.
                if (target != null && !target.equals(state)) {
                    segmentColor = duration;
                } else {
                    segmentColor = ((long) state.index) << 32;
                    ColorDefaults3 defaults = ColorValue3.DEFAULTS;
                }
                long size = scope.size();
                float width = Values.highFloat(size);
                float length = radius * 2.0f;
                float dx = (width - length) / 2.0f;
                float dy = SharedOps.lowFloatMinus(length, size, 4294967295L) / 2.0f;
                long offset = Packing.packedOffset(dx, dy);
                long canvasSize = DrawUtils.toLongSize(length);
                scope.drawArc(segment, adjustedStart, adjustedSweep, 1.0f, segmentColor, offset, canvasSize, false);

                // Advances by the full ratio rather than the trimmed sweep, so slots stay
                // contiguous, and ratios summing to 360 close the ring.
                startAngle += state.ratio;
            }
        } else {
            DrawingScope scope = (DrawingScope) p0;
            long size = LayoutUtils.readCount(scope);
            float width = Values.highFloat(size);
            float height = Values.lowFloat(size, 4294967295L);
            // The offset pairs the full width with the height capped at inset.
            long offset = Packing.packedOffset(width, Math.min(height, inset));

            MemeGifEdgeMotion edge = (MemeGifEdgeMotion) motion;
            Number edgeState = edge.edgeOffset.current();
            float alphaA = Animatable3.value(edge.fadeAnimation);

            // This first pass runs only while the fade is below 1, at the edge offset times gap
            // less the scroll top.
            if (alphaA < 1.0f) {
                EdgeFadeDrawer.drawEdgeFades(scope, (Painter3) model, (EdgeFadeSpec) source, inset,
                        edgeState.floatValue() * gap - ((BoundsRect) scroll).top, offset);
            }

            float blend = Animatable3.value(edge.fadeAnimation);
            float blend2 = Animatable3.value(edge.slideAnimation) * gap;
            BoundsRect scroll = (BoundsRect) this.scroll;
            float scrollOffset = scroll.top;
            float fadeDistance = blend2 - scrollOffset;

            // Below a full blend, the fades are drawn inside a saved layer painted with the
            // transition at that alpha, and restore pops and composites the layer. At 1 or above
            // they are drawn directly.
            if (blend < 1.0f) {
                MemeGifTransition transition = (MemeGifTransition) paintB;
                transition.setAlpha(blend);
                long duration = this.duration;
                CanvasHandle handle = scope.drawContext();
                DrawState drawState = ((CanvasBridge) handle).host.drawState;
                float startX = 0.0f;
                float startY = -scrollOffset;
                float endX = Values.highFloat(scope.size());
                float endY = SharedOps.lowFloatMinus(scrollOffset, duration, 4294967295L);
                drawState.canvas.saveLayer(UiMath.newRect(startX, startY, endX, endY), transition);
                EdgeFadeDrawer.drawEdgeFades(scope, (Painter3) model, (EdgeFadeSpec) this.source,
                        inset, fadeDistance, offset);
                drawState.canvas.restore();
            } else {
                EdgeFadeDrawer.drawEdgeFades(scope, (Painter3) model, (EdgeFadeSpec) source, inset, fadeDistance, offset);
            }
        }
        return Unit.INSTANCE;
    }
}
