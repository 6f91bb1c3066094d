/*
 * contract for any object able to supply a title string on request
 */
package app.ui;

public interface TitleSource {
    String getTitle();
}
