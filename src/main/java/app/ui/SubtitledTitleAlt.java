/*
 * Exposes a title and subtitle string pair through two getters.
 */
package app.ui;

public interface SubtitledTitleAlt {
    String getSubtitle();
    String getTitle();
}
