/*
 * Immutable holder of twelve optional media fields, each nullable, compared and hashed by value.
 * The no-argument constructor leaves them all null.
 */
package app.ui;

public final class MediaMetadata4 {
    public final String artist;
    public final String album;
    public final String genre;
    public final ButtonAction mediaType;
    public final Long startTime;
    public final Long endTime;
    public final Long duration;
    public final String title;
    public final String subtitle;
    public final String url;
    public final Long size;
    public final Long bitrate;

    public MediaMetadata4() {
        this(null, null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Arguments come in a different order from the fields: mediaType first, then the Longs
     * startTime, endTime, duration, size and bitrate, then the Strings artist, album, genre,
     * title, subtitle and url. Because the Longs share a type, as do the Strings, swapped
     * arguments still compile, so callers must follow this order exactly.
     */
    public MediaMetadata4(ButtonAction mediaType, Long startTime, Long endTime, Long duration, Long size, Long bitrate, String artist, String album, String genre, String title, String subtitle, String url) {
        this.artist = artist;
        this.album = album;
        this.genre = genre;
        this.mediaType = mediaType;
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = duration;
        this.title = title;
        this.subtitle = subtitle;
        this.url = url;
        this.size = size;
        this.bitrate = bitrate;
    }

    /**
     * mediaType is compared by identity; every other field is compared null-safely by value.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            z = true;
        } else if (!(obj instanceof MediaMetadata4)) {
            z = false;
        } else if (!Checks.areEqual(this.artist, ((MediaMetadata4) obj).artist) || !Checks.areEqual(this.album, ((MediaMetadata4) obj).album) || !Checks.areEqual(this.genre, ((MediaMetadata4) obj).genre) || this.mediaType != ((MediaMetadata4) obj).mediaType || !Checks.areEqual(this.startTime, ((MediaMetadata4) obj).startTime) || !Checks.areEqual(this.endTime, ((MediaMetadata4) obj).endTime) || !Checks.areEqual(this.duration, ((MediaMetadata4) obj).duration) || !Checks.areEqual(this.title, ((MediaMetadata4) obj).title) || !Checks.areEqual(this.subtitle, ((MediaMetadata4) obj).subtitle) || !Checks.areEqual(this.url, ((MediaMetadata4) obj).url) || !Checks.areEqual(this.size, ((MediaMetadata4) obj).size) || !Checks.areEqual(this.bitrate, ((MediaMetadata4) obj).bitrate)) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in declaration order, artist through bitrate, so two
        // objects that are equal hash alike.
        return (((((((((((((((((((((HashUtils3.hashString(this.artist) * 31) + HashUtils3.hashString(this.album)) * 31) + HashUtils3.hashString(this.genre)) * 31) + HashUtils3.hashObject(this.mediaType)) * 31) + HashUtils3.hashObject(this.startTime)) * 31) + HashUtils3.hashObject(this.endTime)) * 31) + HashUtils3.hashObject(this.duration)) * 31) + HashUtils3.hashString(this.title)) * 31) + HashUtils3.hashString(this.subtitle)) * 31) + HashUtils3.hashString(this.url)) * 31) + HashUtils3.hashObject(this.size)) * 31) + HashUtils3.hashLast(this.bitrate);
    }
}
