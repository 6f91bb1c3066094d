/*
 * A fixed FontAdjustment preset with no members beyond its constructor.
 */
package app.ui;

public final class PresetTinyFade extends FontAdjustment {
    public PresetTinyFade() { super(0.1f, 0.1f, 0.4f, 0.4f, 1.0f); }
}
