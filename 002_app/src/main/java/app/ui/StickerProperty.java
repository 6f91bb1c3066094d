/*
 * Property reference for a CarouselItem's sticker content, obtained through the item's getSticker
 * method rather than a field read.
 */
package app.ui;

public final class StickerProperty extends PropertyReference {
    public static final StickerProperty INSTANCE = new StickerProperty();

    public StickerProperty() {
        super(CarouselItem.class, "sticker", "getSticker()Linstagram/creation/project/v1/content/StickerContent;", 0);
    }

    @Override
    public final Object get(Object receiver) {
        return ((CarouselItem) receiver).getSticker();
    }
}
