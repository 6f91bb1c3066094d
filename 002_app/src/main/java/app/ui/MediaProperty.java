/*
 * Property reference for a CarouselItem's media content, obtained through the item's getMedia
 * method rather than a field read.
 */
package app.ui;

public final class MediaProperty extends PropertyReference {
    public static final MediaProperty INSTANCE = new MediaProperty();

    public MediaProperty() {
        super(CarouselItem.class, "media", "getMedia()Linstagram/creation/project/v1/carousel/CarouselMediaContent;", 0);
    }

    @Override
    public final Object get(Object receiver) {
        return ((CarouselItem) receiver).getMedia();
    }
}
