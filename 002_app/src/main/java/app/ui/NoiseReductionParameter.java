/*
 * Color-adjustment-parameter singleton with id 17 and name NOISE_REDUCTION, built once in the
 * static initializer.
 */
package app.ui;

public final class NoiseReductionParameter extends ColorAdjustmentType2 {
    public static final NoiseReductionParameter INSTANCE;
    static {
        INSTANCE = new NoiseReductionParameter();
    }

    public NoiseReductionParameter() {
        super(17, "NOISE_REDUCTION");
    }
}
