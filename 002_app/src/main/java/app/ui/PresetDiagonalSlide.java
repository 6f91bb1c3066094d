/*
 * A FontAdjustment preset that fixes all five constructor arguments and adds no behavior.
 */
package app.ui;

public final class PresetDiagonalSlide extends FontAdjustment {
    public PresetDiagonalSlide() { super(0.1f, 0.2f, 0.2f, 0.4f, 1.3f); }
}
