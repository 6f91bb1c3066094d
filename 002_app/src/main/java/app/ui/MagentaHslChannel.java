/*
 * HSL-channel singleton with id 8 and name MAGENTA, created once at class initialization.
 */
package app.ui;

public final class MagentaHslChannel extends HslChannelBase {
    public static final MagentaHslChannel INSTANCE;
    static {
        INSTANCE = new MagentaHslChannel();
    }

    public MagentaHslChannel() {
        super(8, "MAGENTA");
    }
}
