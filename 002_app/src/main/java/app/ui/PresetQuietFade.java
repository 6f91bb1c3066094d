/*
 * Matches PresetSlowFade except for a last argument of 0.95 instead of 0.9.
 */
package app.ui;

public final class PresetQuietFade extends FontAdjustment {
    public PresetQuietFade() { super(0.0f, 0.1f, 0.4f, 0.4f, 0.95f); }
}
