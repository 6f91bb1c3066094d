/*
 * Exposes a shared instance built through the marker constructor and a default int callback.
 */
package app.ui;

public final class SpacingDefaults {
    public static final SpacingDefaults sharedInstance = new SpacingDefaults(0);
    public static final IntCallback defaultFactory = new DefaultIntCallback();

    public SpacingDefaults() {}

    public SpacingDefaults(int marker) {}
}
