/*
 * Same arguments as PresetFadeIn except the last one, 0.95 instead of 1.0.
 */
package app.ui;

public final class PresetFadeSoft extends FontAdjustment {
    public PresetFadeSoft() { super(0.0f, 0.2f, 0.4f, 0.4f, 0.95f); }
}
