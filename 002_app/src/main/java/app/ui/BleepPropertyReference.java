/*
 * Exposes the isBleep field of a BleepSettings object as a property getter, with INSTANCE as one
 * shared reader.
 */
package app.ui;

public final class BleepPropertyReference extends PropertyGetter {
    public static final BleepPropertyReference INSTANCE = new BleepPropertyReference();

    public BleepPropertyReference() {
        super(BleepSettings.class, "isBleep", "isBleep()Z", 0);
    }

    @Override
    public final Object get(Object receiver) {
        return ((BleepSettings) receiver).isBleep;
    }
}
