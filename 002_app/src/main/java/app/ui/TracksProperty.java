/*
 * Singleton property reference returning ProjectComposition.tracks, a List by its getter
 * signature, after casting the receiver.
 */
package app.ui;

public final class TracksProperty extends PropertyReferenceBase {
    public static final TracksProperty INSTANCE = new TracksProperty();

    public TracksProperty() {
        super(ProjectComposition.class, "tracks", "getTracks()Ljava/util/List;", 0);
    }

    @Override
    public final Object get(Object receiver) {
        return ((ProjectComposition) receiver).tracks;
    }
}
