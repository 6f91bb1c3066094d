/*
 * Supplies a title string for whatever implements it.
 */
package app.ui;

public interface Labeled3 {
    String getTitle();
}
