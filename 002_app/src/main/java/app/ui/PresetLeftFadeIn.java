/*
 * A fixed FontAdjustment preset whose first argument, -0.1, is negative.
 */
package app.ui;

public final class PresetLeftFadeIn extends FontAdjustment {
    public PresetLeftFadeIn() { super(-0.1f, 0.2f, 0.4f, 0.4f, 0.95f); }
}
