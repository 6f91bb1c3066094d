/*
 * Property reference returning a CarouselItem's transform field directly after casting the
 * receiver, with no copy.
 */
package app.ui;

public final class TransformProperty extends PropertyReference {
    public static final TransformProperty INSTANCE = new TransformProperty();

    public TransformProperty() {
        super(CarouselItem.class, "transform", "getTransform()Linstagram/creation/project/v1/carousel/CarouselItemTransform;", 0);
    }

    @Override
    public final Object get(Object receiver) {
        return ((CarouselItem) receiver).transform;
    }
}
