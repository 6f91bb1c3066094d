/*
 * Property reference that returns a CarouselItem's itemId String field as stored, after casting
 * the receiver.
 */
package app.ui;

public final class ItemIdProperty extends PropertyReference {
    public static final ItemIdProperty INSTANCE = new ItemIdProperty();

    public ItemIdProperty() {
        super(CarouselItem.class, "itemId", "getItemId()Ljava/lang/String;", 0);
    }

    @Override
    public final Object get(Object receiver) {
        return ((CarouselItem) receiver).itemId;
    }
}
