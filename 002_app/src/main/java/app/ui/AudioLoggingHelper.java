/*
 * Tags an ad-tracking log entry with an audio cluster id and an audio type, where the type comes
 * from a gated config lookup.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public abstract class AudioLoggingHelper {
    public static final String getAudioType(UserSession userSession) {
        // When the gate is off for this session's config, the type is the literal "music"; when
        // on, it is a string-table entry.
        return CollectionUtils4.isGatedOn(MobileConfigProvider.getConfig(userSession), 2342176302235415944L) ? StringTable5.getString(250) : "music";
    }

    public static void logAudioDetails(AdTrackingLogger adTrackingLogger, UserSession userSession, String str) {
        adTrackingLogger.setStringParam("audio_cluster_id", str);
        adTrackingLogger.setStringParam("audio_type", getAudioType(userSession));
    }
}
