/*
 * Provides one callback object whose invoke branches on kind to do one of several jobs: filling
 * bottom sheet anchors, drawing into a draw scope, setting graphics-layer transforms, building
 * cached draw lambdas, or writing a per-frame animation value into a holder. The constructor fixes
 * target, size, kind and startTime once, and each branch reads them in its own way. size may be a
 * height, a radius, an angle, a stroke width or a time divisor. startTime may be a packed size, a
 * packed offset, a color or a frame timestamp. Each branch casts p0 and target without checks, so
 * callers must pass the types that kind expects. Cases 3, 4, 6, 10 and 13 return the cache scope's
 * result, and every other case returns Unit.
 */
package app.ui;

import android.graphics.Matrix;

import com.dalnera.barcelona.tds.tokens.TdsShape;

import java.util.Arrays;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// One Function1 shared by several draw, layer and animation callbacks; kind picks which one runs.
public final class SwitchedAnimationAction extends LambdaBase implements Function1 {
    /**
     * Values 0 through 13 have their own branch; any other value falls through to the default
     * overlay branch.
     */
    public final int kind;
    public final float size;
    public final long startTime;
    public final Object target;

    public SwitchedAnimationAction(Object target, float size, int kind, long startTime) {
        super(1);
        this.kind = kind;
        this.size = size;
        this.startTime = startTime;
        this.target = target;
    }

    /**
     * Behaves like the Object overload; only the static type of target differs, and case 3 later
     * casts target back to Function0.
     */
    public SwitchedAnimationAction(Function0 target, float size, int kind, long startTime) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.size = size;
        this.startTime = startTime;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0: {
                // Bottom sheet anchors: hidden at full height, optionally half, expanded at the top of the content.
                AnchorMapBuilder builder = (AnchorMapBuilder) p0;
                float fullHeight = this.size;
                Map anchors = builder.anchors;
                anchors.put(BottomSheetValue.Hidden, fullHeight);
                // Here startTime holds a packed content size, and only its height is read.
                int sheetHeight = IntSizePacking.heightOf(this.startTime);
                float halfHeight = fullHeight / 2.0F;
                // For example, fullHeight 800 gives halfHeight 400; a sheet of height 500 exceeds
                // that, so a PartiallyExpanded anchor at 400 is added unless the state's skip flag
                // is set.
                if (sheetHeight > halfHeight && !((BottomSheetState) this.target).skipPartiallyExpanded) {
                    anchors.put(BottomSheetValue.PartiallyExpanded, halfHeight);
                }
                // Content of zero height gets no Expanded anchor; otherwise Expanded sits at
                // fullHeight minus sheetHeight, floored at 0, so 800 − 500 gives 300 and 800 −
                // 1000 gives 0.
                if (sheetHeight != 0) {
                    anchors.put(BottomSheetValue.Expanded, Math.max(0.0F, fullHeight - sheetHeight));
                }
                break;
            }
            case 1: {
                DrawingScope scope = ComposeHelpers.asDrawScope(p0);
                // For a 100×80 scope with size 8, the radius is 80 / 2 − 8 / 2 = 36.
                float radius = SizeMath.minDimension(scope.getSize()) / 2.0F - this.size / 2.0F;
                DrawScopeDefaults.drawCircleDefault(scope, (FillBrush) this.target, radius, 108, this.startTime, 0L);
                break;
            }
            case 2: {
                LayerScope layer = ComposeHelpers.asLayerScope(p0);
                float progress = ValueReaders.readFloat(this.target);
                // The first factor is the entry easing of progress over 0 to 475, clamped to 0..1.
                // The second factor is one minus the exit easing of progress measured from 1030
                // over a span of 290. Between those spans only one factor varies.
                float scale = AnimationSpecs.enterEasing.transform(NumberClamps.clamp((progress - 0.0F) / (475.0F - 0.0F), 0.0F, 1.0F))
                        * (1.0F - EasingCurves.exitEasing.transform(NumberClamps.fractionOf(progress - 1030.0F, 1320.0F - 1030.0F, 0.0F)));
                // Alpha is all or nothing: the layer is hidden only while scale is 0 or less.
                layer.setAlpha(scale > 0.0F ? 1.0F : 0.0F);
                layer.setScaleX(scale);
                layer.setScaleY(scale);
                // size acts as an angle that unwinds as scale grows: all of it at scale 0, none at
                // scale 1.
                layer.setRotationZ(this.size * (1.0F - scale));
                long baseOffset = AnimationSpecs.baseOffset;
                // The position moves from the base offset toward base plus startTime's offset as
                // scale rises. Subtracting half of 24.5 on both axes measures the translation from
                // that extent's centre.
                float x = CommonOps.unpackFirstFloat(baseOffset) + CommonOps.unpackFirstFloat(this.startTime) * scale;
                float halfExtent = 24.5F / 2.0F;
                layer.setTranslationX(layer.toPx(x - halfExtent));
                layer.setTranslationY(layer.toPx(OffsetMath.unpackSecondFloat(baseOffset) + OffsetMath.unpackSecondFloat(this.startTime) * scale - halfExtent));
                break;
            }
            case 3: {
                CacheScope cache = (CacheScope) p0;
                Matrix matrix = new Matrix();
                // The eight floats are read as four x,y pairs; the first two are the origin and
                // (width, 0) of the cache size.
                float[] points = {0.0F, 0.0F, CommonOps.unpackFirstFloat(ScopeUtils.sizeOf(cache)), 0.0F, ShapeMetrics.cornerX(cache),
                        CommonOps.unpackMaskedFloat(ScopeUtils.sizeOf(cache), 4294967295L), 0.0F, ShapeMetrics.cornerY(cache)};
                long cornerRadius = ValueReaders.cornerRadiusOf(ScopeUtils.toPx(cache, TdsShape.smallRadius));
                Function0 function = (Function0) this.target;
                return cache.onDrawWithContent(new ShapeMatrixDrawer(matrix, function, points, this.size, this.startTime, cornerRadius));
            }
            case 4: {
                CacheScope cache = DrawCacheCasts.toCacheScope(p0);
                DrawPath path = PathFactory.newPath();
                CacheParams params = cache.cacheParams;
                boolean isRtl = CommonOps.areEqual(params.getLayoutDirection(), LayoutDir.Rtl);
                float endX = 0.0F;
                ColorStop[] stops = new ColorStop[2];
                Float startFraction = 0.0F;
                long color = this.startTime;
                stops[0] = ColorStops.of(startFraction, ColorUtils.firstStopColor(color));
                stops[1] = ColorStops.of(Boxing.endFraction(), ColorUtils.secondStopColor(color));
                float startX;
                // In RTL the gradient runs from the right edge (startX = width) to 0, so the first
                // stop lands on the right; in LTR it runs from 0 to width.
                if (isRtl) {
                    startX = CommonOps.unpackFirstFloat(params.getDrawSize());
                } else {
                    startX = 0.0F;
                    endX = CommonOps.unpackFirstFloat(params.getDrawSize());
                }
                GradientSpec gradient = BrushSpec.horizontalGradientOf(stops, startX, endX);
                // isRtl is passed on along with the gradient whose direction it already chose
                // above.
                return cache.onDrawBehind(new GradientFillDrawer(this.target, gradient, path, this.size, 1, isRtl));
            }
            case 5: {
                DrawingScope scope = (DrawingScope) p0;
                OutlinePath path = (OutlinePath) this.target;
                DrawOps.drawPathWithStroke(path, scope, new StrokeSpec(null, this.size, 0, 0, 30), this.startTime);
                break;
            }
            case 6: {
                CacheScope cache = (CacheScope) p0;
                float strokeWidth = ScopeUtils.toPx(cache, 2.0F);
                SegmentMetrics metrics = (SegmentMetrics) this.target;
                // For example, at density 2 with start 10 and extent 20, centerX = 20 + 40 / 2 =
                // 40 px.
                float centerX = ScopeUtils.toPx(cache, metrics.start) + ScopeUtils.toPx(cache, metrics.extent) / 2.0F;
                float limit = ScopeUtils.toPx(cache, this.size);
                float bottom = ScopeUtils.toPx(cache, 56.0F);
                float available = limit - centerX;
                float clamped = available < 0.0F ? 0.0F : available;
                // The radius is the smallest of 16 dp, the 56 dp bottom, and the room left before
                // limit. When limit lies left of centerX the room is 0, so no path is built.
                float radius = Math.min(ScopeUtils.toPx(cache, 16.0F), Math.min(bottom, clamped));
                StrokeSpec stroke = new StrokeSpec(null, strokeWidth, 1, 0, 26);
                DrawPath path;
                if (radius > 0.0F) {
                    // Vertical line bending into a quarter arc toward the end.
                    path = PathFactory.newPath();
                    path.moveTo(centerX, 0.0F);
                    path.lineTo(centerX, bottom - radius);
                    float diameter = 2.0F * radius;
                    // The square's left edge midpoint is (centerX, bottom − radius), where the
                    // line ended. Sweeping −90° from 180° ends the arc at (centerX + radius,
                    // bottom), which matches arcEnd below.
                    path.arcTo(ComposeHelpers.rectOf(centerX, bottom - diameter, diameter + centerX, bottom), 180.0F, -90.0F, false);
                } else {
                    path = null;
                }
                // Packs centerX's float bits into the high 32 bits and 0.0's bits into the low 32
                // bits, giving the top point of the line.
                long lineStart = ScopeUtils.rawBits(centerX) << 32 | ScopeUtils.rawBits(0.0F) & 0xffffffffL;
                long arcEnd = Packing.packOffset(centerX + radius, bottom);
                return cache.onDrawBehind(new StrokePathDrawer(path, stroke, strokeWidth, this.startTime, lineStart, arcEnd));
            }
            case 7: {
                DrawingScope scope = ComposeHelpers.asDrawScope(p0);
                DrawScopeDefaults.drawWithBrush((BrushSpec) this.target, scope, this.size, 0.0F, 120, this.startTime);
                break;
            }
            case 8: {
                // Damped oscillation that flips sign every half period, eased in over the first 1.5 s.
                long frameTime = CommonOps.toLong(p0);
                WaveAnimator animator = (WaveAnimator) this.target;
                // Frame time in nanoseconds minus startTime, turned into seconds and divided by
                // size, so a larger size slows the wave; negative values are treated as 0 below.
                double elapsed = (frameTime - this.startTime) / 1E09 / this.size;
                int sign = 1;
                double sqrt = Math.sqrt(1.0 - 0.42250000000000004);
                double decay = 0.6806784082777885 / sqrt;
                double rest = 2.0 * 9.0 / (1.0 + Math.exp(-2.0420352248333655 / sqrt)) - 9.0;
                // The phase wraps every 6 units; in the second half it is shifted back by 3, and
                // the result's sign is inverted at the offset line.
                double phase = (elapsed < 0.0 ? 0.0 : elapsed) % (2.0 * 3.0);
                double cycle = phase;
                if (!(cycle < 3.0)) {
                    phase -= 3.0;
                }
                double amplitude = (9.0 + rest) * Math.exp(-decay * phase);
                double angle = phase * 1.0471975511965976;
                double value = rest - amplitude * (Math.cos(angle) + decay / 1.0471975511965976 * Math.sin(angle));
                // ramp is elapsed over 1.5, clamped to 0..1; the smoothstep below gives 0.5 at
                // ramp 0.5 (0.25 × 2).
                double ramp = NumberClamps.coerceUnit(elapsed / 1.5);
                float offset = (float) (ramp * ramp * (3.0 - 2.0 * ramp) * value * (!(cycle < 3.0) ? -1 : sign));
                FloatHolder holder = animator.offset;
                holder.setFloatValue(offset);
                break;
            }
            case 9: {
                DrawingScope scope = ComposeHelpers.asDrawScope(p0);
                DrawScopeDefaults.drawCircleDefault(scope, (FillBrush) this.target, this.size, 108, this.startTime, 0L);
                break;
            }
            case 10: {
                CacheScope cache = (CacheScope) p0;
                // For example, size 3 dp at density 1.5 gives 4.5 px, ceiled to 5; on an 8×20
                // cache the cap is ceil(4) = 4, so the stroke is 4 px.
                float strokeWidth = Math.min((float) Math.ceil(ScopeUtils.toPx(cache, this.size)),
                        (float) Math.ceil(SizeMath.minDimension(ScopeUtils.sizeOf(cache)) / 2.0F));
                Function1 drawAction;
                // A zero or negative width, such as on an empty size, draws nothing instead of a
                // dashed outline.
                if (strokeWidth <= 0.0F) {
                    drawAction = new EmptyDrawAction(69);
                } else {
                    float dash = ScopeUtils.toPx(cache, 4.0F);
                    DashEffect effect = PathEffects.dashed(new float[]{dash, dash});
                    StrokeSpec stroke = new StrokeSpec(effect, strokeWidth, 0, 0, 14);
                    OutlineShape shape = (OutlineShape) this.target;
                    // The outline is created for a size reduced by the stroke width, and the
                    // drawer is given half the stroke width.
                    long insetSize = Packing.packSize(DrawOps.insetWidth(strokeWidth, ScopeUtils.sizeOf(cache)),
                            DrawOps.insetHeight(strokeWidth, ScopeUtils.sizeOf(cache), 4294967295L));
                    ShapeOutline outline = shape.createOutline(cache, cache.cacheParams.getLayoutDirection(), insetSize);
                    drawAction = new OutlineStrokeDrawer(outline, stroke, strokeWidth / 2.0F, 3, this.startTime);
                }
                return cache.onDrawWithContent(drawAction);
            }
            case 11: {
                long frameTime = CommonOps.toLong(p0);
                ProgressAnimator animator = (ProgressAnimator) this.target;
                // The value is elapsed nanoseconds divided by size; it is not clamped, so it grows
                // past 1 and is negative before startTime.
                float progress = (frameTime - this.startTime) / this.size;
                FloatHolder holder = animator.progress;
                holder.setFloatValue(progress);
                break;
            }
            case 12: {
                long frameTime = CommonOps.toLong(p0);
                ((LongHolder) this.target).setLongValue((long) ((frameTime - this.startTime) / this.size));
                break;
            }
            case 13: {
                CacheScope cache = ComposeHelpers.asCacheScope(p0);
                float startY = ScopeUtils.toPx(cache, this.size);
                // endY is forced at least 1 px past startY; for example, startY 10 with endY 8
                // becomes 11.
                float endY = ValueReaders.readFloat(this.target) + ScopeUtils.toPx(cache, 4.0F);
                float minEnd = 1.0F + startY;
                if (endY < minEnd) {
                    endY = minEnd;
                }
                long color = this.startTime;
                // Smoothstep fade of the color's alpha over 16 stops.
                ColorStop[] stops = new ColorStop[16];
                int i = 0;
                do {
                    // fraction goes from 0 to 1 in steps of 1/15; at i = 5 the eased value is
                    // about 0.259, so that stop keeps about 74% of the color's alpha.
                    float fraction = i / 15.0F;
                    float eased = fraction * fraction * (3.0F - 2.0F * fraction);
                    stops[i] = ColorStops.of(fraction, ColorUtils.withAlpha(ColorUtils.alphaOf(color) * (1.0F - eased), color));
                } while (++i < 16);
                // A 16-element copy of the stops is what the gradient receives.
                GradientSpec gradient = BrushSpec.verticalGradientOf(Arrays.copyOf(stops, 16), startY, endY);
                return cache.onDrawBehind(new BrushFillDrawer(gradient, 75));
            }
            default: {
                ContentScope scope = (ContentScope) p0;
                // Content is drawn first so the overlay lands on top; its amount is size × (1 −
                // clamped target), so target 0.25 with size 0.8 gives 0.6.
                DrawOps.drawContent(scope);
                DrawScopeDefaults.drawOverlay(scope, this.size * (1.0F - NumberClamps.coerceUnitFloat(ValueReaders.readFloat(this.target))), this.startTime);
                break;
            }
        }
        // Every branch that ends with break returns Unit.
        return Unit.INSTANCE;
    }
}
