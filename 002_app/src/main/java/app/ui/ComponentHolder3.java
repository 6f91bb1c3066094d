/*
 * Mutable holder of colors, typography, theme, layout and HolderOptions objects in public fields.
 */
package app.ui;

public final class ComponentHolder3 {
    public EventLogger12 colors;
    public OriginSurface typography;
    public SignalsSource theme;
    public ReelSignalConfig layout;
    public HolderOptions options;
}
