/*
 * Like PresetSubtleSlide but with a third argument of 0.25 instead of 0.3.
 */
package app.ui;

public final class PresetWideSlide extends FontAdjustment {
    public PresetWideSlide() { super(0.2f, 0.1f, 0.25f, 0.4f, 1.0f); }
}
