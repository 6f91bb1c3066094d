/*
 * Carousel card payload reporting media type "video", equal to another VideoMedia with the same
 * string value.
 */
package app.ui;

public final class VideoMedia implements CarouselCardData {
    public String value;

    @Override
    public final String getMediaType() {
        return "video";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof VideoMedia) && NullChecks.areEqual(this.value, ((VideoMedia) obj).value);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Requires value to be non-null.
        return this.value.hashCode();
    }
}
