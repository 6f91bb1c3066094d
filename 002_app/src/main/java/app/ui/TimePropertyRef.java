/*
 * Property reference for time on TimedValue, exposed as a shared singleton; get casts its argument
 * and returns the time field.
 */
package app.ui;

public final class TimePropertyRef extends PropertyReference {
    public static final TimePropertyRef INSTANCE = new TimePropertyRef();

    public TimePropertyRef() {
        super(TimedValue.class, "time", "getTime()Linstagram/creation/project/v1/types/TimeValue;", 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((TimedValue) obj).time;
    }
}
