/*
 * Property reference that reads a BeatSyncProject's audioAssetId field directly from the object
 * passed to get.
 */
package app.ui;

public final class AudioAssetIdProperty extends PropertyReferenceBase {
    public static final AudioAssetIdProperty INSTANCE = new AudioAssetIdProperty();

    public AudioAssetIdProperty() {
        super(BeatSyncProject.class, "audioAssetId", "getAudioAssetId()Ljava/lang/String;", 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((BeatSyncProject) obj).audioAssetId;
    }
}
