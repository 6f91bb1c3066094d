/*
 * Exposes a code string alongside a separate token string.
 */
package app.ui;

public interface CodePairHolder extends PluginMarker {
    String getCode();

    String getToken();
}
