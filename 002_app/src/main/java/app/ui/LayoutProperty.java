/*
 * Property reference for a CarouselItem's layout content, obtained through the item's getLayout
 * method instead of a direct field read.
 */
package app.ui;

public final class LayoutProperty extends PropertyReference {
    public static final LayoutProperty INSTANCE = new LayoutProperty();

    public LayoutProperty() {
        super(CarouselItem.class, "layout", "getLayout()Linstagram/creation/project/v1/carousel/CarouselLayoutContent;", 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((CarouselItem) obj).getLayout();
    }
}
