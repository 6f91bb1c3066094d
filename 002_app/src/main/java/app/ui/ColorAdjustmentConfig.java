/*
 * Config singleton with id 17 and name COLOR_ADJUSTMENT_CONFIG, created during class
 * initialization.
 */
package app.ui;

public final class ColorAdjustmentConfig extends ConfigBase {
    public static final ColorAdjustmentConfig INSTANCE;
    static {
        INSTANCE = new ColorAdjustmentConfig();
    }

    public ColorAdjustmentConfig() {
        super(17, "COLOR_ADJUSTMENT_CONFIG");
    }
}
