/*
 * A fixed FontAdjustment preset whose second argument is 0.0.
 */
package app.ui;

public final class PresetLowFade extends FontAdjustment {
    public PresetLowFade() { super(0.2f, 0.0f, 0.3f, 0.4f, 0.95f); }
}
