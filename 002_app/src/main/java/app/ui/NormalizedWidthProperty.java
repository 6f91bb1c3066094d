/*
 * Property reference returning a CarouselItem's normalizedContentWidth as a boxed Float, which may
 * be null, without unboxing it.
 */
package app.ui;

public final class NormalizedWidthProperty extends PropertyReference {
    public static final NormalizedWidthProperty INSTANCE = new NormalizedWidthProperty();

    public NormalizedWidthProperty() {
        super(CarouselItem.class, "normalizedContentWidth", "getNormalizedContentWidth()Ljava/lang/Float;", 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((CarouselItem) obj).normalizedContentWidth;
    }
}
