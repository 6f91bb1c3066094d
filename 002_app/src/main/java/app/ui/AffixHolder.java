/*
 * Exposes a prefix string and a suffix string for a PluginMarker.
 */
package app.ui;

public interface AffixHolder extends PluginMarker {
    String getPrefix();

    String getSuffix();
}
