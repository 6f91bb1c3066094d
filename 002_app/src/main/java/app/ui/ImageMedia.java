/*
 * Carousel card payload reporting media type "image", equal to another ImageMedia with the same
 * string value.
 */
package app.ui;

public final class ImageMedia implements CarouselCardData {
    public String value;

    @Override
    public final String getMediaType() {
        return "image";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ImageMedia) && NullChecks.areEqual(this.value, ((ImageMedia) obj).value);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Requires value to be non-null.
        return this.value.hashCode();
    }
}
