/*
 * Config singleton with id 10 and name ASPECT_RATIO, built in the static initializer.
 */
package app.ui;

public final class AspectRatioConfig extends ConfigBase {
    public static final AspectRatioConfig INSTANCE;
    static {
        INSTANCE = new AspectRatioConfig();
    }

    public AspectRatioConfig() {
        super(10, "ASPECT_RATIO");
    }
}
