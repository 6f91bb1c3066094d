/*
 * Implements a one-argument drawing callback whose behaviour is picked by the integer kind fixed
 * at construction, with target holding the data that behaviour needs. invoke casts its argument to
 * a ContentScope, CanvasScope, DrawCache or ScreenDensity depending on kind, so every caller must
 * pair kind, target type and argument type exactly or the casts throw ClassCastException. Most
 * DrawCache branches derive sizes from the cache's packed size or density, build a brush, and hand
 * a new command (often another DrawCommand with a different kind) to drawWith or drawCommand, so
 * one command creates the command that draws later. Every ContentScope branch calls reset before
 * drawing.
 */
package app.ui;

import android.graphics.LinearGradient;
import android.graphics.Picture;
import android.graphics.RectF;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawCommand extends BaseLambda implements Function1 {
    /**
     * Selects the branch in invoke; kinds 9, 23, 26, 33, 74, 75, 76 and any value outside 0..77
     * fall through to the default branch.
     */
    public final int kind;
    /**
     * Its runtime type depends on kind: a BrushFactory, ShaderProvider, colour List,
     * PaletteColors, DrawParams, VectorPicture, Function1, MaterialThemeProvider or an object
     * passed straight on to another wrapper.
     */
    public final Object target;

    /**
     * The three constructors have identical bodies; the overload is chosen only by the argument's
     * static type, which is why the gradient branch casts to Object.
     */
    public DrawCommand(Object target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    public DrawCommand(DrawTarget target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @NeverInline
    public DrawCommand(BrushFactory target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Builds the command and registers that same instance with the sink before returning it;
     * createAndRegister below does exactly the same.
     */
    public static DrawCommand createRegistered(CommandSink sink, Object target, int kind) {
        DrawCommand command = new DrawCommand(target, kind);
        sink.register(command);
        return command;
    }

    public static DrawCommand createAndRegister(CommandSink sink, Object target, int kind) {
        DrawCommand command = new DrawCommand(target, kind);
        sink.register(command);
        return command;
    }

    // Sizes and offsets are packed into a long: x/width in the high 32 bits, y/height in the low 32 bits.
    @Override
    public final Object invoke(Object obj) {
        // Branches either draw right away and return Unit.INSTANCE, or return whatever drawWith,
        // drawCommand or brushFor returns.
        switch (kind) {
            case 0:
            case 13:
            case 30:
            case 66:
            case 68: {
                // Kinds 66 and 68 reach this outline branch as the inner commands built by kinds
                // 67 and 69.
                ContentScope scope = (ContentScope) obj;
                Preconditions.checkIndex(scope, 0);
                scope.reset();
                DrawHelper.drawOutline((BrushFactory) target, scope);
                return Unit.INSTANCE;
            }
            case 1:
            case 2: {
                ContentScope scope = (ContentScope) obj;
                Preconditions.requireNonNull(scope);
                scope.reset();
                BrushFactory brush = (BrushFactory) target;
                // Only kinds 1 and 2 tolerate a null brush by skipping the draw; the other
                // drawBackground branch passes target through unchecked.
                if (brush != null) {
                    DrawHelper.drawBackground(brush, scope);
                }
                return Unit.INSTANCE;
            }
            case 3:
            case 4:
            case 14:
            case 20:
            case 22:
            case 36: {
                ContentScope scope = (ContentScope) obj;
                Preconditions.requireNonNull(scope);
                scope.reset();
                // Kind 4 lands here as the inner command built by kind 5.
                DrawHelper.drawStroke((BrushFactory) target, scope, 0.0f, 9, 62);
                return Unit.INSTANCE;
            }
            case 5: {
                DrawCache cache = (DrawCache) obj;
                Preconditions.checkIndex(cache, 0);
                List list = (List) target;
                // Start point is (0, 0) and end point is (width, 0), a horizontal gradient; for a
                // packed size of 200x80 the end is (200, 0).
                long zeroBits = Float.floatToRawIntBits(0.0f);
                long lowZero = zeroBits & 0xffffffffL;
                BrushSpec brush = BrushFactory.linearBrush(list, 0, zeroBits << 32 | lowZero,
                        (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (cache.context.getPackedSize()
                        >> 32))) << 32 | lowZero);
                // Wraps the gradient brush in a kind-4 command, which strokes it on a reset scope.
                return cache.drawCommand(new DrawCommand(brush, 4));
            }
            case 6: {
                DrawCache cache = (DrawCache) obj;
                Preconditions.checkIndex(cache, 0);
                return cache.drawWith(new ListLayer(((ShaderProvider) target).brushFor(cache), 12));
            }
            case 7: {
                CanvasScope canvas = (CanvasScope) obj;
                Preconditions.checkIndex(canvas, 0);
                BrushFactory brush = (BrushFactory) target;
                float defaultValue = ConstantsA.value;
                // The same pixel value goes in both halves, giving a square size; at 2x density
                // that is 6 px by 6 px.
                long bits = Float.floatToRawIntBits(canvas.toPx(3.0f));
                DrawHelper.drawGlow(brush, null, canvas, 0.0f, 0, 246, 0L, 0L, bits << 32 | bits & 0xffffffffL);
                return Unit.INSTANCE;
            }
            case 8: {
                DrawCache cache = (DrawCache) obj;
                Preconditions.checkIndex(cache, 0);
                // Produces a kind-7 command, which draws the glow on the canvas.
                return cache.drawWith(new DrawCommand(((ShaderProvider) target).brushFor(cache), 7));
            }
            case 10:
            case 25:
            case 31:
            case 32:
            case 34:
            case 63:
            case 64: {
                ContentScope scope = (ContentScope) obj;
                Preconditions.requireNonNull(scope);
                scope.reset();
                DrawHelper.drawBackground((BrushFactory) target, scope);
                return Unit.INSTANCE;
            }
            case 11: {
                DrawCache cache = (DrawCache) obj;
                Preconditions.requireNonNull(cache);
                return cache.drawWith(new ListLayer(((ShaderProvider) target).brushFor(cache), 14));
            }
            case 12: {
                DrawCache cache = (DrawCache) obj;
                Preconditions.requireNonNull(cache);
                BrushSpec brush = ((ShaderProvider) target).brushFor(cache);
                float defaultValue = ConstantsB.value;
                // 20 dp scaled by density fills both halves; density 2.0 gives 40 by 40.
                long bits = Float.floatToRawIntBits(20.0f * cache.getDensity());
                return cache.drawWith(new AnimatedSpec(bits << 32 | bits & 0xffffffffL, brush, 19));
            }
            case 15: {
                DrawCache cache = (DrawCache) obj;
                Preconditions.requireNonNull(cache);
                return cache.drawWith(new ListLayer(((ShaderProvider) target).brushFor(cache), 18));
            }
            case 16: {
                DrawCache cache = (DrawCache) obj;
                Preconditions.requireNonNull(cache);
                // Rounded size is clamped to at least 1 px; at density 0.02 the value 0.3 rounds
                // to 0 and becomes 1. The result is passed both as an int and packed as a float
                // into both halves.
                int pixels = BottomSheetHeight.roundToInt(15.0f * cache.getDensity());
                if (pixels < 1) {
                    pixels = 1;
                }
                long bits = Float.floatToRawIntBits(pixels);
                return cache.drawWith(new AspectRatioCallback(target, pixels, 0, bits << 32 | bits & 0xffffffffL));
            }
            case 17: {
                CanvasScope canvas = (CanvasScope) obj;
                Preconditions.requireNonNull(canvas);
                // Kind 17 is built by kind 18 and strokes on the canvas without any reset.
                DrawHelper.drawStroke((BrushFactory) target, canvas, 0.0f, 9, 62);
                return Unit.INSTANCE;
            }
            case 18: {
                DrawCache cache = (DrawCache) obj;
                Preconditions.checkIndex(cache, 0);
                // Gradient runs from (width, 0) to (0, height), top-right to bottom-left; for
                // 300x100 that is (300, 0) to (0, 100).
                long widthBits = Float.floatToRawIntBits(Float.intBitsToFloat((int) (cache.context.getPackedSize() >> 32)));
                long zeroBits = Float.floatToRawIntBits(0.0f);
                long end = Float.floatToRawIntBits(Float.intBitsToFloat((int) (cache.context.getPackedSize()
                        & 0xffffffffL))) & 0xffffffffL | zeroBits << 32;
                LinearGradient gradient = GradientFactory.linearGradient((List) target, null, 0,
                        widthBits << 32 | zeroBits & 0xffffffffL, end);
                GradientBrush gradientBrush = new GradientBrush(gradient);
                return cache.drawWith(new DrawCommand((Object) gradientBrush, 17));
            }
            case 19: {
                CanvasScope canvas = (CanvasScope) obj;
                Preconditions.checkIndex(canvas, 0);
                DrawHelper.drawInset((BrushFactory) target, canvas, 0.1f);
                return Unit.INSTANCE;
            }
            case 21: {
                DrawCache cache = (DrawCache) obj;
                Preconditions.checkIndex(cache, 0);
                // Stroke is 6 dp; with density 2 and a 100x50 area: stroke 12, offset (6, 6),
                // inner size 88x38, corner value 23*2-6 = 40.
                float strokeWidth = 6.0f * cache.getDensity();
                float halfStroke = strokeWidth / 2.0f;
                FiniteCircleParent stroke = new FiniteCircleParent(null, strokeWidth, 0, 0, 30);
                long halfBits = Float.floatToRawIntBits(halfStroke);
                float innerWidth = Float.intBitsToFloat((int) (cache.context.getPackedSize() >> 32)) - strokeWidth;
                float innerHeight = Float.intBitsToFloat((int) (cache.context.getPackedSize() & 0xffffffffL)) - strokeWidth;
                // Subtracting the full stroke from each side and offsetting by half of it keeps
                // the inner rectangle centred in the area.
                long innerSize = (long) Float.floatToRawIntBits(innerWidth) << 32
                        | Float.floatToRawIntBits(innerHeight) & 0xffffffffL;
                long radiusBits = Float.floatToRawIntBits(23.0f * cache.getDensity() - halfStroke);
                return cache.drawWith(new DashLayer(target, stroke, 1, innerSize, halfBits << 32 | halfBits & 0xffffffffL,
                        0xffffffffL & radiusBits | radiusBits << 32));
            }
            case 24: {
                DrawCache cache = (DrawCache) obj;
                Preconditions.requireNonNull(cache);
                // Width and height are truncated toward zero, so 120.7 becomes 120; note
                // DispatchFunction receives height before width.
                int width = (int) Float.intBitsToFloat((int) (cache.context.getPackedSize() >> 32));
                int height = (int) Float.intBitsToFloat((int) (cache.context.getPackedSize() & 0xffffffffL));
                return cache.drawCommand(new DispatchFunction(target, height, width, 12));
            }
            case 27: {
                DrawCache cache = (DrawCache) obj;
                Preconditions.checkIndex(cache, 0);
                ColorStop[] stops = new ColorStop[3];
                PaletteColors palette = (PaletteColors) target;
                // Stops sit at 0, 0.4 and 1 of the radius, taking the palette's three colours in
                // order.
                stops[0] = new ColorStop(0.0f, new ColorValue(palette.first));
                stops[1] = new ColorStop(0.4f, new ColorValue(palette.second));
                stops[2] = new ColorStop(1.0f, new ColorValue(palette.third));
                // Centre lies at 80% of width and 10% of height; for 200x400 it is (160, 40), and
                // the radius computed below is 400.
                float centerX = Float.intBitsToFloat((int) (cache.context.getPackedSize() >> 32)) * 0.8f;
                float centerY = Float.intBitsToFloat((int) (cache.context.getPackedSize() & 0xffffffffL)) * 0.1f;
                long centerXBits = Float.floatToRawIntBits(centerX);
                long center = Float.floatToRawIntBits(centerY) & 0xffffffffL | centerXBits << 32;
                long size = cache.context.getPackedSize();
                // radius is the larger of |width| and |height|
                BrushFactory brush = BrushFactory.radialBrush(stops,
                        Math.max(Float.intBitsToFloat((int) (size >> 32 & 0x7fffffffL)),
                        Float.intBitsToFloat((int) (size & 0x7fffffffL))), center);
                // Kind 26 has no case of its own, so this inner command goes through the default
                // branch and draws an outline on the canvas.
                return cache.drawWith(new DrawCommand(brush, 26));
            }
            case 28: {
                CanvasScope canvas = (CanvasScope) obj;
                Preconditions.checkIndex(canvas, 0);
                BrushSpec brush = ((ShaderProvider) target).brushFor(canvas);
                float defaultValue = ConstantsC.value;
                // Pattern size is 16 dp converted to pixels, the same value in both halves.
                long bits = Float.floatToRawIntBits(canvas.toPx(16.0f));
                DrawHelper.drawPattern(brush, canvas, bits << 32 | bits & 0xffffffffL);
                return Unit.INSTANCE;
            }
            case 29: {
                CanvasScope canvas = (CanvasScope) obj;
                Preconditions.checkIndex(canvas, 0);
                DrawHelper.drawOutline(((ShaderProvider) target).brushFor(canvas), canvas);
                return Unit.INSTANCE;
            }
            case 35: {
                DrawCache cache = (DrawCache) obj;
                Preconditions.checkIndex(cache, 0);
                BrushSpec brush = ((ShaderProvider) target).brushFor(cache);
                // The AnimatedSpec branches differ only in the dp multiplier and the inner kind:
                // 12 uses 20, 35 uses 12, 43 and 44 use 3, 45 and 50 use 10, 46 uses 24, 58 and 59
                // use 6, and 47, 55, 56, 57 and 60 use 7.
                long bits = Float.floatToRawIntBits(12.0f * cache.getDensity());
                return cache.drawWith(new AnimatedSpec(bits << 32 | bits & 0xffffffffL, brush, 35));
            }
            case 37: {
                CanvasScope canvas = (CanvasScope) obj;
                Preconditions.checkIndex(canvas, 0);
                BrushFactory brush = (BrushFactory) target;
                long bits = Float.floatToRawIntBits(canvas.toPx(4.0f));
                DrawHelper.drawPattern(brush, canvas, bits << 32 | bits & 0xffffffffL);
                return Unit.INSTANCE;
            }
            case 38: {
                DrawCache cache = (DrawCache) obj;
                Preconditions.requireNonNull(cache);
                // Here target is a function from the cache to a brush; its result becomes a
                // kind-37 command, which draws a 4 dp pattern.
                BrushFactory brush = (BrushFactory) ((Function1) target).invoke(cache);
                return cache.drawWith(new DrawCommand(brush, 37));
            }
            case 39: {
                DrawCache cache = (DrawCache) obj;
                Preconditions.requireNonNull(cache);
                // The function result goes to ListLayer without a cast, so its type is whatever
                // ListLayer accepts.
                return cache.drawWith(new ListLayer(((Function1) target).invoke(cache), 30));
            }
            case 40: {
                ScreenDensity density = (ScreenDensity) obj;
                Preconditions.requireNonNull(density);
                // The only branch that returns a brush instead of Unit or a draw result.
                return ((ShaderProvider) target).brushFor(density);
            }
            case 41:
            case 48:
            case 51:
            case 53:
            case 61: {
                CanvasScope canvas = (CanvasScope) obj;
                Preconditions.requireNonNull(canvas);
                // Kinds 41, 48, 51, 53 and 61 are the inner commands built by kinds 42, 49, 52, 54
                // and 62.
                DrawHelper.drawBorder((BrushFactory) target, canvas, 0.0f, 0.0f, 126, 0L);
                return Unit.INSTANCE;
            }
            case 42: {
                DrawCache cache = (DrawCache) obj;
                Preconditions.requireNonNull(cache);
                return cache.drawWith(new DrawCommand(((ShaderProvider) target).brushFor(cache), 41));
            }
            case 43: {
                DrawCache cache = (DrawCache) obj;
                Preconditions.requireNonNull(cache);
                BrushSpec brush = ((ShaderProvider) target).brushFor(cache);
                long bits = Float.floatToRawIntBits(3.0f * cache.getDensity());
                return cache.drawWith(new AnimatedSpec(bits << 32 | bits & 0xffffffffL, brush, 38));
            }
            case 44: {
                DrawCache cache = (DrawCache) obj;
                Preconditions.requireNonNull(cache);
                BrushSpec brush = ((ShaderProvider) target).brushFor(cache);
                long bits = Float.floatToRawIntBits(3.0f * cache.getDensity());
                return cache.drawWith(new AnimatedSpec(bits << 32 | bits & 0xffffffffL, brush, 39));
            }
            case 45: {
                DrawCache cache = (DrawCache) obj;
                Preconditions.requireNonNull(cache);
                BrushSpec brush = ((ShaderProvider) target).brushFor(cache);
                long bits = Float.floatToRawIntBits(10.0f * cache.getDensity());
                return cache.drawWith(new AnimatedSpec(bits << 32 | bits & 0xffffffffL, brush, 40));
            }
            case 46: {
                DrawCache cache = (DrawCache) obj;
                Preconditions.requireNonNull(cache);
                BrushSpec brush = ((ShaderProvider) target).brushFor(cache);
                long bits = Float.floatToRawIntBits(24.0f * cache.getDensity());
                return cache.drawWith(new AnimatedSpec(bits << 32 | bits & 0xffffffffL, brush, 41));
            }
            case 47: {
                DrawCache cache = (DrawCache) obj;
                Preconditions.requireNonNull(cache);
                BrushSpec brush = ((ShaderProvider) target).brushFor(cache);
                long bits = Float.floatToRawIntBits(7.0f * cache.getDensity());
                return cache.drawWith(new AnimatedSpec(bits << 32 | bits & 0xffffffffL, brush, 42));
            }
            case 49: {
                DrawCache cache = (DrawCache) obj;
                Preconditions.requireNonNull(cache);
                return cache.drawWith(new DrawCommand(((ShaderProvider) target).brushFor(cache), 48));
            }
            case 50: {
                DrawCache cache = (DrawCache) obj;
                Preconditions.requireNonNull(cache);
                BrushSpec brush = ((ShaderProvider) target).brushFor(cache);
                long bits = Float.floatToRawIntBits(10.0f * cache.getDensity());
                return cache.drawWith(new AnimatedSpec(bits << 32 | bits & 0xffffffffL, brush, 43));
            }
            case 52: {
                DrawCache cache = (DrawCache) obj;
                Preconditions.requireNonNull(cache);
                return cache.drawWith(new DrawCommand(((ShaderProvider) target).brushFor(cache), 51));
            }
            case 54: {
                DrawCache cache = (DrawCache) obj;
                Preconditions.requireNonNull(cache);
                return cache.drawWith(new DrawCommand(((ShaderProvider) target).brushFor(cache), 53));
            }
            case 55: {
                DrawCache cache = (DrawCache) obj;
                Preconditions.requireNonNull(cache);
                BrushSpec brush = ((ShaderProvider) target).brushFor(cache);
                long bits = Float.floatToRawIntBits(7.0f * cache.getDensity());
                return cache.drawWith(new AnimatedSpec(bits << 32 | bits & 0xffffffffL, brush, 45));
            }
            case 56: {
                DrawCache cache = (DrawCache) obj;
                Preconditions.requireNonNull(cache);
                BrushSpec brush = ((ShaderProvider) target).brushFor(cache);
                long bits = Float.floatToRawIntBits(7.0f * cache.getDensity());
                return cache.drawWith(new AnimatedSpec(bits << 32 | bits & 0xffffffffL, brush, 46));
            }
            case 57: {
                DrawCache cache = (DrawCache) obj;
                Preconditions.requireNonNull(cache);
                BrushSpec brush = ((ShaderProvider) target).brushFor(cache);
                long bits = Float.floatToRawIntBits(7.0f * cache.getDensity());
                return cache.drawWith(new AnimatedSpec(bits << 32 | bits & 0xffffffffL, brush, 47));
            }
            case 58: {
                DrawCache cache = (DrawCache) obj;
                Preconditions.requireNonNull(cache);
                BrushSpec brush = ((ShaderProvider) target).brushFor(cache);
                long bits = Float.floatToRawIntBits(6.0f * cache.getDensity());
                return cache.drawWith(new AnimatedSpec(bits << 32 | bits & 0xffffffffL, brush, 48));
            }
            case 59: {
                DrawCache cache = (DrawCache) obj;
                Preconditions.requireNonNull(cache);
                BrushSpec brush = ((ShaderProvider) target).brushFor(cache);
                long bits = Float.floatToRawIntBits(6.0f * cache.getDensity());
                return cache.drawWith(new AnimatedSpec(bits << 32 | bits & 0xffffffffL, brush, 49));
            }
            case 60: {
                DrawCache cache = (DrawCache) obj;
                Preconditions.requireNonNull(cache);
                BrushSpec brush = ((ShaderProvider) target).brushFor(cache);
                long bits = Float.floatToRawIntBits(7.0f * cache.getDensity());
                return cache.drawWith(new AnimatedSpec(bits << 32 | bits & 0xffffffffL, brush, 50));
            }
            case 62: {
                DrawCache cache = (DrawCache) obj;
                Preconditions.requireNonNull(cache);
                return cache.drawWith(new DrawCommand(((ShaderProvider) target).brushFor(cache), 61));
            }
            case 65: {
                ContentScope scope = (ContentScope) obj;
                Preconditions.checkIndex(scope, 0);
                scope.reset();
                DrawParams drawParams = (DrawParams) target;
                if (drawParams != null) {
                    // Fields are passed in the order first, third, second; a null target draws
                    // nothing, but the scope is still reset.
                    DrawHelper.drawBadge(scope, drawParams.first, drawParams.third, drawParams.second);
                }
                return Unit.INSTANCE;
            }
            case 67: {
                DrawCache cache = (DrawCache) obj;
                Preconditions.requireNonNull(cache);
                // Gradient starts at 80% of the height and runs on without bound; for a height of
                // 500 it starts at 400. The inner kind 66 draws an outline.
                BrushSpec brush = BrushFactory.verticalBrush((List) target,
                        (1.0f - 0.2f) * Float.intBitsToFloat((int) (cache.context.getPackedSize() & 0xffffffffL)),
                        Float.POSITIVE_INFINITY);
                return cache.drawCommand(new DrawCommand(brush, 66));
            }
            case 69: {
                DrawCache cache = (DrawCache) obj;
                Preconditions.requireNonNull(cache);
                // Covers the top 20% of the height: 0 to 100 for a height of 500. The inner kind
                // 68 draws an outline.
                BrushSpec brush = BrushFactory.verticalBrush((List) target, 0.0f,
                        Float.intBitsToFloat((int) (cache.context.getPackedSize() & 0xffffffffL)) * 0.2f);
                return cache.drawCommand(new DrawCommand(brush, 68));
            }
            case 70:
            case 72: {
                ContentScope scope = (ContentScope) obj;
                Preconditions.requireNonNull(scope);
                scope.reset();
                // Same as the stroke branch for kinds 3 and others, but with 5 instead of 9; kind
                // 70 is built by kind 71.
                DrawHelper.drawStroke((BrushFactory) target, scope, 0.0f, 5, 62);
                return Unit.INSTANCE;
            }
            case 71: {
                DrawCache cache = (DrawCache) obj;
                Preconditions.checkIndex(cache, 0);
                // The gradient length equals the area's diagonal; for 300x400 it is 500.
                float diagonal = (float) Math.sqrt(Float.intBitsToFloat((int) (cache.context.getPackedSize() >> 32))
                        * Float.intBitsToFloat((int) (cache.context.getPackedSize() >> 32))
                        + Float.intBitsToFloat((int) (cache.context.getPackedSize() & 0xffffffffL))
                        * Float.intBitsToFloat((int) (cache.context.getPackedSize() & 0xffffffffL)));
                double radians = Math.toRadians(45.0d);
                double length = diagonal;
                // At 45 degrees both components are equal, so the end point is about (353.55,
                // 353.55) from the (0, 0) start.
                float endX = (float) (Math.cos(radians) * length);
                float endY = (float) (length * Math.sin(radians));
                BrushSpec brush = BrushFactory.linearBrush((List) target, 0, 0L,
                        (long) Float.floatToRawIntBits(endX) << 32 | 0xffffffffL & Float.floatToRawIntBits(endY));
                return cache.drawCommand(new DrawCommand(brush, 70));
            }
            case 73: {
                DrawCache cache = (DrawCache) obj;
                Preconditions.requireNonNull(cache);
                VectorPicture vectorPicture = (VectorPicture) target;
                RectF bounds = vectorPicture.bounds();
                float left = 0.0f;
                float width;
                float height;
                float top;
                // Fits the picture inside the area while keeping its aspect ratio. A 200x100
                // picture (aspect 2) in a 300x300 area gives 300x150 at left 0, top 75.
                if (bounds != null && bounds.width() > 0.0f && bounds.height() > 0.0f) {
                    float aspect = bounds.width() / bounds.height();
                    // A zero area height makes this ratio infinite, or NaN when the width is zero
                    // too; both cases fall into the else branch and give a width and height of 0.
                    float areaAspect = Float.intBitsToFloat((int) (cache.context.getPackedSize() >> 32))
                            / Float.intBitsToFloat((int) (cache.context.getPackedSize() & 0xffffffffL));
                    long size = cache.context.getPackedSize();
                    if (aspect > areaAspect) {
                        width = Float.intBitsToFloat((int) (size >> 32));
                        height = Float.intBitsToFloat((int) (cache.context.getPackedSize() >> 32)) / aspect;
                    } else {
                        height = Float.intBitsToFloat((int) (size & 0xffffffffL));
                        width = Float.intBitsToFloat((int) (cache.context.getPackedSize() & 0xffffffffL)) * aspect;
                    }
                    left = (Float.intBitsToFloat((int) (cache.context.getPackedSize() >> 32)) - width) / 2.0f;
                    top = (Float.intBitsToFloat((int) (0xffffffffL & cache.context.getPackedSize())) - height) / 2.0f;
                } else {
                    // An empty or missing bounds box fills the whole area, with both left and top
                    // at 0.
                    width = Float.intBitsToFloat((int) (cache.context.getPackedSize() >> 32));
                    height = Float.intBitsToFloat((int) (0xffffffffL & cache.context.getPackedSize()));
                    top = 0.0f;
                }
                SizeState sizeState = vectorPicture.sizeState;
                if (sizeState == null) {
                    // Throws before any size is stored or anything is recorded.
                    throw new IllegalArgumentException(StringConstants.lookupString(289));
                }
                // Stores the float sizes before recording; the recording uses truncated ints, so
                // 150.6 records at 150.
                sizeState.width = new FloatBox(width);
                sizeState.height = new FloatBox(height);
                Picture picture = vectorPicture.record((int) width, (int) height);
                return cache.drawWith(new LambdaDrawer(picture, left, top, 16));
            }
            case 77: {
                ContentScope scope = (ContentScope) obj;
                Preconditions.requireNonNull(scope);
                scope.reset();
                // Draws with a null brush, using the theme provider's colour instead.
                DrawHelper.drawLayered(null, scope, 0.0f, 5, 62, ((MaterialThemeProvider) target).color, 0L, 0L);
                return Unit.INSTANCE;
            }
            default: {
                // Catches every unlisted kind, including 26 built by kind 27, and treats the
                // argument as a canvas and the target as a brush.
                CanvasScope canvas = (CanvasScope) obj;
                Preconditions.checkIndex(canvas, 0);
                DrawHelper.drawOutline((BrushFactory) target, canvas);
                return Unit.INSTANCE;
            }
        }
    }
}
