/*
 * Carousel card payload reporting media type "gif", equal to another GifMedia with the same string
 * value.
 */
package app.ui;

public final class GifMedia implements CarouselCardData {
    public String value;

    @Override
    public final String getMediaType() {
        return "gif";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof GifMedia) && NullChecks.areEqual(this.value, ((GifMedia) obj).value);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Requires value to be non-null.
        return this.value.hashCode();
    }
}
