/*
 * Property reference returning a CarouselItem's opacity field as a boxed Float, passed through
 * unchanged, including null.
 */
package app.ui;

public final class OpacityProperty extends PropertyReference {
    public static final OpacityProperty INSTANCE = new OpacityProperty();

    public OpacityProperty() {
        super(CarouselItem.class, "opacity", "getOpacity()Ljava/lang/Float;", 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((CarouselItem) obj).opacity;
    }
}
