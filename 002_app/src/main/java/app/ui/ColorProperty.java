/*
 * Property reference for the color of a CarouselItem, read from the item's content holder only
 * when that holder carries a color.
 */
package app.ui;

public final class ColorProperty extends PropertyReference {
    public static final ColorProperty INSTANCE = new ColorProperty();

    public ColorProperty() {
        super(CarouselItem.class, "color", "getColor()Linstagram/creation/project/v1/types/Color;", 0);
    }

    @Override
    public final Object get(Object obj) {
        CarouselItem item = (CarouselItem) obj;
        ContentHolder contentHolder = item.content;
        // Items holding any other kind of content, or none, yield null instead of failing a cast.
        if (!(contentHolder instanceof ColorHolder) || contentHolder == null) {
            return null;
        }
        return contentHolder.value;
    }
}
