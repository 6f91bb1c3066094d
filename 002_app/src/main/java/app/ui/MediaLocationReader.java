/*
 * Reads the location stored for a media item identified by str. It returns null at once when the
 * location plugin reports location disabled. Below Android Q it queries the external video store
 * and falls back to the internal one. On Q and above it returns null without any query.
 */
package app.ui;

import android.content.Context;
import android.location.Location;
import android.os.Build;
import android.provider.MediaStore;

public final class MediaLocationReader {
    public static final MediaLocationReader INSTANCE = new MediaLocationReader(0);

    public MediaLocationReader() {
    }

    public final Location getMediaLocation(Context context, String str) {
        Location locationQueryLocation = null;
        if (!AppUtils.getLocationPlugin().isLocationEnabled(context)) {
            return null;
        }
        // Only pre-Q devices run a query; newer versions fall through with locationQueryLocation
        // still null.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            android.net.Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            Preconditions.requireNonNullLocale(uri);
            locationQueryLocation = LocationQuery.queryLocation(context, uri, str);
            // The internal store is tried only when the external query found nothing, and its
            // result, possibly null, is returned directly.
            if (locationQueryLocation == null) {
                android.net.Uri uri2 = MediaStore.Video.Media.INTERNAL_CONTENT_URI;
                Preconditions.requireNonNullLocale(uri2);
                return LocationQuery.queryLocation(context, uri2, str);
            }
        }
        return locationQueryLocation;
    }

    public MediaLocationReader(int i) {
    }
}
