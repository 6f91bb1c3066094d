/*
 * Exposes two boolean flags, one for enabled and one for visible.
 */
package app.ui;

public interface FlagHolder16 extends PluginMarker {
    boolean isEnabled();

    boolean isVisible();
}
