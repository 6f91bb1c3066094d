/*
 * Mutable state for a map pin layer: its controller, scene, lifecycle host and cache, plus layout,
 * colors, config and callbacks.
 */
package app.ui;

import com.meta.hatch.maps.cache.HatchMapAgenticSceneFlowCache;
import com.meta.hatch.maps.model.HatchMapScene;

import kotlin.jvm.functions.Function0;

/** Pin layer state. */
public final class PinLayerState {
    public PinLayerController controller;
    public HatchMapScene scene;
    public LifecycleHost lifecycleHost;
    public HatchMapAgenticSceneFlowCache sceneFlowCache;
    public NullableRefHolder refHolder;
    public LayoutState3 layoutState;
    public PinColors pinColors;
    public PinLayerConfig config;
    /**
     * A Kotlin Function0, so it takes no arguments when invoked.
     */
    public Function0 callback;
    public EventListener5 eventListener;
}
