/*
 * HSL-channel singleton with id 4 and name GREEN, created once in the static block.
 */
package app.ui;

public final class GreenHslChannel extends HslChannelBase {
    public static final GreenHslChannel INSTANCE;
    static {
        INSTANCE = new GreenHslChannel();
    }

    public GreenHslChannel() {
        super(4, "GREEN");
    }
}
