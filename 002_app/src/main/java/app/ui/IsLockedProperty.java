/*
 * Property reference for the isLocked flag of a CarouselItem, with get boxing the boolean into a
 * Boolean.
 */
package app.ui;

public final class IsLockedProperty extends PropertyReference {
    public static final IsLockedProperty INSTANCE = new IsLockedProperty();

    public IsLockedProperty() {
        super(CarouselItem.class, "isLocked", "isLocked()Z", 0);
    }

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((CarouselItem) obj).isLocked);
    }
}
