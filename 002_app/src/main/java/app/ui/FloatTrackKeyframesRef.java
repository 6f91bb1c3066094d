/*
 * Property reference for keyframes on FloatTrack, kept as a shared singleton; get casts its
 * argument and returns the track's keyframes field as is.
 */
package app.ui;

public final class FloatTrackKeyframesRef extends PropertyReference {
    public static final FloatTrackKeyframesRef INSTANCE = new FloatTrackKeyframesRef();

    public FloatTrackKeyframesRef() {
        super(FloatTrack.class, "keyframes", "getKeyframes()Ljava/util/List;", 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((FloatTrack) obj).keyframes;
    }
}
