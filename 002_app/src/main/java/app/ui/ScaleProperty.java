/*
 * Property reference returning a CarouselItemStyle's scale as a boxed Float, passed through
 * unchanged, including null.
 */
package app.ui;

public final class ScaleProperty extends PropertyReference {
    public static final ScaleProperty INSTANCE = new ScaleProperty();

    public ScaleProperty() {
        super(CarouselItemStyle.class, "scale", "getScale()Ljava/lang/Float;", 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((CarouselItemStyle) obj).scale;
    }
}
