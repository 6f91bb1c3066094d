/*
 * Property reference for the right edge of a CarouselItemCrop; get boxes the float into a Float.
 */
package app.ui;

public final class RightProperty extends PropertyReference {
    public static final RightProperty INSTANCE = new RightProperty();

    public RightProperty() {
        super(CarouselItemCrop.class, "right", "getRight()F", 0);
    }

    @Override
    public final Object get(Object obj) {
        return Float.valueOf(((CarouselItemCrop) obj).right);
    }
}
