/*
 * Property reference for keyframes on MaskTrack, exposed as a singleton; get casts its argument
 * and returns the keyframes field.
 */
package app.ui;

public final class MaskTrackKeyframesRef extends PropertyReference {
    public static final MaskTrackKeyframesRef INSTANCE = new MaskTrackKeyframesRef();

    public MaskTrackKeyframesRef() {
        super(MaskTrack.class, "keyframes", "getKeyframes()Ljava/util/List;", 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((MaskTrack) obj).keyframes;
    }
}
