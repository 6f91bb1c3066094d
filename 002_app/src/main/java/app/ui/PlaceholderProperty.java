/*
 * Property reference for a CarouselItem's placeholder content, whose property name comes from
 * StringTable2 rather than a literal. get returns the content holder's value only when that holder
 * is a PlaceholderHolder.
 */
package app.ui;

public final class PlaceholderProperty extends PropertyReference {
    public static final PlaceholderProperty INSTANCE = new PlaceholderProperty();

    public PlaceholderProperty() {
        super(CarouselItem.class, StringTable2.getString(60), "getPlaceholder()Linstagram/creation/project/v1/carousel/CarouselPlaceholderContent;", 0);
    }

    @Override
    public final Object get(Object receiver) {
        CarouselItem carouselItem = (CarouselItem) receiver;
        ContentHolder contentHolder = carouselItem.content;
        // Any other holder type, or no holder at all, gives null.
        if (!(contentHolder instanceof PlaceholderHolder) || contentHolder == null) {
            return null;
        }
        return contentHolder.value;
    }
}
