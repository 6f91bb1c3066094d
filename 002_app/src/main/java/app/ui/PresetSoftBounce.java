/*
 * A FontAdjustment preset with constant arguments and no behavior beyond the base class.
 */
package app.ui;

public final class PresetSoftBounce extends FontAdjustment {
    public PresetSoftBounce() { super(0.4f, 0.2f, 0.6f, 0.4f, 1.15f); }
}
