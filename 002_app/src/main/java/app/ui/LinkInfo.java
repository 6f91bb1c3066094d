/*
 * Immutable track record: id, title, artist, album, genre, three URLs, duration, position and the
 * explicit and saved flags. Only trackId is required. Every other reference may be null and is
 * compared with the null-tolerant Checks.areEqual. equals and hashCode both use all twelve fields,
 * so two instances with the same content are equal and hash alike.
 */
package app.ui;

/**
 * Immutable snapshot of an entity with value-based equality.
 */
public final class LinkInfo {

    public final String trackId;
    public final String title;
    public final String artistName;
    public final String albumName;
    public final String genre;
    public final String lyricsUrl;
    public final String previewUrl;
    public final String shareUrl;
    public final int durationSec;
    public final int position;
    public final boolean explicit;
    public final boolean saved;

    /**
     * Arguments follow the field order: genre, then the lyrics, preview and share URLs, then
     * duration, position and the two flags.
     */
    public LinkInfo(final String trackId,
                                  final String title,
                                  final String artistName,
                                  final String albumName,
                                  final String genre,
                                  final String lyricsUrl,
                                  final String previewUrl,
                                  final String shareUrl,
                                  final int durationSec,
                                  final int position,
                                  final boolean explicit,
                                  final boolean saved) {
        // equals calls trackId.equals directly, so a null id is rejected here rather than failing
        // later during comparison.
        Checks.checkNotNull(trackId);
        this.trackId = trackId;
        this.title = title;
        this.artistName = artistName;
        this.albumName = albumName;
        this.genre = genre;
        this.lyricsUrl = lyricsUrl;
        this.previewUrl = previewUrl;
        this.shareUrl = shareUrl;
        this.durationSec = durationSec;
        this.position = position;
        this.explicit = explicit;
        this.saved = saved;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof LinkInfo)) return false;
        final LinkInfo other = (LinkInfo) o;
        // The comparison order differs from the hashing order, but both cover the same twelve
        // fields.
        return this.trackId.equals(other.trackId)
                && Checks.areEqual(this.title, other.title)
                && Checks.areEqual(this.artistName, other.artistName)
                && Checks.areEqual(this.albumName, other.albumName)
                && Checks.areEqual(this.genre, other.genre)
                && this.durationSec == other.durationSec
                && this.position == other.position
                && this.explicit == other.explicit
                && Checks.areEqual(this.lyricsUrl, other.lyricsUrl)
                && Checks.areEqual(this.previewUrl, other.previewUrl)
                && Checks.areEqual(this.shareUrl, other.shareUrl)
                && this.saved == other.saved;
    }

    @Override
    public int hashCode() {
        // The integer fields durationSec and position are added as raw values with no helper, then
        // multiplied by 31 like the other terms.
        int h = (ComposerUtils.hashString(this.trackId) + ChangeTracker.hashNullableString(this.title)) * 31;
        h = ((((ChangeTracker.combineNullableString(this.artistName, h)
                + ChangeTracker.hashNullableString(this.albumName)) * 31
                + ChangeTracker.hashNullableString(this.genre)) * 31
                + this.durationSec) * 31
                + this.position) * 31;
        h = (((ChangeTracker.combineBoolean(this.explicit, h) + ChangeTracker.hashNullableString(this.lyricsUrl)) * 31
                + ChangeTracker.hashNullableString(this.previewUrl)) * 31
                + ChangeTracker.hashNullableText(this.shareUrl)) * 31;
        // saved is the final term and is folded in with combineFlag; no multiplication by 31
        // follows it.
        return ComposerUtils.combineFlag(this.saved, h);
    }
}
