/*
 * Builds ULTRA-tier surface params for a carousel card, choosing the media kind from the card's
 * class and passing its id and both ints through unchanged; a card of any other class throws.
 */
package app.ui;

public abstract class MediaTypeMapper {
    public static final PersonaSurfaceParams toMediaType(CarouselCard carouselCard, int i, int i2) {
        AbstractKeyParam quote;
        Preconditions.requireNonNull(carouselCard);
        if (carouselCard instanceof SuggestionWithId) {
            quote = AbstractKeyParam.MEDIA;
        } else if (!(carouselCard instanceof CarouselMedia)) {
            if (carouselCard instanceof RemovableItem) {
                quote = AbstractKeyParam.QUOTE;
            } else {
                if (!(carouselCard instanceof GalleryKey)) {
                    throw ComposerUtils.unsupportedValue();
                }
                String str = ((GalleryKey) carouselCard).gallery.type;
                // Gallery type "quote" gives QUOTE, "music" gives MUSIC, and any other type, null
                // included, gives MEDIA.
                quote = !"quote".equals(str) ? "music".equals(str) ? AbstractKeyParam.MUSIC : AbstractKeyParam.MEDIA : AbstractKeyParam.QUOTE;
            }
        } else {
            quote = AbstractKeyParam.MUSIC;
        }
        return new PersonaSurfaceParams(SurfaceTier.ULTRA, quote, carouselCard.getId(), i, i2);
    }
}
