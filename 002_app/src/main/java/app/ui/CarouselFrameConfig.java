/*
 * Config singleton with id 69 and name CAROUSEL_FRAME_CONFIG, created during class initialization.
 */
package app.ui;

public final class CarouselFrameConfig extends ConfigBase {
    public static final CarouselFrameConfig INSTANCE;
    static {
        INSTANCE = new CarouselFrameConfig();
    }

    public CarouselFrameConfig() {
        super(69, "CAROUSEL_FRAME_CONFIG");
    }
}
