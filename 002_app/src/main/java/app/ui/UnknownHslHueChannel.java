/*
 * HSL-channel singleton with id 0 and name UNKNOWN_HSL_HUE_CHANNEL, built once at class
 * initialization.
 */
package app.ui;

public final class UnknownHslHueChannel extends HslChannelBase {
    public static final UnknownHslHueChannel INSTANCE;
    static {
        INSTANCE = new UnknownHslHueChannel();
    }

    public UnknownHslHueChannel() {
        super(0, "UNKNOWN_HSL_HUE_CHANNEL");
    }
}
