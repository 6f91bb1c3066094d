/*
 * Holds a media item's metadata: one timestamp, five strings and four lists, with equals and
 * hashCode both covering all ten fields. Comparison starts with urls and ends with the timestamp.
 * Because the timestamp is a primitive long, it is compared with == rather than areEqual. hashCode
 * visits the fields in the same order.
 */
package app.ui;

import java.util.List;

public final class MediaMetadata3 {
    public long timestamp;
    public String author;
    public String audio;
    public String caption;
    public String link;
    public String location;
    public List hashtags;
    public List mentions;
    public List thumbnails;
    public List urls;

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true. Another type, or any unequal field, returns false.
        if (this != obj) {
            if (obj instanceof MediaMetadata3) {
                MediaMetadata3 other = (MediaMetadata3) obj;
                if (C4S.areEqual(this.urls, other.urls) && C4S.areEqual(this.thumbnails, other.thumbnails) && C4S.areEqual(this.caption, other.caption)
                        && C4S.areEqual(this.link, other.link) && C4S.areEqual(this.audio, other.audio) && C4S.areEqual(this.location, other.location)
                        && C4S.areEqual(this.author, other.author) && C4S.areEqual(this.mentions, other.mentions) && C4S.areEqual(this.hashtags, other.hashtags)
                        && this.timestamp == other.timestamp) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The chain starts as hashTimes31(urls) plus the hash of thumbnails, so urls gets no
        // separate multiply here. The timestamp enters last through longHash, with no multiply
        // after it.
        return ((((((((ComposerUtils.hashTimes31(this.urls) + ChangeTracker.objectHash(this.thumbnails)) * 31 + ChangeTracker.stringHash(this.caption)) * 31
                + ChangeTracker.stringHash(this.link)) * 31 + ChangeTracker.stringHash(this.audio)) * 31 + ChangeTracker.stringHash(this.location))
                * 31 + ChangeTracker.stringHash(this.author)) * 31 + ChangeTracker.objectHash(this.mentions)) * 31 + ChangeTracker.listHash(this.hashtags)) * 31
                + ComposerUtils.longHash(this.timestamp);
    }
}
