/*
 * List item key wrapping a feed item and the list it came from; equality and hash use both, and
 * the id is derived from the item's position.
 */
package app.ui;

public final class MediaKey implements Item2 {
    public final String id;
    public final FeedItem3 media;
    public final ItemList2 source;

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof MediaKey) && this.media.equals(((MediaKey) obj).media) && this.source.equals(((MediaKey) obj).source);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return CommonHelpers.combineObject(this.source, CommonHelpers.hashObject(this.media));
    }

    public MediaKey(FeedItem3 media, ItemList2 source) {
        NullChecks.checkNotNull(media);
        NullChecks.checkNotNullArgument(source);
        this.media = media;
        this.source = source;
        // The id comes from the "media:" prefix and media.getPosition() through _002.A0J, so it is
        // fixed at construction and plays no part in equals.
        this.id = _002.A0J("media:", media.getPosition());
    }
}
