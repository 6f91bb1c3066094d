/*
 * Starts a nearby-venue fetch for the editor's media. It takes a location from the media session
 * or, failing that, the last known location. It then tries to read the capture time from the
 * pending media's EXIF data and passes it, or -1 when unknown, to NearbyVenueFetcher.
 */
package app.ui;

import android.app.Activity;
import android.location.Location;

import com.dalnera.common.session.UserSession;
import com.dalnera.creation.base.session.MediaSession;
import com.dalnera.location.impl.LocationPluginImpl;
import com.dalnera.model.mediatype.MediaType;
import com.dalnera.pendingmedia.store.PendingMediaStore;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

public abstract class LocationTimestampHelper {
    public static final void startNearbyVenueSearch(final Activity activity,
            final UserSession userSession, final PhotoEditorBridge photoEditorBridge) {
        ParamChecks.checkNotNull(userSession);
        // The bridge must be an ItemWrapperImpl; otherwise this cast throws before anything is
        // fetched.
        final ItemWrapperImpl itemWrapperImpl = (ItemWrapperImpl)photoEditorBridge;
        final MediaSession mediaSession = itemWrapperImpl.host.mediaSession;
        Location location;
        // The session's location is used as is. Only the fallback from the location plugin is
        // checked, and a missing or invalid fallback ends the method with no fetch.
        if (mediaSession == null || (location = mediaSession.getLocation()) == null) {
            final LocationPluginImpl locationPluginImpl = (LocationPluginImpl)EventLogger10.getPlugin(235);
            location = locationPluginImpl.getLastLocation(userSession, "NearbyVenuePrefetchHelper",
                    LocationSource3.IG_NEARBY_VENUE);
            if (location == null) {
                return;
            }
            EventLogger10.getPlugin(235);
            if (!LocationValidator.isValid(location)) {
                return;
            }
        }
        final MediaSession currentSession = itemWrapperImpl.host.mediaSession;
        long n;
        if (currentSession != null) {
            final String pendingMediaKey = currentSession.getPendingMediaKey();
            PendingMedia pendingMedia;
            // Because && binds tighter than ||, a non-null key is first looked up through
            // ShareMediaLookup for followers-share sessions. The pending media store is tried
            // whenever that lookup does not produce a result.
            if (pendingMediaKey != null
                    && (photoEditorBridge.getSessionType() == CreationSessionType.FOLLOWERS_SHARE
                            && (pendingMedia = ShareMediaLookup.find(userSession, pendingMediaKey)) != null
                    || (pendingMedia = PendingMediaStore.getInstance(userSession).getByKey(pendingMediaKey)) != null)) {
                final HashMap exifData = pendingMedia.exifData;
                if (exifData != null) {
                    final String stringFromMap = ObjectHelpers.getStringFromMap("date_time_original", exifData);
                    final boolean isPhoto = CollectionUtils4.areEqual(pendingMedia.mediaType, MediaType.PHOTO);
                    if (stringFromMap != null) {
                        // Photo EXIF dates use the colon format with kk (hours 1 to 24) in the
                        // device's default time zone. Video dates use the compact form with a
                        // literal T and Z and are parsed as GMT.
                        final String pattern = isPhoto ? "yyyy:MM:dd kk:mm:ss" : "yyyyMMdd'T'HHmmss.SSS'Z'";
                        final DateFormat dateFormat = new SimpleDateFormat(pattern, Locale.US);
                        if (!isPhoto) {
                            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
                        }
                        try {
                            final Date parse = dateFormat.parse(stringFromMap);
                            if (parse != null) {
                                n = parse.getTime();
                            } else {
                                n = -1L;
                            }
                        }
                        catch (ParseException ex) {
                            // A malformed date is logged under a per-type tag and treated like a
                            // missing one.
                            DefaultLogger.logInfo(isPhoto ? "ExifTimestampUtil_Photo" : "ExifTimestampUtil_Video",
                                    HashUtils3.append("Could not parse date time ", ex));
                            n = -1L;
                        }
                    } else {
                        n = -1L;
                    }
                } else {
                    n = -1L;
                }
            } else {
                n = -1L;
            }
        }
        else {
            n = -1L;
        }
        // n is the capture time in epoch milliseconds, or -1 whenever the session, key, media,
        // EXIF map or date string is missing or unparsable.
        NearbyVenueFetcher.fetch(activity, location, userSession, "DEFAULT", n);
    }
}
