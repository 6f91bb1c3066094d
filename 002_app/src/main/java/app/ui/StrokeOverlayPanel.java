/*
 * Text effect panel holding stroke state (width, segments, bounds, paint, lazy scale, offset) that
 * computes a padded rectangle around one span's stroked text and, in applyScale, pushes each
 * span's stored stroke value into TextSpanState.applyValue, mirroring both value and base size in
 * mode ordinals 2 and 4.
 */
package app.ui;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.RectF;

import com.dalnera.common.session.UserSession;

import java.util.Iterator;
import java.util.List;

public final class StrokeOverlayPanel extends TextEffectPanel {
    public float strokeWidthPx;
    public List strokeSegments;
    public List strokeBounds;
    public Paint strokePaint;
    public LazyValue3 strokeScale;
    public float strokeOffset;

    public StrokeOverlayPanel(Context context, UserSession userSession,
                              Timeline timeline, VideoConfig videoConfig, SplitScreenEffect width) {
        super(context, userSession, timeline, videoConfig, width);
    }

    public static final RectF getStrokeBounds(Url url, StrokeOverlayPanel panel) {
        // Stroke width is read from the first layer of the first span; a missing span or layer
        // leaves it 0, so no half-stroke padding is added.
        float strokeWidth = 0.0f;
        TextSpan firstSpan = (TextSpan) ListUtils4.getOrNull(url.spans, 0);
        if (firstSpan != null) {
            SpanLayer firstLayer = (SpanLayer) ListUtils4.getOrNull(firstSpan.layers, 0);
            if (firstLayer != null) {
                strokeWidth = firstLayer.paint.getStrokeWidth();
            }
        }
        float halfStroke = strokeWidth / 2.0f;
        float left = url.left;
        float strokeOffset = panel.strokeOffset;
        float baseline = url.baseline;
        // Arguments in order: baseline plus lazy scale plus offset, half the stroke, left minus
        // offset and half stroke, the eased top minus offset and half stroke, and left plus height
        // plus offset and half stroke; left 10, height 100, offset 4 and stroke 2 give 5 and 115
        // for the left and right values.
        return DrawingHelpers.newRectFromEdges(baseline + CommonUtils.getIntValue(url.lazyScale) + strokeOffset,
                halfStroke,
                left - strokeOffset - halfStroke,
                baseline + CommonUtils.getIntValue(url.lazyScale)
                        - CommonUtils.getIntValue(panel.strokeScale) * ClassUtils.easeValue(url.interpolator)
                        - strokeOffset - halfStroke,
                url.left + url.height() + strokeOffset + halfStroke);
    }

    @Override
    public final void applyScale() {
        super.applyScale();
        Iterator it = TextViewBase.spanIterator(this);
        while (it.hasNext()) {
            Url span = TextViewBase.nextSpan(it);
            Number strokeValue = (Number) span.valueState.getValue();
            // Spans whose value state holds null are left untouched by this loop.
            if (strokeValue != null) {
                int stroke = strokeValue.intValue();
                int ordinal = super.mode.ordinal();
                if (ordinal == 2 || ordinal == 4) {
                    stroke = ColorHelper.mirror(stroke);
                }
                int adjustedBaseSize = (ordinal == 2 || ordinal == 4) ? ColorHelper.mirror(super.baseSize) : super.baseSize;
                TextSpanState.applyValue(span, adjustedBaseSize, stroke);
            }
        }
    }
}
