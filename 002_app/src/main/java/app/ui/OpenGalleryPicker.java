/*
 * A stateless key: all instances are equal, so hashCode returns one constant and toString returns
 * the class name.
 */
package app.ui;

public final class OpenGalleryPicker extends KeyBase {
    public static final OpenGalleryPicker INSTANCE = new OpenGalleryPicker(0);

    public OpenGalleryPicker() {}

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof OpenGalleryPicker;
    }

    @Override
    public final int hashCode() {
        return 46754873;
    }

    @Override
    public final String toString() {
        return "OpenGalleryPicker";
    }

    /**
     * The int argument only selects this constructor for INSTANCE and is not stored.
     */
    public OpenGalleryPicker(int ignored) {}
}
