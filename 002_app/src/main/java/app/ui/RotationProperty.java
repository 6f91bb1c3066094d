/*
 * Property reference for a CarouselItemCrop's rotation, with get boxing the primitive float into a
 * Float.
 */
package app.ui;

public final class RotationProperty extends PropertyReference {
    public static final RotationProperty INSTANCE = new RotationProperty();

    public RotationProperty() {
        super(CarouselItemCrop.class, "rotation", "getRotation()F", 0);
    }

    @Override
    public final Object get(Object obj) {
        return Float.valueOf(((CarouselItemCrop) obj).rotation);
    }
}
