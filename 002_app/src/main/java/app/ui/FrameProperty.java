/*
 * Property reference for a CarouselItem's frame content, read from the item's content holder. get
 * returns the holder's value only when the holder is a FrameHolder.
 */
package app.ui;

public final class FrameProperty extends PropertyReference {
    public static final FrameProperty INSTANCE = new FrameProperty();

    public FrameProperty() {
        super(CarouselItem.class, "frame", "getFrame()Linstagram/creation/project/v1/carousel/CarouselFrameContent;", 0);
    }

    @Override
    public final Object get(Object receiver) {
        CarouselItem carouselItem = (CarouselItem) receiver;
        ContentHolder contentHolder = carouselItem.content;
        // A holder of any other kind, or a missing holder, gives null instead of a
        // ClassCastException.
        if (!(contentHolder instanceof FrameHolder) || contentHolder == null) {
            return null;
        }
        return contentHolder.value;
    }
}
