/*
 * Exposes a first-name string and a second-name string as a pair.
 */
package app.ui;

public interface NamePairHolderB extends PluginMarker {
    String getFirstName();

    String getSecondName();
}
