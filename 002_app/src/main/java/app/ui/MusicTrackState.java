/*
 * Immutable value holding a music track selection's caption, flags, offsets, layout, source and
 * mode, with value-based equality and hashing. New states come from the constructors or from copy.
 * copy takes each field either from an existing state or from its own arguments, according to a
 * bit mask.
 */
package app.ui;

import com.dalnera.barcelona.audio.model.MusicTrackModel;

public final class MusicTrackState {
    public final String caption;
    public final boolean isAutoPlay;
    public final boolean isHidden;
    public final boolean isPreviewing;
    public final boolean isSaved;
    public final boolean isSelected;
    public final MusicTrackModel track;
    public final Integer startOffset;
    public final ItemList2 layout;
    public final Integer endOffset;
    public final MusicSource source;
    public final PageState mode;

    /**
     * A set mask bit takes that field from musicTrackState instead of from the argument: 1
     * caption, 2 isAutoPlay, 4 isHidden, 8 isSaved, 16 isSelected, 32 isPreviewing, 64 track, 128
     * startOffset, 256 layout, 512 endOffset, 1024 source. mode is always taken from the existing
     * state. Example: mask 65 (1+64) keeps caption and track and uses the arguments for everything
     * else.
     */
    public static MusicTrackState copy(MusicTrackModel musicTrack, MusicSource musicSource, MusicTrackState musicTrackState, Integer num, Integer num2, String caption, ItemList2 layout, int i, boolean z, boolean z2, boolean z3, boolean z4, boolean z5) {
        MusicTrackModel musicTrackModel;
        MusicSource musicSource2;
        Integer num3;
        Integer num4;
        String str;
        ItemList2 itemList;
        if ((i & 1) != 0) {
            caption = musicTrackState.caption;
        }
        if ((i & 2) != 0) {
            z = musicTrackState.isAutoPlay;
        }
        if ((i & 4) != 0) {
            z2 = musicTrackState.isHidden;
        }
        if ((i & 8) != 0) {
            z3 = musicTrackState.isSaved;
        }
        if ((i & 16) != 0) {
            z4 = musicTrackState.isSelected;
        }
        if ((i & 32) != 0) {
            z5 = musicTrackState.isPreviewing;
        }
        if ((i & 64) != 0) {
            musicTrackModel = musicTrackState.track;
        } else {
            musicTrackModel = musicTrack;
        }
        if ((i & 128) != 0) {
            num3 = musicTrackState.startOffset;
        } else {
            num3 = num;
        }
        if ((i & 256) != 0) {
            itemList = musicTrackState.layout;
            str = caption;
        } else {
            str = caption;
            itemList = layout;
        }
        if ((i & 512) != 0) {
            num4 = musicTrackState.endOffset;
        } else {
            num4 = num2;
        }
        if ((i & 1024) != 0) {
            musicSource2 = musicTrackState.source;
        } else {
            musicSource2 = musicSource;
        }
        PageState pageState = musicTrackState.mode;
        // Caption and layout are checked after masking, so a null argument is acceptable only when
        // its bit takes the existing value.
        Preconditions.requireNonNull(str);
        Preconditions.checkNotNullLayout(itemList);
        return new MusicTrackState(musicTrackModel, musicSource2, num3, num4, str, itemList, pageState, z, z2, z3, z4, z5);
    }

    /**
     * Defaults: no track, source or offsets, an empty caption, the default layout and mode,
     * isSelected true and every other flag false.
     */
    public MusicTrackState() {
        this(null, null, null, null, "", ChartDataEmptyState.DEFAULT, ColorToken.DEFAULT, false, false, false, true, false);
    }

    /**
     * The five booleans map in order to isAutoPlay, isHidden, isSaved, isSelected and
     * isPreviewing, which differs from the field declaration order.
     */
    public MusicTrackState(MusicTrackModel musicTrackModel, MusicSource musicSource, Integer num, Integer num2, String str, ItemList2 itemList2, PageState pageState, boolean z, boolean z2, boolean z3, boolean z4, boolean z5) {
        Preconditions.checkNotNull(pageState);
        this.caption = str;
        this.isAutoPlay = z;
        this.isHidden = z2;
        this.isSaved = z3;
        this.isSelected = z4;
        this.isPreviewing = z5;
        this.track = musicTrackModel;
        this.startOffset = num;
        this.layout = itemList2;
        this.endOffset = num2;
        this.source = musicSource;
        this.mode = pageState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MusicTrackState)) {
            return false;
        }
        MusicTrackState musicTrackState = (MusicTrackState) obj;
        // caption, layout and mode are compared with equals and so must be non-null here; the
        // nullable fields go through Preconditions.areEqual.
        return this.caption.equals(musicTrackState.caption) && this.isAutoPlay == musicTrackState.isAutoPlay && this.isHidden == musicTrackState.isHidden && this.isSaved == musicTrackState.isSaved && this.isSelected == musicTrackState.isSelected && this.isPreviewing == musicTrackState.isPreviewing && Preconditions.areEqual(this.track, musicTrackState.track) && Preconditions.areEqual(this.startOffset, musicTrackState.startOffset) && this.layout.equals(musicTrackState.layout) && Preconditions.areEqual(this.endOffset, musicTrackState.endOffset) && Preconditions.areEqual(this.source, musicTrackState.source) && this.mode.equals(musicTrackState.mode);
    }

    @Override
    public final int hashCode() {
        // Hashes the same twelve fields that equals compares, folded in a fixed order with
        // multiplier 31; a field added to equals must also be added here.
        int flagsHash = ChangeTracker.hashBoolean(this.isSelected, ChangeTracker.hashBoolean(this.isSaved, ChangeTracker.hashBoolean(this.isHidden, ChangeTracker.hashBoolean(this.isAutoPlay, CollectionUtils4.hashString(this.caption)))));
        int layoutHash = CollectionUtils4.hashItemList(this.layout, ((ChangeTracker.hashBoolean(this.isPreviewing, flagsHash) + ChangeTracker.hashObject(this.track)) * 31 + ChangeTracker.hashObject(this.startOffset)) * 31);
        Integer num = this.endOffset;
        return CollectionUtils4.hashMode(this.mode, ((layoutHash + (num == null ? 0 : SearchResultState.getStateCode(num))) * 31 + ChangeTracker.hashOptional(this.source)) * 31);
    }

    /**
     * isAutoPlay comes from z and isSelected from z2, alongside the given layout. isHidden,
     * isSaved and isPreviewing are false, and caption, track, source and both offsets are null,
     * unless their mask bits are set.
     */
    public static MusicTrackState copyWith(MusicTrackState musicTrackState, ItemList2 itemList, int i, boolean z, boolean z2) {
        return copy(null, null, musicTrackState, null, null, null, itemList, i, z, false, false, z2, false);
    }
}
