/*
 * Equals PresetMediumSlide except for its last value, 1.3 instead of 1.0.
 */
package app.ui;

public final class PresetLongFade extends FontAdjustment {
    public PresetLongFade() { super(0.3f, 0.2f, 0.4f, 0.4f, 1.3f); }
}
