/*
 * Builds a press-feedback animation preset from three integer settings. The variant sets how far
 * opacity fades, baseSize sets the scale target and timing sets every duration. createTextStyles
 * fills three start/end/duration records (alpha, then horizontal scale, then vertical scale), each
 * starting at 1.0, and returns them as the animations list of a new PresetListTest.
 */
package app.ui;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

import redex.$StoreFenceHelper;

public final class TextStyleSpecFactory implements PresetSpecInterface {
    public final Integer variant;
    public final Integer baseSize;
    public final Integer timing;

    public TextStyleSpecFactory(Integer variant, Integer baseSize, Integer timing) {
        // All three settings must be present, because createTextStyles unboxes variant and passes
        // the other two to PressAnimationSpec.
        CollectionUtils4.requireAllNonNull(variant, baseSize, timing);
        this.variant = variant;
        this.baseSize = baseSize;
        this.timing = timing;
    }

    @Override
    public final Object createTextStyles(Context context, ComponentService componentService) {
        float alphaTarget;
        // Only variants 0 and 1 are accepted. Variant 0 fades to 0.75 opacity and variant 1 fades
        // to 0.8; any other value throws an illegal-argument exception before any record is built.
        int v = variant;
        if (v == 0) {
            alphaTarget = 0.75f;
        } else if (v == 1) {
            alphaTarget = 0.8f;
        } else {
            throw CollectionUtils4.createIllegalArgument();
        }
        long timingMs = PressAnimationSpec.durationForState(timing);
        BaseAnimationValues[] animationValues = new BaseAnimationValues[3];
        AlphaAnimationValues alphaParams = new AlphaAnimationValues();
        alphaParams.startValue = 1.0f;
        alphaParams.endValue = alphaTarget;
        alphaParams.durationMs = timingMs;
        animationValues[0] = alphaParams;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // Width scaling takes its target from baseSize and its duration from timing, and height
        // below uses the same two inputs.
        float scaleXTarget = PressAnimationSpec.fromState(baseSize);
        long scaleXDurationMs = PressAnimationSpec.durationForState(timing);
        ScaleXAnimationValues scaleXParams = new ScaleXAnimationValues();
        scaleXParams.startValue = 1.0f;
        scaleXParams.endValue = scaleXTarget;
        scaleXParams.durationMs = scaleXDurationMs;
        animationValues[1] = scaleXParams;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        float scaleYTarget = PressAnimationSpec.fromState(baseSize);
        long scaleYDurationMs = PressAnimationSpec.durationForState(timing);
        ScaleYAnimationValues scaleYParams = new ScaleYAnimationValues();
        scaleYParams.startValue = 1.0f;
        scaleYParams.endValue = scaleYTarget;
        scaleYParams.durationMs = scaleYDurationMs;
        animationValues[2] = scaleYParams;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The list is fixed-size and backed by the array, so its order stays alpha, scale X, scale
        // Y.
        List list = Arrays.asList(animationValues);
        PresetListTest items = new PresetListTest();
        items.animations = list;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return items;
    }
}
