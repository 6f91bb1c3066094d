/*
 * Property reference over BeatSyncProject's mode; get casts its argument and returns the mode
 * field as stored on that object.
 */
package app.ui;

public final class BeatSyncModeProperty extends PropertyReferenceBase {
    public static final BeatSyncModeProperty INSTANCE = new BeatSyncModeProperty();

    public BeatSyncModeProperty() {
        super(BeatSyncProject.class, "mode", "getMode()Linstagram/creation/project/v1/effects/BeatSyncMode;", 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((BeatSyncProject) obj).mode;
    }
}
