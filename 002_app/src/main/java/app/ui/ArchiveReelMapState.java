/*
 * Mutable holder that groups a map fragment with its map view state, cluster manager, markers,
 * zoom level and selected index.
 */
package app.ui;

import com.dalnera.archive.fragment.ArchiveReelMapFragment;

public final class ArchiveReelMapState {
    public ArchiveReelMapFragment fragment;
    public MapViewState mapState;
    public MapClusterManager mapCluster;
    public java.util.Map markers;
    public float zoomLevel;
    public int selectedIndex;
}
