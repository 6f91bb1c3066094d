/*
 * Mutable state for a map scene: display mode, the scene, the selected id, a scene flow cache and
 * four tap and select handlers.
 */
package app.ui;

import com.meta.hatch.maps.cache.HatchMapAgenticSceneFlowCache;
import com.meta.hatch.maps.model.HatchMapScene;

import kotlin.jvm.functions.Function1;

/** Map scene state. */
public final class MapSceneState {
    public DisplayMode displayMode;
    public HatchMapScene scene;
    public String selectedId;
    /**
     * Each handler is a Kotlin Function1, so it receives exactly one argument when invoked.
     */
    public Function1 onMarkerTapped;
    public Function1 onPlaceSelected;
    public Function1 onPlaceTapped;
    public Function1 onPinPressed;
    public HatchMapAgenticSceneFlowCache sceneFlowCache;
}
