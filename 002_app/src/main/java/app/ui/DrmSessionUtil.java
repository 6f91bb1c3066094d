/*
 * Static helpers that attach a holder's log session ID to a MediaDrm session and ask MediaDrm
 * whether a MIME type needs a secure decoder at a given security level.
 */
package app.ui;

import android.media.MediaDrm;
import android.media.metrics.LogSessionId;

public abstract class DrmSessionUtil {
    public static void setLogSessionId(
            MediaDrm mediaDrm, MediaDrmSessionHolder mediaDrmSessionHolder, byte[] sessionId) {
        LogSessionId logSessionId = mediaDrmSessionHolder.getLogSessionId();
        // The playback component lookup is skipped when the holder has no log session.
        if (!logSessionId.equals(LogSessionId.LOG_SESSION_ID_NONE)) {
            MediaDrm.PlaybackComponent playbackComponent = mediaDrm.getPlaybackComponent(sessionId);
            // Throws NullPointerException here if no playback component came back for the session.
            playbackComponent.getClass();
            playbackComponent.setLogSessionId(logSessionId);
        }
    }

    public static boolean needsSecureDecoder(MediaDrm mediaDrm, String mimeType, int securityLevel) {
        return mediaDrm.requiresSecureDecoder(mimeType, securityLevel);
    }
}
