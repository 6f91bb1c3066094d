/*
 * Exposes the artAssetId field of a CarouselFrameContent as a property reference whose get casts
 * the receiver and returns the String field directly.
 */
package app.ui;

public final class ArtAssetIdProperty extends PropertyReference {
    public static final ArtAssetIdProperty INSTANCE = new ArtAssetIdProperty();

    public ArtAssetIdProperty() {
        super(CarouselFrameContent.class, "artAssetId", "getArtAssetId()Ljava/lang/String;", 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((CarouselFrameContent) obj).artAssetId;
    }
}
