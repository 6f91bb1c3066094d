/*
 * HSL-channel singleton with id 6 and name BLUE, created in the static block.
 */
package app.ui;

public final class BlueHslChannel extends HslChannelBase {
    public static final BlueHslChannel INSTANCE;
    static {
        INSTANCE = new BlueHslChannel();
    }

    public BlueHslChannel() {
        super(6, "BLUE");
    }
}
