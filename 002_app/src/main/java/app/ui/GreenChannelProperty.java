/*
 * Property reference for the green float of RgbChannels; get reads the primitive field and boxes
 * it with Float.valueOf.
 */
package app.ui;

public final class GreenChannelProperty extends PropertyReferenceBase {
    public static final GreenChannelProperty INSTANCE = new GreenChannelProperty();

    public GreenChannelProperty() {
        super(RgbChannels.class, "green", "getGreen()F", 0);
    }

    @Override
    public final Object get(Object obj) {
        return Float.valueOf(((RgbChannels) obj).green);
    }
}
