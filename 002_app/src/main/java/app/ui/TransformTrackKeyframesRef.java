/*
 * Property reference for keyframes on TransformTrack, exposed as a shared singleton; get casts its
 * argument and returns the track's keyframes field directly.
 */
package app.ui;

public final class TransformTrackKeyframesRef extends PropertyReference {
    public static final TransformTrackKeyframesRef INSTANCE = new TransformTrackKeyframesRef();

    public TransformTrackKeyframesRef() {
        super(TransformTrack.class, "keyframes", "getKeyframes()Ljava/util/List;", 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((TransformTrack) obj).keyframes;
    }
}
