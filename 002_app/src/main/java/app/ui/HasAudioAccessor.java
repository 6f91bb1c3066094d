/*
 * Property reference for AssetSource.hasAudio; get boxes the boolean field with Boolean.valueOf so
 * it fits the Object return.
 */
package app.ui;

public final class HasAudioAccessor extends PropertyReference {
    public static final HasAudioAccessor INSTANCE = new HasAudioAccessor();

    public HasAudioAccessor() {
        super(AssetSource.class, "hasAudio", "getHasAudio()Z", 0);
    }

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((AssetSource) obj).hasAudio);
    }
}
