/*
 * Pairs a FooterSource list with a token string.
 */
package app.ui;

public interface LsHolder extends PluginMarker {
    FooterSource getList();

    String getToken();
}
