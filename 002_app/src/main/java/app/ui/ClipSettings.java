/*
 * Mutable clip settings; both constructors leave all five fields at Java defaults.
 */
package app.ui;

public final class ClipSettings {
    public String name;
    public ClipMode mode;
    public float scale;
    public int count;
    public ClipEffect settings;

    public ClipSettings() {}

    public ClipSettings(int i) {}
}
