/*
 * Property reference for a CarouselItemStyle's zIndex, with get boxing the primitive float into a
 * Float.
 */
package app.ui;

public final class ZIndexProperty extends PropertyReference {
    public static final ZIndexProperty INSTANCE = new ZIndexProperty();

    public ZIndexProperty() {
        super(CarouselItemStyle.class, "zIndex", "getZIndex()F", 0);
    }

    @Override
    public final Object get(Object receiver) {
        return Float.valueOf(((CarouselItemStyle) receiver).zIndex);
    }
}
