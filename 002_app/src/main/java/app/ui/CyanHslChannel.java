/*
 * HSL-channel singleton with id 5 and name CYAN, created in the static block.
 */
package app.ui;

public final class CyanHslChannel extends HslChannelBase {
    public static final CyanHslChannel INSTANCE;
    static {
        INSTANCE = new CyanHslChannel();
    }

    public CyanHslChannel() {
        super(5, "CYAN");
    }
}
