/*
 * Passes the same five arguments to FontAdjustment as PresetMediumSlide does.
 */
package app.ui;

public final class PresetMediumSlideAlt extends FontAdjustment {
    public PresetMediumSlideAlt() { super(0.3f, 0.2f, 0.4f, 0.4f, 1.0f); }
}
