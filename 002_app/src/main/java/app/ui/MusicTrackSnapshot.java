/*
 * Turns a MusicTrackModel into a flat snapshot that can be compared by value. fromTrack picks the
 * first available image URL and rejects tracks that lack the required text. It then derives the
 * clip window from the first clip start and the duration, and resolves the data source id through
 * TrackIdResolver. The result is mutable, and equals and hashCode cover all twelve fields.
 */
package app.ui;

import com.dalnera.barcelona.audio.model.MusicTrackModel;
import com.dalnera.common.typedurl.ImageUrl;

import redex.$StoreFenceHelper;

/**
 * Flat snapshot of a {@link MusicTrackModel} with value-based equality.
 */
public final class MusicTrackSnapshot {

    public String trackId;
    public String title;
    public String album;
    public String artist;
    public String imageUrl;
    public String audioUrl;
    public int clipStart;
    public int clipLength;
    public int fullLength;
    public String dataSourceId;
    public boolean isExplicit;
    public boolean isPremium;

    /**
     * Returns null when an id, title, album, artist or image URL is missing or blank.
     */
    public static MusicTrackSnapshot fromTrack(final MusicTrackModel track) {
        MusicTrackSnapshot snap = null;
        // Cover-art fallback: image, then thumbnail, then cover.
        final String trackTitle = track.title;
        final ImageUrl art = track.image;
        String trackImageUrl;
        // The fallback happens when image is null or its URL is null. A thumbnail object that
        // exists but has a null URL is not skipped past, so the cover is tried only when there is
        // no thumbnail object at all.
        if (art == null || (trackImageUrl = art.getUrl()) == null) {
            final ImageUrl th = track.thumbnail;
            if (th != null) {
                trackImageUrl = th.getUrl();
            } else {
                final ImageUrl covArt = track.cover;
                trackImageUrl = (covArt == null) ? null : covArt.getUrl();
            }
        }
        final String trackTrackId = track.trackId;
        final boolean idBlank = StringUtils3.isBlank(trackTrackId);
        if (!idBlank
                && trackTitle != null
                && !StringUtils3.isBlank(trackTitle)
                && !StringUtils3.isBlank(track.album)
                && !StringUtils3.isBlank(track.artist)
                && trackImageUrl != null
                && !StringUtils3.isBlank(trackImageUrl)) {
            // Only the first clip start is used. A null first element, zero or a negative value
            // becomes 0; for example, clip starts of 12000 then 40000 give 12000, and a single -5
            // gives 0.
            final Number firstStart = (Number) ListUtils5.firstOrNull(track.clipStarts);
            int freshClipStart;
            if (firstStart == null || (freshClipStart = firstStart.intValue()) <= 0) {
                freshClipStart = 0;
            }
            // audioUrl is not one of the required values, so a snapshot can hold a null audio URL.
            final String freshAudioUrl = track.audioUrl;
            final int trackDurationMs = track.durationMs;
            // Clip length is capped at 30000 and never negative.
            final int freshClipLength;
            // Worked cases: a duration of 200000 with start 12000 gives min(30000, 188000) =
            // 30000. A duration of 20000 with start 12000 gives 8000. Start 25000 with duration
            // 20000 gives max(0, -5000) = 0. A duration of 0 or less gives the full 30000.
            if (trackDurationMs > 0) {
                final int rawLen = trackDurationMs - freshClipStart;
                freshClipLength = Math.min(30000, Math.max(0, rawLen));
            } else {
                freshClipLength = 30000;
            }
            // track.dataSource is dereferenced without a check, so a track that passes the
            // required-field test must also have a data source.
            final String dataSourceId = TrackIdResolver.resolve(track.dataSource.getSourceId());
            final boolean isExplicit = track.explicit;
            final boolean isPremium = track.premium;
            snap = new MusicTrackSnapshot();
            snap.trackId = trackTrackId;
            snap.title = trackTitle;
            snap.album = track.album;
            snap.artist = track.artist;
            snap.imageUrl = trackImageUrl;
            snap.audioUrl = freshAudioUrl;
            snap.clipStart = freshClipStart;
            snap.clipLength = freshClipLength;
            // fullLength keeps the raw duration, which can be 0 or negative, unlike the clamped
            // clipLength.
            snap.fullLength = trackDurationMs;

            snap.dataSourceId = dataSourceId;
            snap.isExplicit = isExplicit;
            snap.isPremium = isPremium;
            // A volatile write after every field store and before the snapshot is returned.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }
        return snap;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof MusicTrackSnapshot)) return false;
        final MusicTrackSnapshot o = (MusicTrackSnapshot) other;
        return Checks.areEqual(this.trackId, o.trackId)
                && Checks.areEqual(this.title, o.title)
                && Checks.areEqual(this.album, o.album)
                && Checks.areEqual(this.artist, o.artist)
                && Checks.areEqual(this.imageUrl, o.imageUrl)
                && Checks.areEqual(this.audioUrl, o.audioUrl)
                && this.clipStart == o.clipStart
                && this.clipLength == o.clipLength
                && this.fullLength == o.fullLength
                && Checks.areEqual(this.dataSourceId, o.dataSourceId)
                && this.isExplicit == o.isExplicit
                && this.isPremium == o.isPremium;
    }

    @Override
    public int hashCode() {
        // Uses the same field order as equals. The three int fields are added directly between the
        // multiplications by 31.
        int h = ComposerUtils.hashString(this.trackId);
        h = ChangeTracker.combineNullableString(this.title, h);
        h = ChangeTracker.combineNullableString(this.album, h);
        h = ChangeTracker.combineNullableString(this.artist, h);
        h = (((((ChangeTracker.combineNullableString(this.imageUrl, h)
                + ChangeTracker.hashNullableString(this.audioUrl)) * 31
                + this.clipStart) * 31
                + this.clipLength) * 31
                + this.fullLength) * 31
                + ChangeTracker.hashNullableText(this.dataSourceId)) * 31;
        h = ChangeTracker.combineBoolean(this.isExplicit, h);
        return ComposerUtils.combineFlag(this.isPremium, h);
    }
}
