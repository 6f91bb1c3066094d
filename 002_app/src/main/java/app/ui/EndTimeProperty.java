/*
 * Property reference that reads the endTime field of a BleepSettings; get casts its argument, so
 * any other object type throws ClassCastException.
 */
package app.ui;

public final class EndTimeProperty extends PropertyReferenceBase {

    public static final EndTimeProperty INSTANCE = new EndTimeProperty();

    public EndTimeProperty() {
        super(BleepSettings.class, "endTime", "getEndTime()Linstagram/creation/project/v1/types/TimeValue;", 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((BleepSettings) obj).endTime;
    }
}
