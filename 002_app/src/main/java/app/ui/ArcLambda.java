/*
 * Holds one drawing callback whose behaviour is picked by the integer type, with the other fields
 * reinterpreted per branch. Type 0 fills the draw scope with a colour built from a float read out
 * of source and the two colours. Type 1 fills a path and then strokes it. Type 2 fills with a
 * colour driven by a swipeable offset. Any other type draws a progress ring with a cross through
 * its centre. Every branch casts or converts invoke's single argument to a canvas scope, reads
 * only fields set at construction, and returns Unit.INSTANCE.
 */
package app.ui;

import com.meta.compose.component.swipeable.SwipeableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ArcLambda extends LambdaBase implements Function1 {
    /**
     * Selects the branch in invoke; any value other than 0, 1 and 2 reaches the progress-ring
     * branch.
     */
    public final int type;
    public final long firstColor;
    public final long secondColor;
    /**
     * Read as a float for type 0 and the default branch, as a path for type 1 and as a
     * SwipeableState for type 2.
     */
    public final Object source;
    /**
     * Used as alpha in type 0, stroke width in type 1, offset threshold in type 2 and progress
     * total in the default branch.
     */
    public final float factor;

    public ArcLambda(Object source, float factor, int type, long firstColor, long secondColor) {
        this.type = type;
        this.source = source;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.factor = factor;
        super(1);
    }

    /**
     * With a non-zero type, color and otherColor are stored swapped, so color becomes secondColor;
     * type 0 keeps their order. The function and factor are stored the same way in both cases.
     */
    public ArcLambda(Function0 function0, float factor, int type, long color, long otherColor) {
        this.type = type;
        if (type != 0) {
            this.factor = factor;
            this.source = function0;
            this.secondColor = color;
            this.firstColor = otherColor;
        } else {
            this.firstColor = color;
            this.secondColor = otherColor;
            this.source = function0;
            this.factor = factor;
        }
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0: {
                CanvasScope scope = InteropHelpers.toDrawScope(obj);
                long start = this.firstColor;
                long end = this.secondColor;
                long color = ClampHelper.lerp(BooleanUtils.floatValue(this.source), start, end);
                float alpha = this.factor;
                // When alpha is below 1, the interpolated colour gets that alpha and is composited
                // over start; at 1 or above it is used unchanged.
                DrawHelper.fill(scope, alpha < 1.0f ? ClampHelper.compositeOver(ColorConstants.withAlpha(alpha, color), start) : color);
                break;
            }
            case 1: {
                CanvasScope scope = (CanvasScope) obj;
                NullChecks.checkNotNullParameter(scope, 0);
                BrushStyle path = (BrushStyle) this.source;
                long fillColor = this.firstColor;
                // The fill in firstColor is drawn first and the stroke in secondColor at width
                // factor second, so the outline is painted over the fill.
                scope.drawPath(path, BlendModes.EMPTY, 1.0f, 3, fillColor);
                long strokeColor = this.secondColor;
                float strokeWidth = this.factor;
                scope.drawPath(path, new StrokeStyle3(null, strokeWidth, 0, 0, 30), 1.0f, 3, strokeColor);
                break;
            }
            case 2: {
                CanvasScope scope = InteropHelpers.toDrawScope(obj);
                long start = this.secondColor;
                long end = this.firstColor;
                float threshold = this.factor;
                SwipeableState swipeableState = (SwipeableState) this.source;
                // A zero threshold skips the fraction call and gives fraction 0. Note that this
                // branch passes secondColor as start and firstColor as end.
                DrawHelper.fill(scope, ClampHelper.lerp(threshold == 0.0f ? 0.0f : CoerceKt.fraction(StateReaders.floatValue(swipeableState.offset), threshold), start, end));
                break;
            }
            default: {
                CanvasScope scope = (CanvasScope) obj;
                NullChecks.checkNotNullParameter(scope, 0);
                float threshold = this.factor;
                // Nothing is drawn when the threshold is zero or negative, or when the computed
                // progress is not positive.
                if (!(threshold <= 0.0f)) {
                    float progress = CoerceKt.progressFraction(BooleanUtils.floatValue(this.source), threshold, 0.0f);
                    if (progress > 0.0f) {
                        StateFlow2 defaultState = ProgressDefaults.STATE;
                        float strokeWidth = scope.toPx(2.0f);
                        // The radius leaves room for half the stroke on each side: a smaller side
                        // of 48px and a 4px stroke give (48 - 4) / 2 = 22.
                        float radius = (SizeUtils.minDimension(scope.getSize()) - strokeWidth) / 2.0f;
                        float halfLine = radius * 0.4f;
                        float lineWidth = scope.toPx(3.5f);
                        // The three-way comparison of progress with 1 yields 1, 0 or -1, and
                        // complete is derived from its sign.
                        boolean complete = CompareUtils.isNotNegative(progress > 1.0f ? 1 : progress == 1.0f ? 0 : -1);
                        long lineColor = this.secondColor;
                        DrawHelper.drawCircle(scope, radius, lineColor);
                        long progressColor = this.firstColor;
                        if (complete) {
                            DrawHelper.drawCircle(scope, radius + strokeWidth / 2.0f, progressColor);
                        } else {
                            // Partial progress: arc clockwise from the top
                            long arcCenter = scope.getCenter();
                            // The arc's bounding square is placed radius to the left of and above
                            // the centre, so the arc lies on the base circle.
                            long topLeft = OffsetPacker.pack(InteropUtils.leftOf(radius, arcCenter), InteropUtils.topOf(radius, arcCenter, 4294967295L));
                            long arcSize = BooleanUtils.squareSize(radius * 2.0f);
                            // The arc starts at -90 degrees and sweeps progress × -360, so
                            // progress 0.25 sweeps -90 degrees.
                            scope.drawArc(new StrokeStyle3(null, strokeWidth, 1, 0, 26), -90.0f, progress * -360.0f, 1.0f, progressColor, topLeft, arcSize, false);
                            // In the partial state the cross lines take the progress colour; when
                            // complete they keep secondColor.
                            lineColor = progressColor;
                        }
                        // Horizontal and vertical lines through the center
                        long center = scope.getCenter();
                        float centerX = CollectionUtils4.xOf(center);
                        float centerY = CollectionUtils4.yOf(center, 4294967295L);
                        long startXBits = ImageUrlFactory.floatBits(centerX - halfLine);
                        long yBits = ImageUrlFactory.floatBits(centerY) & 0xffffffffL;
                        // Each offset is two float bit patterns in one long, x in the high 32 bits
                        // and y in the low 32. This draws the horizontal line from centerX -
                        // halfLine to centerX + halfLine at centerY.
                        scope.drawLine(null, lineWidth, 1.0f, 1, 3, lineColor, startXBits << 32 | yBits, ComposeUtils2.packOffset(centerX + halfLine, yBits));
                        long center2 = scope.getCenter();
                        float centerX2 = CollectionUtils4.xOf(center2);
                        float centerY2 = CollectionUtils4.yOf(center2, 4294967295L);
                        long xBits = ImageUrlFactory.floatBits(centerX2);
                        long startYBits = ImageUrlFactory.floatBits(centerY2 - halfLine);
                        long xShifted = xBits << 32;
                        // The shared x bits sit in the high half, and only the low y half changes,
                        // so the line is vertical from centerY2 - halfLine to centerY2 + halfLine.
                        scope.drawLine(null, lineWidth, 1.0f, 1, 3, lineColor, xShifted | startYBits & 0xffffffffL, ImageUrlFactory.floatBits(centerY2 + halfLine) & 0xffffffffL | xShifted);
                    }
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
