/*
 * A fixed FontAdjustment preset whose first argument, 1.25, is above 1.
 */
package app.ui;

public final class PresetOvershoot extends FontAdjustment {
    public PresetOvershoot() { super(1.25f, 0.4f, 1.0f, 0.8f, 1.0f); }
}
