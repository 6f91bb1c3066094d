/*
 * Holds a ReelSignalConfig, an EventLogger12 and an OriginSurface in public mutable fields.
 */
package app.ui;

public final class ConfigBundle3 {
    public ReelSignalConfig first;
    public EventLogger12 second;
    public OriginSurface third;
}
