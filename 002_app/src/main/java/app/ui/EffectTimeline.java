/*
 * Holds timeline helpers for media effects. computeSourceTime maps a time through ordered speed
 * segments, adding the time each slowed segment stretches to and subtracting what each sped-up one
 * saves, plus a fixed start offset. classifyEffect sorts an effect covering a time span into one
 * of two lists. Opacity and hidden effects go to the first list and other effects to the second.
 * Effects with no keyframes whose settings leave the picture unchanged are dropped.
 */
package app.ui;

import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaEffect;

import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class EffectTimeline {
    /**
     * j stands in as the end of any segment whose own end is not positive, j2 is the time to map,
     * and itemList12.start is added to the result. The loop returns at the first segment ending
     * after j2, so later segments are assumed to lie after it.
     */
    public static final long computeSourceTime(ItemList12 itemList12, List list, long j, long j2) {
        // adds the extra duration that speed-adjusted segments before the given time take up
        long j3 = 0;
        for (SpeedSegment speedSegment : (List<SpeedSegment>) list) {
            long end = j;
            EffectChainBuilder effectChainBuilder = speedSegment.range;
            TimeUnit timeUnit = TimeUnit.MICROSECONDS;
            Long valueOf = Long.valueOf(effectChainBuilder.getStartTime(timeUnit));
            // A negative segment start is treated as 0.
            if (valueOf.longValue() < 0) {
                valueOf = 0L;
            }
            Long valueOf2 = Long.valueOf(effectChainBuilder.getEndTime(timeUnit));
            // A non-positive end falls back to j.
            if (valueOf2.longValue() > 0) {
                end = valueOf2.longValue();
            }
            Long valueOf3 = Long.valueOf(end);
            long longValue = valueOf.longValue();
            long longValue2 = valueOf3.longValue();
            float f = speedSegment.speed;
            // The stretch factor ignores the sign of speed: speed 0.5 gives 2, so time is added,
            // and speed 2 gives 0.5, so time is removed.
            double d = 1.0d / Math.abs((double) f);
            // Example: a segment from 0 to 1000 at speed 0.5 with j2 = 400 adds 800 - 400 = 400,
            // giving 400 + start + 400.
            if (j2 < longValue2) {
                if (j2 > longValue) {
                    long j4 = j2 - longValue;
                    j3 += (long) (j4 * d) - j4;
                }
                return j2 + itemList12.start + j3;
            }
            // A segment ending at or before j2 adds its full stretch; for 0 to 1000 at speed 0.5
            // that is 1000.
            long j5 = longValue2 - longValue;
            j3 += (long) (j5 * d) - j5;
        }
        return j2 + itemList12.start + j3;
    }

    /**
     * list receives spans that hide the view or change its opacity, and list2 receives other
     * effects, each as a TimeRange2 from j to j2 with a label. z lets an AR effect be recorded
     * under a fixed label without any no-op check.
     */
    public static final void classifyEffect(MediaEffect mediaEffect, List list, List list2, long j, long j2, boolean z) {
        String str;
        // An alpha effect is labeled opacity when its opacity is under 0.999 or it has keyframes.
        // A fully opaque alpha effect without keyframes falls through and is dropped below.
        if (!(mediaEffect instanceof AlphaMediaEffect) || (!(((AlphaMediaEffect) mediaEffect).opacity < 0.999f) && ModelHelpers.isNonZero(mediaEffect.keyframes.isEmpty() ? 1 : 0))) {
            // A color adjust effect that is not visible is labeled hidden in the first list.
            if (!(mediaEffect instanceof ColorAdjustEffect) || ((ColorAdjustEffect) mediaEffect).visible) {
                if ((mediaEffect instanceof ArEffect) && z) {
                    str = "ArMediaEffect";
                } else {
                    // Without keyframes, the effect's static settings decide, and each branch
                    // below returns without recording anything when those settings change nothing.
                    if (ModelHelpers.isNonZero(mediaEffect.keyframes.isEmpty() ? 1 : 0)) {
                        if ((mediaEffect instanceof AlphaMediaEffect) || (mediaEffect instanceof ArEffect)) {
                            return;
                        }
                        if (mediaEffect instanceof FilterEffect) {
                            if ("clear".equals(((FilterEffect) mediaEffect).filter.getFilterName())) {
                                return;
                            }
                        } else if (mediaEffect instanceof ViewHolderMarker) {
                            ViewHolderMarker viewHolderMarker = (ViewHolderMarker) mediaEffect;
                            // Shifts under 0.001 in size together with an intensity of at most
                            // 1.001 count as no change.
                            if (isNearZero(viewHolderMarker.redShift) && isNearZero(viewHolderMarker.greenShift) && isNearZero(viewHolderMarker.blueShift)) {
                                if (viewHolderMarker.intensity <= 1.001f) {
                                    return;
                                }
                            }
                        } else if (mediaEffect instanceof ColorAdjustEffect) {
                            ColorAdjustEffect colorAdjustEffect = (ColorAdjustEffect) mediaEffect;
                            if (isNearZero(colorAdjustEffect.offset) && isNearZero(colorAdjustEffect.gain) && isNearZero(colorAdjustEffect.tint) && colorAdjustEffect.scale <= 1.001f && colorAdjustEffect.level <= 1.001f) {
                                return;
                            }
                        } else if (mediaEffect instanceof MaskMediaEffect) {
                            MaskMediaEffect maskMediaEffect = (MaskMediaEffect) mediaEffect;
                            // A remote mask is always kept, and a local one is dropped only when
                            // its name is empty or "UNKNOWN" in any case.
                            if (!maskMediaEffect.isRemote && (maskMediaEffect.maskName.length() == 0 || maskMediaEffect.maskName.equalsIgnoreCase("UNKNOWN"))) {
                                return;
                            }
                        } else if ("PendingMediaEffect".equals(mediaEffect.getEffectName()) && !mediaEffect.isActive()) {
                            return;
                        }
                    }
                    str = mediaEffect.getEffectName();
                }
                list2.add(new TimeRange2(j, j2, str));
                return;
            }
            str = "hidden";
        } else {
            str = "opacity";
        }
        list.add(new TimeRange2(j, j2, str));
    }

    /**
     * The bound is strict, so a value of exactly 0.001 counts as nonzero.
     */
    public static final boolean isNearZero(float f) {
        return Math.abs(f) < 0.001f;
    }
}
