/*
 * Contract for a media item list with its cursor, selection, session id, source, title, position
 * and loading state.
 */
package app.ui;

import java.util.List;

public interface MediaItemsSource {
    Object getCursor();
    List getItems();
    List getSelectedItems();
    String getSessionId();
    String getSource();
    String getTitle();
    Integer getPosition();
    boolean isLoading();
}
