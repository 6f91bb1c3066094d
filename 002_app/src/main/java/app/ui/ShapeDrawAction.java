/*
 * Implements a one-argument function whose switch on $r8$classId drives animated visuals. Most
 * branches set translation, scale, rotation, alpha or a render effect on a draw layer from an
 * animation value. Others draw gradients or spinner strokes, feed pointer movement into a motion
 * tracker and a progress holder, look up a visible item's offset, or map a clamped value onto a
 * list. first and second hold objects specific to each branch, while firstValue and secondValue
 * are that branch's numeric parameters. Cases 3, 5, 7 and 9 return their own results; every other
 * case returns Unit.
 */
package app.ui;

import android.os.Build;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShapeDrawAction extends LambdaBase implements Function1 {
    /**
     * Chooses the case in invoke. Unlike the other fields it is the last constructor argument.
     */
    public final int $r8$classId;
    public final Object first;
    public final Object second;
    public final float firstValue;
    public final float secondValue;

    public ShapeDrawAction(Object first, Object second, float firstValue, float secondValue, int classId) {
        super(1);
        $r8$classId = classId;
        this.first = first;
        this.second = second;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final Object invoke(Object arg) {
        DrawScope3 scope;
        float rotation;
        switch ($r8$classId) {
            case 0:
                {
                    DrawScope3 layer = ViewMathUtils.asDrawScope(arg);
                    float value = BooleanUtils.floatValueOf(second);
                    // Case 0 sets horizontal translation to firstValue * value * secondValue. For
                    // example, 10 * 0.5 * 2 gives 10.
                    layer.setTranslationX(firstValue * value * secondValue);
                    FloatCallback callback = (FloatCallback) first;
                    if (callback != null) {
                        LayoutNode2 node = (LayoutNode2) layer;
                        // The layer must also be a LayoutNode2. The translation is read before the
                        // callback runs and added back afterwards, so whatever the callback sets
                        // is stacked on top. A callback setting 3 after a base of 10 ends at 13.
                        float baseTranslation = node.translationX;
                        callback.invoke(layer, value);
                        layer.setTranslationX(node.translationX + baseTranslation);
                    }
                    break;
                }
            case 1:
                {
                    PointerChange change = (PointerChange) arg;
                    ((MotionTracker) first).addPosition(change.timestamp, change.position);
                    ((ProgressHolder) second).update(HashUtils3.unpackX(PointerSnapshot.delta(change)) * secondValue, firstValue);
                    // The tracker gets the position and the holder gets the horizontal delta times
                    // secondValue before the change is released.
                    change.release();
                    break;
                }
            case 2:
                {
                    scope = ViewMathUtils.asDrawScope(arg);
                    // Case 2 moves the layer along a circle of radius secondValue around its
                    // origin. The angle is second's value plus the phase firstValue. Scale comes
                    // from first, and rotation is fixed at 45 degrees.
                    double angle = BooleanUtils.floatValueOf(second) + firstValue;
                    float sine = ViewMathUtils.sineF(angle);
                    float radius = secondValue;
                    scope.setTranslationX(sine * radius);
                    scope.setTranslationY(CollectionUtils.projectCos(angle, radius));
                    float scale = BooleanUtils.floatValueOf(first);
                    scope.setScaleX(scale);
                    scope.setScaleY(scale);
                    rotation = 45.0F;
                    scope.setRotationZ(rotation);
                    break;
                }
            case 3:
                {
                    ItemLayoutResult layout = (ItemLayoutResult) first;
                    Iterator iterator = layout.visibleItems.iterator();
                    Object candidate;
                    // Find the visible item whose key matches the argument.
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (!((ItemEntryData) candidate).key.equals(arg));
                    // A null entry means no visible item has this key, and the case returns null.
                    ItemEntry entry = (ItemEntry) candidate;
                    if (entry != null) {
                        Object selectedKey = second;
                        float selectedOffset = firstValue;
                        float otherOffset = secondValue;
                        // The key equal to second gets firstValue added and every other key gets
                        // secondValue. For example, an item at 120 in a list starting at 20 yields
                        // 100 combined with that extra.
                        float extra = !arg.equals(selectedKey) ? otherOffset : selectedOffset;
                        return CollectionUtils.addBoxed(((ItemEntryData) entry).offset - layout.startOffset, extra);
                    }
                    return null;
                }
            case 4:
                {
                    DrawScope3 layer = ViewMathUtils.asDrawScope(arg);
                    float progress = ApiParamsBuilder.getValueAsFloat(second);
                    long key = AnimatedItemList.defaultKey;
                    float unit = CollectionUtils.eightDp(layer);
                    float end = firstValue;
                    // Case 4 moves the layer from secondValue to firstValue units of eight dp as
                    // progress goes from 0 to 1. Over the same range it lifts it by first's value
                    // minus its own height (never negative), shrinks it to 60%, and fades it out.
                    // At progress 0.5, scale is 0.8 and alpha 0.5.
                    layer.setTranslationX(ViewMathUtils.lerp(secondValue, end, progress) * unit);
                    float lift = BooleanUtils.floatValueOf(first) - HashUtils3.unpackY(((LayoutNode2) layer).size);
                    layer.setTranslationY(-(lift < 0.0F ? 0.0F : lift) * progress);
                    float scale = 1.0F - 0.39999998F * progress;
                    layer.setScaleX(scale);
                    layer.setScaleY(scale);
                    layer.setAlpha(1.0F - progress);
                    break;
                }
            case 5:
                {
                    DrawContext2 context = InteropHelpers.asDrawContext(arg);
                    Number override = (Number) first;
                    // Tilt comes from first when present, otherwise from the angle divided by 90.
                    // It is clamped to -1..1.
                    float tilt = CoerceKt.coerceToSignedUnitFloat(override != null ? override.floatValue() : ((TripleRef) second).angleSource.getAngle() / 90.0F);
                    List colors = SnapshotValueHelper.pairList(ImageUrlFactory.boxColor(ColorValue3.HIGHLIGHT), ColorValue3.SHADE);
                    // The radial center moves horizontally with tilt: the factor 0.35 * tilt +
                    // 0.15 is -0.2 at tilt -1, 0.15 at 0 and 0.5 at 1. It sits at a tenth of the
                    // size vertically.
                    long center = HashUtils3.packFloats(CollectionUtils4.highFloat(ImageUrlFactory.sizeOf(context)) * (0.35F * tilt + 0.15F),
                            CollectionUtils4.maskedFloat(ImageUrlFactory.sizeOf(context), 4294967295L) * 0.1F);
                    RadialBrush brush = BrushFactory.radialGradient(colors, 0.75F * CollectionUtils4.maskedFloat(4294967295L, ImageUrlFactory.sizeOf(context)), center);
                    float minAlpha = firstValue;
                    // Alpha rises from firstValue toward secondValue with the size of the tilt and
                    // is clamped to 0..1. With 0.2, 0.6 and tilt 0.5 it is 0.4.
                    float alpha = CoerceKt.coerceToUnitFloat(minAlpha + Math.abs(tilt) * (secondValue - minAlpha));
                    return context.drawBehind(new PathOp(brush, alpha, 27));
                }
            case 6:
                {
                    DrawScope3 layer = ViewMathUtils.asDrawScope(arg);
                    float now = ApiParamsBuilder.getValueAsFloat(first);
                    BubbleParams params = (BubbleParams) second;
                    // Case 6 converts elapsed time since params.startTime into progress clamped to
                    // 0..1, so all curves below stay in range before the start and after the
                    // period.
                    float progress = CoerceKt.coerceInFloat((now - params.startTime) / BubbleConstants.PERIOD, 0.0F, 1.0F);
                    // Fade in quickly, hold, then fade out over the last 40%.
                    float alpha = 0.0F;
                    if (!(progress <= 0.0F)) {
                        if (progress <= 0.08F) {
                            // Alpha ramps linearly up to 1 by progress 0.08. At progress 0.8 it is
                            // 1 - 0.2 / 0.4 = 0.5.
                            alpha = progress / 0.08F;
                        } else {
                            alpha = 1.0F;
                            if (!(progress <= 0.6F)) {
                                alpha = 1.0F - (progress - 0.6F) / 0.4F;
                            }
                        }
                    }
                    layer.setAlpha(alpha);
                    float maxScale = params.maxScale;
                    float scale;
                    // Scale starts at 0.01 and eases out to maxScale by 0.2, falls linearly to 80%
                    // of maxScale by 0.6, then drops quadratically to 0 at 1. With maxScale 2 at
                    // progress 0.4, scale is 2 - 0.4 * 0.5 = 1.8.
                    if (progress <= 0.0F) {
                        scale = 0.01F;
                    } else if (progress <= 0.2F) {
                        float remaining = 1.0F - progress / 0.2F;
                        scale = (maxScale - 0.01F) * (1.0F - remaining * remaining) + 0.01F;
                    } else if (progress <= 0.6F) {
                        scale = maxScale - (maxScale - 0.8F * maxScale) * ((progress - 0.2F) / 0.4F);
                    } else {
                        float fade = (progress - 0.6F) / 0.4F;
                        scale = maxScale * 0.8F * (1.0F - fade * fade);
                    }
                    layer.setScaleX(scale);
                    layer.setScaleY(scale);
                    layer.setRotationZ(params.rotation * progress);
                    double angle = params.angle;
                    float cosine = ViewMathUtils.cosineF(angle);
                    float distance = firstValue;
                    float remaining = 1.0F - progress;
                    // Horizontal travel eases out along the cosine of the angle.
                    layer.setTranslationX(cosine * distance * (1.0F - remaining * remaining));
                    // Vertical travel combines a linear rise along the sine of the angle with a
                    // term quadratic in progress scaled by secondValue. The constant 0.5 * 1.4 *
                    // 1.4 comes to 0.98.
                    layer.setTranslationY(-ViewMathUtils.sineF(angle) * distance * progress + secondValue * 0.5F * 1.4F * 1.4F * progress * progress);
                    break;
                }
            case 7:
                {
                    DrawContext2 context = (DrawContext2) arg;
                    float strokeWidth = ImageUrlFactory.toPx(context, 1.5F);
                    // Case 7 uses a radius of half the smaller side times secondValue; a 100-pixel
                    // side with factor 1 gives 50. The gradient spans the square around the
                    // center.
                    float radius = PackedOffset.minDimension(ImageUrlFactory.sizeOf(context)) / 2.0F * secondValue;
                    long center = Angles.center(ImageUrlFactory.sizeOf(context));
                    List colors = (List) second;
                    long extent = ApiParamsBuilder.uniformSize(radius);
                    GradientBrush brush = BrushFactory.linearGradient(colors, 0, PackedPoint.subtract(center, extent), PackedPoint.add(center, extent));
                    StrokeSpec stroke = new StrokeSpec(null, strokeWidth, 0, 0, 30);
                    Object content = first;
                    float weight = firstValue;
                    // The value passed after weight is radius / 1.7 minus half the 1.5-dp stroke,
                    // about 29.41 minus half the stroke for a radius of 50.
                    return context.drawBehind(new GradientRingDraw(content, brush, stroke, weight, radius / 1.7F - strokeWidth / 2.0F, 1, center));
                }
            case 8:
                {
                    CanvasScope canvas = ViewMathUtils.asCanvasScope(arg);
                    SpinnerState spinner = (SpinnerState) first;
                    float phase = secondValue;
                    Animator4 animator = spinner.progress;
                    // Nothing is drawn unless the animator is running and the scaled time is
                    // non-null. The time is progress plus the phase, wrapped to one cycle, in
                    // milliseconds.
                    if (animator.isRunning()) {
                        Number time = CollectionUtils.scaledOrNull((Animator4.currentValue(animator) + phase) % 1.0F, 1000.0F);
                        if (time != null) {
                            float elapsed = time.floatValue();
                            PointPair[] segments = (PointPair[]) second;
                            float strokeWidth = firstValue;
                            int index = 0;
                            int slot = 0;
                            // Twelve segments, each staggered by 15 ms within a 1000 ms cycle.
                            do {
                                // segments must hold at least twelve pairs, because the loop
                                // indexes 0 through 11 without a length check.
                                PointPair segment = segments[index];
                                int nextSlot = slot + 1;
                                long start = ((PackedPoint) segment.first).packedValue;
                                long end = ((PackedPoint) segment.second).packedValue;
                                long color = StrokeDefaults.DEFAULT_COLOR;
                                // For slot 11 at elapsed 100 ms, local time is 100 - 165 = -65,
                                // which the next step wraps to 935.
                                float local = (elapsed - slot * 15.0F) % 1000.0F;
                                // Floored modulo keeps the local time non-negative.
                                if (local != 0.0F && Math.signum(local) != Math.signum(1000.0F)) {
                                    local += 1000.0F;
                                }
                                // The head moves from 150 to 350 ms: local 250 gives 0.5 before
                                // easing. The tail and opacity come from CoerceKt.fraction on
                                // local and on local - 300. A line is drawn only while the tail is
                                // ahead of the head and opacity is positive.
                                float head = Easings.START_EASING.transform(CoerceKt.coerceInFloat((local - 150.0F) / 200.0F, 0.0F, 1.0F));
                                float tail = Easings.END_EASING.transform(CoerceKt.fraction(local, 150.0F, 0.0F));
                                float opacity = 1.0F - CoerceKt.fraction(local - 300.0F, 100.0F, 0.0F);
                                if (tail > head && opacity > 0.0F) {
                                    canvas.drawLine(null, strokeWidth, opacity, 1, 3, StrokeDefaults.DEFAULT_COLOR, PointMath.lerpPoint(head, start, end), PointMath.lerpPoint(tail, start, end));
                                }
                                index++;
                                slot = nextSlot;
                            } while (index < 12);
                        }
                    }
                    break;
                }
            case 9:
                {
                    float raw = CollectionUtils4.unboxFloat(arg);
                    float min = firstValue;
                    float max = secondValue;
                    // Case 9 clamps the input into firstValue..secondValue and normalizes it. When
                    // max is not above min the fraction is 0, which avoids dividing by zero. With
                    // 10..20 and input 25, it clamps to 20 with fraction 1.
                    float clamped = CoerceKt.coerceInFloat(raw, min, max);
                    float fraction = max > min ? (clamped - min) / (max - min) : 0.0F;
                    FloatCallback transform = (FloatCallback) first;
                    ColorFunctions.applyInterpolated((List) second, transform, fraction, clamped);
                    return CollectionUtils4.unitResult();
                }
            case 10:
                {
                    DrawScope3 layer = ViewMathUtils.asDrawScope(arg);
                    // Case 10 treats secondValue as the start time and firstValue as the duration,
                    // and clamps progress to 0..1.
                    float progress = CoerceKt.coerceToUnitFloat((BooleanUtils.floatValueOf(first) - secondValue) / firstValue);
                    float eased = BubbleTiming.EASING.transform(progress);
                    CollectionUtils.setScale(layer, 1.0F);
                    float remaining = 1.0F - eased;
                    // As easing completes, the layer tilts back from -75 degrees and slides up
                    // from 30% of the bounds height. At eased 0.5, that is -37.5 degrees and 15%
                    // of the height.
                    layer.setRotationX(-75.0F * remaining);
                    Bounds bounds = (Bounds) second;
                    layer.setTranslationY((bounds.bottom - bounds.top) * 0.3F * remaining);
                    // Progress is multiplied by four here, so this effect completes in the first
                    // quarter of the animation.
                    CoerceKt.applyProgress(layer, progress * 4.0F);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        float blur = ViewMathUtils.blurRadius(layer, 5.0F, remaining);
                        // The blur is only available from API level S. A radius of 0.01 or below
                        // clears the effect instead of applying a tiny blur.
                        layer.setRenderEffect(blur > 0.01F ? ShadowSpec.create(blur, blur, 3) : null);
                    }
                    break;
                }
            case 11:
                {
                    // Case 11 centers a width of firstValue on the pointer's x, capped at
                    // secondValue. The animated value is snapped before the float state is updated
                    // to the same position.
                    float position = CoerceKt.coerceUpTo(HashUtils3.unpackX(((PackedPoint) arg).packedValue) - firstValue / 2.0F, secondValue);
                    ((AnimatedValue2) second).snapTo(position);
                    InteropUtils.setFloatState(first, position);
                    break;
                }
            default:
                {
                    scope = ViewMathUtils.asDrawScope(arg);
                    Function1 mapper = (Function1) first;
                    MarkerState state = ((MarkerHolder) second).state;
                    // The default case maps the marker's pose position through first. It centers a
                    // firstValue-by-secondValue box on the result and rotates it by the pose
                    // rotation.
                    Bounds2 bounds = (Bounds2) mapper.invoke(state.pose.position);
                    scope.setTranslationX(bounds.x - firstValue / 2.0F);
                    scope.setTranslationY(bounds.y - secondValue / 2.0F);
                    rotation = state.pose.rotation;
                    scope.setRotationZ(rotation);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
