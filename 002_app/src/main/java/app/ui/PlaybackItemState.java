/*
 * Mutable holder for the state of one playback item, with equals and hashCode written by hand over
 * its public fields. equals compares every field: object fields through InteropHelpers.areEqual,
 * primitives and the animation reference directly, and progress and durationSeconds through
 * Float.compare and Double.compare. hashCode folds the same fields into one int in its own order,
 * mostly through multiply-by-31 mixing helpers. Because the fields are public and mutable,
 * changing one after the object is placed in a hash-based collection can make it unreachable
 * there.
 */
package app.ui;

import com.dalnera.common.typedurl.ImageUrl;

import java.util.List;

public final class PlaybackItemState {
    /**
     * Read first by equals, and the starting value of hashCode through MergedHelpers.startHash.
     */
    public String itemKey;
    public String subtitle;
    public List segments;
    /**
     * Compared with Float.compare, so NaN equals NaN while 0.0f and -0.0f differ.
     */
    public float progress;
    public int startOffset;
    public boolean muted;
    public java.util.Map metrics;
    public java.util.Map headers;
    public java.util.Map extras;
    public boolean showControls;
    public boolean landscape;
    public int maxWidth;
    public String errorMessage;
    public boolean hasAudio;
    public boolean autoPlay;
    public boolean visible;
    public boolean pinned;
    public MediaDescriptor mediaSource;
    public Badge badge;
    public ImageUrl thumbnail;
    public boolean closed;
    public boolean selected;
    public EventSink eventSink;
    public Tracker tracker;
    public ClipConfig clipConfig;
    public String caption;
    /**
     * Compared by reference in equals instead of through InteropHelpers.areEqual.
     */
    public AudienceType3 animation;
    public MediaItem12 primaryIcon;
    public Footer footer;
    public CacheKey4 timer;
    public ActionBarState actionBar;
    public String title;
    public boolean looping;
    /**
     * Compared with Double.compare, so NaN matches NaN and 0.0 differs from -0.0.
     */
    public double durationSeconds;
    public int endOffset;
    public boolean visible2;
    public boolean enabled;
    public MediaItem12 secondaryIcon;
    public ProductActionHost callToAction;
    public List tags;
    public boolean dismissed;
    public boolean focused;

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true before any field is read.
        if (this == other) return true;
        // instanceof rejects null and other types, and since the class is final no subclass can
        // make equality one-sided.
        if (!(other instanceof PlaybackItemState)) return false;

        PlaybackItemState that = (PlaybackItemState) other;
        // && stops at the first field that differs.
        return InteropHelpers.areEqual(itemKey, that.itemKey)
            && InteropHelpers.areEqual(subtitle, that.subtitle)
            && InteropHelpers.areEqual(tags, that.tags)
            && Float.compare(progress, that.progress) == 0
            && startOffset == that.startOffset
            && muted == that.muted
            && InteropHelpers.areEqual(metrics, that.metrics)
            && InteropHelpers.areEqual(headers, that.headers)
            && InteropHelpers.areEqual(extras, that.extras)
            && showControls == that.showControls
            && landscape == that.landscape
            && maxWidth == that.maxWidth
            && InteropHelpers.areEqual(errorMessage, that.errorMessage)
            && hasAudio == that.hasAudio
            && autoPlay == that.autoPlay
            && visible == that.visible
            && pinned == that.pinned
            && InteropHelpers.areEqual(mediaSource, that.mediaSource)
            && InteropHelpers.areEqual(badge, that.badge)
            && InteropHelpers.areEqual(thumbnail, that.thumbnail)
            && closed == that.closed
            && selected == that.selected
            && InteropHelpers.areEqual(eventSink, that.eventSink)
            && InteropHelpers.areEqual(tracker, that.tracker)
            && InteropHelpers.areEqual(clipConfig, that.clipConfig)
            && InteropHelpers.areEqual(caption, that.caption)
            && animation == that.animation
            && InteropHelpers.areEqual(primaryIcon, that.primaryIcon)
            && InteropHelpers.areEqual(timer, that.timer)
            && InteropHelpers.areEqual(segments, that.segments)
            && InteropHelpers.areEqual(secondaryIcon, that.secondaryIcon)
            && InteropHelpers.areEqual(title, that.title)
            && looping == that.looping
            && Double.compare(durationSeconds, that.durationSeconds) == 0
            && dismissed == that.dismissed
            && focused == that.focused
            && endOffset == that.endOffset
            && InteropHelpers.areEqual(actionBar, that.actionBar)
            && visible2 == that.visible2
            && enabled == that.enabled
            && InteropHelpers.areEqual(footer, that.footer)
            && InteropHelpers.areEqual(callToAction, that.callToAction);
    }

    @Override
    public final int hashCode() {
        // Each field that equals reads is mixed in here too, in a different order. A field added
        // to one method must be added to the other so that equal objects keep equal hashes.
        int hash = MergedHelpers.startHash(itemKey);
        hash = InlineHelpers.mixString(subtitle, hash);
        // Some steps inline the mixing. Here tags and then progress are mixed, startOffset is
        // added, and the sum is multiplied by 31 before muted is mixed.
        hash = (InlineHelpers.mixFloat(MergedHelpers.mixHash(tags, hash), progress) + startOffset) * 31;
        hash = InlineHelpers.mixBoolean(muted, hash);
        hash = MergedHelpers.mixHash(metrics, hash);
        hash = MergedHelpers.mixHash(headers, hash);
        hash = MergedHelpers.mixHash(extras, hash);
        int seed = HashSeed.seed();
        hash = InlineHelpers.mixBoolean(showControls, (hash + seed) * 31);
        hash = (HashMix.mixInt(InlineHelpers.mixBoolean(landscape, hash), maxWidth) + InlineHelpers.stringHash(errorMessage)) * 31;
        hash = InlineHelpers.mixBoolean(hasAudio, hash);
        hash = InlineHelpers.mixBoolean(autoPlay, hash);
        hash = (InlineHelpers.mixBoolean(visible, hash) + seed) * 31;
        hash = InlineHelpers.mixBoolean(pinned, hash);
        // badge and thumbnail are added through hashOrZero, each followed by a multiply by 31,
        // instead of going through mixHash.
        hash = ((MergedHelpers.mixHash(mediaSource, hash) + InlineHelpers.hashOrZero(badge)) * 31
                + InlineHelpers.hashOrZero(thumbnail)) * 31;
        hash = InlineHelpers.mixBoolean(closed, hash);
        hash = InlineHelpers.mixBoolean(selected, hash);
        hash = MergedHelpers.mixHash(eventSink, hash);
        hash = MergedHelpers.mixHash(tracker, hash);
        hash = (MergedHelpers.mixHash(clipConfig, hash) + InlineHelpers.stringHash(caption)) * 31;
        hash = ((HashMix.mixInt(MergedHelpers.mixHash(animation, hash), InlineHelpers.hashOrZero(primaryIcon))
                + InlineHelpers.hashOrZero(timer)) * 31 + InlineHelpers.hashOrZero(segments)) * 31;
        hash = (MergedHelpers.mixHash(secondaryIcon, hash) + InlineHelpers.stringHash(title)) * 31;
        hash = InlineHelpers.mixBoolean(looping, hash);
        hash = DoubleHash.mixDouble(durationSeconds, hash);
        hash = InlineHelpers.mixBoolean(dismissed, hash);
        hash = (InlineHelpers.mixBoolean(focused, hash) + endOffset) * 31;
        hash = MergedHelpers.mixHash(actionBar, hash);
        hash = InlineHelpers.mixBoolean(visible2, hash);
        hash = InlineHelpers.mixBoolean(enabled, hash);
        hash = MergedHelpers.mixHash(footer, hash);
        return MergedHelpers.mixHash(callToAction, hash);
    }
}
