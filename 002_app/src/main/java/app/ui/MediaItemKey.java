/*
 * Wraps a suggested-users tray as an Identifiable key. The tray's title is the id, and the tray
 * decides hashing and equality.
 */
package app.ui;

public final class MediaItemKey implements Identifiable {
    public final SuggestedUsersTray media;

    public MediaItemKey(SuggestedUsersTray suggestedUsersTray) {
        this.media = suggestedUsersTray;
    }

    @Override
    public final String getId() {
        // Unlike most keys here, this has no empty-string fallback, so a null title is returned as
        // null.
        return this.media.title;
    }

    @Override
    public final int hashCode() {
        return this.media.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // This never matches a ReelItemKey, even one wrapping the same tray.
            return (obj instanceof MediaItemKey) && this.media.equals(((MediaItemKey) obj).media);
        }
        return true;
    }
}
