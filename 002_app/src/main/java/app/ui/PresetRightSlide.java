/*
 * A FontAdjustment preset built from five constants, with no methods of its own.
 */
package app.ui;

public final class PresetRightSlide extends FontAdjustment {
    public PresetRightSlide() { super(0.4f, 0.15f, 0.4f, 0.4f, 1.0f); }
}
