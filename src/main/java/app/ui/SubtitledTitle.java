/*
 * Exposes a title string and a subtitle string through two getters.
 */
package app.ui;

public interface SubtitledTitle {
    String getSubtitle();
    String getTitle();
}
