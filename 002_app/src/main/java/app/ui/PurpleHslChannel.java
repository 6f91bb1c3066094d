/*
 * HSL-channel singleton with id 7 and name PURPLE, created once at class initialization.
 */
package app.ui;

public final class PurpleHslChannel extends HslChannelBase {
    public static final PurpleHslChannel INSTANCE;
    static {
        INSTANCE = new PurpleHslChannel();
    }

    public PurpleHslChannel() {
        super(7, "PURPLE");
    }
}
