/*
 * An impression event; create rebases the field reader with withFieldAt before constructing it,
 * and the constructor checks the reader with requireNonNull.
 */
package app.ui;

public final class CarouselImpressionEvent extends ContentItem {
    public CarouselImpressionEvent(FieldReader2 field) {
        Preconditions.requireNonNull(field);
        super(CollectionUtils4.keyFor("itas-android", 567334059), field);
    }

    public static CarouselImpressionEvent create(FieldReader2 field) {
        return new CarouselImpressionEvent(field.withFieldAt(1925475218));
    }
}
