/*
 * HSL-channel singleton with id 2 and name ORANGE, built in the static block.
 */
package app.ui;

public final class OrangeHslChannel extends HslChannelBase {
    public static final OrangeHslChannel INSTANCE;
    static {
        INSTANCE = new OrangeHslChannel();
    }

    public OrangeHslChannel() {
        super(2, "ORANGE");
    }
}
