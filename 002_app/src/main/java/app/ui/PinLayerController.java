/*
 * Places the scene's elements on a map as one layer of GeoJSON pins, styles them, frames the
 * camera and keeps the selected pin in step with a published MapSceneState. installPins runs only
 * once the scene and layout flags are set and no map is attached yet; it builds one point feature
 * per element, a symbol style from buildPinStyleJson, an image provider and a selection listener.
 * removePins undoes each registration and clears mapHost, which lets installPins run again.
 * fitCameraToScene and focusElement move the camera of the attached map. setSelectedId and
 * setClickCallbacks republish state through buildState only when something that state depends on
 * has changed.
 */
package app.ui;

import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.util.SizeF;

import com.meta.hatch.maps.cache.HatchMapAgenticSceneFlowCache;
import com.meta.hatch.maps.model.HatchMapCoordinate;
import com.meta.hatch.maps.model.HatchMapElement;
import com.meta.hatch.maps.model.HatchMapMarker;
import com.meta.hatch.maps.model.HatchMapPlace;
import com.meta.hatch.maps.model.HatchMapScene;
import com.meta.maps.core.GeoCoordinates;
import com.meta.maps.core.GeoCoordinatesBoundingBox;
import com.meta.maps.display.AnimationTween;
import com.meta.maps.display.Color_SDKColorKt;
import com.meta.maps.display.GeoJsonMapContent;
import com.meta.maps.display.GeoJsonObject;
import com.meta.maps.display.GeoJson_ConvenienceKt;
import com.meta.maps.display.Geometry;
import com.meta.maps.display.MapContent;
import com.meta.maps.display.SDKInsets;
import com.meta.maps.display.SelectionChangedCallback;
import com.meta.maps.display.SelectionController;
import com.meta.maps.display.camera.CameraAnimationPlugin;
import com.meta.maps.display.camera.CameraBounds;
import com.meta.maps.display.camera.CameraFraming;
import com.meta.maps.display.camera.CameraPose;
import com.meta.maps.display.camera.CameraTransition;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class PinLayerController {
  public AtomicLong contentIdCounter;
  public boolean darkMode;
  public Handler handler;
  public ElementIndex elementIndex;
  /**
   * Together with sceneReady, one of the two flags that must both be true before installPins does
   * anything.
   */
  public boolean layoutReady;
  public SDKInsets mapPadding;
  /**
   * Non-null exactly while pins are installed: installPins sets it and refuses to run again, and
   * removePins clears it.
   */
  public MapHost mapHost;
  public Object lockToken;
  /**
   * Read by fitCameraToScene. In fullscreen mode the camera is fitted only once per host, and
   * removePins does not clear this field.
   */
  public MapFlow mapFlow;
  public MapHost lastFittedMap;
  public PinOffsets pinOffsets;
  /**
   * The secondary slot supplies the map host for installPins; the primary slot supplies the layout
   * state that runWhenLaidOut waits on.
   */
  public NullableRefHolder hostHolder;
  public PinImageProvider pinImageProvider;
  public GeoJsonMapContent pinContent;
  public SelectionChangedCallback selectionCallback;
  public PinColors pinColors;
  public PointFocusTarget singlePlaceTarget;
  public boolean sceneReady;
  public DisplayMode displayMode;
  /**
   * Holds the current MapSceneState; its selectedId is compared before republishing and is
   * restored into the selection controller on install.
   */
  public ARP stateHolder;
  public Function1 onPlaceTapped;
  public Function1 onMarkerTapped;
  public Function1 onPlaceSelected;
  public Function1 onPinPressed;
  public HatchMapAgenticSceneFlowCache sceneFlowCache;
  public HatchMapScene scene;

  /**
   * Snapshots the controller into a new MapSceneState. The marker and place callbacks are created
   * only when the matching field is non-null, so the state tells whether tapping is enabled. The
   * pin-pressed and place-selected actions are always present. The scene, cache and mode are
   * checked before the state object is filled.
   */
  public static final MapSceneState buildState(
      PinLayerController $this, String selectedId) {
    HatchMapScene hatchMapScene = $this.scene;
    HatchMapAgenticSceneFlowCache hatchMapAgenticSceneFlowCache =
        $this.sceneFlowCache;
    DisplayMode displayMode = $this.displayMode;
    SwitchLambda markerTapped;
    Function1 onMarkerTapped = $this.onMarkerTapped;
    if (onMarkerTapped == null) {
      markerTapped = null;
    } else {
      markerTapped = new SwitchLambda($this, 236);
    }
    SwitchLambda placeTapped = null;
    if ($this.onPlaceTapped != null) {
      placeTapped = new SwitchLambda($this, 237);
    }
    ReferenceDispatcher pinPressed = new ReferenceDispatcher($this,
        15);
    ReferenceDispatcher placeSelected = new ReferenceDispatcher($this,
        16);
    CommonUtils.requireAllNonNull(hatchMapScene,
        hatchMapAgenticSceneFlowCache, displayMode);
    MapSceneState mapSceneState = new MapSceneState();
    mapSceneState.scene = hatchMapScene;
    mapSceneState.sceneFlowCache = hatchMapAgenticSceneFlowCache;
    mapSceneState.displayMode = displayMode;
    mapSceneState.selectedId = selectedId;
    mapSceneState.markerCallback = markerTapped;
    mapSceneState.placeCallback = placeTapped;
    mapSceneState.pinPressedAction = pinPressed;
    mapSceneState.placeSelectedAction = placeSelected;
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    return mapSceneState;
  }

  /**
   * Produces the symbol layer style as text with #if_proxy/#else/#endif pairs and braces
   * placeholders such as {title} and {source_id}. The theme and the display mode decide the
   * remaining literal values.
   */
  public static final String buildPinStyleJson(PinLayerController $this,
      boolean dark) {
    PinOffsets pinOffsets = $this.pinOffsets;
    PointF unselectedOffset = pinOffsets.offsetFor(false, dark);
    PointF selectedOffset = pinOffsets.offsetFor(true, dark);
    PinColors pinColors = $this.pinColors;
    int fullscreen = CommonUtils.equalsValue($this.displayMode,
        DisplayMode.FULLSCREEN) ? 1 : 0;
    float unselectedX = unselectedOffset.x;
    float unselectedY = unselectedOffset.y;
    float selectedX = selectedOffset.x;
    float selectedY = selectedOffset.y;
    Preconditions.requireNonNull(pinColors);
    // Each comparison is false for NaN, and false for infinity because its magnitude exceeds
    // Float.MAX_VALUE, so either kind of offset ends in the exception.
    if (!(Math.abs(unselectedX) <= Float.MAX_VALUE && Math.abs(unselectedY) <= Float.MAX_VALUE
        && Math.abs(selectedX) <= Float.MAX_VALUE && Math.abs(selectedY) <= Float.MAX_VALUE)) {
      throw CommonUtils.newIllegalArgument("Pin icon offsets must be finite");
    } else {
      int imageOpacitySelected;
      String selectedState;
      // Fullscreen yields selectedState "selected_fullscreen" and a 300 transition duration;
      // inline yields "selected_inline" and 0.
      if (fullscreen != 0) {
        selectedState = "selected_fullscreen";
        imageOpacitySelected = 300;
      } else {
        selectedState = "selected_inline";
        imageOpacitySelected = 0;
      }
      String theme;
      if (dark) {
        theme = "dark";
      } else {
        theme = "light";
      }
      boolean ignoreTextPlacement;
      // The value is spliced into the unselected branch of text-ignore-placement: inline true,
      // fullscreen false.
      if (fullscreen == 0) {
        ignoreTextPlacement = true;
      } else {
        ignoreTextPlacement = false;
      }
      String styleColorString = Color_SDKColorKt.toStyleColorString(
          dark ? pinColors.darkTextColor : pinColors.lightTextColor);
      String haloColorString = Color_SDKColorKt.toStyleColorString(
          dark ? pinColors.darkHaloColor : pinColors.lightHaloColor);
      // Symbol layer style; the #if_proxy branches style the selected pin.
      StringBuilder style = CommonUtils.startTemplate("\n    [\n      {\n        \"id\": \"{content_layer_id}_symbol\",\n        \"type\": \"symbol\",\n        \"source\": \"{source_id}\",\n        \"minzoom\": 1,\n        \"maxzoom\": 25,\n        \"layout\": {\n          \"icon-image\": \"hatch-pin:{image_key}:", theme);
      style.append(":#if_proxy ").append(selectedState)
          .append(" #else unselected #endif\",\n          \"icon-anchor\": \"center\",\n          \"icon-offset\": [\n            #if_proxy ")
          .append(selectedX).append(" #else ").append(unselectedX)
          .append(" #endif,\n            #if_proxy ").append(selectedY).append(" #else ")
          .append(unselectedY)
          .append(" #endif\n          ],\n          \"icon-allow-overlap\": true,\n          \"icon-ignore-placement\": #if_proxy true #else false #endif,\n          \"text-field\": \"{title}\",\n          \"text-font\": [\"Optimistic-SemiBold-95\", \"NotoSans-Kurrent-Regular\"],\n          \"text-size\": #if_proxy 15.0 #else 12 #endif,\n          \"text-max-width\": 9.0,\n          \"text-anchor\": \"top\",\n          \"text-offset\": [0, 0.35],\n          \"text-optional\": #if_proxy false #else true #endif,\n          \"text-allow-overlap\": #if_proxy true #else false #endif,\n          \"text-ignore-placement\": #if_proxy false #else ");
      // The fullscreen int also serves as the unselected text opacity. Inline writes 0, which
      // hides unselected labels; fullscreen writes 1.
      style.append(ignoreTextPlacement)
          .append(" #endif\n        },\n        \"paint\": {\n          \"text-opacity\": #if_proxy 1 #else ")
          .append(fullscreen)
          .append(" #endif,\n          \"text-opacity-transition\": { \"duration\": ")
          .append(imageOpacitySelected)
          .append(", \"delay\": 0 },\n          \"text-color\": \"")
          .append(styleColorString)
          .append("\",\n          \"text-halo-color\": \"")
          .append(haloColorString);
      return JsTemplate.render(CommonUtils.finishTemplate("\",\n          \"text-halo-width\": 1.5\n        }\n      }\n    ]\n    ", style));
    }
  }

  /**
   * Fits the camera of the attached map to the scene. It does nothing without a mapHost. In
   * fullscreen it also does nothing when this host was already fitted.
   */
  public static final void fitCameraToScene(
      PinLayerController $this) {
    MapHost mapHolder = $this.mapHost;
    if (mapHolder != null) {
      DisplayMode displayMode = $this.displayMode;
      if (displayMode != DisplayMode.FULLSCREEN || $this.lastFittedMap != mapHolder) {
        $this.lastFittedMap = mapHolder;
        PinOffsets pinOffsets = $this.pinOffsets;
        // Merges the default pin bounds with this controller's pin bounds so the padding leaves
        // room for the largest pin icon around each coordinate.
        RectF maxOffsets = RectMerger.merge(PinOffsets.computeBounds(null, true, false),
            PinOffsets.computeBoundsFor(pinOffsets, true)).bounds;
        float width = maxOffsets.width();
        float height = maxOffsets.height();
        SizeF offsetSize = new SizeF(width, height);
        HatchMapScene scene = $this.scene;
        Preconditions.checkNotNull(scene, 0);
        FocusTarget target;
        Object resolved = FocusResolver.resolve(scene);
        // A null result from the resolver leaves target null, and no camera call follows.
        if (resolved == null) {
          target = null;
        } else {
          List elements = scene.elements;
          // With exactly one element, the resolver's own target is kept, which may be a
          // PointFocusTarget.
          if ((elements.size() != 1)) {
            // Several elements: frame all of them in one bounding box.
            ArrayList coordinates = ListFactory.newArrayList(elements);
            Iterator iterator = elements.iterator();
            while (iterator.hasNext()) {
              HatchMapCoordinate coordinate = ((HatchMapElement) iterator.next()).getCoordinate();

              coordinates.add(new GeoCoordinates(coordinate.latitude, coordinate.longitude));
            }

            // The box is grown to at least the minimum size, so elements that sit close together
            // or on one spot still give a usable box.
            GeoCoordinatesBoundingBox bbox = GeoCoordinatesBoundingBox.fromCoordinates(coordinates)
                    .ensuringMinimumSize(200.0);
            SDKInsets padding = new SDKInsets(24.0,24.0,24.0,24.0);

            Preconditions.checkNotNull(bbox, 0);

            BoundsFocusTarget boundsTarget = new BoundsFocusTarget();
            resolved = boundsTarget;

            boundsTarget.box = bbox;
            boundsTarget.insets = padding;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;

          }
          target = (FocusTarget) resolved;
        }
        if (target instanceof BoundsFocusTarget) {

          // Padding is derived from the pin size: half the width on each side, the full height on
          // top, and a quarter or half of the height at the bottom. For a 40 by 60 offset size
          // this gives 20, 60, 20 and 15 inline, or 30 in other modes.
          SDKInsets insets = new SDKInsets(
                  offsetSize.getWidth() / 2.0,
                  offsetSize.getHeight(),
                  offsetSize.getWidth() / 2.0,
                  (double) offsetSize.getHeight() / ($this.displayMode == DisplayMode.INLINE ? 4 : 2)
          );

          CameraAnimationPlugin plugin = mapHolder.cameraPlugin();
          CameraBounds bounds = new CameraBounds(((BoundsFocusTarget) target).box);
          bounds.padding = insets;
          plugin.fitCameraTo(bounds);
        } else if (target instanceof PointFocusTarget) {
          CameraPose pose = new CameraPose();

          PointFocusTarget pointTarget = (PointFocusTarget) target;
          pose.center = new GeoCoordinates(pointTarget.coordinate.latitude, pointTarget.coordinate.longitude);
          pose.zoomLevel = pointTarget.zoom;
          pose.framing = CameraFraming.VISIBLE_VIEWPORT;

          // A point target jumps without animation to its centre and zoom, framed to the visible
          // viewport.
          mapHolder.cameraPlugin().moveCameraTo(pose, CameraTransition.instant());
        } else if (target != null) {
          throw CommonUtils.newIllegalState();
        }
      }
    }
  }

  /**
   * Attaches the pin layer when both ready flags are set, no map is attached and the host holder
   * offers a host. Otherwise it returns without changes, so it can be called on every readiness
   * change.
   */
  public static final void installPins(PinLayerController $this) {
    if ($this.sceneReady && $this.layoutReady && $this.mapHost == null) {
      MapHost host = $this.hostHolder.secondary;
      if (host != null) {
        HatchMapScene scene = $this.scene;
        Preconditions.checkNotNull(scene, 0);
        List elements = scene.elements;
        ArrayList features = ListFactory.newArrayList(elements);
        Iterator iterator = elements.iterator();
        // Each element becomes one point feature keyed by its id. The feature carries title, id,
        // kind and image_key, which the style's placeholders read.
        while (iterator.hasNext()) {
          HatchMapElement element = (HatchMapElement) iterator.next();
          HatchMapCoordinate coordinate = element.getCoordinate();
          Geometry point = GeoJson_ConvenienceKt.geoJsonPoint(new
              GeoCoordinates(coordinate.latitude, coordinate.longitude));
          KeyValuePair idPair = CommonUtils.pairOf("id", element.getId());
          KeyValuePair kindPair = CommonUtils.pairOf("kind", element.getKind());
          String imageKey;
          // Places supply their own image key and title. Markers use their id as the image key and
          // an empty title when none is set. Any other element type throws.
          if (element instanceof HatchMapPlace) {
            imageKey = ((HatchMapPlace) element).imageKey;
          } else {
            if (!(element instanceof HatchMapMarker)) {
              throw CommonUtils.newIllegalState();
            }
            imageKey = element.getId();
          }
          KeyValuePair imageKeyPair = CommonUtils.pairOf("image_key",
              imageKey);
          String title;
          if (element instanceof HatchMapPlace) {
            title = ((HatchMapPlace) element).title;
          } else {
            if (!(element instanceof HatchMapMarker)) {
              throw CommonUtils.newIllegalState();
            }
            String markerTitle = ((HatchMapMarker) element).title;

            title = "";
            if (markerTitle != null) {
              title = markerTitle;
            }
          }
          features.add(GeoJson_ConvenienceKt.geoJsonFeature(point, MapFactory.copyOf(AtomicFactory.newKeyedValueArray("title", title, idPair, kindPair, imageKeyPair)), element.getId()));
        }
        GeoJsonObject pinsObject = GeoJson_ConvenienceKt.geoJsonObject(features);
        // The style follows the current darkMode. After a theme change the pins must be removed
        // and installed again to restyle them.
        String style = buildPinStyleJson($this, $this.darkMode);
        GeoJsonMapContent content = new GeoJsonMapContent("hatch_map_pins", pinsObject, style);
        content.setFeatureInteractionCallback(new FeatureInteractionListener(host, $this, content), false);

        $this.mapHost = host;
        // The map padding becomes the content inset, and content padding is reset to zero insets.
        host.cameraPlugin().setMapContentInset($this.mapPadding);
        host.cameraPlugin().setMapContentPadding(new SDKInsets());
        $this.pinContent = content;
        SceneBuilder sceneBuilder = $this.sceneFlowCache.sceneBuilder;
        Preconditions.checkNotNull(sceneBuilder, 0);
        PinImageProvider provider = new PinImageProvider();

        provider.sceneBuilder = sceneBuilder;
        // One PinOffsets is built for every display mode. The linked map keeps DisplayMode.ALL
        // order and starts sized for that list.
        List modes = DisplayMode.ALL;
        AbstractMap offsetsByMode = MapUtils.newLinkedHashMap(MapCapacity.capacityFor(modes));
        Iterator modeIterator = modes.iterator();
        while (modeIterator.hasNext()) {
          Object mode = modeIterator.next();
          PinOffsets offsets = new PinOffsets((DisplayMode) mode);
          offsetsByMode.put(mode, offsets);
        }
        provider.offsetsByMode = offsetsByMode;
        provider.pinsByKey = IteratorUtils.newConcurrentMap();
        provider.pinsById = IteratorUtils.newConcurrentMap();
        provider.resolvedPins = IteratorUtils.newConcurrentMap();
        provider.decodedPins = IteratorUtils.newConcurrentMap();
        provider.inFlight = ConcurrentHashMap.newKeySet();

        ChatOptions options = new ChatOptions(null, 0);
        DispatcherSet dispatchers = CoroutineDefaults.dispatchers;
        // The provider gets its own context, which removePins later cancels.
        provider.context = UiHelpers.createCombinedFlow(
                options,
                ((ScopeHolder) ScopeProvider.instance).scope
        );
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        $this.pinImageProvider = provider;

        // The image provider is registered before the content whose style names its images.
        host.mapView().addImageProvider(provider);
        host.mapView().addMapContent(content);
        SelectionController selectionController = host.mapView().getSelectionController();
        // The one-slot array is handed to the listener before the slot is filled, so the listener
        // holds a reference to itself. The listener is also kept in selectionCallback so
        // removePins can unregister it.
        SelectionChangedCallback[] callbacks = new SelectionChangedCallback[1];
        SelectionListener listener = new SelectionListener(host, $this, callbacks);

        callbacks[0] = listener;
        $this.selectionCallback = listener;

        selectionController.addSelectionChangedCallback(listener);
        // A selection already in the state, for example from before a reinstall, is applied to the
        // new layer.
        String selectedId = ((MapSceneState) $this.stateHolder.getValue()).selectedId;
        if (selectedId != null) {
          selectionController.selectById(selectedId);
        }

      }
    }
  }

  /**
   * Undoes installPins step by step: unregister selection, detach interaction, remove content and
   * provider, cancel the provider's work and empty its maps. Each step is skipped when its object
   * is null, so a partial install or a second call is tolerated.
   */
  public static final void removePins(
      PinLayerController $this) {
    MapHost mapHolder = $this.mapHost;
    SelectionChangedCallback selectionChangedCallback = $this.selectionCallback;
    if (mapHolder != null && selectionChangedCallback != null) {
      mapHolder.mapView().getSelectionController()
          .removeSelectionChangedCallback(selectionChangedCallback);
    }

    MapContent mapContent = $this.pinContent;
    if (mapContent != null) {
      mapContent.setFeatureInteractionCallback(null, false);
    }

    if (mapHolder != null) {
      if (mapContent != null) {
        mapHolder.mapView().removeMapContent(mapContent);
      }
    }

    PinImageProvider pinImageProvider = $this.pinImageProvider;
    if (mapHolder != null) {
      if (pinImageProvider != null) {
        mapHolder.mapView().removeImageProvider(pinImageProvider);
      }
    }

    if (pinImageProvider != null) {
      CoroutineRunner.cancelScope(null, pinImageProvider.context);

      pinImageProvider.decodedPins.clear();
      pinImageProvider.inFlight.clear();
      pinImageProvider.pinsByKey.clear();
      pinImageProvider.pinsById.clear();
      pinImageProvider.resolvedPins.clear();
    }

    // Clearing mapHost reopens the gate in installPins. lastFittedMap is deliberately left as it
    // is.
    $this.mapHost = null;
    $this.pinContent = null;
    $this.pinImageProvider = null;
    $this.selectionCallback = null;
  }

  /**
   * Runs the camera fit now or after the map view is laid out. Without a layout state it fits at
   * once. When layoutDone is already set or the view is released, nothing is scheduled.
   */
  public static final void runWhenLaidOut(
      PinLayerController $this) {
    LayoutState layoutState = $this.hostHolder.primary;
    if (layoutState == null) {
      fitCameraToScene($this);
    } else {
      LayoutRunnable action = new LayoutRunnable($this, 10);
      if (!layoutState.layoutDone) {
        MapLayoutView view = layoutState.view;
        if (!view.released) {
          // A view with a positive size and no pending layout request is treated as laid out, so
          // the action runs synchronously.
          if (view.getWidth() > 0 && view.getHeight() > 0
              && !view.isLayoutRequested()) {
            action.invoke();
          } else {
            // Not laid out yet: queue the action until the next layout pass.
            view.pendingRunnables.add(action);
            // The layout listener and the post are installed only for the first queued action on a
            // view. Later actions just join pendingRunnables.
            if (view.layoutListener == null) {
              LayoutChangeListener listener = new LayoutChangeListener(view,
                  0);
              view.layoutListener = listener;
              view.addOnLayoutChangeListener(listener);
              view.post(new LayoutPostRunnable(view));
            }
          }
        }
      }
    }
  }

  /**
   * Publishes a new state only when the id differs from the current one. Selecting "a" twice
   * therefore publishes once. notify additionally reports the new id, which may be null, to
   * onPlaceSelected.
   */
  public static final void setSelectedId(
      PinLayerController $this, String selectedId, boolean notify) {
    ARP stateFlow = $this.stateHolder;
    if (!Preconditions
        .areEqual(((MapSceneState) stateFlow.getValue()).selectedId, selectedId)) {
      stateFlow.publish(buildState($this, selectedId));
      if (notify) {
        Function1 onPlaceSelected = $this.onPlaceSelected;
        if (onPlaceSelected != null) {
          onPlaceSelected.invoke(selectedId);
        }
      }
    }
  }

  /**
   * Stores both callbacks every time, then rebuilds state only when either one switches between
   * null and non-null. Replacing marker callback A with B stores B and does not republish. Setting
   * a first marker callback republishes with the current selectedId.
   */
  public static final void setClickCallbacks(
      PinLayerController $this,
      Function1 onMarkerTapped,
      Function1 onPlaceTapped
  ) {
    // The state only depends on whether each callback is set.
    int changed = 0;
    if (NullChecks.isNull($this.onMarkerTapped) == NullChecks.isNull(onMarkerTapped)
        && NullChecks.isNull($this.onPlaceTapped) == NullChecks.isNull(onPlaceTapped)) {
      changed = 0;
    } else {
      changed = 1;
    }

    $this.onMarkerTapped = onMarkerTapped;
    $this.onPlaceTapped = onPlaceTapped;

    if (changed != 0) {
      ARP stateFlow = $this.stateHolder;
      String selectedId =
          ((MapSceneState) stateFlow.getValue()).selectedId;

      MapSceneState newState = buildState($this, selectedId);

      stateFlow.publish(newState);
    }
  }

  /**
   * Animates the camera to centre one element, using the caller's bottom inset in place of the map
   * padding's bottom. It returns quietly when no map is attached, the id is not indexed or the
   * element has no coordinate.
   */
  public final void focusElement(String elementId, double bottomInset) {
    Preconditions.requireNonNull(elementId);
    MapHost mapHost = this.mapHost;
    if (mapHost != null) {
      HatchMapElement element =
              (HatchMapElement) this.elementIndex.elements.get(elementId);
      if (element != null) {
        HatchMapCoordinate coord = element.getCoordinate();
        if (coord != null) {
          CameraPose pose = new CameraPose();
          pose.center = new GeoCoordinates(coord.latitude, coord.longitude);
          pose.padding =
                  new SDKInsets(
                          this.mapPadding.left,
                          this.mapPadding.top,
                          this.mapPadding.right,
                          bottomInset
                  );
          // Unlike fitCameraToScene's point case, framing here uses the whole map, and a tween
          // animates the move.
          pose.framing = CameraFraming.WHOLE_MAP;

          AnimationTween tween = new AnimationTween();
          CameraTransition transition = CameraTransition.tween(tween);

          CameraAnimationPlugin cameraPlugin = mapHost.cameraPlugin();

          cameraPlugin.moveCameraTo(pose, transition);
        }
      }
    }
  }
}
