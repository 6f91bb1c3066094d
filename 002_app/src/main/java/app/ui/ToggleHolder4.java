/*
 * Exposes two boolean states, one for active and one for locked.
 */
package app.ui;

public interface ToggleHolder4 extends PluginMarker {
    boolean isActive();

    boolean isLocked();
}
