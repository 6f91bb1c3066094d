/*
 * HSL-channel singleton with id 3 and name YELLOW, created once in the static initializer.
 */
package app.ui;

public final class YellowHslChannel extends HslChannelBase {
    public static final YellowHslChannel INSTANCE;
    static {
        INSTANCE = new YellowHslChannel();
    }

    public YellowHslChannel() {
        super(3, "YELLOW");
    }
}
