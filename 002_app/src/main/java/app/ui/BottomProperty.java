/*
 * Property reference for the bottom edge of a CarouselItemCrop; get casts the receiver and boxes
 * the primitive float into a Float.
 */
package app.ui;

public final class BottomProperty extends PropertyReference {
    public static final BottomProperty INSTANCE = new BottomProperty();

    public BottomProperty() {
        super(CarouselItemCrop.class, "bottom", "getBottom()F", 0);
    }

    @Override
    public final Object get(Object receiver) {
        return Float.valueOf(((CarouselItemCrop) receiver).bottom);
    }
}
