/*
 * Mutable holder that bundles options, colors, typography, theme and layout objects in public
 * fields.
 */
package app.ui;

public final class ComponentBundle4 {
    public ComponentOptions options;
    public EventLogger12 colors;
    public OriginSurface typography;
    public SignalsSource theme;
    public ReelSignalConfig layout;
}
