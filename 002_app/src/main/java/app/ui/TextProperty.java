/*
 * Property reference for a CarouselItem's text content, read from the item's content holder. get
 * returns the holder's value only when the holder is a TextHolder.
 */
package app.ui;

public final class TextProperty extends PropertyReference {
    public static final TextProperty INSTANCE = new TextProperty();

    public TextProperty() {
        super(CarouselItem.class, "text", "getText()Linstagram/creation/project/v1/content/TextContent;", 0);
    }

    @Override
    public final Object get(Object receiver) {
        CarouselItem carouselItem = (CarouselItem) receiver;
        ContentHolder contentHolder = carouselItem.content;
        // Any other holder type, or a missing holder, yields null instead of a cast failure.
        if (!(contentHolder instanceof TextHolder) || contentHolder == null) {
            return null;
        }
        return contentHolder.value;
    }
}
