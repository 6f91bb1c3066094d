/*
 * Property reference for value on TransformTrack, exposed as a shared singleton; get casts its
 * argument and returns the track's value field directly.
 */
package app.ui;

public final class TransformTrackValueRef extends PropertyReference {
    public static final TransformTrackValueRef INSTANCE = new TransformTrackValueRef();

    public TransformTrackValueRef() {
        super(TransformTrack.class, "value", "getValue()Linstagram/creation/project/v1/types/Transform;", 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((TransformTrack) obj).value;
    }
}
