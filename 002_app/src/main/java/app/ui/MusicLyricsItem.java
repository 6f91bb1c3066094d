/*
 * Sticker result for a lyrics entry that holds lyrics and track data. It compares and hashes on
 * both fields, is always selectable, and shares the track.
 */
package app.ui;

public final class MusicLyricsItem implements StickerResult {
    public CachedItemList2 lyrics;
    public TrackData track;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MusicLyricsItem)) {
            return false;
        }
        MusicLyricsItem musicLyricsItem = (MusicLyricsItem) obj;
        // Equality needs both lyrics and track to match, the same two fields that hashCode mixes.
        if (Preconditions.areEqual(this.lyrics, musicLyricsItem.lyrics) && Preconditions.areEqual(this.track, musicLyricsItem.track)) {
            return true;
        }
        return false;
    }

    @Override
    public final int getSortKey() {
        // The sort key comes from the shared publish metric reader with this item as argument, as
        // in the other sticker results.
        return PublishMetricReader.readPublishMetric(this);
    }

    @Override
    public final InteractiveType getType() {
        return InteractiveType.MUSIC_LYRICS;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the lyrics hash and mixes in the track. If a field is added to
        // equals and not here, hash-based collections break.
        return CollectionUtils4.mixHash(this.track, CollectionUtils4.hashCodeOf(this.lyrics));
    }

    @Override
    public final boolean isSelectable() {
        return true;
    }

    @Override
    public final ItasSubNodeH getShareable() {
        return ModelParsingHelpers.toShareable(this.track);
    }
}
