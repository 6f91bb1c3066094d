/*
 * Property reference returning the holes list field of a CarouselFrameContent exactly as stored,
 * with no copy.
 */
package app.ui;

public final class HolesProperty extends PropertyReference {
    public static final HolesProperty INSTANCE = new HolesProperty();

    public HolesProperty() {
        super(CarouselFrameContent.class, "holes", "getHoles()Ljava/util/List;", 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((CarouselFrameContent) obj).holes;
    }
}
