/*
 * Supplies a title string through its single getTitle method.
 */
package app.ui;

public interface TitleProvider2 {
    String getTitle();
}
