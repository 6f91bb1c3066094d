/*
 * Config singleton with id 40 and name CAROUSEL_COMPOSITION_FORMAT, built once in the static
 * initializer block.
 */
package app.ui;

public final class CarouselCompositionFormat extends ConfigBase {
    public static final CarouselCompositionFormat INSTANCE;
    static {
        INSTANCE = new CarouselCompositionFormat();
    }

    public CarouselCompositionFormat() {
        super(40, "CAROUSEL_COMPOSITION_FORMAT");
    }
}
