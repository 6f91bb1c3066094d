/*
 * Applies saved edit state onto a Medium from a map keyed by the medium's id string. It copies the
 * edited paths, media id, timestamp and version, resets trimming to the full duration, checks that
 * every required edit field is present, and then replaces the medium's extras.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.gallery.Medium;

import java.util.Map;

public final class MediumMapper {
    public Context context;

    public static final void applyMediaState(Medium medium, Map map) {
        Preconditions.checkNotNullParameter((Object) medium, 0);
        // A missing key leaves the medium untouched, while a key that is present but mapped to
        // null throws IllegalStateException.
        if (map.containsKey(ObjectHelpers2.getMediumIdString(medium))) {
            Object obj = map.get(ObjectHelpers2.getMediumIdString(medium));
            if (obj != null) {
                MediaState mediaState = (MediaState) obj;
                medium.editedPath = mediaState.editedPath;
                medium.editedThumbnailPath = mediaState.editedThumbnailPath;
                medium.editedMediaId = mediaState.editedMediaId;
                medium.editedTimestamp = mediaState.editedTimestamp;
                medium.editedVersion = mediaState.editedVersion;
                // Trimming is reset to the whole clip: a duration of 5000 gives trimStart 0 and
                // trimEnd 5000.
                int i = medium.duration;
                medium.trimStart = 0;
                medium.trimEnd = i;
                // The new extras object replaces any existing extras, even when the saved state
                // has no extra info.
                MediaExtras mediaExtras = new MediaExtras();
                // All sixteen edit fields must be non-null. The first null throws
                // IllegalStateException; by then the edited paths and trim above are already
                // written to the medium, but the extras are not yet replaced.
                if (mediaState.cropRect == null) {
                    throw CollectionUtils4.newIllegalState("Required value was null.");
                } else if (mediaState.filterType == null) {
                    throw CollectionUtils4.newIllegalState("Required value was null.");
                } else if (mediaState.filterStrength == null) {
                    throw CollectionUtils4.newIllegalState("Required value was null.");
                } else if (mediaState.rotationDegrees == null) {
                    throw CollectionUtils4.newIllegalState("Required value was null.");
                } else if (mediaState.brightness == null) {
                    throw CollectionUtils4.newIllegalState("Required value was null.");
                } else if (mediaState.contrast == null) {
                    throw CollectionUtils4.newIllegalState("Required value was null.");
                } else if (mediaState.saturation == null) {
                    throw CollectionUtils4.newIllegalState("Required value was null.");
                } else if (mediaState.warmth == null) {
                    throw CollectionUtils4.newIllegalState("Required value was null.");
                } else if (mediaState.highlights == null) {
                    throw CollectionUtils4.newIllegalState("Required value was null.");
                } else if (mediaState.shadows == null) {
                    throw CollectionUtils4.newIllegalState("Required value was null.");
                } else if (mediaState.sharpness == null) {
                    throw CollectionUtils4.newIllegalState("Required value was null.");
                } else if (mediaState.vignette == null) {
                    throw CollectionUtils4.newIllegalState("Required value was null.");
                } else if (mediaState.fade == null) {
                    throw CollectionUtils4.newIllegalState("Required value was null.");
                } else if (mediaState.tint == null) {
                    throw CollectionUtils4.newIllegalState("Required value was null.");
                } else if (mediaState.aspectRatio == null) {
                    throw CollectionUtils4.newIllegalState("Required value was null.");
                } else if (mediaState.flip == null) {
                    throw CollectionUtils4.newIllegalState("Required value was null.");
                }
                ExtraInfo extra = mediaState.extra;
                // Only the extra info is carried over; without it, the new extras keep their
                // defaults.
                if (extra != null) {
                    mediaExtras.info = extra.info;
                }
                medium.extras = mediaExtras;
            } else {
                throw CollectionUtils4.newIllegalState("Required value was null.");
            }
        }
    }

    public MediumMapper() {
    }
}
