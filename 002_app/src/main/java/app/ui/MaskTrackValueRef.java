/*
 * Property reference for value on MaskTrack, exposed as a singleton; get casts its argument and
 * returns the track's value field.
 */
package app.ui;

public final class MaskTrackValueRef extends PropertyReference {
    public static final MaskTrackValueRef INSTANCE = new MaskTrackValueRef();

    public MaskTrackValueRef() {
        super(MaskTrack.class, "value", "getValue()Linstagram/creation/project/v1/types/MaskData;", 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((MaskTrack) obj).value;
    }
}
