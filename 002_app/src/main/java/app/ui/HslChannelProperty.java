/*
 * Property reference over HslColorAdjustment's channel; get casts its argument and returns the
 * channel field unchanged.
 */
package app.ui;

public final class HslChannelProperty extends PropertyReferenceBase {
    public static final HslChannelProperty INSTANCE = new HslChannelProperty();

    public HslChannelProperty() {
        super(HslColorAdjustment.class, "channel", "getChannel()Linstagram/creation/project/v1/effects/HslHueChannel;", 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((HslColorAdjustment) obj).channel;
    }
}
