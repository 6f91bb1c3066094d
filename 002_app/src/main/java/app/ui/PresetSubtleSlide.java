/*
 * Differs from PresetSoftSlide only in its second argument, which is 0.1.
 */
package app.ui;

public final class PresetSubtleSlide extends FontAdjustment {
    public PresetSubtleSlide() { super(0.2f, 0.1f, 0.3f, 0.4f, 1.0f); }
}
