/*
 * Exposes a title string and a key of any object type.
 */
package app.ui;

public interface KeyedTitled {
    String getTitle();
    Object getKey();
}
