/*
 * Tree model exposing track and marker lists plus the selected id.
 */
package app.ui;

import java.util.List;

public interface TrackListState extends TreeModel {
    List getTracks();

    List getMarkers();

    String getSelectedId();
}
