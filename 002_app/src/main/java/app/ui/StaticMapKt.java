/*
 * Turns tappable items that have coordinates into a padded bounding box shown in a map view, and
 * builds image requests for map snapshot URLs. StaticMap caches the points from toLatLngs while
 * the items are unchanged and derives the southwest and northeast corners from them. It then hands
 * those corners and the enabled flag to the view's update function. With no usable points nothing
 * is drawn, and wrapLongitude brings padded corner longitudes back into range.
 */
package app.ui;

import android.net.Uri;

import com.facebook.android.maps.model.LatLng;
import com.facebook.android.maps.model.LatLngBounds;
import com.dalnera.barcelona.location.map.MapSnapshotImageUrl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class StaticMapKt {
   public static final AnalyticsLogger10 analyticsModule = ObjectHelpers.newSessionKey("ig_static_map_view");

   // Wraps a longitude back into the -180..180 range.
   public static final double wrapLongitude(double longitude) {
      // For inputs at or above -540, 190 becomes -170, -190 becomes 170, and 180 itself becomes
      // -180.
      return (longitude + 540.0) % 360.0 - 180.0;
   }

   /**
    * The request carries the snapshot URL, the analytics module declared above and an UNIDENTIFIED
    * source type, with the other fields left null or false.
    */
   public static final ImageRequestConfig snapshotFromUri(Uri uri) {
      String url = CollectionUtils4.uriToString(uri);
      MapSnapshotImageUrl snapshotUrl = new MapSnapshotImageUrl(url);
      AnalyticsLogger10 module = analyticsModule;
      ImageSourceType sourceType = ImageSourceType.UNIDENTIFIED;
      return new ImageRequestConfig(null, null, module, null, snapshotUrl, sourceType, null, 1, false, false, false);
   }

   public static final List toLatLngs(List items) {
      ArrayList result = CollectionUtils4.newArrayList();
      for (TappableItem item : (List<TappableItem>) items) {
         Number latitude = item.latitude;
         Number longitude = item.longitude;
         // Items missing either coordinate are skipped, so the result can be shorter than the
         // input or empty.
         if (latitude != null && longitude != null) {
            double latitudeValue = latitude.doubleValue();
            double longitudeValue = longitude.doubleValue();
            result.add(new LatLng(latitudeValue, longitudeValue));
         }
      }
      return result;
   }

   /**
    * Uses the same three-bit change slots as AxisChart: items under mask 0xe, modifier at 0x30,
    * enabled at 0x180 and minSpan at 0xc00, with defaults bits 2, 4 and 8 marking the last three.
    */
   public static final void StaticMap(Composer composer, Modifier3 modifier, StableList items, double minSpan, int changed, int defaults, boolean enabled) {
      Modifier3 currentModifier = modifier;
      Preconditions.checkIndex(items, 0);
      composer.startRestartGroup(-900252787);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = ChangedFlags.objectBitsSlot0(composer, items) | changed;
      } else {
         dirty = changed;
      }
      int modifierDefault = defaults & 2;
      if (modifierDefault != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x30) == 0) {
         dirty |= ChangedFlags.objectBitsSlot1(composer, modifier);
      }
      int enabledDefault = defaults & 4;
      if (enabledDefault != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x180) == 0) {
         dirty |= ComposeHelpers.booleanBitsSlot2(composer, enabled);
      }
      int spanDefault = defaults & 8;
      if (spanDefault != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         // minSpan is a double, so its change is read directly with composer.changed and converted
         // into slot bits.
         dirty |= CollectionUtils4.flagBitsSlot3(composer.changed(minSpan) ? 1 : 0);
      }
      if (CollectionUtils4.shouldExecute(composer, dirty, CollectionUtils4.differs(dirty & 0x493, 1170))) {
         if (modifierDefault != 0) {
            currentModifier = Modifier3.Companion;
         }
         enabled = ImageUrlFactory.defaultBoolean(enabledDefault, enabled);
         if (spanDefault != 0) {
            minSpan = 0.005;
         }
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.startTracing(1101983665);
         }
         String description = StringResources3.stringResource(composer, 2131954858);
         // Points are rebuilt only when the items slot reports a change or nothing is cached yet.
         boolean itemsChanged = ComposeHelpers.maskEquals(dirty, 4);
         Object cachedPoints = composer.rememberedValue();
         if (itemsChanged || cachedPoints == EmptyMarker19.EMPTY) {
            cachedPoints = toLatLngs(items);
            composer.updateRememberedValue(cachedPoints);
         }
         List points = (List) cachedPoints;
         // Corners are recomputed when the point list changes or when a further check on the dirty
         // mask is true.
         boolean pointsChanged = composer.changed(points) | ComposeChangeBits.isChangedBitsEqualD(dirty);
         Object corners = composer.rememberedValue();
         if (pointsChanged || corners == EmptyMarker19.EMPTY) {
            Preconditions.checkIndex(points, 0);
            if (points.isEmpty()) {
               corners = EmptyList.INSTANCE;
            } else {
               // The latitude extremes start inverted at 90 and -90, so the first point sets both
               // of them.
               double minLatitude = 90.0;
               double maxLatitude = -90.0;
               int count = 0;
               double[] longitudes = new double[4];
               for (LatLng point : (List<LatLng>) points) {
                  double latitude = point.A00;
                  if (latitude > maxLatitude) {
                     maxLatitude = latitude;
                  }
                  if (latitude < minLatitude) {
                     minLatitude = latitude;
                  }
                  int next = count + 1;
                  double[] previous = longitudes;
                  int length = longitudes.length;
                  // The longitude buffer grows by half when the next index would reach its length;
                  // starting from size 4, the fourth point triggers growth to 6 before it is
                  // stored.
                  if (next == length) {
                     longitudes = new double[length + (length >> 1)];
                     System.arraycopy(previous, 0, longitudes, 0, count);
                  }
                  longitudes[count++] = point.A01;
               }
               // Pads the bounds of the points by 40% and keeps latitudes within -85..85.
               LatLngBounds bounds = BoundsFactory.boundsOf(longitudes, maxLatitude, minLatitude, count);
               LatLng center = bounds.A00();
               LatLng upperCorner = bounds.A00;
               double upperLatitude = upperCorner.A00;
               LatLng lowerCorner = bounds.A01;
               // Spans are half-extents scaled by 1.4 with minSpan as a floor: latitudes 40 to 42
               // give a span of 1.4, and corners that coincide give minSpan on both axes.
               double latitudeSpan = Math.max((upperLatitude - lowerCorner.A00) / 2.0 * 1.4, minSpan);
               // Adding 360 before the remainder keeps the longitude extent non-negative across
               // the antimeridian: with upperCorner at -170 and lowerCorner at 170, the extent is
               // 20 and the span is 14.
               double longitudeSpan = Math.max((upperCorner.A01 - lowerCorner.A01 + 360.0) % 360.0 / 2.0 * 1.4, minSpan);
               double centerLatitude = center.A00;
               double south = centerLatitude - latitudeSpan;
               // Longitudes are wrapped rather than clamped, so a padded west edge past -180
               // reappears near 180.
               double clampedSouth = south < -85.0 ? -85.0 : south;
               double centerLongitude = center.A01;
               double west = wrapLongitude(centerLongitude - longitudeSpan);
               LatLng southWest = new LatLng(clampedSouth, west);
               double north = centerLatitude + latitudeSpan;
               double clampedNorth = north > 85.0 ? 85.0 : north;
               LatLng[] cornerArray = new LatLng[2];
               cornerArray[0] = southWest;
               double east = wrapLongitude(centerLongitude + longitudeSpan);
               cornerArray[1] = new LatLng(clampedNorth, east);
               // The corner list holds the southwest corner first, then the northeast corner.
               corners = Arrays.asList(cornerArray);
            }
            composer.updateRememberedValue(corners);
         }
         // With no points, only an empty replaceable group is started and no map is drawn.
         if (!points.isEmpty()) {
            boolean descriptionChanged = ComposeUtils.changedInGroup(composer, description, -1654305274);
            Object semantics = composer.rememberedValue();
            // The map modifier gets semantics built from the description string, cached until that
            // string changes.
            Modifier3 mapModifier = ImageUrlFactory.modifierFor(currentModifier, descriptionChanged || semantics == EmptyMarker19.EMPTY ? ChangeTracker2.rememberStringKey(composer, description, 61) : semantics, false);
            Object cachedFactory = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            // The view factory is stored once and never replaced afterwards.
            if (cachedFactory == empty) {
               cachedFactory = ContextViewFactory.INSTANCE;
               composer.updateRememberedValue(cachedFactory);
            }
            Function1 factory = (Function1) (ComposeLambdaCast) cachedFactory;
            // The update function is rebuilt when the corners or the enabled slot change, and it
            // captures the current corners and enabled flag.
            boolean updateChanged = ChangeChecks.changedOr(composer, corners, SlotChecks.slot2Changed(dirty));
            Object update = composer.rememberedValue();
            if (updateChanged || update == empty) {
               update = new SwitchLambda20(11, corners, enabled);
               composer.updateRememberedValue(update);
            }
            ChoiceClickable.drawClickable(composer, mapModifier, factory, (Function1) update, 6, 0);
         } else {
            composer.startReplaceableGroup(-1653241323);
         }
         if (ChangeTracker2.changedFlag(composer, false)) {
            ComposerTracing.endTracing(1169641113);
         }
      } else {
         composer.endGroup();
      }
      ScopeUpdate scope = composer.endRestartScope();
      if (scope != null) {
         // The restart scope runs StaticMap again with the resolved modifier, items, minSpan and
         // enabled value, plus the original changed and defaults words.
         scope.updateBlock = new StaticMapUpdate(currentModifier, items, minSpan, changed, defaults, enabled);
      }
   }
}
