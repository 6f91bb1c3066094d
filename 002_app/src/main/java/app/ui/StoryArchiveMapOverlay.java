/*
 * Map overlay button that draws an icon in one of four corners and, on tap, either centers the map
 * on the current location or, lacking location permission, requests it and starts location
 * updates. The bounds Rect is reused on every draw, and hitTest reads the icon bounds set there,
 * so hits follow the most recent draw.
 */
package app.ui;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.dalnera.common.session.UserSession;
import com.dalnera.location.impl.LocationPluginImpl;

public final class StoryArchiveMapOverlay extends MapItem {
  /**
   * Gap added on top of the host's own padding on both axes.
   */
  public int padding;
  public Rect bounds;
  public CurrentLocationHelper mapState;
  public IconDrawable icon;
  /**
   * Corner code read in onDraw; a value outside 0 to 3 throws there, and so does null on unboxing.
   */
  public Integer alignment;

  @Override
  public boolean onTap(float x, float y) {
    CurrentLocationHelper mapState = this.mapState;
    LocationPluginImpl locationPlugin = (LocationPluginImpl) PluginRegistry.get(235);
    Activity activity = mapState.activity;
    UserSession userSession = mapState.userSession;
    // Without permission, a prompt is requested and location updates start at once, with
    // isRequestingLocation set before the update request.
    if (!locationPlugin.isLocationPermitted(activity, userSession, "STORY_ARCHIVE_MAP")) {
      PermissionResultListener listener = new PermissionResultListener();
      LocationPermissionRequester.requestPermission(userSession, new LocationPermissionCallback(listener, userSession), "STORY_ARCHIVE_MAP",
          "CurrentLocationHelper::onCurrentLocationButtonTap");
      mapState.isRequestingLocation = true;
      ((LocationPluginImpl) PluginRegistry.get(235))
          .requestLocationUpdates(mapState.userSession, mapState.activity, mapState.fragmentHost, mapState.moduleNameProvider, LocationRequestSource.IG_MAPS, LocationRequestConfig.MAP_UPDATES);
    } else {
      CurrentLocationHelper.centerOnCurrentLocation(mapState);
    }
    // The tap is always consumed, whether or not permission was granted.
    return true;
  }

  @Override
  public void onDraw(Canvas p0) {
    Preconditions.checkIndex(p0, 0);
    OverlayHost host = this.host;
    View mapView = host.view;
    int mapWidth = mapView.getWidth();
    int mapHeight = mapView.getHeight();
    Drawable drawable = this.icon;
    int intrinsicWidth = drawable.getIntrinsicWidth();
    int intrinsicHeight = drawable.getIntrinsicHeight();
    Rect rect;
    rect = this.bounds;
    // Bounds are reset to the icon's intrinsic size at the origin before moving, so each case only
    // picks the top-left corner.
    rect.set(0, 0, intrinsicWidth, intrinsicHeight);
    // 0: top right, 1: top left, 2: bottom right, 3: bottom left
    switch (this.alignment.intValue()) {
      case 0: {
        // Example: map width 1080, padding 24, icon width 96, host right padding 0 gives x = 1080
        // - 24 - 96 - 0 = 960, leaving the icon's right edge 24 from the edge.
        int x = mapWidth - this.padding - intrinsicWidth - host.paddingRight;
        int y = this.padding + host.paddingTop;
        rect.offsetTo(x, y);
        break;
      }
      case 1: {
        int mapLeftPadding = this.padding + host.paddingLeft;
        int mapTopPadding = this.padding + host.paddingTop;
        rect.offsetTo(mapLeftPadding, mapTopPadding);
        break;
      }
      case 2: {
        int x = mapWidth - this.padding - intrinsicWidth - host.paddingRight;
        int iconBottom = mapHeight - this.padding - intrinsicHeight - host.paddingBottom;
        rect.offsetTo(x, iconBottom);
        break;
      }
      case 3: {
        int paddingLeft = this.padding + host.paddingLeft;
        int iconBottom = mapHeight - this.padding - intrinsicHeight - host.paddingBottom;
        rect.offsetTo(paddingLeft, iconBottom);
        break;
      }
      default:
        throw ComposerUtils.noBranchMatched();
    }
    drawable.setBounds(rect);
    drawable.draw(p0);
  }

  @Override
  public int hitTest(float x, float y) {
    int x2 = Math.round(x);
    int y2 = Math.round(y);
    IconDrawable icon = this.icon;
    // Coordinates are rounded to whole pixels; returns 2 inside the icon's last drawn bounds and 0
    // otherwise.
    return icon.getBounds().contains(x2, y2) ? 2 : 0;
  }

  public StoryArchiveMapOverlay(OverlayHost host) {
    super(host);
  }
}
