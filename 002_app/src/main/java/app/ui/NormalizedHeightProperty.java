/*
 * Property reference returning a CarouselItem's normalizedContentHeight as a boxed Float, which
 * may be null, without unboxing it.
 */
package app.ui;

public final class NormalizedHeightProperty extends PropertyReference {
    public static final NormalizedHeightProperty INSTANCE = new NormalizedHeightProperty();

    public NormalizedHeightProperty() {
        super(CarouselItem.class, "normalizedContentHeight", "getNormalizedContentHeight()Ljava/lang/Float;", 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((CarouselItem) obj).normalizedContentHeight;
    }
}
