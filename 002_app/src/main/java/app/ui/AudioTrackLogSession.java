/*
 * Copies the log session id from the given holder onto an AudioTrack, unless it is the platform's
 * LOG_SESSION_ID_NONE value.
 */
package app.ui;

import android.media.AudioTrack;
import android.media.metrics.LogSessionId;

public abstract class AudioTrackLogSession {
    public static void applyLogSessionId(AudioTrack audioTrack, MediaDrmSessionHolder mediaDrmSessionHolder) {
        LogSessionId logSessionId = mediaDrmSessionHolder.getLogSessionId();
        if (!logSessionId.equals(LogSessionId.LOG_SESSION_ID_NONE)) {
            audioTrack.setLogSessionId(logSessionId);
        }
    }
}
