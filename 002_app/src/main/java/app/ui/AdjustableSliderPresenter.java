/*
 * Slider control adapter that stores a value-change listener and a SliderConfiguration, and
 * forwards new values to sliderValueView.
 */
package app.ui;

import com.facebook.cameracore.mediapipeline.services.uicontrol.OnAdjustableValueChangedListener;
import com.facebook.cameracore.mediapipeline.services.uicontrol.SliderConfiguration;

import X.ARP;

public final class AdjustableSliderPresenter extends BaseViewModel implements AdjustableSlider {
    public OnAdjustableValueChangedListener listener;
    public EffectListener sliderView;
    public ARP enableButton;
    public ARP labelView;
    public ARP sliderValueView;
    public SliderConfiguration sliderConfiguration;
    public PickerConfig sliderStyle;
    public ARP toggleTarget;

    @Override
    public final void setValueChangedListener(OnAdjustableValueChangedListener onAdjustableValueChangedListener) {
        this.listener = onAdjustableValueChangedListener;
        // Setting a listener marks toggleTarget through ViewUtils.setFlag(…, true).
        // clearValueChangedListener nulls the listener and calls ActionStateHelper.resetFlagFalse
        // on the same field.
        ViewUtils.setFlag(this.toggleTarget, true);
    }

    @Override
    public final void clearValueChangedListener() {
        this.listener = null;
        ActionStateHelper.resetFlagFalse(this.toggleTarget);
    }

    @Override
    public final void setValue(float f) {
        // sliderValueView must be assigned before this call. The value is passed on unchanged,
        // with no check against sliderConfiguration.
        this.sliderValueView.Ep7(f);
    }

    @Override
    public final void setConfiguration(SliderConfiguration sliderConfiguration) {
        this.sliderConfiguration = sliderConfiguration;
    }
}
