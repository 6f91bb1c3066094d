/*
 * Property reference over BeatSyncProject's audioStartTime; get casts its argument and returns the
 * field, so an argument that is not a project fails the cast.
 */
package app.ui;

public final class AudioStartTimeProperty extends PropertyReferenceBase {
    public static final AudioStartTimeProperty INSTANCE = new AudioStartTimeProperty();

    public AudioStartTimeProperty() {
        super(BeatSyncProject.class, "audioStartTime", "getAudioStartTime()Linstagram/creation/project/v1/types/TimeValue;", 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((BeatSyncProject) obj).audioStartTime;
    }
}
