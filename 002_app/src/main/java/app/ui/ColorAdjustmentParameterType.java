/*
 * Config singleton with id 8 and name COLOR_ADJUSTMENT_PARAMETER_TYPE; it extends ConfigBase
 * rather than ColorAdjustmentType2.
 */
package app.ui;

public final class ColorAdjustmentParameterType extends ConfigBase {
    public static final ColorAdjustmentParameterType INSTANCE;
    static {
        INSTANCE = new ColorAdjustmentParameterType();
    }

    public ColorAdjustmentParameterType() {
        super(8, "COLOR_ADJUSTMENT_PARAMETER_TYPE");
    }
}
