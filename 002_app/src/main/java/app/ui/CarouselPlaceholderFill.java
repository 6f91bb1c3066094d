/*
 * Config singleton with id 70 and name CAROUSEL_PLACEHOLDER_FILL, created once when the class
 * initializes.
 */
package app.ui;

public final class CarouselPlaceholderFill extends ConfigBase {
    public static final CarouselPlaceholderFill INSTANCE;
    static {
        INSTANCE = new CarouselPlaceholderFill();
    }

    public CarouselPlaceholderFill() {
        super(70, "CAROUSEL_PLACEHOLDER_FILL");
    }
}
