/*
 * Pairs an ItemExtra2 value with a token string.
 */
package app.ui;

public interface TokenHolder4 extends PluginMarker {
    ItemExtra2 getValue();

    String getToken();
}
