/*
 * Carousel card payload reporting media type "quote", equal to another QuoteMedia with the same
 * string value.
 */
package app.ui;

public final class QuoteMedia implements CarouselCardData {
    public String value;

    @Override
    public final String getMediaType() {
        return "quote";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof QuoteMedia) && NullChecks.areEqual(this.value, ((QuoteMedia) obj).value);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Requires value to be non-null.
        return this.value.hashCode();
    }
}
