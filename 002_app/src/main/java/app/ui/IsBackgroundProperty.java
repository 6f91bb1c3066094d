/*
 * Property reference for the isBackground flag of a CarouselItem, with get boxing the primitive
 * boolean into a Boolean.
 */
package app.ui;

public final class IsBackgroundProperty extends PropertyReference {
    public static final IsBackgroundProperty INSTANCE = new IsBackgroundProperty();

    public IsBackgroundProperty() {
        super(CarouselItem.class, "isBackground", "isBackground()Z", 0);
    }

    @Override
    public final Object get(Object receiver) {
        return Boolean.valueOf(((CarouselItem) receiver).isBackground);
    }
}
