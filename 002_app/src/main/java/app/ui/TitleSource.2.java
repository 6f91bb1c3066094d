/*
 * Exposes one title string.
 */
package app.ui;

public interface TitleSource extends BaseValueSource {

    String getTitle();
}
