/*
 * Property reference for value on TimedValue, kept as a singleton; get reads the primitive float
 * field and boxes it as a Float.
 */
package app.ui;

public final class TimedFloatValueRef extends PropertyReference {
    public static final TimedFloatValueRef INSTANCE = new TimedFloatValueRef();

    public TimedFloatValueRef() {
        super(TimedValue.class, "value", "getValue()F", 0);
    }

    @Override
    public final Object get(Object obj) {
        return Float.valueOf(((TimedValue) obj).value);
    }
}
