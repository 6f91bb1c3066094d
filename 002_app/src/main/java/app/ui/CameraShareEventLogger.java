package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Logger for camera share events
 */
public final class CameraShareEventLogger extends CameraDestination  {

    /**
     * LinkedHashSet keeps insertion order and drops duplicate entries.
     */
    public final Set pendingEvents;

    /**
     * Constructor
     */
    public CameraShareEventLogger(final UserSession session, final MediaInfo5 mediaInfo) {
        super(session, mediaInfo);
        this.pendingEvents = new LinkedHashSet();
    }

    /**
     * Adds camera session ID to the event parameters
     */
    public static final void addCameraSessionId(final NavigationEventBuilder event, final CameraShareEventLogger logger) {
        String sessionId = logger.mediaInfo.cameraSessionId;
        // A null session id becomes "", so the key is always present.
        event.putString("camera_session_id", sessionId == null ? "" : sessionId);
    }

    /**
     * Logs surface action events for share
     * 
     * @param shareType The camera destination
     * @param surface The surface type
     * @param action The ad target ID for this event
     */
    public final void logSurfaceAction(final ProductType4 shareType, final SurfaceType3 surface, final AdsTargetId action) {
        // Share events are built with createShare, and the event is dropped before any field is
        // set when the sampler declines.
        NavigationEventBuilder eventBuilder = NavigationEventBuilder.createShare(((SessionDataSource) this).primaryStore);
        CloseableUtil sampler = eventBuilder.sampler;
        if (!sampler.isSampled()) return;

        eventBuilder.setEventType(action);
        addCameraSessionId(eventBuilder, this);
        eventBuilder.putString("action", StringLookup4.lookupString(49));
        eventBuilder.setCameraDestination(shareType);
        eventBuilder.setEntryPoint(this.mediaInfo.entryPoint);
        eventBuilder.setDefaultEventType();
        eventBuilder.putValue(surface, "surface");
        eventBuilder.putValue(this.mediaInfo.mediaType, "media_type");
        eventBuilder.putValue(this.getCaptureType(), "capture_type");
        eventBuilder.setModule(super.moduleInfo.getModuleName());
        eventBuilder.setNavChain(SessionIdProvider2.instance.getSessionId());
        
        eventBuilder.putMap(SystemInfoCollector.collect(super.cache), "system_info");
        eventBuilder.logEvent();
    }

    /**
     * Logs surface close events for share
     * 
     * @param shareType The camera destination
     * @param action The ad target ID for this event
     */
    public final void logSurfaceClose(final ProductType4 shareType, final AdsTargetId action) {
        NavigationEventBuilder eventBuilder = NavigationEventBuilder.createShare(((SessionDataSource) this).primaryStore);
        CloseableUtil sampler = eventBuilder.sampler;
        if (!sampler.isSampled()) return;

        eventBuilder.setEventType(action);
        addCameraSessionId(eventBuilder, this);

        // PREVIEW_IMPRESSION and PREVIEW_TAP leave surface_element unset; every other action gets
        // CAMERA_SURFACE.
        if (action == AdsTargetId.PREVIEW_IMPRESSION) {
            // No surface element for preview impression
        } else if (action == AdsTargetId.PREVIEW_TAP) {
            // No surface element for preview tap
        } else {
            eventBuilder.putValue(ChatTarget.CAMERA_SURFACE, "surface_element");
        }

        eventBuilder.setSurface();
        eventBuilder.setEntryPoint(this.mediaInfo.entryPoint);
        eventBuilder.setCameraDestination(shareType);
        eventBuilder.putValue(MediaSource.CAPTURE, "media_source");
        eventBuilder.setModule(super.moduleInfo.getModuleName());
        eventBuilder.setNavChain(SessionIdProvider2.instance.getSessionId());
        eventBuilder.logEvent();
    }

    /**
     * Logs when Facebook sharing primer is shown (impression)
     * 
     * @param sourceType The source type of the media
     * @param moduleName Optional module name override
     */
    public final void logShareToFacebookPrimerImpression(final MediaSource sourceType, final String moduleName) {
        NavigationEventBuilder eventBuilder = NavigationEventBuilder.createShare(((SessionDataSource) this).primaryStore);
        CloseableUtil sampler = eventBuilder.sampler;
        if (!sampler.isSampled()) return;

        eventBuilder.setEventType(AdsTargetId.SHARE_TO_FACEBOOK_PRIMER_IMPRESSION);
        eventBuilder.putString("legacy_falco_event_name", "IG_CAMERA_CLIPS_SHARE_TO_FACEBOOK_PRIMER_IMPRESSION");
        addCameraSessionId(eventBuilder, this);
        eventBuilder.setEntryPoint(this.mediaInfo.entryPoint);
        eventBuilder.setDefaultEventType();
        eventBuilder.setSurface();
        eventBuilder.putValue(MediaType8.VIDEO, "media_type");
        eventBuilder.putValue(sourceType, "media_source");
        // capture_type is fixed to DEFAULT here rather than read from getCaptureType().
        eventBuilder.putValue(CaptureType.DEFAULT, "capture_type");

        // A null moduleName falls back to the configured module name.
        String module = moduleName != null ? moduleName : super.moduleInfo.getModuleName();
        eventBuilder.setModule(module);
        eventBuilder.putBoolean("is_crosspost", true);
        eventBuilder.setNavChain(SessionIdProvider2.instance.getSessionId());
        eventBuilder.putString("version", "17");
        eventBuilder.logEvent();
    }
}
