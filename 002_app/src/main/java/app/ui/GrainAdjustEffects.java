/*
 * Adds a grain effect to a track when a clip segment's colour adjustments have a grain above zero.
 * Video segments get an animated effect whose keyframes span the segment's own length. Other
 * segments get a plain FilterEffect built from the same grain model factory. Both are added under
 * the "grain_adjust_effect_" name with the given index.
 */
package app.ui;

import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model.ValueMapFilterModel;
import com.dalnera.common.clips.model.ClipSegment;
import com.dalnera.common.clips.model.ColorAdjustments;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

public abstract class GrainAdjustEffects {
    public static final void addGrainAdjustEffect(EffectChainBuilder effectChainBuilder, ListenerCallback2 listenerCallback, ClipSegment clipSegment, int i) {
        FilterEffect filterEffect;
        ColorAdjustments adjustments = clipSegment.getColorAdjustments();
        // Missing adjustments, or a grain of zero or less, add nothing; a NaN grain also fails the
        // greater-than-zero test.
        if (adjustments == null || !(adjustments.grain > 0.0F)) {
            return;
        }
        float grain = adjustments.grain;
        if (clipSegment instanceof ClipSegment.VideoSegment) {
            ValueMapFilterModel grainModel = GrainModelFactory.createGrainModel(grain);
            ClipSegment.VideoSegment videoSegment = (ClipSegment.VideoSegment) clipSegment;
            long endTimeMs = videoSegment.endTimeMs;
            long startTimeMs = videoSegment.startTimeMs;
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            // The keyframe range runs from 0 to the segment length in milliseconds, so start 2000
            // and end 5000 give 0 to 3000.
            LinkedHashMap keyframes = AnimatedMediaEffect.buildKeyframes(ObjectHelpers2.newTimeRange(timeUnit, 0L, endTimeMs - startTimeMs), EasingCurve2.LINEAR, null, 0L, 0L, false, false);
            AnimatedMediaEffect animatedMediaEffect = new AnimatedMediaEffect(grainModel, keyframes, false);
            animatedMediaEffect.blendMode = Constants2.ALT_VALUE;
            filterEffect = animatedMediaEffect;
        } else {
            filterEffect = new FilterEffect(GrainModelFactory.createGrainModel(grain));
        }
        ClassUtils.addEffectToTrack(listenerCallback, ObjectHelpers2.newEffectNode(effectChainBuilder, filterEffect), "grain_adjust_effect_", i);
    }
}
