/*
 * Exposes a first-name string and a last-name string as a pair.
 */
package app.ui;

public interface NamePairHolder extends PluginMarker {
    String getFirstName();

    String getLastName();
}
