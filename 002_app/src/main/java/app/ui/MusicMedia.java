/*
 * Carousel card payload of type "music" holding title, artist, cover URL and optional boxed start
 * and end times, with null-safe equality over all five.
 */
package app.ui;

public final class MusicMedia implements CarouselCardData {
    public String artist;
    public String coverUrl;
    public Integer endTime;
    public Integer startTime;
    public String title;

    @Override
    public final String getMediaType() {
        return "music";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof MusicMedia) && NullChecks.areEqual(this.title, ((MusicMedia) obj).title) && NullChecks.areEqual(this.artist, ((MusicMedia) obj).artist) && NullChecks.areEqual(this.startTime, ((MusicMedia) obj).startTime) && NullChecks.areEqual(this.endTime, ((MusicMedia) obj).endTime) && NullChecks.areEqual(this.coverUrl, ((MusicMedia) obj).coverUrl);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds title, artist, start time, end time and cover URL in that order with multiplier
        // 31, the same fields that equals compares.
        return HashCodes.nullableStringHashCode(this.coverUrl) + ((HashCodes.nullableHashCode(this.endTime) + ((HashCodes.addString(this.artist, CommonHelpers.hashString(this.title)) + HashCodes.nullableHashCode(this.startTime)) * 31)) * 31);
    }
}
