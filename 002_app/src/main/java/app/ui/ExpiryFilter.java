/*
 * Packs many unrelated one-argument behaviours into one Function1. The kind fixed at construction
 * picks a branch of invoke, and baseTime is the only other input. Both fields are final, so an
 * instance acts the same on every call. Some branches are predicates that compare a timestamp-like
 * argument with baseTime. Others set up a shadow style, build paths, brushes and strokes from a
 * drawing area's packed size and pass baseTime along as a colour, or write to a store, annotate an
 * event or read database rows. Kinds 68 and 70 wrap a new instance with kinds 67 and 69, so those
 * draws run through this same dispatch later.
 */
package app.ui;

import android.graphics.BlurMaskFilter;
import android.graphics.Paint;

import com.dalnera.barcelona.messaging.livechat.model.attachment.LiveChatAttachmentModel;
import com.dalnera.barcelona.tds.tokens.TdsShape;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ExpiryFilter extends Lambda implements Function1 {
    /**
     * The one value every kind works from: a threshold that time-like arguments are measured
     * against, a colour passed into paints, brushes and styles, a value written to a store or
     * event, or the bound parameter of the database query.
     */
    public final long baseTime;

    /**
     * Selects the branch in invoke. Kinds with no case of their own fall to the default label
     * draw, for example 16, 18, 37, 58, 59 and 60, or any negative number or number above 83.
     */
    public final int kind;

    public ExpiryFilter(long baseTime, int kind) {
        super(1);
        this.kind = kind;
        this.baseTime = baseTime;
    }

    // Sizes and offsets are packed into a long: x (width) in the high 32 bits, y (height) in the low 32 bits.
    @Override
    public final Object invoke(Object value) {

        // Each case casts the argument to the type it expects, so passing the wrong type for this
        // kind throws ClassCastException at that cast. Every case returns its own result and never
        // falls through to the next one.
        switch (this.kind) {
            case 0: {
                Number number = (Number) value;
                Preconditions.requireNonNull(number);
                // True only when the value is more than 10000 units older than baseTime. With
                // baseTime 25000 and value 14000 the gap is 11000, so true. A gap of exactly 10000
                // gives false, and a value later than baseTime gives a negative gap, so false.
                return this.baseTime - number.longValue() > 10000L;
            }
            case 1: {
                DrawContext2 context = (DrawContext2) value;
                Preconditions.requireNonNull(context);
                // The radius is 0.38 of the single size that PackedOffset.sizeOf derives from the
                // packed width and height. The stroke width below uses the same base at 0.09.
                float radius = PackedOffset.sizeOf(context.density.packedSize()) * 0.38F;
                // Shifting right by 32 and casting to int keeps the width's float bits. Masking
                // with 4294967295L keeps the height's bits. Halving both gives the centre, so a
                // 200 by 100 area has its centre at (100, 50).
                float centerX = Float.intBitsToFloat((int) (context.density.packedSize() >> 32)) / 2.0F;
                float centerY = Float.intBitsToFloat((int) (context.density.packedSize() & 4294967295L)) / 2.0F;
                // The y bits are masked after the int is widened to long. A negative float has its
                // sign bit set, and sign extension would otherwise fill the upper half and
                // overwrite x in the OR.
                long center = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 4294967295L;
                Path path = PathFactory.create();
                // The circle is positioned by the offset pair that
                // ChipBoundsInterpolator.offsetFor builds from the radius and centre. The 150 and
                // 300 are passed through exactly as written.
                path.addCircle(ChipBoundsInterpolator.offsetFor(radius, center), 150.0F, 300.0F, true);
                float x = Float.intBitsToFloat((int) (center >> 32));
                float tail = radius * 1.05F;
                // Adds a point down and to the left of the centre, 1.05 radii away on each axis.
                // With centre (50, 50) and radius 38, the tail is 39.9 and the point is (10.1,
                // 89.9). close() then joins it back to the start of the current contour.
                path.lineTo(x - tail, Float.intBitsToFloat((int) (center & 4294967295L)) + tail);
                path.close();
                float strokeWidth = PackedOffset.sizeOf(context.density.packedSize()) * 0.09F;
                StrokeStyle3 stroke = new StrokeStyle3(null, strokeWidth, 4.0F, 1, 1);
                // The outline is stroked rather than filled, using the width computed above.
                // baseTime goes into the drawer next to the path.
                return context.draw(new StrokeOutlineDrawer(0, baseTime, path, stroke));
            }
            case 2:
            case 3: {
                // Kinds 2 and 3 share this branch and behave identically. The 10 and 6 are
                // converted through the style's toPx before they are stored, so they scale with
                // density.
                DrawStyle style = (DrawStyle) value;
                Preconditions.requireNonNull(style);
                style.setRadius(style.toPx(10.0F));
                style.setShadowRadius(style.toPx(6.0F));
                style.setColor(baseTime);
                // Kotlin's Unit is returned because style-setting branches produce no value, but
                // Function1 must return an object.
                return Unit.INSTANCE;
            }
            case 4: {
                TimestampedItem item = (TimestampedItem) value;
                Preconditions.requireNonNull(item);
                // Rendered as a decimal string. When the item's timestamp is after baseTime the
                // result is negative, for example "-250".
                return String.valueOf(this.baseTime - item.timestamp);
            }
            case 5: {
                Pair2 pair = (Pair2) value;
                Preconditions.requireNonNull(pair);
                // pair.first must hold a Number. The comparison is strict, so a first value equal
                // to baseTime yields false.
                return ((Number) pair.first).longValue() < baseTime;
            }
            case 6: {
                DrawContext2 context = (DrawContext2) value;
                Preconditions.checkIndex(context, 0);
                // The centre is derived the same way as in kind 1, with the x bits placed in the
                // high half of the long and y masked into the low half.
                float centerX = Float.intBitsToFloat((int) (context.density.packedSize() >> 32)) / 2.0F;
                float centerY = Float.intBitsToFloat((int) (context.density.packedSize() & 4294967295L)) / 2.0F;
                long centerXBits = Float.floatToRawIntBits(centerX);
                long center = Float.floatToRawIntBits(centerY) & 4294967295L | centerXBits << 32;
                // Half of the PackedOffset.sizeOf value, so the radial gradient spans from the
                // centre out to that distance.
                float radius = PackedOffset.sizeOf(context.density.packedSize()) / 2.0F;
                float strokeWidth = 2.0F * context.scale();
                Pair2[] stops = new Pair2[3];
                // Three gradient stops at positions 0, 0.5 and 1. Each stop's colour is a fixed
                // constant shifted into the upper 32 bits of its long.
                stops[0] = new Pair2(0.0F, new ColorValue3(4281545523L << 32));
                stops[1] = new Pair2(0.5F, new ColorValue3(4280361249L << 32));
                stops[2] = new Pair2(1.0F, new ColorValue3(4279703319L << 32));
                RadialBrush brush = BrushFactory.radialGradient(stops, radius, center);
                // The same radius and centre go into both the brush and the spec, and the stroke
                // width is 2 scaled units.
                return context.draw(new LinearGradientSpec(brush, radius, strokeWidth, 0, center, baseTime));
            }
            case 7: {
                DrawContext2 context = (DrawContext2) value;
                Preconditions.requireNonNull(context);
                // Dot spacing, dot radius and the first dot's inset are all multiplied by the
                // context's scale, so the grid keeps its proportions across densities.
                float step = 12.84F * context.scale();
                float dotRadius = 1.3F * context.scale();
                float start = 6.2F * context.scale();
                Path path = PathFactory.create();
                // Rows start at the inset and continue while y is below the height, and columns
                // likewise while x is below the width. At scale 1 and width 40, x takes 6.2, 19.04
                // and 31.88, giving three columns, because 44.72 is past the edge. A zero-sized
                // area adds no dots at all.
                for (float y = start; y < Float.intBitsToFloat((int) (context.density.packedSize() & 4294967295L)); y += step) {
                    for (float x = start; x < Float.intBitsToFloat((int) (context.density.packedSize() >> 32)); x += step) {
                        // The x and y of each dot are packed into a long in the same way as the
                        // centres above. offsetFor then turns that point and the dot radius into
                        // what addPoint accepts.
                        path.addPoint(ChipBoundsInterpolator.offsetFor(dotRadius, (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L));
                    }
                }
                // Draws through drawWithContent, unlike most branches here, which call draw. The 1
                // passed to ChartPathRenderer is used as it stands.
                return context.drawWithContent(new ChartPathRenderer(path, baseTime, 1));
            }
            case 8: {
                DrawContext2 context = (DrawContext2) value;
                Preconditions.checkIndex(context, 0);
                float strokeWidth = 2.0F * context.scale();
                // The same scaled width goes into both the stroke style and the
                // SwitchedAnimationAction, so changing one without the other makes the stroke and
                // the spec disagree.
                StrokeStyle3 stroke = new StrokeStyle3(null, strokeWidth, 0, 0, 30);
                return context.draw(new SwitchedAnimationAction(stroke, strokeWidth, 1, baseTime));
            }
            case 9: {
                DrawScope scope = (DrawScope) value;
                Preconditions.checkIndex(scope, 0);
                float gap = ReactionComposables.gapMedium;
                float strokeWidth = scope.toPx(3.0F);
                // The radius is half the size plus half the stroke. With a size of 40 and a 3 px
                // stroke this gives 20 + 1.5 = 21.5. The value read from gapMedium is not used in
                // the computation.
                float radius = PackedOffset.sizeOf(scope.packedSize()) / 2.0F + strokeWidth / 2.0F;
                DrawHelper.drawLabel(scope, new StrokeStyle3(null, strokeWidth, 0, 0, 30), radius, 108, baseTime, 0L);
                return Unit.INSTANCE;
            }
            case 10: {
                Map.Entry entry = (Map.Entry) value;
                Preconditions.requireNonNull(entry);
                // The entry value must be a TimedEntry. The test is inclusive, so an age of
                // exactly 290 counts as true, unlike the strict checks in kinds 0 and 43.
                return baseTime - ((TimedEntry) entry.getValue()).time >= 290L;
            }
            case 11: {
                DrawStyle style = (DrawStyle) value;
                Preconditions.requireNonNull(style);
                // The colour is the lighter variant that ColorValue3.lighter derives from
                // baseTime, not baseTime itself. The radius is 24 converted with toPx.
                style.setColor(ColorValue3.lighter(baseTime));
                List presets = ShadowPresets.all;
                style.setRadius(style.toPx(24.0F));
                return Unit.INSTANCE;
            }
            case 12: {
                ThreadItem2 item = (ThreadItem2) value;
                Preconditions.checkIndex(item, 0);
                TextState state = item.state;
                TextContent content = state.text;
                // Builds a new TextState that keeps the current text content, passes null for the
                // middle argument and baseTime for the last. ThreadItem2.withState then produces
                // the returned item from that state and the original item.
                return ThreadItem2.withState(new TextState(content, null, baseTime), item);
            }
            case 13: {
                DrawStyle style = (DrawStyle) value;
                Preconditions.requireNonNull(style);
                style.setColor(ColorValue3.darker(baseTime));
                style.setRadius(style.toPx(16.0F));
                float offsetY = style.toPx(4.0F);
                // The long passed to setShadowColor packs x 0 into the high half and y 4 px into
                // the low half, the same layout used for offsets elsewhere in this method.
                style.setShadowColor((long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(offsetY) & 4294967295L);
                return Unit.INSTANCE;
            }
            case 14: {
                DrawStyle style = (DrawStyle) value;
                Preconditions.requireNonNull(style);
                style.setColor(ColorValue3.tinted(baseTime));
                style.setRadius(style.toPx(4.0F));
                // A zero long. Since 0.0F has all-zero raw bits, this is also the packing of the
                // point (0, 0).
                style.setShadowColor(0L);
                return Unit.INSTANCE;
            }
            case 15: {
                DrawContext2 context = (DrawContext2) value;
                Preconditions.requireNonNull(context);
                float cornerRadius = 16.0F * context.scale();
                Path path = PathFactory.create();
                float top = 2.0F * context.scale();
                float width = Float.intBitsToFloat((int) (context.density.packedSize() >> 32));
                // The rectangle runs from y = 2 scaled units down to the full height plus 2 scaled
                // units. It keeps the area's height but is shifted down, and it spans the full
                // width starting at x 0.
                float bottom = Float.intBitsToFloat((int) (context.density.packedSize() & 4294967295L)) + 2.0F * context.scale();
                Attachment2 bounds = new Attachment2(0.0F, top, width, bottom);
                long radiusBits = Float.floatToRawIntBits(cornerRadius);
                // The same radius bits fill both halves of the long, giving equal horizontal and
                // vertical corner radii. ClipHelper2.clipPath builds the rounded outline from that
                // value and the bounds.
                path.addPath(ClipHelper2.clipPath(bounds, radiusBits << 32 | radiusBits & 4294967295L));
                StrokePaint strokePaint = new StrokePaint();
                strokePaint.setColor(baseTime);
                Paint paint = strokePaint.paint;
                // The underlying Android Paint colour is set again from the ARGB int that
                // ClampHelper.toArgb makes from baseTime, after strokePaint.setColor.
                paint.setColor(ClampHelper.toArgb(baseTime));
                float blurRadius = 12.0F * context.scale();
                BlurMaskFilter.Blur blur = BlurMaskFilter.Blur.NORMAL;
                // Android's NORMAL blur softens the shape both inside and outside its edge. The
                // radius is 12 scaled units.
                paint.setMaskFilter(new BlurMaskFilter(blurRadius, blur));
                return context.draw(new DispatchFunction7(0, strokePaint, path));
            }
            case 17: {
                DrawContext2 context = (DrawContext2) value;
                Preconditions.checkIndex(context, 0);
                ColorValue3[] colors = new ColorValue3[6];
                // Six colours, top to bottom: the default colour, then four variants derived from
                // baseTime (darker, 25% alpha factor, inverted, 75% alpha factor), then baseTime
                // itself. Arrays.asList wraps the array as a fixed-size list.
                colors[0] = new ColorValue3(ColorValue3.defaultColor);
                colors[1] = new ColorValue3(ColorValue3.darker(baseTime));
                colors[2] = new ColorValue3(ColorValue3.withAlphaFactor(0.25F, baseTime));
                colors[3] = new ColorValue3(ColorValue3.inverted(baseTime));
                colors[4] = new ColorValue3(ColorValue3.withAlphaFactor(0.75F, baseTime));
                colors[5] = new ColorValue3(baseTime);
                GradientBrush brush = BrushFactory.verticalBrush(Arrays.asList(colors));
                return context.draw(new DrawCommand(brush, 9));
            }
            case 19: {
                DrawScope2 scope = (DrawScope2) value;
                Preconditions.requireNonNull(scope);
                // prepare() is called on the scope before anything is drawn, as kinds 28, 67, 69,
                // 74, 78 and 79 also do.
                scope.prepare();
                // The radius is 0.024 of half the size, so a size of 100 gives 50 × 0.024 = 1.2.
                DrawHelper.drawCircle(scope, PackedOffset.sizeOf(scope.packedSize()) / 2.0F * 0.024F, baseTime);
                return Unit.INSTANCE;
            }
            case 20:
            case 63: {
                DrawScope scope = (DrawScope) value;
                Preconditions.checkIndex(scope, 0);
                // Kinds 20 and 63 share this branch. Unlike kind 79, which also calls drawTrail,
                // it calls no prepare() first and takes a DrawScope rather than a DrawScope2.
                DrawHelper.drawTrail(scope, baseTime);
                return Unit.INSTANCE;
            }
            case 21: {
                DrawContext2 context = (DrawContext2) value;
                Preconditions.checkIndex(context, 0);
                Pair2[] stops = new Pair2[2];
                // The gradient runs from baseTime scaled by a 0.82 alpha factor at the start to
                // plain baseTime at the end. It is drawn with the content.
                stops[0] = new Pair2(0.0F, new ColorValue3(ColorValue3.withAlphaFactor(0.82F, baseTime)));
                stops[1] = new Pair2(1.0F, new ColorValue3(baseTime));
                GradientBrush brush = BrushFactory.horizontalBrush(stops);
                return context.drawWithContent(new DrawCommand(brush, 13));
            }
            case 22: {
                DrawScope scope = (DrawScope) value;
                Preconditions.checkIndex(scope, 0);
                long size = scope.packedSize();
                float width = Float.intBitsToFloat((int) (size >> 32));
                float halfHeight = Float.intBitsToFloat((int) (size & 4294967295L)) / 2.0F;
                long halfWidthBits = Float.floatToRawIntBits(width / 2.0F);
                // The centre is (width/2, height/2). Radius and stroke width are fractions of the
                // width alone, so a tall, narrow area still gets a circle sized by its width.
                long center = Float.floatToRawIntBits(halfHeight) & 4294967295L | halfWidthBits << 32;
                float radius = width * 0.22F;
                float strokeWidth = width * 0.045F;
                // With a width of 100 the circle has radius 22 and stroke 4.5. These feed the two
                // short segments and the rays below.
                scope.drawCircle(new StrokeStyle3(null, strokeWidth, 0, 0, 30), radius, 1.0F, 3, baseTime, center);
                float eyeOffset = radius * 0.28F;
                float eyeWidth = strokeWidth * 0.9F;
                float centerX = Float.intBitsToFloat((int) (center >> 32));
                float centerY = Float.intBitsToFloat((int) (center & 4294967295L));
                float eyeHalfHeight = radius * 0.55F / 2.0F;
                long leftXBits = Float.floatToRawIntBits(centerX - eyeOffset);
                long topYBits = Float.floatToRawIntBits(centerY - eyeHalfHeight);
                long leftX = leftXBits << 32;
                long topY = topYBits & 4294967295L;
                long bottomY = Float.floatToRawIntBits(centerY + eyeHalfHeight) & 4294967295L;
                // The first vertical segment at centreX − 0.28 × radius runs from centreY − 0.275
                // × radius to centreY + 0.275 × radius. With radius 22 that is x offset 6.16 and
                // half-height 6.05. The x half comes from leftX and the y halves from topY and
                // bottomY.
                scope.drawPaths(null, eyeWidth, 1.0F, 1, 3, baseTime, topY | leftX, leftX | bottomY);
                long rightX = (long) Float.floatToRawIntBits(centerX + eyeOffset) << 32;
                // The mirrored segment at centreX + 0.28 × radius reuses the masked y halves
                // computed for the first segment.
                scope.drawPaths(null, eyeWidth, 1.0F, 1, 3, baseTime, rightX | topY, bottomY | rightX);
                float currentWidth = Float.intBitsToFloat((int) (scope.packedSize() >> 32));
                // The width is read again from the scope. Rays start 0.15 of the width beyond the
                // circle's radius and are 0.06 of the width long, so width 100 gives rays from 37
                // to 43.
                float rayStart = radius + 0.15F * currentWidth;
                float rayLength = currentWidth * 0.06F;
                int ray = 0;
                do {
                    // Ten rays spaced 36 degrees apart, offset by 18, so their angles are 18, 54,
                    // 90, and so on up to 342. The do-while runs for ray values 0 through 9.
                    double angle = Math.toRadians(ray * 36.0F + 18.0F);
                    float cos = (float) Math.cos(angle);
                    float sin = (float) Math.sin(angle);
                    long startXBits = Float.floatToRawIntBits(centerX + cos * rayStart);
                    long start = Float.floatToRawIntBits(centerY + sin * rayStart) & 4294967295L | startXBits << 32;
                    float rayEnd = rayStart + rayLength;
                    long endXBits = Float.floatToRawIntBits(centerX + cos * rayEnd);
                    // Each ray's start and end are packed from the cosine and sine offsets around
                    // the centre. Rays are stroked at 0.8 of the circle's stroke width.
                    scope.drawPaths(null, 0.8F * strokeWidth, 1.0F, 1, 3, baseTime, start,
                            Float.floatToRawIntBits(centerY + sin * rayEnd) & 4294967295L | endXBits << 32);
                } while (++ray < 10);
                return Unit.INSTANCE;
            }
            case 23: {
                DrawContext2 context = (DrawContext2) value;
                Preconditions.checkIndex(context, 0);
                LayoutDirection layoutDirection = context.density.getLayoutDirection();
                boolean rtl = false;
                float startFade = 8.0F;
                // Right-to-left layout swaps the fade widths. Left-to-right uses 8 at the start
                // and 24 at the end, and right-to-left uses 24 and 8.
                if (layoutDirection == LayoutDirection.Rtl) {
                    rtl = true;
                    startFade = 24.0F;
                }
                float startWidth = startFade * context.scale();
                float endWidth = (rtl ? 8.0F : 24.0F) * context.scale();
                Pair2[] endStops = new Pair2[2];
                Pair2[] startStops = new Pair2[2];
                startStops[0] = new Pair2(0.0F, new ColorValue3(baseTime));
                startStops[1] = new Pair2(1.0F, new ColorValue3(ColorValue3.defaultColor));
                // The start fade goes from baseTime at x 0 to the default colour at startWidth.
                GradientBrush startBrush = BrushFactory.linearBrush(startStops, 0.0F, startWidth);
                endStops[0] = new Pair2(0.0F, new ColorValue3(ColorValue3.defaultColor));
                endStops[1] = new Pair2(1.0F, new ColorValue3(baseTime));
                // The end fade mirrors the start fade. It goes from the default colour at width −
                // endWidth to baseTime at the right edge.
                GradientBrush endBrush = BrushFactory.linearBrush(endStops,
                        Float.intBitsToFloat((int) (context.density.packedSize() >> 32)) - endWidth,
                        Float.intBitsToFloat((int) (context.density.packedSize() >> 32)));
                return context.drawWithContent(new SweepSpec(6, startBrush, endBrush));
            }
            case 24: {
                DrawContext2 context = (DrawContext2) value;
                Preconditions.checkIndex(context, 0);
                // The long from Angles.angleOf is used here as the gradient's centre, and it is
                // also passed to the spec.
                long center = Angles.angleOf(context.density.packedSize());
                float radius = Float.intBitsToFloat((int) (context.density.packedSize() & 4294967295L)) / 2.0F * 0.8F;
                Pair2[] stops = new Pair2[2];
                // The inner stop's alpha factor is 0.7 times the luminance of baseTime, so a
                // brighter base colour gives a stronger glow. The outer stop fades to the default
                // colour at 0.8 of half the height.
                stops[0] = new Pair2(0.0F, new ColorValue3(ColorValue3.withAlphaFactor(ColorValue3.luminance(baseTime) * 0.7F, baseTime)));
                stops[1] = new Pair2(1.0F, new ColorValue3(ColorValue3.defaultColor));
                RadialBrush brush = BrushFactory.radialGradient(stops, radius, center);
                return context.draw(new SwitchedAnimationAction(brush, radius, 7, center));
            }
            case 25: {
                Number number = (Number) value;
                Preconditions.requireNonNull(number);
                // Inclusive: an age of exactly 60000 is already true, whereas kind 43 needs
                // strictly more than 60000.
                return baseTime - number.longValue() >= 60000L;
            }
            case 26: {
                DrawScope scope = (DrawScope) value;
                Preconditions.checkIndex(scope, 0);
                float strokeWidth = scope.toPx(2.0F);
                float boxSize = scope.toPx(18.0F);
                float cornerRadius = scope.toPx(IconDims.cornerRadius);
                // The inset centres a box of boxSize, drawn with a stroke centred on its edge,
                // across the width. The same inset is also used for y. With width 24, box 18 and
                // stroke 2, the inset is 4 and the rectangle is 16, so the stroked box covers 3 to
                // 21, exactly 18 wide.
                float inset = (Float.intBitsToFloat((int) (scope.packedSize() >> 32)) - boxSize + strokeWidth) / 2.0F;
                long insetBits = Float.floatToRawIntBits(inset);
                long sizeBits = Float.floatToRawIntBits(boxSize - strokeWidth);
                long cornerBits = Float.floatToRawIntBits(cornerRadius);
                // Top-left, size and corner radius are each packed with the same value in both
                // halves, which makes a square box with equal corner radii.
                scope.drawArc(new StrokeStyle3(null, strokeWidth, 0, 0, 30), 1.0F, 3, baseTime,
                        insetBits & 4294967295L | insetBits << 32,
                        sizeBits << 32 | sizeBits & 4294967295L,
                        cornerBits & 4294967295L | cornerBits << 32);
                // A filled dot of IconDims.dotRadius in baseTime is drawn after the box outline,
                // so it paints over the box.
                DrawHelper.drawCircle(scope, scope.toPx(IconDims.dotRadius), baseTime);
                return Unit.INSTANCE;
            }
            case 27: {
                Pair2[] stops = new Pair2[4];
                DrawContext2 context = (DrawContext2) value;
                Preconditions.checkIndex(context, 0);
                // The gradient spans the area's height plus 200 scaled units. Stop positions are
                // fractions of that taller span. At scale 1 with a height of 100, the span is 300
                // and the stops sit at 0, 16/300 ≈ 0.053, 24/300 = 0.08 and 1.
                float height = Float.intBitsToFloat((int) (context.density.packedSize() & 4294967295L)) + 200.0F * context.scale();
                float fadeStart = 16.0F * context.scale();
                float fadeEnd = 24.0F * context.scale();
                stops[0] = new Pair2(0.0F, new ColorValue3(ColorValue3.muted(baseTime)));
                stops[1] = new Pair2(fadeStart / height, new ColorValue3(ColorValue3.inverted(baseTime)));
                stops[2] = new Pair2(fadeEnd / height, new ColorValue3(baseTime));
                stops[3] = new Pair2(1.0F, new ColorValue3(baseTime));
                GradientBrush brush = BrushFactory.horizontalBrush(stops);
                // PackedOffset.pack receives 0, the extended height, 1 and the area's packed size,
                // and its result is the brush size given to the spec.
                long brushSize = PackedOffset.pack(0.0F, height, 1, context.density.packedSize());
                return context.draw(new AnimatedSpec(brushSize, brush, 26));
            }
            case 28: {
                DrawScope2 scope = (DrawScope2) value;
                Preconditions.checkIndex(scope, 0);
                scope.prepare();
                // Runs after prepare(), and the ring is drawn over the full packed size of the
                // scope.
                DrawHelper.drawRing(scope, baseTime, scope.packedSize());
                return Unit.INSTANCE;
            }
            case 29: {
                DrawContext2 context = (DrawContext2) value;
                Preconditions.requireNonNull(context);
                float blurRadius = 8.0F * context.scale();
                float offset = 12.0F * context.scale();
                StrokePaint strokePaint = new StrokePaint();
                Paint paint = strokePaint.paint;
                paint.setColor(ClampHelper.toArgb(baseTime));
                BlurMaskFilter.Blur blur = BlurMaskFilter.Blur.NORMAL;
                paint.setMaskFilter(new BlurMaskFilter(blurRadius, blur));
                // The paint carries an 8-unit NORMAL blur in the ARGB form of baseTime. The spec
                // gets the 12-unit offset, half the blur radius and 4.
                return context.draw(new LambdaDrawer(strokePaint, offset, blurRadius / 2.0F, 4));
            }
            case 30: {
                DrawContext2 context = (DrawContext2) value;
                Preconditions.checkIndex(context, 0);
                float unit = 1.0F * context.scale();
                float spacing = 3.0F * unit;
                float step = 2.0F * unit;
                // The line count covers the height with 3-unit spacing plus 14 more. The cast
                // truncates, so at scale 1 a height of 30 gives 10 + 14 = 24 lines.
                int count = (int) (Float.intBitsToFloat((int) (context.density.packedSize() & 4294967295L)) / spacing) + 14;
                ArrayList lines = new ArrayList<>(count);
                for (int line = 0; line < count; line++) {
                    // Line offsets start 7 spacings above the top. With 24 lines and spacing 3
                    // they run from −21 to 48, so waves shifted by the sum reach past both edges.
                    float offset = (line - 7) * spacing;
                    Path path = PathFactory.create();
                    float phase = offset / unit;
                    // The phase is the line's offset in unscaled units, so each line gets its own
                    // wave shape. WaveBlender.weightedWaveSum's result is scaled back up and added
                    // to the offset.
                    path.moveTo(0.0F, WaveBlender.weightedWaveSum(0.0F, phase) * unit + offset);
                    // Samples every 2 units while x is below width + step, so the last point lands
                    // on or just past the right edge. Width 10 ends at x 10, and width 11 ends at
                    // x 12.
                    for (float x = step; x < Float.intBitsToFloat((int) (context.density.packedSize() >> 32)) + step; x += step) {
                        path.lineTo(x, WaveBlender.weightedWaveSum(x / unit, phase) * unit + offset);
                    }
                    lines.add(path);
                }
                StrokeStyle3 stroke = new StrokeStyle3(null, unit * 0.4F, 0, 0, 30);
                // All wave paths go to the drawer as one list, stroked at 0.4 units in baseTime.
                return context.draw(new StrokeOutlineDrawer(12, baseTime, lines, stroke));
            }
            case 31: {
                DrawScope scope = (DrawScope) value;
                Preconditions.requireNonNull(scope);
                // The radius is half the size plus 2 px converted with toPx.
                DrawHelper.drawCircle(scope, PackedOffset.sizeOf(scope.packedSize()) / 2.0F + scope.toPx(2.0F), baseTime);
                return Unit.INSTANCE;
            }
            case 32: {
                DrawContext2 context = (DrawContext2) value;
                Preconditions.requireNonNull(context);
                Path path = PathFactory.create();
                path.moveTo(0.0F, 0.0F);
                path.lineTo(Float.intBitsToFloat((int) (context.density.packedSize() >> 32)), 0.0F);
                // The third corner is the bottom centre, so the closed path is a triangle with its
                // base along the top edge and its point at the bottom.
                path.lineTo(Float.intBitsToFloat((int) (context.density.packedSize() >> 32)) / 2.0F,
                        Float.intBitsToFloat((int) (context.density.packedSize() & 4294967295L)));
                path.close();
                return context.draw(new AnimatedSpec(baseTime, path, 28));
            }
            case 33: {
                DrawContext2 context = (DrawContext2) value;
                Preconditions.requireNonNull(context);
                float blurRadius = 100.0F * context.scale();
                float glowWidth = 368.0F * context.scale();
                float glowHeight = 612.0F * context.scale();
                float offsetY = -30.0F * context.scale();
                // The larger of the two ratios is used, so the scaled glow is at least as wide and
                // as tall as the area. At scale 1 an area of 736 by 612 gives ratios 2 and 1, and
                // the glow becomes 736 by 1224.
                float scaleFactor = Math.max(Float.intBitsToFloat((int) (context.density.packedSize() >> 32)) / glowWidth,
                        Float.intBitsToFloat((int) (context.density.packedSize() & 4294967295L)) / glowHeight);
                StrokePaint strokePaint = new StrokePaint();
                strokePaint.setColor(baseTime);
                // The paint carries baseTime at alpha 0.85 with a 100-unit NORMAL blur. It is
                // drawn with the content, moved up by 30 scaled units.
                strokePaint.setAlpha(0.85F);
                Paint paint = strokePaint.paint;
                BlurMaskFilter.Blur blur = BlurMaskFilter.Blur.NORMAL;
                paint.setMaskFilter(new BlurMaskFilter(blurRadius, blur));
                return context.drawWithContent(new ScaleSpec(strokePaint, offsetY, glowWidth * scaleFactor, glowHeight * scaleFactor, 2));
            }
            case 34: {
                DrawContext2 context = (DrawContext2) value;
                Preconditions.checkIndex(context, 0);
                ShapeToken medium = TdsShape.medium;
                long size = context.density.packedSize();
                // The medium shape token builds its outline from this context, the current layout
                // direction and the area's size. That outline is stroked 2 units wide in baseTime.
                Object outline = medium.outline(context, context.density.getLayoutDirection(), size);
                float strokeWidth = 2.0F * context.scale();
                StrokeStyle3 stroke = new StrokeStyle3(null, strokeWidth, 0, 0, 30);
                return context.draw(new StrokeOutlineDrawer(14, baseTime, outline, stroke));
            }
            case 35:
                // Inclusive, so a value equal to baseTime is true. Kinds 71 and 5 use strict "less
                // than" instead.
                return ((Number) value).longValue() <= baseTime;
            case 36: {
                DrawScope scope = (DrawScope) value;
                Preconditions.checkIndex(scope, 0);
                float cornerRadius = scope.toPx(6.0F);
                float strokeWidth = scope.toPx(1.0F);
                // The inset equals the corner radius plus half the stroke, on both axes. With toPx
                // as identity and a 100 by 50 area, the inset is 6.5 and the rectangle is 87 by
                // 37.
                float inset = cornerRadius + strokeWidth / 2.0F;
                long insetBits = Float.floatToRawIntBits(inset);
                long size = scope.packedSize();
                float width = Float.intBitsToFloat((int) (size >> 32));
                float doubleInset = inset * 2.0F;
                float height = Float.intBitsToFloat((int) (size & 4294967295L)) - doubleInset;
                long rectSize = (long) Float.floatToRawIntBits(width - doubleInset) << 32 | Float.floatToRawIntBits(height) & 4294967295L;
                long radiusBits = Float.floatToRawIntBits(scope.toPx(16.0F));
                // Dashes are 6 px on and 4 px off. The corner radius passed to drawArc is 16 px in
                // both halves, independent of the 6 px used for the inset.
                PathEffect dash = DashFactory.create(new float[]{scope.toPx(6.0F), scope.toPx(4.0F)});
                scope.drawArc(new StrokeStyle3(dash, strokeWidth, 4.0F, 1, 1), 1.0F, 3, baseTime,
                        insetBits << 32 | insetBits & 4294967295L, rectSize,
                        radiusBits << 32 | radiusBits & 4294967295L);
                return Unit.INSTANCE;
            }
            case 38: {
                DrawContext2 context = (DrawContext2) value;
                Preconditions.checkIndex(context, 0);
                // The fade band is 84 units plus ComposerDims.inset, multiplied by scale.
                float fadeWidth = (40.0F + 44.0F + ComposerDims.inset) * context.scale();
                DrawParams params = context.density;
                LayoutDirection layoutDirection = params.getLayoutDirection();
                boolean ltr = false;
                if (layoutDirection == LayoutDirection.Ltr) {
                    ltr = true;
                }
                float fadeStart;
                // Left-to-right places the band at the right edge, starting at width − fadeWidth.
                // Right-to-left keeps it at the left edge, and there fadeStart simply holds the
                // band's width.
                if (ltr) {
                    fadeStart = Float.intBitsToFloat((int) (params.packedSize() >> 32)) - fadeWidth;
                } else {
                    fadeStart = fadeWidth;
                }
                ColorValue3[] colors = new ColorValue3[3];
                colors[0] = new ColorValue3(ColorValue3.muted(baseTime));
                colors[1] = new ColorValue3(ColorValue3.shifted(baseTime));
                colors[2] = new ColorValue3(baseTime);
                // The brush runs from fadeStart towards the outer edge: up to the width in
                // left-to-right, down to 0 in right-to-left. That keeps the last colour, baseTime,
                // at the outer edge in both directions.
                GradientBrush brush = BrushFactory.sweepBrush(Arrays.asList(colors), fadeStart,
                        ltr ? Float.intBitsToFloat((int) (context.density.packedSize() >> 32)) : 0.0F);
                // The rectangle's left is fadeStart in left-to-right and 0 otherwise. It is
                // fadeWidth wide and spans the full height from the top.
                long topLeft = (long) Float.floatToRawIntBits(!ltr ? 0.0F : fadeStart) << 32 | Float.floatToRawIntBits(0.0F) & 4294967295L;
                float height = Float.intBitsToFloat((int) (context.density.packedSize() & 4294967295L));
                long fadeWidthBits = Float.floatToRawIntBits(fadeWidth);
                long fadeSize = Float.floatToRawIntBits(height) & 4294967295L | fadeWidthBits << 32;
                return context.draw(new DrawStep(brush, 14, topLeft, fadeSize));
            }
            case 39: {
                DrawContext2 context = (DrawContext2) value;
                Preconditions.requireNonNull(context);
                // The padding is half of 24 plus 2, so 14 scaled units.
                float padding = (24.0F / 2.0F + 2.0F) * context.scale();
                return context.drawWithContent(new PaddingLambda(baseTime, 5, padding));
            }
            case 40: {
                LiveChatAttachmentModel liveChatAttachmentModel = (LiveChatAttachmentModel) value;
                Preconditions.requireNonNull(liveChatAttachmentModel);
                Number start = liveChatAttachmentModel.startTime;
                // Either time may be null, and a missing start or end yields false without reading
                // the text.
                if (start != null) {
                    long startTime = start.longValue();
                    Number end = liveChatAttachmentModel.endTime;
                    if (end != null) {
                        long endTime = end.longValue();
                        // Both ends are inclusive. With start 100 and end 200, a baseTime of 200
                        // still checks the text, while 201 returns false. Empty text gives false
                        // even inside the window.
                        if (startTime <= baseTime && baseTime <= endTime) {
                            return liveChatAttachmentModel.text.length() > 0;
                        }
                    }
                }
                return false;
            }
            case 41: {
                DrawContext2 context = (DrawContext2) value;
                Preconditions.requireNonNull(context);
                float offset = (SpacingDims.gap + 24.0F / 2.0F) * context.scale();
                DrawParams params = context.density;
                float centerX = params.getLayoutDirection() == LayoutDirection.Rtl
                        ? Float.intBitsToFloat((int) (params.packedSize() >> 32)) - offset : offset;
                float length = (SpacingDims.startGap + 24.0F + SpacingDims.endGap) * context.scale();
                float strokeWidth = 2.0F * context.scale();
                return context.draw(new RotationSpec(centerX, length, strokeWidth, 1, baseTime));
            }
            case 42: {
                float number = ((Number) value).floatValue();
                float contrast = ColorPalette5.contrastOf(baseTime);
                // The three-way order collapses to a strict "greater than". If either value is
                // NaN, both comparisons fail, the order is −1 and the result is false.
                int order = number > contrast ? 1 : (number == contrast ? 0 : -1);
                return order > 0;
            }
            case 43: {
                long time = ((Number) value).longValue();
                // Strict, so a gap of exactly 60000 is false here, while kind 25 returns true for
                // the same gap.
                return baseTime - time > 60000L;
            }
            case 44: {
                DrawContext2 context = (DrawContext2) value;
                Preconditions.checkIndex(context, 0);
                float strokeWidth = 2.0F * context.scale();
                StrokeStyle3 stroke = new StrokeStyle3(null, strokeWidth, 0, 0, 30);
                // Takes 23/24 of the width, halves it and subtracts half the stroke. At scale 1
                // with width 48, this is 23 − 1 = 22.
                float radius = Float.intBitsToFloat((int) (context.density.packedSize() >> 32)) * 23.0F / 24.0F / 2.0F - strokeWidth / 2.0F;
                return context.draw(new SwitchedAnimationAction(stroke, radius, 9, baseTime));
            }
            case 45: {
                DrawScope scope = (DrawScope) value;
                Preconditions.checkIndex(scope, 0);
                float strokeWidth = scope.toPx(5.3F);
                // Same derivation as kind 9 but with a 5.3 px stroke. A size of 40 gives 20 + 2.65
                // = 22.65.
                float radius = PackedOffset.sizeOf(scope.packedSize()) / 2.0F + strokeWidth / 2.0F;
                DrawHelper.drawLabel(scope, new StrokeStyle3(null, strokeWidth, 0, 0, 30), radius, 108, baseTime, 0L);
                return Unit.INSTANCE;
            }
            case 46: {
                DrawScope scope = (DrawScope) value;
                Preconditions.requireNonNull(scope);
                float strokeWidth = scope.toPx(0.5F);
                long size = scope.packedSize();
                float width = Float.intBitsToFloat((int) (size >> 32));
                // The line sits one stroke width above the bottom edge and spans from x 0 to the
                // full width. Kind 47 repeats this with a 2 px stroke instead of 0.5 px.
                float y = Float.intBitsToFloat((int) (size & 4294967295L)) - strokeWidth;
                long yBits = Float.floatToRawIntBits(y) & 4294967295L;
                scope.drawPaths(null, strokeWidth, 1.0F, 0, 3, baseTime,
                        (long) Float.floatToRawIntBits(0.0F) << 32 | yBits,
                        yBits | (long) Float.floatToRawIntBits(width) << 32);
                return Unit.INSTANCE;
            }
            case 47: {
                DrawScope scope = (DrawScope) value;
                Preconditions.requireNonNull(scope);
                float strokeWidth = scope.toPx(2.0F);
                long size = scope.packedSize();
                float width = Float.intBitsToFloat((int) (size >> 32));
                // Same bottom-line construction as kind 46, differing only in the 2 px stroke.
                float y = Float.intBitsToFloat((int) (size & 4294967295L)) - strokeWidth;
                long yBits = Float.floatToRawIntBits(y) & 4294967295L;
                scope.drawPaths(null, strokeWidth, 1.0F, 0, 3, baseTime,
                        (long) Float.floatToRawIntBits(0.0F) << 32 | yBits,
                        yBits | (long) Float.floatToRawIntBits(width) << 32);
                return Unit.INSTANCE;
            }
            case 48: {
                DrawStyle style = (DrawStyle) value;
                Preconditions.requireNonNull(style);
                style.setColor(baseTime);
                style.setRadius(style.toPx(80.0F));
                float offsetY = style.toPx(8.0F);
                // The same packed (0, y) offset form as kinds 13 and 75, here with y 8 px and an
                // 80 px radius.
                style.setShadowColor((long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(offsetY) & 4294967295L);
                return Unit.INSTANCE;
            }
            case 49: {
                ModelHolder4 holder = (ModelHolder4) value;
                Preconditions.requireNonNull(holder);
                // Keys come from StringTable5 entries 247 and 248. baseTime is written first, then
                // the current wall-clock milliseconds taken at the moment of the call.
                holder.model.putLong(StringTable5.getString(247), baseTime);
                long now = System.currentTimeMillis();
                LongStore model = holder.model;
                model.putLong(StringTable5.getString(248), now);
                return Unit.INSTANCE;
            }
            case 50: {
                ConfigEvent event = (ConfigEvent) value;
                Preconditions.requireNonNull(event);
                // baseTime is recorded as the session budget next to the current downloaded byte
                // count. Stash size, the stash maximum and the asset count are read from shared
                // static state at the time of the call.
                event.annotateLong("session_bytes_downloaded", AssetTracker.downloadedBytes);
                event.annotateLong("session_budget_bytes", baseTime);
                event.annotateLong("stash_size_bytes", StashHolder2.get().cache.getSizeBytes());
                event.annotateLong("stash_max_bytes", StashHolder2.maxBytes);
                event.annotateLong("downloaded_asset_count", AssetTracker.downloadedAssets.size());
                return Unit.INSTANCE;
            }
            case 51: {
                DrawContext2 context = (DrawContext2) value;
                Preconditions.checkIndex(context, 0);
                float strokeWidth = 2.0F * context.scale();
                StrokeStyle3 stroke = new StrokeStyle3(null, strokeWidth, 0, 0, 30);
                // The constant expressions fold to 11 for the badge size, −1 for x and 1 for y
                // before DimenCalc.dimenOf converts them.
                float badgeSize = DimenCalc.dimenOf(context, 7.0F + 2.0F * 2.0F);
                int offsetX = DimenCalc.dimenOf(context, -3.0F + 2.0F);
                int offsetY = DimenCalc.dimenOf(context, 3.0F - 2.0F);
                DrawParams params = context.density;
                float halfSize;
                float centerX;
                // In left-to-right the badge is placed against the right edge and shifted by
                // offsetX. In right-to-left it is against the left edge, with offsetX subtracted,
                // so the shift mirrors.
                if (params.getLayoutDirection() == LayoutDirection.Ltr) {
                    float width = Float.intBitsToFloat((int) (params.packedSize() >> 32));
                    halfSize = badgeSize / 2.0F;
                    centerX = width - halfSize + offsetX;
                } else {
                    halfSize = badgeSize / 2.0F;
                    centerX = halfSize - offsetX;
                }
                // Vertically the badge centre is half its size below the top plus offsetY, in both
                // directions.
                float centerY = halfSize + offsetY;
                long center = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 4294967295L;
                return context.drawWithContent(new LinearGradientSpec(stroke, strokeWidth, badgeSize, 1, center, baseTime));
            }
            case 52: {
                DrawContext2 context = (DrawContext2) value;
                Preconditions.requireNonNull(context);
                float arrowSize = 6.0F * context.scale();
                Path path = PathFactory.create();
                // Three points: up from the bottom-right corner by arrowSize, the corner itself,
                // and left of it by arrowSize. Closing them gives a right triangle tucked into the
                // bottom-right corner.
                path.moveTo(Float.intBitsToFloat((int) (context.density.packedSize() >> 32)),
                        Float.intBitsToFloat((int) (context.density.packedSize() & 4294967295L)) - arrowSize);
                path.lineTo(Float.intBitsToFloat((int) (context.density.packedSize() >> 32)),
                        Float.intBitsToFloat((int) (context.density.packedSize() & 4294967295L)));
                path.lineTo(Float.intBitsToFloat((int) (context.density.packedSize() >> 32)) - arrowSize,
                        Float.intBitsToFloat((int) (context.density.packedSize() & 4294967295L)));
                path.close();
                return context.drawWithContent(new ChartPathRenderer(path, baseTime, 16));
            }
            case 53: {
                DrawScope scope = (DrawScope) value;
                Preconditions.checkIndex(scope, 0);
                long size = scope.packedSize();
                float width = Float.intBitsToFloat((int) (size >> 32));
                // The top-centre point and the full width and height are passed to drawRoundRect
                // together with −90 and −180 as written.
                long topCenter = (long) Float.floatToRawIntBits(width / 2.0F) << 32 | Float.floatToRawIntBits(0.0F) & 4294967295L;
                float height = Float.intBitsToFloat((int) (size & 4294967295L));
                long widthBits = Float.floatToRawIntBits(width);
                long arcSize = Float.floatToRawIntBits(height) & 4294967295L | widthBits << 32;
                scope.drawRoundRect(DefaultFill.INSTANCE, -90.0F, -180.0F, 1.0F, baseTime, topCenter, arcSize, false);
                return Unit.INSTANCE;
            }
            case 54: {
                DatabaseHandle database = (DatabaseHandle) value;
                Preconditions.requireNonNull(database);
                // Only rows whose cache_timestamp is strictly greater than baseTime are returned.
                // The ? is bound below with index 1, since SQL parameters count from 1.
                SqlStatement2 statement = database.prepare("SELECT * FROM internal_dev_servers WHERE cache_timestamp > ?");
                AbstractCollection servers;
                try {
                    statement.bindLong(1, baseTime);
                    // Column indexes are looked up once by name before iterating, so reordering
                    // the table's columns does not change what each read returns.
                    int urlColumn = CursorColumns2.columnIndex(statement, "url");
                    int hostTypeColumn = CursorColumns2.columnIndex(statement, "host_type");
                    int descriptionColumn = CursorColumns2.columnIndex(statement, "description");
                    int vpnlessColumn = CursorColumns2.columnIndex(statement, "supports_vpnless");
                    int timestampColumn = CursorColumns2.columnIndex(statement, "cache_timestamp");
                    servers = new ArrayList<>();
                    while (statement.next()) {
                        String url = statement.getString(urlColumn);
                        String hostType = statement.getString(hostTypeColumn);
                        String description = statement.getString(descriptionColumn);
                        // Any non-zero stored value counts as supporting VPN-less access.
                        int vpnlessValue = (int) statement.getLong(vpnlessColumn);
                        boolean supportsVpnless = false;
                        if (vpnlessValue != 0) {
                            supportsVpnless = true;
                        }
                        long cacheTimestamp = statement.getLong(timestampColumn);
                        // The constructor takes the timestamp first and the description last,
                        // which is not the column order. Keep this order if either side changes.
                        servers.add(new DevServerEntry(cacheTimestamp, url, hostType, supportsVpnless, description));
                    }
                } finally {
                    // The finally block closes the statement even if binding or reading throws. In
                    // that case the exception propagates and no list is returned.
                    statement.close();
                }
                // An empty result set yields an empty list, never null.
                return servers;
            }
            case 55: {
                Pair2 pair = (Pair2) value;
                Preconditions.requireNonNull(pair);
                long time = ((Number) pair.second).longValue();
                // The timestamp is taken from pair.second. An age of exactly 15000 counts as true.
                return this.baseTime - time >= 15000L;
            }
            case 56: {
                Map.Entry entry = (Map.Entry) value;
                Preconditions.requireNonNull(entry);
                // The entry value must be a TimedValue9. The test is strict, so an age of exactly
                // 30000 is false.
                return baseTime - ((TimedValue9) entry.getValue()).time > 30000L;
            }
            case 57: {
                DrawScope scope = (DrawScope) value;
                Preconditions.requireNonNull(scope);
                long size = scope.packedSize();
                float width = Float.intBitsToFloat((int) (size >> 32));
                float height = Float.intBitsToFloat((int) (size & 4294967295L));
                // The shape is laid out on an 18 by 5 grid stretched over the area. A 36 by 10
                // area gives units of 2 on both axes.
                float unitX = width / 18.0F;
                float unitY = height / 5.0F;
                Path path = PathFactory.create();
                float startX = 10.35F * unitX;
                float startY = unitY * 2.99F;
                path.moveTo(startX, startY);
                float bottom = 3.69F * unitY;
                // Starts at (10.35, 2.99) in grid units and curves down through y 3.69 to the
                // mirrored point at x 7.65. It then curves up to (3, 0), runs along the top to
                // (15, 0) and curves back to the start.
                path.cubicTo(9.59F * unitX, bottom, 8.41F * unitX, bottom, unitX * 7.65F, startY);
                float top = 0.0F * unitY;
                path.cubicTo(6.15F * unitX, 1.61F * unitY, 5.05F * unitX, 0.46F * unitY, 3.0F * unitX, top);
                path.lineTo(15.0F * unitX, top);
                path.cubicTo(13.17F * unitX, 0.31F * unitY, 11.64F * unitX, unitY * 1.78F, startX, startY);
                path.close();
                scope.drawPath(path, DefaultFill.INSTANCE, 1.0F, 3, baseTime);
                return Unit.INSTANCE;
            }
            case 61: {
                Number number = (Number) value;
                Preconditions.requireNonNull(number);
                // True when the value lies more than 172800 before baseTime. With baseTime 200000
                // the threshold is 27200, so 27199 is true and 27200 is false.
                return number.longValue() < baseTime - 172800L;
            }
            case 62: {
                ModelHolder4 holder = (ModelHolder4) value;
                Preconditions.requireNonNull(holder);
                // baseTime is stored under the key "last_foreground_pid".
                holder.model.putLong("last_foreground_pid", baseTime);
                return Unit.INSTANCE;
            }
            case 64: {
                DrawScope scope = (DrawScope) value;
                Preconditions.checkIndex(scope, 0);
                float radius = scope.toPx(7.0F);
                float dotRadius = scope.toPx(2.5F);
                float dotOffsetX = scope.toPx(5.0F);
                float dotOffsetY = scope.toPx(10.0F);
                float centerX = scope.toPx(47.0F);
                // The centre sits 47 px from the left and half the radius above the bottom edge.
                // With toPx as identity and a height of 20, the centre y is 16.5 and the square
                // around it spans 9.5 to 23.5.
                float centerY = Float.intBitsToFloat((int) (scope.packedSize() & 4294967295L)) - radius / 2.0F;
                long leftBits = Float.floatToRawIntBits(centerX - radius);
                long topLeft = Float.floatToRawIntBits(centerY - radius) & 4294967295L | leftBits << 32;
                long diameterBits = Float.floatToRawIntBits(2.0F * radius);
                scope.drawRoundRect(DefaultFill.INSTANCE, 15.0F, 150.0F, 1.0F, baseTime, topLeft,
                        diameterBits << 32 | diameterBits & 4294967295L, false);
                // The small circle is placed 5 px right of and 10 px below the centre computed
                // above.
                DrawHelper.drawBorder(scope, dotRadius, baseTime,
                        (long) Float.floatToRawIntBits(centerX + dotOffsetX) << 32 | Float.floatToRawIntBits(centerY + dotOffsetY) & 4294967295L);
                return Unit.INSTANCE;
            }
            case 65: {
                Map.Entry entry = (Map.Entry) value;
                Preconditions.requireNonNull(entry);
                Object entryValue = entry.getValue();
                // The entry's value is checked for null before it is cast to Number, and the
                // comparison with baseTime is strict.
                Preconditions.checkNotNull(entryValue);
                return ((Number) entryValue).longValue() < baseTime;
            }
            case 66: {
                DrawContext2 context = (DrawContext2) value;
                Preconditions.checkIndex(context, 0);
                float strokeWidth = 1.5F * context.scale();
                // Dashes are 4 units on and 2 off, scaled. The stroke is 1.5 units wide in the
                // StrokeStyle3 given to the spec.
                PathEffect dash = DashFactory.create(new float[]{4.0F * context.scale(), 2.0F * context.scale()});
                StrokeStyle3 stroke = new StrokeStyle3(dash, strokeWidth, 0, 0, 14);
                return context.draw(new AnimatedSpec(baseTime, stroke, 56));
            }
            case 67:
            case 69: {
                DrawScope2 scope = (DrawScope2) value;
                Preconditions.requireNonNull(scope);
                scope.prepare();
                // Kinds 67 and 69 reach this branch through the wrappers built by kinds 68 and 70,
                // so the object handed to those nested instances must be a DrawScope2.
                DrawHelper.drawDot(null, scope, 0.0F, 8, 62, baseTime, 0L, 0L);
                return Unit.INSTANCE;
            }
            case 68: {
                DrawContext2 context = (DrawContext2) value;
                Preconditions.requireNonNull(context);
                // The nested instance keeps this baseTime and is given kind 67, so whatever
                // drawWithContent passes to it is handled by the shared 67/69 branch.
                return context.drawWithContent(new ExpiryFilter(baseTime, 67));
            }
            case 70: {
                DrawContext2 context = (DrawContext2) value;
                Preconditions.requireNonNull(context);
                // Identical to kind 68 except for the nested kind, 69, which currently reaches the
                // same drawDot call.
                return context.drawWithContent(new ExpiryFilter(baseTime, 69));
            }
            case 71:
                // No null check is made here; a non-Number argument throws ClassCastException at
                // the cast.
                return ((Number) value).longValue() < baseTime;
            case 72: {
                DrawScope scope = (DrawScope) value;
                Preconditions.checkIndex(scope, 0);
                float markerWidth = scope.toPx(32.0F);
                float markerHeight = scope.toPx(2.0F);
                long markerSize = (long) Float.floatToRawIntBits(markerWidth) << 32 | Float.floatToRawIntBits(markerHeight) & 4294967295L;
                // The marker is 32 by 2 px, centred horizontally on the x of the scope's packed
                // offset rather than on its size. Its top is at 16 − 2 = 14 px.
                float left = Float.intBitsToFloat((int) (scope.packedOffset() >> 32)) - Float.intBitsToFloat((int) (markerSize >> 32)) / 2.0F;
                float top = scope.toPx(16.0F) - Float.intBitsToFloat((int) (markerSize & 4294967295L));
                long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 4294967295L;
                // The corner radius is half of what PackedOffset.sizeOf gives for the marker's own
                // packed size, and it is used for both axes.
                float cornerRadius = PackedOffset.sizeOf(markerSize) / 2.0F;
                long cornerBits = Float.floatToRawIntBits(cornerRadius);
                DrawHelper.drawMarker(scope, null, 0.0F, 240, baseTime, topLeft, markerSize, cornerBits << 32 | 4294967295L & cornerBits);
                return Unit.INSTANCE;
            }
            case 73: {
                DrawScope scope = (DrawScope) value;
                Preconditions.checkIndex(scope, 0);
                float fadeHeight = scope.toPx(44.0F);
                ColorValue3[] colors = new ColorValue3[2];
                colors[0] = new ColorValue3(ColorValue3.muted(baseTime));
                colors[1] = new ColorValue3(baseTime);
                List colorList = Arrays.asList(colors);
                // The band lies above the drawing area, from y −44 px up to 0, so the fade ends
                // exactly at the top edge. Masking the negative y is what keeps it from corrupting
                // x.
                float top = -fadeHeight;
                GradientBrush brush = BrushFactory.linearBrushBetween(colorList, top, 0.0F);
                long zeroBits = Float.floatToRawIntBits(0.0F);
                DrawHelper.drawGradientLine(brush, scope,
                        Float.floatToRawIntBits(top) & 4294967295L | zeroBits << 32,
                        (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.packedSize() >> 32))) << 32 | 4294967295L & Float.floatToRawIntBits(fadeHeight));
                return Unit.INSTANCE;
            }
            case 74: {
                DrawScope2 scope = (DrawScope2) value;
                Preconditions.checkIndex(scope, 0);
                scope.prepare();
                float thickness = scope.toPx(1.0F);
                long size = scope.packedSize();
                // A 1 px separator flush with the bottom, packed as top-left (0, height − 1) and
                // size (width, 1).
                float top = Float.intBitsToFloat((int) (size & 4294967295L)) - thickness;
                long zeroBits = Float.floatToRawIntBits(0.0F);
                long topLeft = Float.floatToRawIntBits(top) & 4294967295L | zeroBits << 32;
                long widthBits = Float.floatToRawIntBits(Float.intBitsToFloat((int) (size >> 32)));
                DrawHelper.drawSeparator(scope, baseTime, topLeft, 4294967295L & Float.floatToRawIntBits(thickness) | widthBits << 32);
                return Unit.INSTANCE;
            }
            case 75: {
                DrawStyle style = (DrawStyle) value;
                Preconditions.requireNonNull(style);
                style.setColor(baseTime);
                style.setRadius(style.toPx(30.0F));
                float offsetY = style.toPx(1.0F);
                // Same packed (0, y) offset form as kinds 13 and 48, here with a 1 px y and a 30
                // px radius.
                style.setShadowColor((long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(offsetY) & 4294967295L);
                return Unit.INSTANCE;
            }
            case 76: {
                DrawStyle style = (DrawStyle) value;
                Preconditions.requireNonNull(style);
                style.setColor(baseTime);
                style.setRadius(style.toPx(16.0F));
                return Unit.INSTANCE;
            }
            case 77: {
                DrawScope scope = (DrawScope) value;
                Preconditions.checkIndex(scope, 0);
                float strokeWidth = scope.toPx(1.0F);
                float dashLength = scope.toPx(2.0F);
                float inset = strokeWidth / 2.0F;
                float corner = scope.toPx(8.0F) - inset;
                // The corner radius is 8 px minus half the stroke, clamped at 0 so a large stroke
                // cannot make it negative. With toPx as identity that is 8 − 0.5 = 7.5.
                float cornerRadius = corner < 0.0F ? 0.0F : corner;
                long insetBits = Float.floatToRawIntBits(inset);
                long size = scope.packedSize();
                float width = Float.intBitsToFloat((int) (size >> 32));
                float doubleInset = inset * 2.0F;
                // The rectangle is inset by half the stroke on every side, so the stroke's outer
                // edge lines up with the area's bounds.
                float height = Float.intBitsToFloat((int) (size & 4294967295L)) - doubleInset;
                long widthBits = Float.floatToRawIntBits(width - doubleInset);
                long rectSize = Float.floatToRawIntBits(height) & 4294967295L | widthBits << 32;
                long cornerBits = Float.floatToRawIntBits(cornerRadius);
                PathEffect dash = DashFactory.create(new float[]{dashLength, dashLength});
                scope.drawArc(new StrokeStyle3(dash, strokeWidth, 0, 0, 14), 1.0F, 3, baseTime,
                        insetBits << 32 | insetBits & 4294967295L, rectSize,
                        cornerBits << 32 | cornerBits & 4294967295L);
                return Unit.INSTANCE;
            }
            case 78: {
                DrawScope2 scope = (DrawScope2) value;
                Preconditions.requireNonNull(scope);
                scope.prepare();
                // Same call as kinds 67 and 69 but with 5 in place of 8.
                DrawHelper.drawDot(null, scope, 0.0F, 5, 62, baseTime, 0L, 0L);
                return Unit.INSTANCE;
            }
            case 79: {
                DrawScope2 scope = (DrawScope2) value;
                Preconditions.checkIndex(scope, 0);
                scope.prepare();
                // Unlike kinds 20 and 63, this version takes a DrawScope2 and calls prepare()
                // before drawTrail.
                DrawHelper.drawTrail(scope, baseTime);
                return Unit.INSTANCE;
            }
            case 80: {
                DrawScope scope = (DrawScope) value;
                Preconditions.checkIndex(scope, 0);
                float dashLength = scope.toPx(2.0F);
                long size = scope.packedSize();
                long centerXBits = Float.floatToRawIntBits(Float.intBitsToFloat((int) (size >> 32)) / 2.0F);
                long zeroBits = Float.floatToRawIntBits(0.0F);
                long centerX = centerXBits << 32;
                // The line runs down the horizontal centre from y 0 to the full height, with 2 px
                // dashes and 2 px gaps.
                long end = centerX | Float.floatToRawIntBits(Float.intBitsToFloat((int) (size & 4294967295L))) & 4294967295L;
                float strokeWidth = scope.toPx(1.0F);
                scope.drawPaths(DashFactory.create(new float[]{dashLength, dashLength}), strokeWidth, 1.0F, 0, 3, baseTime,
                        centerX | zeroBits & 4294967295L, end);
                return Unit.INSTANCE;
            }
            case 81: {
                TimingMark mark = (TimingMark) value;
                Preconditions.requireNonNull(mark);
                // The elapsed value is mark.time minus baseTime, so a mark recorded before
                // baseTime yields a negative number. StringConcat.of receives the label, " +",
                // "ms" and that number.
                return StringConcat.of(mark.label, " +", "ms", mark.time - baseTime);
            }
            case 82: {
                DrawScope scope = (DrawScope) value;
                Preconditions.requireNonNull(scope);
                Path path = PathFactory.create();
                path.moveTo(Float.intBitsToFloat((int) (scope.packedSize() >> 32)), 0.0F);
                // The three points are the top-right corner, the middle of the left edge and the
                // bottom-right corner, giving a filled triangle pointing left.
                path.lineTo(0.0F, Float.intBitsToFloat((int) (scope.packedSize() & 4294967295L)) / 2.0F);
                long size = scope.packedSize();
                path.lineTo(Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) (size & 4294967295L)));
                path.close();
                scope.drawPath(path, DefaultFill.INSTANCE, 1.0F, 3, baseTime);
                return Unit.INSTANCE;
            }
            case 83: {
                DrawContext2 context = (DrawContext2) value;
                Preconditions.requireNonNull(context);
                // The smaller side halved, so the circle always fits. A 200 by 100 area gives
                // radius 50 centred at (100, 50).
                float radius = Math.min(Float.intBitsToFloat((int) (context.density.packedSize() >> 32)),
                        Float.intBitsToFloat((int) (context.density.packedSize() & 4294967295L))) / 2.0F;
                float centerX = Float.intBitsToFloat((int) (context.density.packedSize() >> 32)) / 2.0F;
                float centerY = Float.intBitsToFloat((int) (context.density.packedSize() & 4294967295L)) / 2.0F;
                long center = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 4294967295L;
                Path path = PathFactory.create();
                path.setFillType(1);
                // The path's fill type is set to 1 and the path is translated by the pair that
                // offsetPair builds from 0 and the size. This happens before the circle is added.
                path.translate(ChipBoundsInterpolator.offsetPair(0L, context.density.packedSize()));
                path.addPoint(ChipBoundsInterpolator.offsetFor(radius, center));
                return context.draw(new AnimatedSpec(baseTime, path, 65));
            }
            default: {
                DrawScope scope = (DrawScope) value;
                Preconditions.requireNonNull(scope);
                // Reached for any kind not listed above. It draws with a null stroke style, radius
                // 0 and 126, as written.
                DrawHelper.drawLabel(scope, null, 0.0F, 126, baseTime, 0L);
                return Unit.INSTANCE;
            }
        }
    }


}
