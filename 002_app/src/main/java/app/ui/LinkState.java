/*
 * Tree model exposing a link's URL, target and text as strings.
 */
package app.ui;

public interface LinkState extends TreeModel {
    String getUrl();

    String getLinkTarget();

    String getLinkText();
}
