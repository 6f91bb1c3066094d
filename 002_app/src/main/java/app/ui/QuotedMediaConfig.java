/*
 * Immutable bundle of player options: four playback flags, autoPlay, releaseOnDispose, the player
 * colors and an action callback. The first constructor turns a defaults bitmask into flag values,
 * the no-argument constructor gives the all-default settings, and both delegate to the full
 * constructor with the default colors and a new DefaultActionLambda. equals compares every field,
 * and hashCode folds them together with a multiplier of 31.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class QuotedMediaConfig {
    public final boolean looping;
    public final boolean startMuted;
    public final boolean showControls;
    public final boolean showSubtitles;
    public final boolean autoPlay;
    public final boolean releaseOnDispose;
    public final PlayerColors colors;
    public final Function0 onAction;

    /**
     * A set bit forces the matching flag to false (1 looping, 2 startMuted, 8 showControls, 0x20
     * showSubtitles). Bits 0x100 and 0x800 give autoPlay and releaseOnDispose directly. With
     * 131071 (0x1FFFF) all four flags become false and the last two true, which matches the
     * no-argument constructor.
     */
    public QuotedMediaConfig(boolean looping, boolean startMuted, boolean showControls, boolean showSubtitles, int defaults) {
        this(DefaultPlayerColors.INSTANCE, new DefaultActionLambda(19), (defaults & 1) != 0 ? false : looping,
                (defaults & 2) != 0 ? false : startMuted, (defaults & 8) != 0 ? false : showControls,
                (defaults & 0x20) != 0 ? false : showSubtitles, (defaults & 0x100) != 0, (defaults & 0x800) != 0);
    }

    public QuotedMediaConfig() {
        this(DefaultPlayerColors.INSTANCE, new DefaultActionLambda(19), false, false, false, false, true, true);
    }

    public QuotedMediaConfig(PlayerColors colors, Function0 onAction, boolean looping, boolean startMuted, boolean showControls,
            boolean showSubtitles, boolean autoPlay, boolean releaseOnDispose) {
        this.looping = looping;
        this.startMuted = startMuted;
        this.showControls = showControls;
        this.showSubtitles = showSubtitles;
        this.autoPlay = autoPlay;
        this.releaseOnDispose = releaseOnDispose;
        this.colors = colors;
        this.onAction = onAction;
    }

    @Override
    public final boolean equals(Object obj) {
        // Returns true at once for the same instance; otherwise the object must be a
        // QuotedMediaConfig whose eight fields all match.
        if (this != obj) {
            if (obj instanceof QuotedMediaConfig) {
                QuotedMediaConfig other = (QuotedMediaConfig) obj;
                if (looping == other.looping && startMuted == other.startMuted && showControls == other.showControls
                        && showSubtitles == other.showSubtitles && autoPlay == other.autoPlay
                        && releaseOnDispose == other.releaseOnDispose && colors.equals(other.colors)
                        && onAction.equals(other.onAction)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each 1231 term equals Boolean.hashCode(true). The seed from HashSeed.nextSeed is added
        // in several slots of the second stage along with autoPlay, releaseOnDispose, colors and
        // onAction.
        int partial = (((((Boolean.hashCode(looping) * 31 + Boolean.hashCode(startMuted)) * 31 + 1231) * 31
                + Boolean.hashCode(showControls)) * 31 + 1231) * 31 + Boolean.hashCode(showSubtitles)) * 31;
        int seed = HashSeed.nextSeed();
        return ((((((((((partial + seed) * 31 + seed) * 31 + Boolean.hashCode(autoPlay)) * 31 + seed) * 31 + seed) * 31
                + Boolean.hashCode(releaseOnDispose)) * 31 + 1231) * 31 + colors.hashCode()) * 31 + seed) * 31 + seed) * 31
                + onAction.hashCode();
    }
}
