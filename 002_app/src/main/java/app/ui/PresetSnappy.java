/*
 * A subclass that only supplies fixed arguments to FontAdjustment.
 */
package app.ui;

public final class PresetSnappy extends FontAdjustment {
    public PresetSnappy() { super(0.2f, 0.2f, 0.4f, 0.4f, 1.0f); }
}
