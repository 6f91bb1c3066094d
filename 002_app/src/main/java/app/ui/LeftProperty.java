/*
 * Property reference for the left edge of a CarouselItemCrop; get boxes the float into a Float.
 */
package app.ui;

public final class LeftProperty extends PropertyReference {
    public static final LeftProperty INSTANCE = new LeftProperty();

    public LeftProperty() {
        super(CarouselItemCrop.class, "left", "getLeft()F", 0);
    }

    @Override
    public final Object get(Object obj) {
        return Float.valueOf(((CarouselItemCrop) obj).left);
    }
}
