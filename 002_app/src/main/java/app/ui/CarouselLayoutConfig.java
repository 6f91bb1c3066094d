/*
 * Config singleton with id 58 and name CAROUSEL_LAYOUT_CONFIG, built in the static block.
 */
package app.ui;

public final class CarouselLayoutConfig extends ConfigBase {
    public static final CarouselLayoutConfig INSTANCE;
    static {
        INSTANCE = new CarouselLayoutConfig();
    }

    public CarouselLayoutConfig() {
        super(58, "CAROUSEL_LAYOUT_CONFIG");
    }
}
