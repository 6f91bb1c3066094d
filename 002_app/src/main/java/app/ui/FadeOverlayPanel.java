/*
 * Text effect panel that holds fade state (interpolator, paint, lazy scale, start, end, offset)
 * and adds fade geometry: a static wave offset, a static bounds rectangle for one span, and an
 * applyScale override that pushes each span's stored value into TextSpanState.applyValue, mirrored
 * in mode ordinals 2 and 4.
 */
package app.ui;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.animation.Interpolator;

import com.dalnera.common.session.UserSession;

import java.util.Iterator;

public final class FadeOverlayPanel extends TextEffectPanel {
    public float fadeEnd;
    public Paint fadePaint;
    public Interpolator fadeInterpolator;
    public LazyValue3 fadeScale;
    public float fadeOffset;
    public float fadeStart;

    public FadeOverlayPanel(Context context, UserSession userSession,
                            Timeline timeline, VideoConfig videoConfig, SplitScreenEffect width) {
        super(context, userSession, timeline, videoConfig, width);
    }

    // Sum of three sine waves at different frequencies and amplitudes
    public static final float waveOffset(float position) {
        // With amplitudes 0.8, 0.4 and 0.2, the sum of sine terms stays within plus or minus 1.4;
        // position 0 gives 0.
        return (0.8f * ViewMathUtils.sineF(position * 0.015f)) +
                (0.4f * ViewMathUtils.sineF(position * 0.055f)) +
                (0.2f * ViewMathUtils.sineF(position * 0.115f));
    }

    public static final RectF getFadeBounds(Url url, FadeOverlayPanel panel, float progress) {
        // Stroke width comes from the first layer of the first span; with no span or no layer it
        // stays 0, so the rectangle gets no half-stroke padding.
        float strokeWidth = 0.0f;
        TextSpan firstSpan = (TextSpan) ListUtils4.getOrNull(url.spans, 0);
        if (firstSpan != null) {
            SpanLayer firstLayer = (SpanLayer) ListUtils4.getOrNull(firstSpan.layers, 0);
            if (firstLayer != null) {
                strokeWidth = firstLayer.paint.getStrokeWidth();
            }
        }
        float halfStroke = strokeWidth / 2.0f;
        float baseline = url.baseline;
        float top = baseline + CommonUtils.getIntValue(url.lazyScale)
                - CommonUtils.getIntValue(panel.fadeScale) * ClassUtils.easeValue(url.interpolator);
        float fadeStart = panel.fadeStart;
        float bottom = baseline + CommonUtils.getIntValue(url.lazyScale) + fadeStart + halfStroke;
        panel.refresh();
        float left = url.left;
        // Left and top are padded out by fadeStart plus half the stroke, and the right edge grows
        // with progress: left 10, height 100, fadeStart 4, stroke 2 and progress 0.5 give left 5
        // and right 10 + 105 × 0.5 = 62.5.
        return PaintFactory.newRectF(left - fadeStart - halfStroke, top - fadeStart - halfStroke,
                left + (url.height() + fadeStart + halfStroke) * progress, bottom);
    }

    @Override
    public final void applyScale() {
        super.applyScale();
        Iterator it = TextViewBase.spanIterator(this);
        while (it.hasNext()) {
            Url span = TextViewBase.nextSpan(it);
            Number fadeValue = (Number) span.valueState.getValue();
            if (fadeValue != null) {
                int fade = fadeValue.intValue();
                int ordinal = super.mode.ordinal();
                // In ordinals 2 and 4 the value is mirrored and paired with altSize; in every
                // other mode the raw value goes with baseSize.
                if (ordinal == 2 || ordinal == 4) {
                    fade = ColorHelper.mirror(fade);
                }
                int adjustedBaseSize = (ordinal == 2 || ordinal == 4) ? this.altSize : super.baseSize;
                TextSpanState.applyValue(span, adjustedBaseSize, fade);
            }
        }
    }
}
