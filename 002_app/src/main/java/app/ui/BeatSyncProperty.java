/*
 * Property reference for a VisualEffect's beatSync value; get casts the argument to VisualEffect
 * and returns its beatSync field unchanged.
 */
package app.ui;

public final class BeatSyncProperty extends PropertyReferenceBase {
    public static final BeatSyncProperty INSTANCE = new BeatSyncProperty();

    public BeatSyncProperty() {
        super(VisualEffect.class, "beatSync", "getBeatSync()Linstagram/creation/project/v1/effects/EffectBeatSync;", 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((VisualEffect) obj).beatSync;
    }
}
