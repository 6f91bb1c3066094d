/*
 * Holds drawing callbacks chosen by type, each reading shape, style, width and color in its own
 * way. Type 0 places dots from position and fraction lists. Type 1 draws one horizontal line per
 * track. Types 2 and 4 draw content clipped to a path with a rectangle overlay. Type 3 and the
 * default branch draw a painter or shape inside an inset that is undone afterwards. Branches that
 * change canvas or transform state restore it in a finally block, so an exception thrown while
 * drawing does not leave that state changed.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WaveformDrawLambda extends LambdaBase implements Function1 {
    public final int type;
    public final long color;
    public final Object shape;
    public final Object style;
    public final float width;

    public WaveformDrawLambda(Object shape, Object style, float width, int type, long color) {
        this.type = type;
        this.width = width;
        this.shape = shape;
        this.color = color;
        this.style = style;
        super(1);
    }

    /**
     * For type 2 the path and drawable are stored swapped. Types 2 and 4 read the fields in
     * opposite roles, so both pass trackPath and then pathDrawable to clipPath.
     */
    public WaveformDrawLambda(TrackPath trackPath, PathDrawable pathDrawable, float width, int type, long color) {
        this.type = type;
        if (type != 2) {
            this.shape = trackPath;
            this.style = pathDrawable;
        } else {
            this.style = trackPath;
            this.shape = pathDrawable;
        }
        this.width = width;
        this.color = color;
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0: {
                CanvasScope scope = (CanvasScope) obj;
                NullChecks.checkNotNullParameter(scope, 0);
                long center = scope.getCenter();
                // Both lists must hold an element at every index this range yields, or the lookups
                // fail.
                IndexRange range = ImageUrlFactory.range(0, 2);
                long dotColor = this.color;
                float dotWidth = this.width;
                List positions = (List) this.style;
                List fractions = (List) this.shape;
                Iterator it = range.iterator();
                while (it.hasNext()) {
                    int index = IteratorUtils.nextInt(it);
                    // Each dot's y is centerY × (1 - fraction), so fraction 0 lies at the vertical
                    // centre and 1 at the top; centerY 50 and fraction 0.4 give 30.
                    DrawHelper.drawDot(scope, dotWidth, dotColor,
                            UiHelpers2.offsetAt(BooleanUtils.elementAt(positions, index), CollectionUtils4.yOf(center, 4294967295L) * (1.0f - BooleanUtils.toFloat(fractions.get(index)))));
                }
                break;
            }
            case 1: {
                CanvasScope scope = InteropHelpers.asDrawScope(obj);
                List list = (List) this.shape;
                float lineWidth = this.width;
                long lineColor = this.color;
                PathEffectHolder pathEffect = (PathEffectHolder) this.style;
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    TrackPath track = CoreUtils.nextPoint(it);
                    // The top is the track's y minus half the width; y 10 and width 4 give 8.
                    float top = track.y - lineWidth / 2.0f;
                    long startXBits = ImageUrlFactory.floatBits(track.startX);
                    long topBits = ImageUrlFactory.floatBits(top) & 0xffffffffL;
                    // Start and end share the same y bits in the low half, so each line is
                    // horizontal from startX to endX.
                    scope.drawLine(pathEffect, lineWidth, 1.0f, 1, 3, lineColor, startXBits << 32 | topBits, topBits | ImageUrlFactory.floatBits(track.endX) << 32);
                }
                break;
            }
            case 2: {
                DrawScope2 contentScope = (DrawScope2) obj;
                NullChecks.checkNotNull(contentScope);
                DrawScopeStroke stroke = UiHelpers2.canvasOf(contentScope);
                TrackPath trackPath = (TrackPath) this.style;
                PathDrawable pathDrawable = (PathDrawable) this.shape;
                float strokeWidth = this.width;
                long overlayColor = this.color;
                try {
                    // The clip is applied before the content and the overlay rectangle are drawn;
                    // restore in finally removes it even if drawing throws.
                    stroke.clipPath(trackPath, pathDrawable);
                    contentScope.drawContent();
                    contentScope.drawRect(BlendModes.EMPTY, strokeWidth, 1.0f, 5, ColorConstants.DEFAULT_COLOR, overlayColor);
                } finally {
                    stroke.restore();
                }
                break;
            }
            case 3: {
                CanvasScope scope = InteropHelpers.asDrawScope(obj);
                float inset = this.width;
                WaveformPainter painter = (WaveformPainter) this.shape;
                long paintColor = this.color;
                ShaderPaint paint = (ShaderPaint) this.style;
                TransformHandle transform = ((LayerHandle) scope.getDrawContext()).transform;
                // The inset shrinks the drawing area on both axes; the finally block insets by the
                // negative amount to undo it.
                transform.inset(inset, inset);
                try {
                    LayerDrawer2.draw(painter, scope, paint, 3, paintColor);
                } finally {
                    float negativeInset = -inset;
                    transform.inset(negativeInset, negativeInset);
                }
                break;
            }
            case 4: {
                DrawScope2 contentScope = (DrawScope2) obj;
                NullChecks.checkNotNull(contentScope);
                DrawScopeStroke stroke = UiHelpers2.canvasOf(contentScope);
                TrackPath trackPath = (TrackPath) this.shape;
                PathDrawable pathDrawable = (PathDrawable) this.style;
                float strokeWidth = this.width;
                long overlayColor = this.color;
                try {
                    stroke.clipPath(trackPath, pathDrawable);
                    contentScope.drawContent();
                    contentScope.drawRect(BlendModes.EMPTY, strokeWidth, 1.0f, 5, ColorConstants.DEFAULT_COLOR, overlayColor);
                } finally {
                    stroke.restore();
                }
                break;
            }
            default: {
                CanvasScope scope = ViewMathUtils.drawScopeOf(obj);
                float inset = this.width;
                BrushStyle brush = (BrushStyle) this.shape;
                long paintColor = this.color;
                ShaderPaint paint = (ShaderPaint) this.style;
                Layer3 layer = scope.getDrawContext();
                LayerHandle handle = (LayerHandle) layer;
                ResourceId id = handle.owner.context;
                // The size is saved before the inset is applied and restored in finally, in place
                // of reversing the inset.
                long savedSize = ComposeFactory.sizeOf(id);
                try {
                    handle.transform.inset(inset, inset);
                    InteropUtils.drawShape(brush, scope, paint, paintColor);
                } finally {
                    ComposeFactory.restoreSize(id, layer, savedSize);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
