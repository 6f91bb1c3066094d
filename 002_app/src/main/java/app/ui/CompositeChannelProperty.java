/*
 * Property reference for the composite float of RgbChannels; get casts the argument, reads the
 * primitive field and boxes it as Float.
 */
package app.ui;

public final class CompositeChannelProperty extends PropertyReferenceBase {
    public static final CompositeChannelProperty INSTANCE = new CompositeChannelProperty();

    public CompositeChannelProperty() {
        super(RgbChannels.class, "composite", "getComposite()F", 0);
    }

    @Override
    public final Object get(Object obj) {
        return Float.valueOf(((RgbChannels) obj).composite);
    }
}
