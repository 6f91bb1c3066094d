/*
 * Property reference for the horizontal flip flag of a CarouselItemStyle, boxed into a Boolean by
 * get.
 */
package app.ui;

public final class HFlipProperty extends PropertyReference {
    public static final HFlipProperty INSTANCE = new HFlipProperty();

    public HFlipProperty() {
        super(CarouselItemStyle.class, "hFlip", "getHFlip()Z", 0);
    }

    @Override
    public final Object get(Object receiver) {
        return Boolean.valueOf(((CarouselItemStyle) receiver).hFlip);
    }
}
