/*
 * Value object for one audio playback request: an entry id and URL, an optional artist, album,
 * cover and token, an entry point, and autoplay and looping flags. The constructor checks entryId
 * and entryUrl before storing anything, and equals and hashCode compare all nine fields, so two
 * requests with the same content match.
 */
package app.ui;

import com.meta.hatch.analytics.HatchAudioPlaybackEntryPoint;

/**
 * Snapshot of a request to start audio playback.
 */
public final class AudioPlaybackInfo {

    public final HatchAudioPlaybackEntryPoint entryPoint;
    public final String entryId;
    public final String entryUrl;
    public final String coverUrl;
    public final String artist;
    public final String album;
    public final String token;
    public final boolean autoPlay;
    public final boolean looping;

    /**
     * Parameter order differs from field order: artist and album come before coverUrl, so callers
     * must pass them in that order.
     */
    public AudioPlaybackInfo(
            final HatchAudioPlaybackEntryPoint entryPoint,
            final String entryId,
            final String entryUrl,
            final String artist,
            final String album,
            final String coverUrl,
            final String token,
            final boolean autoPlay,
            final boolean looping) {
        // equals calls methods directly only on entryId and entryUrl, so these are the two values
        // checked. The other strings go through the null-tolerant Checks.areEqual.
        Checks.checkNotNull(entryId);
        Checks.checkNotNullArgument(entryUrl);
        this.entryPoint = entryPoint;
        this.entryId = entryId;
        this.entryUrl = entryUrl;
        this.artist = artist;
        this.album = album;
        this.coverUrl = coverUrl;
        this.token = token;
        this.autoPlay = autoPlay;
        this.looping = looping;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof AudioPlaybackInfo)) return false;
        final AudioPlaybackInfo other = (AudioPlaybackInfo) o;
        // Comparison order need not match hashCode order, but both must cover the same fields so
        // that equal objects hash alike.
        return this.entryId.equals(other.entryId)
                && this.entryUrl.equals(other.entryUrl)
                && Checks.areEqual(this.artist, other.artist)
                && Checks.areEqual(this.album, other.album)
                && this.autoPlay == other.autoPlay
                && this.looping == other.looping
                && this.entryPoint == other.entryPoint
                && Checks.areEqual(this.coverUrl, other.coverUrl)
                && Checks.areEqual(this.token, other.token);
    }

    @Override
    public int hashCode() {
        // Each field is folded in with the helper calls and explicit multiplications by 31. Adding
        // a field to equals needs a matching term here.
        int h = ComposerUtils.hashString(this.entryId);
        h = ((ChangeTracker.combineNullableString(this.entryUrl, h) + ChangeTracker.hashNullableString(this.artist)) * 31
                + ChangeTracker.hashNullableString(this.album)) * 31;
        h = ChangeTracker.combineBoolean(this.autoPlay, h);
        return ((ChangeTracker.combineBoolean(this.looping, h) + ChangeTracker.hashNullable(this.entryPoint)) * 31
                + ChangeTracker.hashNullableString(this.coverUrl)) * 31
                + ChangeTracker.hashNullableText(this.token);
    }
}
