/*
 * A FontAdjustment preset with constant arguments and no added members.
 */
package app.ui;

public final class PresetFadeIn extends FontAdjustment {
    public PresetFadeIn() { super(0.0f, 0.2f, 0.4f, 0.4f, 1.0f); }
}
