/*
 * Same as PresetSnappy except the third argument, which is 0.3 rather than 0.4.
 */
package app.ui;

public final class PresetSoftSlide extends FontAdjustment {
    public PresetSoftSlide() { super(0.2f, 0.2f, 0.3f, 0.4f, 1.0f); }
}
