/*
 * Exposes a first string and a second string as a pair.
 */
package app.ui;

public interface TextPairHolder extends PluginMarker {
    String getFirst();

    String getSecond();
}
