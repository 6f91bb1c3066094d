/*
 * Tree model exposing a title, subtitle and caption as strings.
 */
package app.ui;

public interface TitleState extends TreeModel {
    String getTitle();

    String getSubtitle();

    String getCaption();
}
