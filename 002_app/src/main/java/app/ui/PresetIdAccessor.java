/*
 * Property reference for SpeedCurve.presetId; get casts its argument to SpeedCurve and returns the
 * string field directly.
 */
package app.ui;

public final class PresetIdAccessor extends PropertyReference {
    public static final PresetIdAccessor INSTANCE = new PresetIdAccessor();

    public PresetIdAccessor() {
        super(SpeedCurve.class, "presetId", "getPresetId()Ljava/lang/String;", 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((SpeedCurve) obj).presetId;
    }
}
