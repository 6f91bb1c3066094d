/*
 * A FontAdjustment preset with fixed arguments that adds no fields or methods.
 */
package app.ui;

public final class PresetSlowFade extends FontAdjustment {
    public PresetSlowFade() { super(0.0f, 0.1f, 0.4f, 0.4f, 0.9f); }
}
