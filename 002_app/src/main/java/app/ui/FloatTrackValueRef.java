/*
 * Property reference for value on FloatTrack, kept as a singleton; get reads the primitive float
 * field and returns it boxed as a Float.
 */
package app.ui;

public final class FloatTrackValueRef extends PropertyReference {
    public static final FloatTrackValueRef INSTANCE = new FloatTrackValueRef();

    public FloatTrackValueRef() {
        super(FloatTrack.class, "value", "getValue()F", 0);
    }

    @Override
    public final Object get(Object obj) {
        return Float.valueOf(((FloatTrack) obj).value);
    }
}
