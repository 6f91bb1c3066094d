/*
 * Paints a rounded shape, optionally merged with an arrow. Each change of bounds rebuilds
 * shapePath from the style's corner radius and the geometry's shape bounds, edge type and
 * direction. It then unions in an arrow built from dp coordinates for the style's mode, sizes the
 * content drawable to the result and refreshes the shadow layer. draw paints the background, the
 * clipped content, the foreground and then the shadow, all from the shared shapePath. styleSpec,
 * context and shapePath must be set before the first bounds change, because onBoundsChange
 * dereferences them.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import java.util.Collections;

import redex.$StoreFenceHelper;

public final class ShapedBackgroundDrawable extends Drawable {
    /**
     * The background is filled beneath the content along shapePath; null skips it.
     */
    public Paint backgroundPaint;
    /**
     * The foreground is painted over the clipped content using the same path; null skips it.
     */
    public Paint foregroundPaint;
    /**
     * This path is rebuilt in place on each bounds change and read by every drawing step.
     */
    public Path shapePath;
    public Context context;
    /**
     * Set only in onBoundsChange from the style's drawable; draw clips it to shapePath.
     */
    public Drawable contentDrawable;
    public ShapeConfig styleSpec;
    /**
     * The shadow layer is optional. When it is present, getOpacity always reports translucent.
     */
    public ShapeLayer shadowRenderer;
    /**
     * A copy of the last bounds handled, so repeated calls with equal bounds skip the rebuild.
     */
    public Rect lastBounds;

    @Override
    public final void draw(Canvas canvas) {
        Preconditions.requireNonNull(canvas);
        Paint paint = this.backgroundPaint;
        if (paint != null) {
            // The order is background, content, then foreground, so the foreground overlays the
            // clipped content.
            canvas.drawPath(this.shapePath, paint);
        }
        Drawable drawable = this.contentDrawable;
        if (drawable != null) {
            Path path = this.shapePath;
            // restoreToCount in the finally block removes the clip even if the content drawable
            // throws, so the foreground and shadow are not clipped.
            int save = canvas.save();
            canvas.clipPath(path);
            try {
                drawable.draw(canvas);
            } finally {
                canvas.restoreToCount(save);
            }
        }
        paint = this.foregroundPaint;
        if (paint != null) {
            canvas.drawPath(this.shapePath, paint);
        }
        ShapeLayer shapeLayer = this.shadowRenderer;
        // The shadow needs a built path and non-empty bounds, and both come from onBoundsChange.
        if (shapeLayer != null && shapeLayer.shadowPath != null && !shapeLayer.shadowBounds.isEmpty()) {
            ShadowEffect shadowEffect = shapeLayer.shadowEffect;
            int i = 0;
            // Draw the shadow only if at least one side has a radius and a visible color
            do {
                // Four entries are checked in turn. shadowColors[i] >>> 24 is the alpha byte, so
                // 0x80000000 counts as visible while 0x00FFFFFF does not. The return draws the
                // shadow once, at the first match.
                if (shadowEffect.radiusHolder.values[i] > 0.0f && (shadowEffect.shadowColors[i] >>> 24) != 0) {
                    ShapeLayer.drawShadow(canvas, shapeLayer);
                    return;
                }
            } while (++i < 4);
        }
    }

    @Override
    public final int getOpacity() {
        // -1 is PixelFormat.OPAQUE and -3 is TRANSLUCENT. Opaque is reported only with no shadow
        // layer, a solid fill with alpha 255, and a style content drawable that is itself opaque.
        if (this.shadowRenderer == null) {
            ShapeStyle shapeStyle = this.styleSpec.style;
            boolean z = false;
            boolean z2 = shapeStyle.isSolid() && Color.alpha(shapeStyle.fillColor) == 255 ? Boolean.TRUE : false;
            Drawable drawable = shapeStyle.contentDrawable;
            if (drawable != null && drawable.getOpacity() == -1) {
                z = true;
            }
            if (z2 && z) {
                return -1;
            }
        }
        return -3;
    }

    @Override
    public final void onBoundsChange(Rect rect) {
        Preconditions.checkParameterIsNotNull(rect, 0);
        super.onBoundsChange(rect);
        // On the first call lastBounds is null, so equals fails and the shape is always built.
        if (!rect.equals(this.lastBounds)) {
            // Copying the rect stops later changes to the caller's object from affecting the next
            // comparison.
            this.lastBounds = new Rect(rect);
            ShapeConfig shapeConfig = this.styleSpec;
            Path path2 = this.shapePath;
            ShapeStyle shapeStyle = shapeConfig.style;
            float f = shapeStyle.cornerRadius;
            ShapeGeometry shapeGeometry = shapeConfig.geometry;
            RectF rectF = shapeGeometry.shapeBounds;
            EdgeDirection edgeDirection = shapeGeometry.direction;
            EdgeType edgeType = shapeGeometry.edge;
            // rectF is the same object used for the rounded rect and later copied into the shadow
            // rect, so all of them see the result of this call.
            ShapeBoundsAdjuster.adjust(rectF, edgeDirection, edgeType);
            Path roundPath = PaintFactory.newPath();
            // With a radii array, addRoundRect reads eight values, two per corner. The same
            // radiiFor call is repeated for the shadow below, so both shapes agree.
            roundPath.addRoundRect(rectF, CornerRadiusUtils.radiiFor(edgeType, edgeDirection, f), Path.Direction.CCW);
            // set replaces the previous contents, so no earlier shape or arrow survives a rebuild.
            path2.set(roundPath);
            Context context2 = this.context;
            RectF rectF2 = shapeGeometry.contentBounds;
            Number number = shapeStyle.mode;
            // mirrored is computed here but used only as the shadow's redrawNeeded flag at the
            // end.
            boolean mirrored = ComposeUtils3.shouldMirror(context2, rectF2, number);
            MatrixScaler curveArrowPath;
            // Mode 0 builds a curved arrow, mode 1 builds an edge arrow that also depends on the
            // edge type, and mode 2 builds no arrow. Any other value throws.
            switch (number.intValue()) {
                case 0: {
                    CurveArrowPath curve = new CurveArrowPath();
                    curveArrowPath = curve;
                    curve.context = context2;
                    curve.bounds = rectF2;
                    curve.direction = edgeDirection;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    break;
                }
                case 1: {
                    EdgeArrowPath edge = new EdgeArrowPath();
                    curveArrowPath = edge;
                    edge.context = context2;
                    edge.bounds = rectF2;
                    edge.edge = edgeType;
                    edge.direction = edgeDirection;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    break;
                }
                case 2:
                    curveArrowPath = null;
                    break;
                default:
                    throw CollectionUtils4.noWhenBranchMatched();
            }
            Path arrowPath;
            if (curveArrowPath != null) {
                RectF rectF3;
                Matrix matrix;
                if (curveArrowPath instanceof EdgeArrowPath) {
                    EdgeArrowPath edgeArrowPath = (EdgeArrowPath) curveArrowPath;
                    boolean z;
                    int edgeOrdinal = edgeArrowPath.edge.ordinal();
                    // Edge ordinals 2 and 3 take the second outline, and every other edge takes
                    // the first.
                    if (edgeOrdinal != 2 && edgeOrdinal != 3) {
                        Context context4 = edgeArrowPath.context;
                        arrowPath = PaintFactory.newPath();
                        rectF3 = edgeArrowPath.bounds;
                        // Control points are fixed dp values converted to pixels, while the start
                        // point sits at the bounds width. The base therefore stretches with the
                        // bounds, and the curve keeps its density-scaled size.
                        arrowPath.moveTo(rectF3.width(), 0.0f);
                        Preconditions.requireNonNull(context4);
                        arrowPath.cubicTo(DpConverter.toPx(18.456438f, context4), DpConverter.toPx(0.54372776f, context4), DpConverter.toPx(16.406551f, context4), DpConverter.toPx(2.0341153f, context4), DpConverter.toPx(14.50377f, context4), DpConverter.toPx(3.5232713f, context4));
                        arrowPath.lineTo(DpConverter.toPx(5.4012136f, context4), DpConverter.toPx(10.9402685f, context4));
                        arrowPath.cubicTo(DpConverter.toPx(3.374924f, context4), DpConverter.toPx(13.231268f, context4), DpConverter.toPx(-0.033112157f, context4), DpConverter.toPx(11.560268f, context4), 0.0f, DpConverter.toPx(8.29227f, context4));
                        arrowPath.lineTo(0.0f, 0.0f);
                        arrowPath.lineTo(rectF3.width(), 0.0f);
                        arrowPath.close();
                        EdgeType arrowEdge = edgeArrowPath.edge;
                        // z marks a horizontal flip. It is set for EDGE_RIGHT or EDGE_BOTTOM here,
                        // and for INSET_RIGHT in the other branch.
                        z = arrowEdge == EdgeType.EDGE_RIGHT || arrowEdge == EdgeType.EDGE_BOTTOM;
                    } else {
                        Context context3 = edgeArrowPath.context;
                        arrowPath = PaintFactory.newPath();
                        rectF3 = edgeArrowPath.bounds;
                        arrowPath.moveTo(rectF3.width(), 0.0f);
                        Preconditions.requireNonNull(context3);
                        arrowPath.cubicTo(DpConverter.toPx(21.761919f, context3), 0.0f, DpConverter.toPx(18.630764f, context3), DpConverter.toPx(1.6331122f, context3), DpConverter.toPx(16.773552f, context3), DpConverter.toPx(3.5583832f, context3));
                        arrowPath.lineTo(DpConverter.toPx(7.152771f, context3), DpConverter.toPx(10.580891f, context3));
                        arrowPath.cubicTo(DpConverter.toPx(4.703637f, context3), DpConverter.toPx(13.121575f, context3), DpConverter.toPx(1.3732294f, context3), DpConverter.toPx(12.225778f, context3), DpConverter.toPx(1.3732294f, context3), DpConverter.toPx(8.094296f, context3));
                        arrowPath.lineTo(DpConverter.toPx(1.3732294f, context3), DpConverter.toPx(2.085233f, context3));
                        arrowPath.cubicTo(DpConverter.toPx(1.3732294f, context3), DpConverter.toPx(1.190552f, context3), DpConverter.toPx(0.8458463f, context3), DpConverter.toPx(0.4218712f, context3), 0.0f, 0.0f);
                        arrowPath.close();
                        z = edgeArrowPath.edge == EdgeType.INSET_RIGHT;
                    }
                    // The direction ordinal sets the orientation. 0 keeps the outline (flipped if
                    // z), 1 flips it vertically over the bounds, 2 rotates it by -90 degrees, and
                    // 3 rotates it by 90 degrees.
                    switch (edgeArrowPath.direction.ordinal()) {
                        case 0:
                            matrix = ObjectHelpers2.newMatrix();
                            if (z) {
                                MatrixScaler.scale(matrix, edgeArrowPath.bounds, -1.0f, 1.0f);
                            }
                            break;
                        case 1: {
                            matrix = ObjectHelpers2.newMatrix();
                            RectF arrowBounds = edgeArrowPath.bounds;
                            MatrixScaler.scale(matrix, arrowBounds, 1.0f, -1.0f);
                            if (z) {
                                MatrixScaler.scale(matrix, arrowBounds, -1.0f, 1.0f);
                            }
                            break;
                        }
                        case 2:
                            matrix = ObjectHelpers2.newMatrix();
                            // This case flips when z is false, the opposite of cases 0, 1 and 3.
                            if (!z) {
                                MatrixScaler.scale(matrix, edgeArrowPath.bounds, -1.0f, 1.0f);
                            }
                            // A -90 degree rotation maps (x, y) to (y, -x), so the point (w, 0)
                            // lands at (0, -w). Shifting down by the width w brings it back to (0,
                            // 0).
                            matrix.postRotate(-90.0f, 0.0f, 0.0f);
                            matrix.postTranslate(0.0f, edgeArrowPath.bounds.width());
                            break;
                        case 3:
                            matrix = ObjectHelpers2.newMatrix();
                            if (z) {
                                MatrixScaler.scale(matrix, edgeArrowPath.bounds, -1.0f, 1.0f);
                            }
                            matrix.postRotate(90.0f, 0.0f, 0.0f);
                            // A 90 degree rotation maps (x, y) to (-y, x), so the point (0, h)
                            // lands at (-h, 0). Shifting right by the height h moves it to (0, 0).
                            matrix.postTranslate(edgeArrowPath.bounds.height(), 0.0f);
                            break;
                        default:
                            throw CollectionUtils4.noWhenBranchMatched();
                    }
                } else {
                    CurveArrowPath curveArrowPath2 = (CurveArrowPath) curveArrowPath;
                    Context context5 = curveArrowPath2.context;
                    arrowPath = PaintFactory.newPath();
                    arrowPath.moveTo(0.0f, 0.0f);
                    Preconditions.requireNonNull(context5);
                    float x1 = DpConverter.toPx(4.0f, context5);
                    float y1 = DpConverter.toPx(0.0f, context5);
                    float x2 = DpConverter.toPx(7.819f, context5);
                    rectF3 = curveArrowPath2.bounds;
                    // The curve runs from the origin to the bounds height at x 10.5 dp, then back
                    // to the bounds width at y 0, so its depth follows the bounds height.
                    arrowPath.cubicTo(x1, y1, x2, rectF3.height(), DpConverter.toPx(10.5f, context5), rectF3.height());
                    arrowPath.cubicTo(DpConverter.toPx(13.1815f, context5), rectF3.height(), DpConverter.toPx(17.0005f, context5), 0.0f, rectF3.width(), 0.0f);
                    arrowPath.lineTo(0.0f, 0.0f);
                    arrowPath.close();
                    int ordinal = curveArrowPath2.direction.ordinal();
                    if (ordinal == 0) {
                        matrix = ObjectHelpers2.newMatrix();
                    } else if (ordinal == 1) {
                        matrix = ObjectHelpers2.newMatrix();
                        RectF rectF4 = curveArrowPath2.bounds;
                        // This scales about the centre of the bounds: y becomes height minus y, so
                        // with height 10, y 0 maps to 10.
                        matrix.postScale(1.0f, -1.0f, rectF4.width() / 2.0f, rectF4.height() / 2.0f);
                    } else if (ordinal == 2) {
                        matrix = ObjectHelpers2.newMatrix();
                        matrix.postRotate(-90.0f, 0.0f, 0.0f);
                        matrix.postTranslate(0.0f, curveArrowPath2.bounds.width());
                    } else {
                        if (ordinal != 3) {
                            throw CollectionUtils4.noWhenBranchMatched();
                        }
                        matrix = ObjectHelpers2.newMatrix();
                        matrix.postRotate(90.0f, 0.0f, 0.0f);
                        matrix.postTranslate(curveArrowPath2.bounds.height(), 0.0f);
                    }
                }
                // The arrow is built at the origin. Because post-operations apply in order, this
                // last shift moves it to the arrow bounds' top-left after any flip or rotation.
                matrix.postTranslate(rectF3.left, rectF3.top);
                arrowPath.transform(matrix);
                // UNION merges the arrow into shapePath, so the fills, the clip and the shadow all
                // use the combined outline.
                path2.op(arrowPath, Path.Op.UNION);
            } else {
                arrowPath = null;
            }
            RectF pathBounds = PaintFactory.newRectF();
            path2.computeBounds(pathBounds, false);
            Rect contentRect = ObjectHelpers2.newRect();
            // round rounds each edge to the nearest whole pixel, and the content drawable is sized
            // to that rect.
            pathBounds.round(contentRect);
            Drawable drawable = null;
            if (shapeStyle.contentDrawable != null) {
                drawable = shapeStyle.contentDrawable;
                drawable.setBounds(contentRect);
            }
            // Without a style drawable this is null, so draw skips the content step.
            this.contentDrawable = drawable;
            ShapeLayer shapeLayer = this.shadowRenderer;
            if (shapeLayer != null) {
                float[] radii = CornerRadiusUtils.radiiFor(edgeType, edgeDirection, f);
                int i = 1;
                // This maps the direction ordinal to shadowType: 0 gives 2, 1 gives 0, 2 keeps the
                // initial 1, and 3 gives 3.
                switch (edgeDirection.ordinal()) {
                    case 0:
                        i = 2;
                        break;
                    case 1:
                        i = 0;
                        break;
                    case 2:
                        break;
                    case 3:
                        i = 3;
                        break;
                    default:
                        throw CollectionUtils4.noWhenBranchMatched();
                }
                // Copies are taken because shapePath and any later arrow are rebuilt in place on
                // future bounds changes.
                shapeLayer.shadowPath = new Path(path2);
                shapeLayer.shadowRect.set(rectF);
                // Exactly eight radii are copied, so shadowRadii must hold at least eight entries.
                System.arraycopy(radii, 0, shapeLayer.shadowRadii, 0, 8);
                shapeLayer.clipPath = arrowPath == null ? null : new Path(arrowPath);
                shapeLayer.shadowType = i;
                path2.computeBounds(shapeLayer.shadowBounds, false);
                // Clearing the effects list and the cache drops anything held from the previous
                // bounds.
                shapeLayer.shadowEffects = Collections.EMPTY_LIST;
                shapeLayer.shadowCache = null;
                shapeLayer.redrawNeeded = mirrored;
            }
        }
    }

    /**
     * Both setters ignore their arguments, so alpha and color filters do not change the paints or
     * the content drawable.
     */
    @Override
    public final void setAlpha(int i) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
