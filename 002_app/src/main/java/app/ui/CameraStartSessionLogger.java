/*
 * Sends "ig_camera_start_session" events when a caption transcript sheet opens, when a generative
 * AI tool session starts, and when a pre-capture session starts. Each method creates its event
 * from the primary store and fills fields only when it is sampled. The entity field tells the
 * three kinds apart. All three write camera_session_id, camera destination and entry point from
 * the shared FeedContext, and end with the same four device form fields taken from static CURRENT
 * values. Only logPreCaptureSessionStart writes to the feed context. The surface, composition id
 * and session ids it stores are then visible to any other logger that holds the same context.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.Collections;
import java.util.UUID;

public final class CameraStartSessionLogger extends ModuleHost {

    /**
     * The entity and surface element are both fixed to the caption transcript sheet. Unlike the
     * other two starts, no legacy event name is set.
     */
    public final void logCaptionTranscriptSheetOpen() {
        AnalyticsEvent5 analyticsEvent5 = ((SessionDataSource) this).primaryStore.createEvent(
                "ig_camera_start_session");
        if (analyticsEvent5.isSampled()) {
            FeedContext feedContext = this.feedContext;
            String cameraSessionId = feedContext.cameraSessionId;
            // A camera session id that was never assigned is logged as an empty string rather than
            // left out.
            if (cameraSessionId == null) {
                cameraSessionId = "";
            }
            analyticsEvent5.putString("camera_session_id", cameraSessionId);
            FeedType cameraDestination = getCameraDestination();
            analyticsEvent5.putObject(cameraDestination, "camera_destination");
            analyticsEvent5.putObject(feedContext.entryPoint, "entry_point");
            analyticsEvent5.putObject(AnalyticsKey.CAPTION_TRANSCRIPT_SHEET, "surface_element");
            analyticsEvent5.putString("entity", "CAPTION_TRANSCRIPT_SHEET");
            // The fold, multi-window and aspect-ratio fields are read at logging time, so they
            // describe the device as it is when the sheet opens.
            analyticsEvent5.putString("device_fold_orientation", FoldOrientation.CURRENT);
            analyticsEvent5.putString("device_fold_state", FoldState.CURRENT);
            analyticsEvent5.putBoolean("device_is_in_multi_window_mode", MultiWindowState.CURRENT);
            analyticsEvent5.putString("device_aspect_ratio_category", AspectRatioCategory.CURRENT);
            analyticsEvent5.logEvent();
        }
    }
    /**
     * The null check on magicmodSessionId runs before the event is created, so a null id fails
     * even when the event would not be sampled.
     */
    public final void logGenAiSessionStart(GenAiTool genAiTool, String magicmodSessionId) {
        Preconditions.requireNonNull(magicmodSessionId);
        AnalyticsEvent5 analyticsEvent5 = ((SessionDataSource) this).primaryStore.createEvent(
                "ig_camera_start_session");
        if (analyticsEvent5.isSampled()) {
            analyticsEvent5.putString("legacy_falco_event_name", "IG_CAMERA_START_GENAI_SESSION");
            analyticsEvent5.putString("entity", "GENAI");
            FeedContext feedContext = this.feedContext;
            String cameraSessionId = feedContext.cameraSessionId;
            if (cameraSessionId == null) {
                cameraSessionId = "";
            }
            analyticsEvent5.putString("camera_session_id", cameraSessionId);
            analyticsEvent5.putObject(getCameraDestination(), "camera_destination");
            analyticsEvent5.putObject(feedContext.entryPoint, "entry_point");
            analyticsEvent5.putString("magicmod_session_id", magicmodSessionId);
            // The GenAI entry point is always logged as the constant 1 on this path.
            analyticsEvent5.putInt("genai_entry_point", 1);
            // camera_tools_struct is always a single-element list holding the one tool built from
            // genAiTool and the feed context's camera tools.
            analyticsEvent5.putList("camera_tools_struct", Collections.singletonList(
                    ModuleHost.createCameraTool(genAiTool, feedContext.cameraTools)));
            analyticsEvent5.putString("device_fold_orientation", FoldOrientation.CURRENT);
            analyticsEvent5.putString("device_fold_state", FoldState.CURRENT);
            analyticsEvent5.putBoolean("device_is_in_multi_window_mode", MultiWindowState.CURRENT);
            analyticsEvent5.putString("device_aspect_ratio_category", AspectRatioCategory.CURRENT);
            analyticsEvent5.logEvent();
        }
    }
    /**
     * The feed context is updated before the sampling check, so every call starts a new
     * pre-capture session, whether or not the event is sent.
     */
    public final void logPreCaptureSessionStart(String compositionStrId) {
        FeedContext feedContext = this.feedContext;
        // The surface becomes PRE_CAPTURE and the caller's composition id is stored for later
        // events that read them from the feed context.
        feedContext.surface = CachePathProvider.PRE_CAPTURE;
        feedContext.compositionStrId = compositionStrId;
        // One random UUID is written to both sessionId and trackingSessionId, so the two stay
        // equal for this session, and each call replaces the previous pair.
        String uuidString = UUID.randomUUID().toString();
        feedContext.hashCode();
        feedContext.sessionId = uuidString;
        feedContext.trackingSessionId = uuidString;
        AnalyticsEvent5 analyticsEvent5 = ((SessionDataSource) this).primaryStore.createEvent(
                "ig_camera_start_session");
        if (analyticsEvent5.isSampled()) {
            analyticsEvent5.putString("legacy_falco_event_name", "IG_CAMERA_START_PRE_CAPTURE_SESSION");
            analyticsEvent5.putString("entity", "PRE_CAPTURE");
            String cameraSessionId = feedContext.cameraSessionId;
            if (cameraSessionId == null) {
                cameraSessionId = "";
            }
            analyticsEvent5.putString("camera_session_id", cameraSessionId);
            FeedType cameraDestination = getCameraDestination();
            analyticsEvent5.putObject(cameraDestination, "camera_destination");
            analyticsEvent5.putObject(feedContext.entryPoint, "entry_point");
            analyticsEvent5.putString("module", module.getModuleName());
            // The surface is read back from the feed context, so it is the PRE_CAPTURE value set
            // at the start of this method.
            analyticsEvent5.putObject(feedContext.surface, "surface");
            analyticsEvent5.putString("composition_str_id", compositionStrId);
            analyticsEvent5.putString("nav_chain", DeviceInfo.cache.getNavChain());
            // system_info is a map that SystemInfoCollector gathers from the session data source
            // cache.
            analyticsEvent5.putMap(SystemInfoCollector.collect(((SessionDataSource) this).cache), "system_info");
            analyticsEvent5.putString("device_fold_orientation", FoldOrientation.CURRENT);
            analyticsEvent5.putString("device_fold_state", FoldState.CURRENT);
            analyticsEvent5.putBoolean("device_is_in_multi_window_mode", MultiWindowState.CURRENT);
            analyticsEvent5.putString("device_aspect_ratio_category", AspectRatioCategory.CURRENT);
            analyticsEvent5.logEvent();
        }
    }
    public CameraStartSessionLogger(UserSession userSession, FeedContext feedContext) {
        super(userSession, feedContext);
    }
}
