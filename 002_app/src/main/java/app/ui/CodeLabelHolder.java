/*
 * Exposes a code string alongside a separate label string.
 */
package app.ui;

public interface CodeLabelHolder extends PluginMarker {
    String getCode();

    String getLabel();
}
