/*
 * Flags, two tray states and two callback objects that each receive this instance at construction.
 */
package app.ui;

public final class ControllerState {
    public boolean visible;
    public boolean enabled;
    public final ControllerCallbacks callbacks = new ControllerCallbacks(this);
    public final CameraAREffectCallback handler = new CameraAREffectBinder(this);
    public TrayState first;
    public TrayState second;
}
