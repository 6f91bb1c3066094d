/*
 * Logs the user's choice on the clips share-to-Facebook primer. Surface, media type, crosspost
 * flag and version are fixed, and the other fields come from the arguments and the shared logging
 * state.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class ClipsShareToFacebookPrimerLogger extends CameraDestination {
    public final void logPrimerSelection(MediaSource mediaSource, String str, boolean z) {
        // A null module falls back to the session's module name.
        if (str == null) {
            str = this.userSession.getModuleName();
        }
        AnalyticsEvent event = ((SessionDataSource) this).primaryStore.createEvent("ig_camera_clips_share_to_facebook_primer_selection");
        if (event.isSampled()) {
            CameraLoggingState state = this.mediaInfo;
            event.putValue(state.entryPoint, "entry_point");
            event.putInt("event_type", 2);
            event.putValue(CameraSurface.CLIPS_PRIMER, "surface");
            event.putValue(CameraMediaType.VIDEO, "media_type");
            event.putValue(mediaSource, "media_source");
            event.putValue(getCaptureType(), "capture_type");
            String cameraSessionId = state.cameraSessionId;
            // A missing session id is logged as an empty string rather than dropping the event.
            event.putString("camera_session_id", cameraSessionId == null ? "" : cameraSessionId);
            event.putString("module", str);
            event.putBoolean("allow_selection", z);
            event.putBoolean("is_crosspost", true);
            event.putString("version", "17");
            event.putString("nav_chain", NavChainProvider.INSTANCE.getNavChain());
            event.log();
        }
    }

    public ClipsShareToFacebookPrimerLogger(UserSession userSession, CameraLoggingState state) {
        super(userSession, state);
    }
}
