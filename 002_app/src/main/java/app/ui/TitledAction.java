/*
 * Contract for an item exposing a title, a subtitle and a WebViewRef action.
 */
package app.ui;

public interface TitledAction {
    String getSubtitle();

    WebViewRef getAction();

    String getTitle();
}
