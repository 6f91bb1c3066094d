/*
 * Turns a clip segment's crop and layout data into media effects on a track within a time range.
 * addCropAndLayoutEffect runs inside a trace section, first calls addCropEffect with the
 * background flag off, then adds at most one layout effect. Each effect is either static, built
 * from the segment's single transform, or keyframed: seeded from the first keyframe, then given
 * one keyframe per list entry at that entry's timestamp. Effects are registered through
 * AnimatorFactory.addEffect under a name built from the index i or, behind a gate, the segment's
 * A0W string.
 */
package app.ui;

import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaEffect;
import com.google.common.collect.ImmutableList;
import com.dalnera.common.clips.model.ClipSegment;
import com.dalnera.common.clips.model.ClipsCropKeyframe;
import com.dalnera.common.clips.model.ClipsTransformKeyframe;
import com.dalnera.common.clips.model.CropTransform;
import com.dalnera.common.clips.model.LayoutTransform;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.Iterator;

public abstract class ClipEffectApplier {
    public static final void addCropEffect(TimeRange2 timeRange2, MediaTrackRef mediaTrackRef, ClipSegment clipSegment, float f, int i, boolean z) {
        CropTransform A0D = clipSegment.A0D();
        if (A0D != null) {
            // Ratio of A06 to A04 computed in float, e.g. 1080 over 1920 gives 0.5625.
            float segmentRatio = (float) clipSegment.A06() / clipSegment.A04();
            float f3 = A0D.A00;
            float f2 = 1.0f;
            float f4 = 0.0001f;
            // f5 scales the crop when the target ratio f exceeds f3 (A0D.A00); an f3 at or below
            // 0.0001 disables scaling, so f3 is never a near-zero divisor. Example: f=2, f3=1
            // gives f5=2.
            float f5 = (f3 > f4 && f > f3) ? f / f3 : 1.0f;
            // f6 additionally scales by segmentRatio/f when f exceeds the segment ratio; with f=2,
            // f3=1 and segmentRatio=0.5 it is 0.25*2=0.5.
            float f6 = (f3 > f4 && f > segmentRatio ? segmentRatio / f : f2) * f5;
            ImmutableList A07 = clipSegment.A07();
            String obj = StringUtils2.concat(z ? "background_crop_effect_" : "crop_effect_", i);
            MediaEffect colorTransformEffect;
            if (A07 == null || A07.isEmpty()) {
                // Static crop: A01 and A04 are scaled by f5, A03 by f6, and A02 is passed
                // unscaled.
                colorTransformEffect = new ColorTransformEffect(A0D.A01 * f5, A0D.A04 * f5, A0D.A03 * f6, A0D.A02, f3, false);
            } else {
                ClipsCropKeyframe clipsCropKeyframe = (ClipsCropKeyframe) ListUtils5.getFirst(A07);
                // A null first keyframe adds no crop effect at all.
                if (clipsCropKeyframe == null) {
                    return;
                }
                // Keyframed crops take raw keyframe values; f5 and f6 are not applied on this
                // path.
                colorTransformEffect = new ColorTransformEffect(clipsCropKeyframe.A00, clipsCropKeyframe.A01, clipsCropKeyframe.A03, clipsCropKeyframe.A02, f3, false);
                Iterator it = A07.iterator();
                while (it.hasNext()) {
                    ClipsCropKeyframe clipsCropKeyframe2 = (ClipsCropKeyframe) it.next();
                    long j = clipsCropKeyframe2.A04;
                    float f7 = clipsCropKeyframe2.A00;
                    float f8 = clipsCropKeyframe2.A01;
                    float f9 = clipsCropKeyframe2.A03;
                    float f10 = clipsCropKeyframe2.A02;
                    EasingCurve2 easingCurve2 = EasingCurve2.LINEAR;
                    CropKeyframeBuilder cropKeyframeBuilder = new CropKeyframeBuilder(0);
                    cropKeyframeBuilder.left = f7;
                    cropKeyframeBuilder.top = f8;
                    cropKeyframeBuilder.right = f9;
                    cropKeyframeBuilder.bottom = f10;
                    cropKeyframeBuilder.easing = easingCurve2;
                    // Every keyframe, the first included, is added at its A04 timestamp with
                    // linear easing, with A00, A01, A03, A02 going to left, top, right, bottom.
                    colorTransformEffect.A0B(cropKeyframeBuilder, j);
                }
            }
            AnimatorFactory.addEffect(timeRange2, colorTransformEffect, mediaTrackRef, obj);
        }
    }

    public static final void addCropAndLayoutEffect(TimeRange2 timeRange2, MediaTrackRef mediaTrackRef, ClipSegment clipSegment, UserSession userSession, float f, int i) {
        String obj;
        // The section is ended on both paths: the catch ends it before rethrowing, and the normal
        // path ends it after the try.
        Tracer3.beginSection("addCropAndLayoutEffect", 235842556);
        try {
            addCropEffect(timeRange2, mediaTrackRef, clipSegment, f, i, false);
            String A0W = clipSegment.A0W();
            if (ComposerUtils.isEnabled(ExperimentGate3.getConfig(userSession), 36318191916296138L)) {
                obj = ComposerUtils.concatStrings("layout_effect_", A0W).toString();
            } else {
                obj = ComposerUtils.concatWithInt(i, "layout_effect_").toString();
            }
            ImmutableList A0A = clipSegment.A0A();
            // Without keyframes the static A0F transform is used if present; its A03 is negated
            // and divided by f, e.g. A03=0.2 with f=0.5 gives -0.4, so f must be nonzero.
            if (A0A == null || A0A.isEmpty()) {
                LayoutTransform A0F = clipSegment.A0F();
                if (A0F != null) {
                    ColorAdjustEffect colorAdjustEffect = new ColorAdjustEffect(null, FitMode.FIT_WIDTH, A0F.A00, -A0F.A03 / f, A0F.A02, A0F.A01, 1.0f, A0F.A05, true);
                    AnimatorFactory.addEffect(timeRange2, colorAdjustEffect, mediaTrackRef, obj);
                }
            } else {
                LayoutTransform A0F2 = clipSegment.A0F();
                Boolean valueOf = A0F2 != null ? Boolean.valueOf(A0F2.A05) : null;
                ClipsTransformKeyframe clipsTransformKeyframe = (ClipsTransformKeyframe) ListUtils5.getFirst(A0A);
                if (clipsTransformKeyframe != null) {
                    // Mirroring comes from A0F's A05, or false when the segment has no A0F.
                    boolean mirrored = valueOf != null ? valueOf.booleanValue() : false;
                    float f2 = clipsTransformKeyframe.A00;
                    float f3 = -clipsTransformKeyframe.A03;
                    float f4 = clipsTransformKeyframe.A02;
                    float f5 = clipsTransformKeyframe.A01;
                    ColorAdjustEffect colorAdjustEffect2 = new ColorAdjustEffect(null, FitMode.FIT_WIDTH, f2, f3 / f, f4, f5, 1.0f, mirrored, true);
                    Iterator it = A0A.iterator();
                    while (it.hasNext()) {
                        ClipsTransformKeyframe clipsTransformKeyframe2 = (ClipsTransformKeyframe) it.next();
                        long j = clipsTransformKeyframe2.A04;
                        float f6 = clipsTransformKeyframe2.A00;
                        float f7 = -clipsTransformKeyframe2.A03;
                        float f8 = clipsTransformKeyframe2.A02;
                        float f9 = clipsTransformKeyframe2.A01;
                        // Unlike crop keyframes, each layout keyframe maps its own A05 to an
                        // easing curve; y gets the same negate-and-divide-by-f as the static case.
                        EasingCurve2 A00 = EasingMapper.toCurve(clipsTransformKeyframe2.A05);
                        TransformKeyframeBuilder transformKeyframeBuilder = new TransformKeyframeBuilder(0);
                        transformKeyframeBuilder.x = f6;
                        transformKeyframeBuilder.y = f7 / f;
                        transformKeyframeBuilder.width = f8;
                        transformKeyframeBuilder.height = f9;
                        transformKeyframeBuilder.easing = A00;
                        colorAdjustEffect2.A0B(transformKeyframeBuilder, j);
                    }
                    if (A0F2 != null) {
                        colorAdjustEffect2.mirrored = A0F2.A05;
                    }
                    AnimatorFactory.addEffect(timeRange2, colorAdjustEffect2, mediaTrackRef, obj);
                }
            }
            if (clipSegment instanceof ClipSegment.VideoSegment) {
                ClipSegment.VideoSegment videoSegment = (ClipSegment.VideoSegment) clipSegment;
                if (!videoSegment.A1A) {
                    AbstractCollection collection = videoSegment.A0F;
                    if (collection != null) {
                        collection.isEmpty();
                    }
                }
            }
        } catch (Throwable th) {
            Tracer3.endSection(1515808115);
            throw th;
        }
        Tracer3.endSection(2135700029);
    }
}
