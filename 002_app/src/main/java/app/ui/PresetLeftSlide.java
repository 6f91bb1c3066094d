/*
 * A fixed FontAdjustment preset whose first two arguments are both -0.1.
 */
package app.ui;

public final class PresetLeftSlide extends FontAdjustment {
    public PresetLeftSlide() { super(-0.1f, -0.1f, 0.4f, 0.4f, 0.6f); }
}
