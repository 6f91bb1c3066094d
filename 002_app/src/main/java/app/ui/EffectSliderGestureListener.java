/*
 * Starts a drag on an effect slider when a touch lands in its upper hit zone while the slider is
 * not hidden.
 */
package app.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.dalnera.ui.widget.drawing.EffectSlider;

public final class EffectSliderGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final EffectSlider slider;

    public EffectSliderGestureListener(EffectSlider effectSlider) {
        this.slider = effectSlider;
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        FilterStringHelper.requireNonNull(motionEvent);
        float y = motionEvent.getY();
        EffectSlider effectSlider = this.slider;
        // The zone ends at top plus two track heights plus the inset; for example, top 100, track
        // 20 and inset 8 accept y up to 148. A hit stops the animator before the drag begins, and
        // the method returns the slider's dragging flag.
        if (effectSlider.sliderState != EffectSliderState.HIDDEN
                && y <= effectSlider.top + 2.0f * effectSlider.trackHeight + effectSlider.inset) {
            effectSlider.dragging = true;
            effectSlider.animator.stop();
            EffectSlider.beginDrag(effectSlider, y);
        }
        return effectSlider.dragging;
    }
}
