/*
 * Property reference reading BleepSettings.isProfanity; get returns the boolean boxed as an
 * Object, and casting fails for other types.
 */
package app.ui;

public final class IsProfanityProperty extends PropertyReferenceBase {

    public static final IsProfanityProperty INSTANCE = new IsProfanityProperty();

    public IsProfanityProperty() {
        super(BleepSettings.class, "isProfanity", "isProfanity()Z", 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((BleepSettings) obj).isProfanity;
    }
}
