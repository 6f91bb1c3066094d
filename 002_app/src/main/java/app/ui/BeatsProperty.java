/*
 * Property reference over BeatSyncProject's beats list; get returns the list field itself, not a
 * copy.
 */
package app.ui;

public final class BeatsProperty extends PropertyReferenceBase {
    public static final BeatsProperty INSTANCE = new BeatsProperty();

    public BeatsProperty() {
        super(BeatSyncProject.class, "beats", "getBeats()Ljava/util/List;", 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((BeatSyncProject) obj).beats;
    }
}
