/*
 * Text view that scales its whole layout on each frame. The frame index, wrapped to the character
 * count, goes through computeScale, which uses speed and progress to pick a decelerated factor.
 * The canvas is then scaled about a pivot before the lines are drawn.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.view.animation.DecelerateInterpolator;

public final class ScaleTextView extends TextViewBase {
    public FontStyle lineOffset;
    public Integer lineMode;
    public DecelerateInterpolator decelerator;

    public ScaleTextView(Context context, ViewAttrs attrs) {
        super(context, attrs);
    }

    /* Scale factor of the character at the given position: eased in while progress runs, eased out over the trailing phase. */
    public static final float computeScale(ScaleTextView view, int position) {
        // Both phase lengths are multiples of min(chars × 10, 550). phaseSize is floored at 1 so
        // the later division by it cannot hit zero.
        float phaseSize = Math.min(((float) view.getTotalChars()) * 10.0f, 550.0f) * view.speed;
        if (phaseSize < 1.0f) {
            phaseSize = 1.0f;
        }
        float maxEnd = (float) view.getTotalChars();
        if (view.speed != 0.0f) {
            maxEnd = Math.max(maxEnd - (2.0f * phaseSize), 0.0f);
        }
        float progressSpan = Math.min(((float) view.getTotalChars()) * 10.0f, 550.0f) * view.progress;
        // Clamping to at least 1 keeps position / progressChars finite.
        float progressChars = MathUtils.coerceInFloat(progressSpan, 1.0f, maxEnd < 1.0f ? 1.0f : maxEnd);
        if (view.progress > 0.0f && ((float) position) <= progressChars) {
            return view.decelerator.getInterpolation(((float) position) / progressChars);
        } else if (view.speed == 0.0f) {
            return 1.0f;
        } else {
            if (((float) position) <= maxEnd) {
                return 1.0f;
            }
            if (((float) position) <= maxEnd + phaseSize) {
                // Example: with 100 chars and speed 0.01, phaseSize is 5.5 and maxEnd is 89.
                // Position 92 eases 1 - 3/5.5 ≈ 0.45, and positions past 94.5 get 0.
                return view.decelerator.getInterpolation(1.0f - ((((float) position) - maxEnd) / phaseSize));
            }
            return 0.0f;
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (isFallbackMode()) {
            super.onDraw(canvas);
        } else if (this.layout != null) {
            // Math.max keeps the modulus at least 1, since int % 0 throws.
            int current = getFrameIndex() % Math.max(1, getTotalChars());
            float scale = computeScale(this, current);
            float yOffset = ((float) RenderUtils.layoutHeight(this.layout)) / 2.0f;
            float startOffset = computePivotX(this.layout, this.textPosition, TextDirection.DEFAULT);
            canvas.save();
            if (this.overlay != null) {
                ViewHelpers.translateCanvasToBounds(canvas, this);
                drawOverlay(canvas);
            }
            // Scaling after the overlay leaves the overlay unscaled; the pivot sits at half the
            // layout height.
            canvas.scale(scale, scale, startOffset, yOffset);
            drawLines(canvas, this);
            canvas.restore();
        }
    }
}
