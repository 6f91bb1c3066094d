/*
 * Contract for something that supplies a title string and a badge flow.
 */
package app.ui;

public interface SearchLabelSource {
    StateFlow2 getBadge();

    String getTitle();
}
