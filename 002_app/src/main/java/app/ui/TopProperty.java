/*
 * Property reference for the top edge of a CarouselItemCrop, boxed into a Float.
 */
package app.ui;

public final class TopProperty extends PropertyReference {
    public static final TopProperty INSTANCE = new TopProperty();

    public TopProperty() {
        super(CarouselItemCrop.class, "top", "getTop()F", 0);
    }

    @Override
    public final Object get(Object obj) {
        return Float.valueOf(((CarouselItemCrop) obj).top);
    }
}
