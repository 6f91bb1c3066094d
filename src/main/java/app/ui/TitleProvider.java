/*
 * Contract exposing a single string title.
 */
package app.ui;

public interface TitleProvider {
    String getTitle();
}
