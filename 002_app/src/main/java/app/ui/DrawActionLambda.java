/*
 * A single Function1 whose invoke runs one of thirteen drawing, shadow, scroll, animation or audio
 * behaviours, chosen by the branch fixed at construction and applied to the call's input with the
 * captured target. Several branches build paths on a canvas scope (a star, a polyline, a chevron);
 * others set a ShadowScope's colour, blur and offset; the rest step a scroll offset, apply an
 * alpha transform or sample an audio level. Branch 0 returns the delta it reports as consumed,
 * branch 2 returns what drawWith produces, and every other branch returns Unit.
 */
package app.ui;

import android.graphics.Paint;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.dalnera.barcelona.tds.tokens.TdsElevation;
import com.dalnera.barcelona.tds.tokens.TdsShape;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawActionLambda extends LambdaBase implements Function1 {
    public final int branch;
    public final Object target;

    /**
     * The target must match the type the chosen branch casts it to.
     */
    public DrawActionLambda(Object target, int branch) {
        super(1);
        this.branch = branch;
        this.target = target;
    }

    @Override
    public final Object invoke(Object input) {
        ShadowScope style;
        long packed;
        float second;
        float first;
        switch (branch) {
            case 0:
                {
                    float delta = CollectionUtils4.toFloat(input);
                    ScrollAnimationAdapter scroll = (ScrollAnimationAdapter) target;
                    // Adds the delta to the fractional accumulator and keeps its whole part as
                    // steps. For example, lastValue 0.4 plus delta 0.8 gives 1.2, so steps is 1.
                    int steps = (int) (scroll.lastValue += delta);
                    // With fewer than one whole step, the delta is only accumulated and returned
                    // as is.
                    if (steps != 0) {
                        PrefetchRequest2 request = scroll.scrollHost;
                        float stepsF = steps;
                        long unit = InteropUtils.asLong(request.scrollState.stepSize);
                        long current = request.scrollState.offset.getLongValue();
                        float unitF = unit;
                        // The new offset is steps times the step size, rounded and added to the
                        // current offset, then clamped between the negated maximum backward scroll
                        // and the maximum forward scroll.
                        long clamped = CoerceKt.coerceInLong(BottomSheetHeight.roundToLong(stepsF * unitF) + current, -PrefetchRequest2.maxScrollBack(request), PrefetchRequest2.maxScrollForward(request));
                        request.pendingTarget = null;
                        request.scrollState.offset.setLongValue(clamped);
                        // Converts the distance actually moved back into steps. For example, unit
                        // 10 with current 100 moving to 110 gives 1.0.
                        float consumed = (clamped - current) / unitF;
                        float zero = 0.0F;
                        // When the clamp allows no movement, the accumulator resets and 0 is
                        // returned so the caller sees nothing consumed. Otherwise the consumed
                        // steps are subtracted, keeping the fraction, unless absDifference(steps,
                        // consumed) exceeds 1, which resets the accumulator to 0.
                        if (consumed == 0.0F) {
                            scroll.lastValue = 0.0F;
                            delta = 0.0F;
                        } else {
                            scroll.lastValue = !(GeometryUtils.absDifference(stepsF, consumed) > 1.0F) ? scroll.lastValue - consumed : zero;
                        }
                    }
                    return delta;
                }
            case 1:
                {
                    // Five-pointed star: even points on the outer radius, odd points on the inner one.
                    CanvasScope drawScope = (CanvasScope) input;
                    long count = GeometryUtils.readCount(drawScope);
                    float halfWidth = ChangeTracker.width(count) / 2.0F;
                    float halfHeight = ChangeTracker.height(count) / 2.0F;
                    // The outer radius is the smaller half-dimension, so the star fits the draw
                    // area, and the inner radius is 0.382 of it. For example, 200 by 100 gives
                    // outer 50 and inner 19.1.
                    float min = Math.min(halfWidth, halfHeight);
                    float inner = 0.382F * min;
                    PathBuilder3 path = PathFactory.create();
                    int index = 0;
                    do {
                        int parity = index % 2;
                        float radius = inner;
                        if (parity == 0) {
                            radius = min;
                        }
                        // The ten points are π/5 (36 degrees) apart, starting at −π/2.
                        double angle = (float) (index * 3.141592653589793 / 5.0 + -1.5707963267948966);
                        float x = GeometryUtils.projectCos(angle, radius) + halfWidth;
                        float y = GeometryUtils.projectSin(angle, radius) + halfHeight;
                        if (index == 0) {
                            path.moveTo(x, y);
                        } else {
                            path.lineTo(x, y);
                        }
                    } while (++index < 10);
                    path.close();
                    ValueUtils.fillPath(path, drawScope, ((PlaceHeaderStyle) target).color);
                    break;
                }
            case 2:
                {
                    DrawScope5 drawContext = InteropHelpers.castToSpec(input);
                    long radius = ImageUrlFactory.floatToRawBits(ImageUrlFactory.toPx(drawContext, TdsShape.largeRadius));
                    // Puts the same radius bits in both 32-bit halves of the long, so the rounded
                    // rect gets equal x and y corner radii.
                    long radiusPair = radius << 32 | radius & 0xffffffffL;
                    Bound[] levels = new Bound[2];
                    RangeBounds elevation = TdsElevation.level2;
                    levels[0] = elevation.lower;
                    levels[1] = elevation.upper;
                    List levelList = Arrays.asList(levels);
                    AbstractCollection shapes = ListFactory2.newArrayListFor(levelList);
                    // Each of the two elevation layers becomes a rounded rect at the draw size,
                    // shifted by the layer's x and y offsets. Its paint takes the layer colour and
                    // a blur mask of half the layer's blur radius, and the path, paint and colour
                    // alpha are stored together as a triple.
                    for (Bound level : (List<Bound>) levelList) {
                        PathBuilder3 path = PathFactory.create();
                        path.addRoundRect(ClipHelper2.roundRect(ChipBoundsInterpolator.rectOf(ChangeTracker.packOffset(ImageUrlFactory.toPx(drawContext, level.offsetX), ImageUrlFactory.toPx(drawContext, level.offsetY)), ImageUrlFactory.sizeOf(drawContext)), radiusPair));
                        StrokePaint strokePaint = new StrokePaint();
                        Paint paint = strokePaint.paint;
                        long color = level.color;
                        paint.setColor(ClampHelper.toArgb(color));
                        paint.setMaskFilter(GeometryUtils.createBlurMaskFilter(ImageUrlFactory.toPx(drawContext, level.blurRadius) / 2.0F));
                        shapes.add(ViewMathUtils.newTriple(path, strokePaint, ColorValue3.alpha(color)));
                    }
                    Object owner = target;
                    // Drawing is handed to drawWith through a function that receives the target
                    // and the collected layers.
                    return drawContext.drawWith(new DispatchFunction7(1, owner, shapes));
                }
            case 3:
                {
                    style = (ShadowScope) input;
                    NullChecks.requireNonNull(style);
                    // As progress goes from 0 to 1, the alpha factor moves from 1 to 0.6, the blur
                    // factor from 1 to 0.4, and the y offset shrinks to 0; the x offset stays
                    // fixed. At progress 0.5 the y offset is half its full value.
                    float progress = ValueUtils.readFloat(target);
                    Bound level = TrendCardComposables.cardShadow;
                    long color = level.color;
                    float baseWidth = ColorValue3.alpha(color);
                    style.setColor(ColorValue3.withAlpha(LerpUtils.lerp(1.0F, 0.6F, progress) * baseWidth, color));
                    style.setBlurRadius(style.toPx(level.blurRadius) * LerpUtils.lerp(1.0F, 0.4F, progress));
                    first = style.toPx(level.offsetX);
                    second = style.toPx(level.offsetY) * (1.0F - progress);
                    packed = ChangeTracker.offsetOf(first, second);
                    style.setOffset(packed);
                    break;
                }
            case 4:
                {
                    ShadowScope fillStyle = (ShadowScope) input;
                    NullChecks.requireNonNull(fillStyle);
                    Bound level = TrendCardComposables.cardBorder;
                    long color = level.color;
                    float baseWidth = ColorValue3.alpha(color);
                    // Fades the border's alpha with the same 1-to-0.6 lerp as case 3, but leaves
                    // its blur unscaled and its offset unset.
                    fillStyle.setColor(ColorValue3.withAlpha(LerpUtils.lerp(1.0F, 0.6F, ValueUtils.readFloat(target)) * baseWidth, color));
                    fillStyle.setBlurRadius(fillStyle.toPx(level.blurRadius));
                    break;
                }
            case 5:
                style = (ShadowScope) input;
                NullChecks.requireNonNull(style);
                // The outer shadow uses fixed values converted with toPx: a 35.44 blur and a
                // purely vertical 3.54 offset.
                style.setColor(((TranscriptTheme) target).outerShadowColor);
                style.setBlurRadius(style.toPx(35.44F));
                second = style.toPx(3.54F);
                first = 0.0F;
                packed = ChangeTracker.offsetOf(first, second);
                style.setOffset(packed);
                break;
            case 6:
                style = (ShadowScope) input;
                NullChecks.requireNonNull(style);
                style.setColor(((TranscriptTheme) target).innerShadowColor);
                style.setBlurRadius(style.toPx(3.54F));
                // The inner shadow has a zero offset and only a 3.54 blur.
                packed = 0L;
                style.setOffset(packed);
                break;
            case 7:
                {
                    style = (ShadowScope) input;
                    NullChecks.requireNonNull(style);
                    Bound level = (Bound) target;
                    style.setColor(level.color);
                    style.setBlurRadius(style.toPx(level.blurRadius));
                    // Colour, blur and both offsets all come from the captured Bound, and the
                    // offsets are packed with packFloatPairToLong.
                    packed = ComposeChangeBits.packFloatPairToLong(style.toPx(level.offsetX), style.toPx(level.offsetY));
                    style.setOffset(packed);
                    break;
                }
            case 8:
                {
                    CanvasScope drawScope = (CanvasScope) input;
                    NullChecks.checkIndex(drawScope, 0);
                    SnapshotStateList items = (SnapshotStateList) target;
                    int count = items.size();
                    int index = 1;
                    // A polyline needs at least two points, so zero or one item draws nothing.
                    if (count > 1) {
                        PathBuilder3 path = PathFactory.create();
                        // The first point is read from its packed bits, and each later point
                        // through offsetX and offsetY.
                        path.moveTo(CollectionUtils4.unpackFirst(((OffsetValue) items.get(0)).packed), CollectionUtils4.unpackSecond(((OffsetValue) items.get(0)).packed, 4294967295L));
                        int end = items.size();
                        for (; index < end; index++) {
                            path.lineTo(ValueUtils.offsetX(items.get(index)), ValueUtils.offsetY(items.get(index)));
                        }
                        long color = ColorValue3.DEFAULT;
                        float strokeWidth = GeometryUtils.strokeWidthOf(drawScope);
                        InteropUtils.drawPathStroke(path, drawScope, new StrokeStyle3(null, strokeWidth, 4.0F, 1, 1), color);
                    }
                    break;
                }
            case 9:
                {
                    Float alpha = (Float) input;
                    AnimationConfig2 config = (AnimationConfig2) target;
                    // The alpha is published before the null check, so a null value still reaches
                    // subscribers but changes nothing else.
                    config.alphaEvents.publish(alpha);
                    if (alpha != null) {
                        float alphaValue = alpha.floatValue();
                        Attachment2 bounds = config.boundsFor(alphaValue);
                        StateHolder state = config.state;
                        SizedValue current = (SizedValue) state.getValue();
                        // Applies the transform for the new bounds using the current state's key
                        // (or null when there is no state), then updates the bounds, in that
                        // order.
                        config.applyTransform(bounds, current != null ? current.key : null, 0.0F);
                        config.updateBounds(config.boundsFor(alphaValue));
                        SizedValue latest = (SizedValue) state.getValue();
                        if (latest != null) {
                            LayoutTransform2 previousTransform = latest.key;
                            float scale = previousTransform.scale;
                            float scaleY = previousTransform.scaleY;
                            float translationX = previousTransform.translationX;
                            float rotationDegrees = previousTransform.rotationDegrees;
                            boolean flipped = previousTransform.isFlipped;
                            int zIndex = previousTransform.zIndex;
                            float pivot = previousTransform.pivot;
                            // Rebuilds the latest transform with the new alpha in its first field
                            // and copies the other fields from the previous one. The size is kept
                            // and the flag is set to false.
                            LayoutTransform2 transform = new LayoutTransform2(alpha, scale, scaleY, translationX, rotationDegrees, pivot, zIndex, flipped);
                            float size = latest.size;
                            config.setState(new SizedValue(transform, size, false));
                        }
                    }
                    break;
                }
            case 10:
                {
                    float delta = CollectionUtils4.toFloat(input);
                    AnimationConfig2 config = (AnimationConfig2) target;
                    long defaultValue = AnimationConfig2.DEFAULT_VALUE;
                    // Applies the negated delta with no bounds and no key.
                    config.applyTransform(null, null, -delta);
                    break;
                }
            case 11:
                {
                    // Samples the current level, records it and posts an update.
                    long start = CollectionUtils4.toLong(input);
                    float result;
                    try {
                        AudioLevelMeter meter = (AudioLevelMeter) target;
                        // The log of the amplitude is scaled by 0.25, offset, then normalized. A
                        // RuntimeException on this path sets the level to 0 and skips both the
                        // interval accumulation and the peak update.
                        result = InterpolationUtil.normalize((float) (Math.log(meter.readAmplitude()) * 0.25 - 1.5807000398635864));
                        meter.accumulated += meter.sampleInterval;
                        float max = meter.peakLevel;
                        meter.peakLevel = result > max ? result : max;
                    } catch (RuntimeException e) {
                        result = 0.0F;
                    }
                    AudioLevelMeter meter = (AudioLevelMeter) target;
                    // The level, including a 0 from a failure, is appended to the current
                    // recording when there is one, and an update with the time left until endTime
                    // is posted either way.
                    LevelRecording bucket = meter.currentRecording();
                    if (bucket != null) {
                        bucket.levels.add(Float.valueOf(result));
                    }
                    long elapsed = meter.endTime - start;
                    ActionDispatcher31.post(new LevelUpdate(meter, result, elapsed));
                    break;
                }
            default:
                {
                    CanvasScope drawScope = (CanvasScope) input;
                    NullChecks.checkIndex(drawScope, 0);
                    ChevronStyle spec = (ChevronStyle) target;
                    float strokeWidth = drawScope.toPx(spec.strokeWidth);
                    StrokeStyle3 stroke = new StrokeStyle3(null, strokeWidth, 0, 0, 30);
                    // The chevron's tip height is 0.3 of the first packed size component, and half
                    // of it sets the horizontal spread. For example, 100 by 100 gives a tip of 30,
                    // a half-tip of 15, a start point at (35, 30) and a middle point at (65, 50).
                    float tipHeight = CollectionUtils4.unpackFirst(drawScope.getSize()) * 0.3F;
                    PathBuilder3 path = PathFactory.create();
                    float halfWidth = ValueUtils.widthOf(drawScope) / 2.0F;
                    float halfTip = tipHeight / 2.0F;
                    path.moveTo(halfWidth - halfTip, tipHeight);
                    long sizeBits = drawScope.getSize();
                    path.lineTo(CollectionUtils4.unpackFirst(sizeBits) / 2.0F + halfTip, CollectionUtils4.unpackSecond(sizeBits, 4294967295L) / 2.0F);
                    long sizeBits2 = drawScope.getSize();
                    // The final point goes back to the left of centre, with its y taken from
                    // diffFromMaskedBits on the tip height and the packed size.
                    path.lineTo(CollectionUtils4.unpackFirst(sizeBits2) / 2.0F - halfTip, InteropUtils.diffFromMaskedBits(tipHeight, sizeBits2, 4294967295L));
                    InteropUtils.drawPathStroke(path, drawScope, stroke, spec.color);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
