/*
 * Value holder for an optional range with start, end and an enabled flag, compared and hashed over
 * all three fields. of builds instances, and matches passes one to a state cell.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class PlaybackRange {
    public boolean enabled;
    public Integer start;
    public Integer end;

    /**
     * Defaults: disabled, with start and end both EnumValues.FIRST.
     */
    public PlaybackRange() {
        Integer num = EnumValues.FIRST;
        this.enabled = false;
        this.start = num;
        this.end = num;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Both bounds must be non-null; the int constructor leaves fields unset until they are
     * assigned here.
     */
    public static final PlaybackRange of(Integer start, Integer end, boolean enabled) {
        Preconditions.checkNotNull(start);
        Preconditions.checkNotNullValue(end);
        PlaybackRange playbackRange = new PlaybackRange(0);
        playbackRange.enabled = enabled;
        playbackRange.start = start;
        playbackRange.end = end;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return playbackRange;
    }

    /**
     * Returns whatever stateCell.accept returns for obj and a newly built range.
     */
    public static boolean matches(Integer start, Integer end, Object obj, StateCell stateCell, boolean enabled) {
        return stateCell.accept(obj, of(start, end, enabled));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PlaybackRange)) {
                return false;
            }
            PlaybackRange playbackRange = (PlaybackRange) obj;
            if (this.enabled != playbackRange.enabled || !Preconditions.areEqual(this.start, playbackRange.start) || !Preconditions.areEqual(this.end, playbackRange.end)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Computed as (hashBoolean(enabled) + hash(start)) * 31 + hash(end), so start and end carry
     * different weights.
     */
    @Override
    public final int hashCode() {
        return (UiHelpers.hashBoolean(this.enabled) + Stats.hashCode(this.start)) * 31 + Stats.hashCode(this.end);
    }

    public PlaybackRange(int i) {
    }
}
