/*
 * Property reference for the red float of RgbChannels; get reads the primitive field and boxes it
 * as a Float.
 */
package app.ui;

public final class RedChannelProperty extends PropertyReferenceBase {
    public static final RedChannelProperty INSTANCE = new RedChannelProperty();

    public RedChannelProperty() {
        super(RgbChannels.class, "red", "getRed()F", 0);
    }

    @Override
    public final Object get(Object obj) {
        return Float.valueOf(((RgbChannels) obj).red);
    }
}
