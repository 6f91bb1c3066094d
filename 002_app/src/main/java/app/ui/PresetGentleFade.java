/*
 * A FontAdjustment preset that differs from PresetTinyFade only in its last argument, 0.9.
 */
package app.ui;

public final class PresetGentleFade extends FontAdjustment {
    public PresetGentleFade() { super(0.1f, 0.1f, 0.4f, 0.4f, 0.9f); }
}
