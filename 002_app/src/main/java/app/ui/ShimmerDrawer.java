/*
 * Paints one frame of a slider-like control onto the given PaintScope. It first draws a track
 * inset by barWidth, split at progressAnim into a highlightPainter part and a white remainder. It
 * then walks ticks spaced by step and shifted by the scroll: ticks listed in
 * segmentModel.highlightIndices are drawn at once with bitmapPainter, and the rest are collected
 * into pathStart or pathEnd for two brush fills. Finally it draws a stroked thumb. Each inset or
 * shift goes through the canvas transform and is reversed afterwards, and whether a highlighted
 * tick reached the bar start is stored in visibleState and picks the thumb paint.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.compose.core.theme.BaseColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShimmerDrawer extends LambdaBase implements Function1 {
    /**
     * Sets the side inset as (size - barWidth) / 2 and the bar span [center - barWidth / 2, center
     * + barWidth / 2] that decides whether a tick counts as inside.
     */
    public final float barWidth;
    public final ChangeSource bitmapPainter;
    /**
     * Tick extent (end = start + itemSize), thumb stroke width, half of the track offset pair, and
     * the tolerance for matching a highlighted tick against barStart.
     */
    public final float itemSize;
    public final ColorValue2 brush;
    public final GestureHolder segmentModel;
    public final FloatRange3 scrollOffset;
    /**
     * Distance between tick starts; when it is zero or below, no ticks are drawn.
     */
    public final float step;
    public final ColorToken2 pathEnd;
    public final ColorToken2 pathStart;
    /**
     * Receives whether a highlighted tick reached the bar start during the last draw.
     */
    public final MutableState visibleState;
    public final ChangeSource highlightPainter;
    public final StateHolder5 progressAnim;

    public ShimmerDrawer(MutableState mutableState, StateHolder5 progressState, ChangeSource painter, ChangeSource painter2, ColorToken2 colorToken2, ColorToken2 colorToken22, ColorValue2 colorValue2, GestureHolder segmentModel, FloatRange3 floatRange3, float f, float f2, float f3) {
        super(1);
        this.barWidth = f;
        this.segmentModel = segmentModel;
        this.itemSize = f2;
        this.step = f3;
        this.scrollOffset = floatRange3;
        this.pathStart = colorToken2;
        this.pathEnd = colorToken22;
        this.brush = colorValue2;
        this.bitmapPainter = painter;
        this.visibleState = mutableState;
        this.progressAnim = progressState;
        this.highlightPainter = painter2;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every Throwable is caught and rethrown unchanged through rethrow, so checked exceptions
        // pass through invoke without a throws clause.
        try {
            PaintScope scope = (PaintScope) obj;
            ArgChecks.checkParam(scope, 0);
            float barWidth;
            // Example: a size of 300 and a barWidth of 40 give a sideInset of 130, applied to both
            // sides by setBlurRadius and undone afterwards with the negated values.
            float sideInset = (ComposerUtils.sizeOf(scope.getSizeLong()) - (barWidth = this.barWidth)) / 2.0f;
            float itemSize = this.itemSize;
            StateHolder5 progressAnim = this.progressAnim;
            ChangeSource highlightPainter = this.highlightPainter;
            DrawTransformer transformer = ((CanvasBridge) scope.getCanvas()).transform;
            transformer.setBlurRadius(sideInset, 0.0f, sideInset, 0.0f);
            long cornerRadius;
            long zeroYBits;
            Throwable error;
            float restoreInset;
            try {
                long halfBits = ImageUrlFactory.floatToBits(itemSize / 2.0f);
                // Packs the bits of itemSize / 2 into both the high and the low 32 bits, so an
                // itemSize of 8 gives the pair (4, 4). The pair is the start offset of the track
                // fills and of the thumb.
                cornerRadius = halfBits << 32 | halfBits & 0xffffffffL;
                long size = scope.getSizeLong();
                long trackSize = ChangeTracker.packSize(IteratorUtils2.widthFor(itemSize, size), IteratorUtils2.heightFor(itemSize, size, 4294967295L));
                float progress = ChangeTracker.getStateFloat(progressAnim);
                long white = BaseColors.WHITE;
                float trackWidth = ComposerUtils.sizeOf(trackSize);
                // Example: a trackWidth of 200 and a progress of 0.25 give a 50-wide
                // highlightPainter fill and a 150-wide white fill that starts 50 further along.
                float filledWidth = trackWidth * progress;
                long filledBits = ImageUrlFactory.floatToBits(filledWidth);
                // Holds 0.0f in the low 32 bits. Combined with filledBits in the high half, it
                // shifts the white fill by filledWidth, and it later supplies the second
                // coordinate of each highlighted tick.
                zeroYBits = 0xffffffffL & ImageUrlFactory.floatToBits(0.0f);
                DrawHelper.fillRect(scope, white, GeometryUtils.offsetSize(cornerRadius, zeroYBits | filledBits << 32), SizeCopier.copyWithWidth(trackWidth * (1.0f - progress), 0.0f, 2, trackSize));
                DrawHelper.fillBrushRect(highlightPainter, scope, cornerRadius, SizeCopier.copyWithWidth(filledWidth, 0.0f, 2, trackSize));
            } catch (Throwable th) {
                error = th;
                restoreInset = -sideInset;
                transformer.setBlurRadius(restoreInset, -0.0f, restoreInset, -0.0f);
                throw error;
            }
            float resetInset = -sideInset;
            transformer.setBlurRadius(resetInset, -0.0f, resetInset, -0.0f);
            GestureHolder segmentModel = this.segmentModel;
            float step = this.step;
            FloatRange3 scrollOffset = this.scrollOffset;
            float tickUnit = scope.toPx(44.0f);
            ColorToken2 pathStart = this.pathStart;
            ColorToken2 pathEnd = this.pathEnd;
            ColorValue2 brush = this.brush;
            ChangeSource bitmapPainter = this.bitmapPainter;
            // The two paths are fields reused on every draw, so their old segments are cleared
            // before this frame's ticks are added.
            pathStart.reset();
            pathEnd.reset();
            // The scroll is segmentModel's durationScale multiplied by the scrollOffset value.
            float scroll = segmentModel.durationScale.getDurationScale() * IteratorUtils2.valueAsFloat(scrollOffset);
            float centerX = ComposerUtils.sizeOf(scope.getCenter());
            float halfBar = barWidth / 2.0f;
            float barStart = centerX - halfBar;
            float barEnd = centerX + halfBar;
            float height = ScopeMetrics.getHeight(scope);
            boolean highlighted = false;
            int lastIndex = segmentModel.lineCount;
            // With a tickUnit of 88 px, tall and short ticks inside the bar are 47.52 and 26.4
            // long; outside the bar they are 0.67 of that, about 31.84 and 17.69.
            float tallLength = 0.54f * tickUnit;
            float tallDimmed = tallLength * 0.67f;
            float shortLength = 0.3f * tickUnit;
            float shortDimmed = shortLength * 0.67f;
            float tallActive = tallLength * 1.0f;
            float shortActive = shortLength * 1.0f;
            // Position of tick 0: for example, a height of 300, a barWidth of 40 and a scroll of
            // 10 give an origin of 120.
            float origin = (height - barWidth) / 2.0f - scroll;
            // A lineCount of 0 or a step that is not positive skips all ticks, which also keeps
            // the divisions by step below away from zero.
            if (lastIndex > 0 && !(step <= 0.0f)) {
                lastIndex--;
                // Example: an origin of 120 and a step of 20 give -6, which is clamped to 0.
                // endIndex is (300 - 120) / 20 = 9, capped at lineCount - 1. If endIndex falls
                // below index, the loop is skipped.
                int index = MathUtils.coerceInInt((int) ((0.0f - origin) / step), 0, lastIndex);
                int endIndex = (int) ((height - origin) / step);
                if (endIndex > lastIndex) {
                    endIndex = lastIndex;
                }
                if (index <= endIndex) {
                    while (true) {
                        float start = origin + index * step;
                        float end = start + itemSize;
                        // Skips ticks whose span [start, start + itemSize] lies wholly outside [0,
                        // height], which can happen at the clamped ends.
                        if (!(end < 0.0f) && !(start > height)) {
                            int insideBar;
                            // A tick counts as inside only when it lies strictly between barStart
                            // and barEnd. A tick touching or crossing either edge gets the dimmed
                            // length and goes to pathStart.
                            if (barStart < start) {
                                insideBar = 1;
                                if (!(end < barEnd)) {
                                    insideBar = 0;
                                }
                            } else {
                                insideBar = 0;
                            }
                            // The parity of the index alternates tall and short ticks.
                            boolean tall = ComposerUtils.toBool(index % 2);
                            float length;
                            if (insideBar != 0) {
                                length = shortActive;
                                if (tall) {
                                    length = tallActive;
                                }
                            } else {
                                length = shortDimmed;
                                if (tall) {
                                    length = tallDimmed;
                                }
                            }
                            float offsetY = IteratorUtils2.heightFor(length, scope.getSizeLong(), 4294967295L) / 2.0f;
                            float segmentEnd = start + itemSize;
                            if (segmentModel.highlightIndices.contains(index)) {
                                // highlighted is sticky: once a highlighted tick has its start or
                                // end within [barStart, barStart + itemSize], the flag stays true
                                // for the rest of the loop.
                                if (!highlighted && (!(start >= barStart) || !(start <= itemSize + barStart)) && (!(segmentEnd >= barStart) || !(segmentEnd <= barStart + itemSize))) {
                                    highlighted = false;
                                } else {
                                    highlighted = true;
                                }
                                // The shift by offsetY is undone in finally, so it does not carry
                                // past this tick even if drawing throws.
                                transformer.setBlurRadius(0.0f, offsetY, 0.0f, offsetY);
                                try {
                                    DrawHelper.drawBrushRect(bitmapPainter, null, scope, 1.0f, 0, 224, PointPacker.pack(start, zeroYBits), ChangeTracker.packSize(itemSize, length), cornerRadius);
                                } finally {
                                    float restoreY = -offsetY;
                                    transformer.setBlurRadius(-0.0f, restoreY, -0.0f, restoreY);
                                }
                            } else {
                                // Other ticks are only collected here and drawn in two fills after
                                // the loop: pathEnd holds inside ticks and pathStart holds the
                                // rest.
                                CubicPathSegment segment = ClipHelper2.createSegment(start, offsetY, segmentEnd, offsetY + length, cornerRadius);
                                ColorToken2 targetPath = pathStart;
                                if (insideBar != 0) {
                                    targetPath = pathEnd;
                                }
                                targetPath.addSegment(segment);
                            }
                        }
                        // endIndex is inclusive; the loop stops only after handling it.
                        if (index == endIndex) {
                            break;
                        }
                        index++;
                    }
                }
            }
            // The casts require both paths to be SegmentPath instances; a path with no segments is
            // not drawn.
            if (!((SegmentPath) pathStart).segments.isEmpty()) {
                // Outside ticks use 0.3f here and inside ticks 1.0f below, with brush in both
                // calls.
                scope.drawPathWithStyle(brush, null, pathStart, DefaultFill.FILL, 0.3f, 3);
            }
            if (!((SegmentPath) pathEnd).segments.isEmpty()) {
                scope.drawPathWithStyle(brush, null, pathEnd, DefaultFill.FILL, 1.0f, 3);
            }
            // Written after the loop, so visibleState reflects every highlighted tick in this
            // draw.
            ComposerUtils.setBooleanValue(this.visibleState, highlighted);
            // The thumb inset derives from the width, matching the track. The thumb switches to
            // highlightPainter when a highlighted tick is under the bar.
            float thumbInset = (ComposerUtils.sizeOf(scope.getSizeLong()) - barWidth) / 2.0f;
            transformer.setBlurRadius(thumbInset, 0.0f, thumbInset, 0.0f);
            ChangeSource thumbPaint = !highlighted ? brush : highlightPainter;
            try {
                long size2 = scope.getSizeLong();
                long thumbSize = ChangeTracker.packSize(IteratorUtils2.widthFor(itemSize, size2), IteratorUtils2.heightFor(itemSize, size2, 4294967295L));
                long thumbRadius = ScopeMetrics.toCornerRadius(itemSize);
                // The thumb is stroked with width itemSize, at the same itemSize / 2 offset pair
                // as the track and with the same size formula.
                scope.drawWithStyle(thumbPaint, null, new StrokeSpec(null, itemSize, 0, 0, 30), 1.0f, 3, cornerRadius, thumbSize, thumbRadius);
            } catch (Throwable th2) {
                error = th2;
                restoreInset = -thumbInset;
                transformer.setBlurRadius(restoreInset, -0.0f, restoreInset, -0.0f);
                throw error;
            }
            float resetThumb = -thumbInset;
            transformer.setBlurRadius(resetThumb, -0.0f, resetThumb, -0.0f);
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
