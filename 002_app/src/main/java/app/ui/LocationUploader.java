/*
 * Uploads one location snapshot. It wraps the snapshot in an upload entry, derives a permission
 * level from the granted Android location permissions, adds an optional stored preference value,
 * and schedules a persisted-query request whose outcome reaches the caller's callback. When no
 * request gets scheduled, callback.onFailure() runs instead. That covers being offline, the
 * factory returning null, and any exception after the argument checks. Exceptions from those
 * checks propagate to the caller.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;

import java.util.Collections;
import java.util.List;

import redex.$StoreFenceHelper;

public final class LocationUploader {
   public static final LocationUploader INSTANCE = new LocationUploader(0);

   public LocationUploader() {
   }

   public final void uploadLocation(Context context, LocationSnapshot snapshot, UserSession session, ResultCallback16 callback, String callerName, String source, String reason, List payloads) {
      // requestFlags from this check is passed unchanged to the scheduler at the end.
      int requestFlags = ChangeTracker2.checkArgs(payloads, callerName, 1);
      NullChecks.requireNonNullText(source);
      ActionStateHelper.checkNotNullArgs(reason, context, session);
      // The caller name becomes the API label. For example, "Feed" yields
      // "Feed:LocationUploadNetworkApi".
      String apiName = callerName.concat(":LocationUploadNetworkApi");
      LocationUploadEntry entry = new LocationUploadEntry();
      entry.snapshot = snapshot;
      entry.apiName = apiName;
      // Only the snapshot and the API name are filled in. Every other sensor field is left null.
      entry.wifiInfo = null;
      entry.extras = null;
      entry.bluetoothInfo = null;
      entry.accuracyInfo = null;
      entry.networkInfo = null;
      entry.batteryInfo = null;
      entry.cellInfo = null;
      entry.activityInfo = null;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;

      try {
         if (ActiveNetworkInfo.isConnected(context)) {
            String permissionLevel;
            // Fine permission wins over coarse. With neither granted, the level is UNKNOWN.
            if (PermissionUtil.hasPermission(context, "android.permission.ACCESS_FINE_LOCATION")) {
               permissionLevel = "PRECISE";
            } else if (PermissionUtil.hasPermission(context, "android.permission.ACCESS_COARSE_LOCATION")) {
               permissionLevel = "IMPRECISE";
            } else {
               permissionLevel = "UNKNOWN";
            }

            PreferenceStore prefs = LocationPrefs.getInstance(session).prefs;
            String storedValue = prefs.getString(PrefKeyLookup.getKey(463), null);
            // The value falls back from the first preference key to the second. It is dropped when
            // UploadPolicy.isAllowed returns false, even if a key held a value.
            if (storedValue == null && (storedValue = prefs.getString(PrefKeyLookup.getKey(149), null)) == null || !UploadPolicy.isAllowed(session)) {
               storedValue = null;
            }

            Integer method = IntConstants.DEFAULT;
            PersistedQueryRequest request = LocationRequestFactory.create(null, method, storedValue, source, reason, permissionLevel, Collections.singletonList(entry), payloads);
            // A null request from the factory falls through to the failure callback below.
            if (request != null) {
               PresenterBinder binder = new PresenterBinder(session);
               binder.addRequest(request);
               ApiRequest2 apiRequest = binder.build(method);
               apiRequest.callback = new RequestCallbackAdapter(callback, 6);
               LoaderAttacher.schedule(apiRequest, null, 1698122764, requestFlags, true);
               return;
            }
         }

         // Reached when the device is not connected or no request was built.
         callback.onFailure();
      } catch (Exception e) {
         e.getMessage();
         callback.onFailure();
      }
   }

   public LocationUploader(int i) {
   }
}
