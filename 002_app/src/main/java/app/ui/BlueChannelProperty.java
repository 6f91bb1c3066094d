/*
 * Property reference for the blue float of RgbChannels; get reads the primitive field and boxes it
 * with Float.valueOf.
 */
package app.ui;

public final class BlueChannelProperty extends PropertyReferenceBase {
    public static final BlueChannelProperty INSTANCE = new BlueChannelProperty();

    public BlueChannelProperty() {
        super(RgbChannels.class, "blue", "getBlue()F", 0);
    }

    @Override
    public final Object get(Object obj) {
        return Float.valueOf(((RgbChannels) obj).blue);
    }
}
