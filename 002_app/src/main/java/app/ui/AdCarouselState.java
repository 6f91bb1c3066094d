/*
 * Immutable carousel layout options read by AdCarouselContent: a header flag, a bottom-padding
 * style, an optional aspect ratio and a dimmed flag. equals and hashCode cover all four fields and
 * treat a null aspectRatio as an ordinary value.
 */
package app.ui;

public final class AdCarouselState {
    /**
     * Selects 60 start padding and cardPadding end padding in the renderer, instead of 12 on each
     * side.
     */
    public final boolean hasHeader;
    public final EdgeInsets2 style;
    public final Float aspectRatio;
    /**
     * When true, the renderer keeps the full available item width instead of 85% of it.
     */
    public final boolean isDimmed;

    public AdCarouselState(EdgeInsets2 edgeInsets2, Float f, boolean z, boolean z2) {
        this.hasHeader = z;
        this.style = edgeInsets2;
        this.aspectRatio = f;
        this.isDimmed = z2;
    }

    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof AdCarouselState) && this.hasHeader == ((AdCarouselState) other).hasHeader && this.style.equals(((AdCarouselState) other).style) && Preconditions.areEqual(this.aspectRatio, ((AdCarouselState) other).aspectRatio) && this.isDimmed == ((AdCarouselState) other).isDimmed;
        }
        return true;
    }

    public int hashCode() {
        return CollectionUtils4.mixBoolHash(this.isDimmed, ((CollectionUtils4.hashWith(this.style, UiHelpers.hashBoolean(this.hasHeader)) + 1231) * 31 + HashUtils3.nullableHash(this.aspectRatio)) * 31);
    }
}
