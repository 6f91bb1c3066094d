/*
 * A FontAdjustment preset built from five constant arguments and nothing else.
 */
package app.ui;

public final class PresetMediumSlide extends FontAdjustment {
    public PresetMediumSlide() { super(0.3f, 0.2f, 0.4f, 0.4f, 1.0f); }
}
