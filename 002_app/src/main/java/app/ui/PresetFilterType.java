/*
 * Effect-type singleton with id 2 and name PRESET_FILTER, built in the static block.
 */
package app.ui;

public final class PresetFilterType extends EffectTypeBase {
    public static final PresetFilterType INSTANCE;
    static {
        INSTANCE = new PresetFilterType();
    }

    public PresetFilterType() {
        super(2, "PRESET_FILTER");
    }
}
