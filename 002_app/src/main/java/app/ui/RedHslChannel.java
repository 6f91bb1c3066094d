/*
 * HSL-channel singleton with id 1 and name RED, built in the static block.
 */
package app.ui;

public final class RedHslChannel extends HslChannelBase {
    public static final RedHslChannel INSTANCE;
    static {
        INSTANCE = new RedHslChannel();
    }

    public RedHslChannel() {
        super(1, "RED");
    }
}
