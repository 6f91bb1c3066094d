/*
 * Exposes a primary id string and a secondary id string as a pair.
 */
package app.ui;

public interface IdPairHolder extends PluginMarker {
    String getPrimaryId();

    String getSecondaryId();
}
