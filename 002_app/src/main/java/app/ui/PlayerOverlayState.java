/*
 * Mutable holder for a player overlay's state, with hand-written equals and hashCode. equals
 * checks every field. hashCode mixes them in its own order and turns the two Integer states into a
 * name plus a number before mixing. hashCode unboxes displayState and surfaceState, so it throws
 * NullPointerException when either is null. Changing a field after the object is placed in a
 * hash-based collection can make it unreachable there.
 */
package app.ui;

import java.util.List;

public final class PlayerOverlayState {
    public String itemKey;
    public String subtitle;
    public List segments;
    public double durationSeconds;
    public int width;
    public int topInset;
    /**
     * Unboxed in hashCode, so it must be non-null there. Values 1 to 10 select named states, and
     * any other value hashes under GONE.
     */
    public Integer displayState;
    /**
     * Also unboxed in hashCode, so it must be non-null there.
     */
    public Integer surfaceState;
    public boolean autoPlay;
    public boolean hasAudio;
    public java.util.Map headers;
    public java.util.Map extras;
    public java.util.Map metrics;
    public String errorMessage;
    public boolean muted;
    /**
     * opacity, aspectRatio and scale are compared with Float.compare, so NaN matches itself and
     * 0.0f differs from -0.0f.
     */
    public float opacity;
    public float aspectRatio;
    public MediaDescriptor mediaSource;
    public OverlayLayout layoutParams;
    public Tracker tracker;
    public boolean landscape;
    public ToggleState11 eventSink;
    public boolean visible;
    public boolean pinned;
    public boolean showControls;
    public CarouselRenderCallbacks clipConfig;
    public float scale;
    public String caption;
    /**
     * Compared by reference in equals, not through InteropHelpers.areEqual.
     */
    public AudienceType3 animation;
    public boolean enabled;
    public boolean fullscreen;
    public CacheKey4 timer;
    /**
     * Boxed Boolean, compared through InteropHelpers.areEqual and hashed through hashOrZero.
     */
    public Boolean autoPlayEnabled;
    public ResolvedPair loadState;
    public boolean focused;
    public String title;
    public boolean dismissed;
    public boolean closed;
    public int height;

    @Override
    public final boolean equals(Object other) {
        // The identity check returns first; the instanceof below also rejects null, and the class
        // is final.
        if (this == other) return true;
        if (!(other instanceof PlayerOverlayState)) return false;

        PlayerOverlayState that = (PlayerOverlayState) other;
        // && stops at the first field that differs, and each field of the class is checked exactly
        // once.
        return InteropHelpers.areEqual(itemKey, that.itemKey)
            && InteropHelpers.areEqual(subtitle, that.subtitle)
            && InteropHelpers.areEqual(segments, that.segments)
            && width == that.width
            && topInset == that.topInset
            && displayState == that.displayState
            && surfaceState == that.surfaceState
            && autoPlay == that.autoPlay
            && hasAudio == that.hasAudio
            && InteropHelpers.areEqual(headers, that.headers)
            && InteropHelpers.areEqual(extras, that.extras)
            && InteropHelpers.areEqual(metrics, that.metrics)
            && InteropHelpers.areEqual(errorMessage, that.errorMessage)
            && muted == that.muted
            && Float.compare(opacity, that.opacity) == 0
            && Float.compare(aspectRatio, that.aspectRatio) == 0
            && InteropHelpers.areEqual(mediaSource, that.mediaSource)
            && InteropHelpers.areEqual(layoutParams, that.layoutParams)
            && InteropHelpers.areEqual(tracker, that.tracker)
            && landscape == that.landscape
            && InteropHelpers.areEqual(eventSink, that.eventSink)
            && visible == that.visible
            && pinned == that.pinned
            && showControls == that.showControls
            && InteropHelpers.areEqual(clipConfig, that.clipConfig)
            && Float.compare(scale, that.scale) == 0
            && InteropHelpers.areEqual(caption, that.caption)
            && animation == that.animation
            && enabled == that.enabled
            && InteropHelpers.areEqual(autoPlayEnabled, that.autoPlayEnabled)
            && InteropHelpers.areEqual(loadState, that.loadState)
            && InteropHelpers.areEqual(timer, that.timer)
            && InteropHelpers.areEqual(title, that.title)
            && dismissed == that.dismissed
            && Double.compare(durationSeconds, that.durationSeconds) == 0
            && closed == that.closed
            && focused == that.focused
            && height == that.height
            && fullscreen == that.fullscreen;
    }

    @Override
    public final int hashCode() {
        int hash = MergedHelpers.startHash(itemKey);
        hash = InlineHelpers.mixString(subtitle, hash);
        // width enters through HashMix.mixInt, then topInset is added before the multiply by 31.
        hash = (HashMix.mixInt(MergedHelpers.mixHash(segments, hash), width) + topInset) * 31;
        int displayValue = displayState.intValue();
        // The state's name is mixed in together with its numeric value
        String displayName;
        // For example, displayValue 5 picks LOADING, so LOADING and 5 are mixed together. Any
        // value outside 1 to 10, such as 0, 11 or a negative number, falls to GONE.
        switch (displayValue) {
            case 1:
                displayName = "HIDDEN";
                break;
            case 2:
                displayName = "HIDDEN_IMMEDIATELY";
                break;
            case 3:
                displayName = "AUTOPLAY";
                break;
            case 4:
                displayName = "AUTOPLAY_USING_TIMER";
                break;
            case 5:
                displayName = "LOADING";
                break;
            case 6:
                displayName = "LOADING_ANIMATE_TIMER";
                break;
            case 7:
                displayName = "TIMER";
                break;
            case 8:
                displayName = "PLAY";
                break;
            case 9:
                displayName = "RETRY";
                break;
            case 10:
                displayName = "CLIPS";
                break;
            default:
                displayName = "GONE";
                break;
        }
        hash = InlineHelpers.mixEnum(displayName, displayValue, hash);
        int surfaceValue = surfaceState.intValue();
        // In the nested ternary, 1 gives SHOW_FOR_SURFACE, 2 gives HIDDEN and every other value
        // gives SHOW.
        hash = InlineHelpers.mixEnum(surfaceValue != 1 ? surfaceValue != 2 ? "SHOW" : "HIDDEN" : "SHOW_FOR_SURFACE",
                surfaceValue, hash);
        hash = InlineHelpers.mixBoolean(autoPlay, hash);
        hash = InlineHelpers.mixBoolean(hasAudio, hash);
        hash = MergedHelpers.mixHash(headers, hash);
        hash = MergedHelpers.mixHash(extras, hash);
        hash = (MergedHelpers.mixHash(metrics, hash) + InlineHelpers.stringHash(errorMessage)) * 31;
        hash = InlineHelpers.mixFloat(InlineHelpers.mixFloat(InlineHelpers.mixBoolean(muted, hash), opacity), aspectRatio);
        hash = (MergedHelpers.mixHash(mediaSource, hash) + InlineHelpers.hashOrZero(layoutParams)) * 31;
        hash = MergedHelpers.mixHash(tracker, hash);
        hash = InlineHelpers.mixBoolean(landscape, hash);
        hash = MergedHelpers.mixHash(eventSink, hash);
        hash = InlineHelpers.mixBoolean(visible, hash);
        hash = InlineHelpers.mixBoolean(pinned, hash);
        hash = InlineHelpers.mixBoolean(showControls, hash);
        hash = (InlineHelpers.mixFloat(MergedHelpers.mixHash(clipConfig, hash), scale) + InlineHelpers.stringHash(caption)) * 31;
        hash = MergedHelpers.mixHash(animation, hash);
        // enabled, autoPlayEnabled, loadState, timer and title are folded in one expression, with
        // each term added and then multiplied by 31. The object terms go through hashOrZero and
        // title through stringHash.
        hash = ((((InlineHelpers.mixBoolean(enabled, hash) * 31 + InlineHelpers.hashOrZero(autoPlayEnabled)) * 31
                + InlineHelpers.hashOrZero(loadState)) * 31 + InlineHelpers.hashOrZero(timer)) * 31
                + InlineHelpers.stringHash(title)) * 31;
        hash = InlineHelpers.mixBoolean(dismissed, hash);
        hash = DoubleHash.mixDouble(durationSeconds, hash);
        hash = InlineHelpers.mixBoolean(closed, hash);
        hash = (InlineHelpers.mixBoolean(focused, hash) + height) * 31;
        return InlineHelpers.mixBoolean(fullscreen, hash);
    }
}
