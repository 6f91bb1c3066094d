/*
 * Pairs a media effect with a start time and an optional end time, and renders them as one
 * readable line.
 */
package app.ui;

import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaEffect;

public final class EffectTimeRange {
    public MediaEffect effect;
    public Long endMs;
    public long startMs;

    /**
     * The result is the effect description, a space, then the range text: with start 100 and end
     * 250 the builder holds 100..250 and gets suffix ms; with a null end it holds 100 and gets
     * ms..unset.
     */
    public final String toDisplayString() {
        String effectText = ComposerUtils.describe(this.effect);
        Long end = this.endMs;
        StringBuilder builder;
        String suffix;
        if(end != null) {
            long endValue = end.longValue();
            long start = this.startMs;
            builder = BundleUtils2.newStringBuilder();
            builder.append(start);
            builder.append("..");
            builder.append(endValue);
            suffix = "ms";
        }
        else {
            long start = this.startMs;
            builder = BundleUtils2.newStringBuilder();
            builder.append(start);
            suffix = "ms..unset";
        }

        return StringUtils2.concat3(effectText, " ", ComposerUtils.concatWith(suffix, builder));
    }
}
