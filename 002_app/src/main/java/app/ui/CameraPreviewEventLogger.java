package app.ui;

import com.dalnera.common.session.UserSession;

/**
 * Logger for camera preview events
 */
public final class CameraPreviewEventLogger extends CameraDestination  {

    /**
     * Constructor
     */
    public CameraPreviewEventLogger(final UserSession session, final MediaInfo5 mediaInfo) {
        super(session, mediaInfo);
    }

    /**
     * Adds common parameters to preview event
     */
    public static final void addCommonParams(final NavigationEventBuilder event, final CameraPreviewEventLogger logger) {
        // This writes the fields every preview event shares, so callers should not set the session
        // id, entry point, module, media type or nav chain again.
        MediaInfo5 mediaInfo = logger.mediaInfo;
        
        // Add camera session ID
        String sessionId = mediaInfo.cameraSessionId;
        if (sessionId == null) {
            // A null id becomes "", so camera_session_id is always present.
            sessionId = "";
        }
        event.putString("camera_session_id", sessionId);
        
        // Add entry point
        event.setEntryPoint(mediaInfo.entryPoint);
        
        // Add module
        String moduleName = logger.moduleInfo.getModuleName();
        event.setModule(moduleName);
        
        // Add media type
        event.putValue(mediaInfo.mediaType, "media_type");
        
        // Add navigation chain
        String sessionIdString = SessionIdProvider2.instance.getSessionId();
        event.setNavChain(sessionIdString);
    }

    /**
     * Logs preview surface events
     * 
     * @param mediaType The media type (camera item)
     * @param surface The surface type
     */
    public final void logSurfaceEvent(final CameraItem mediaType, final SurfaceType3 surface) {
        // Preview events are built with createPreview and return before any field is set when
        // unsampled.
        NavigationEventBuilder eventBuilder = NavigationEventBuilder.createPreview(((SessionDataSource) this).primaryStore);
        CloseableUtil sampler = eventBuilder.sampler;
        if (!sampler.isSampled()) return;

        // Set event type
        eventBuilder.setEventType(AdsTargetId.PREVIEW_SURFACE);
        
        // Add common parameters
        addCommonParams(eventBuilder, this);
        
        // Set camera destination
        eventBuilder.setCameraDestination(getDefaultFeedType());
        
        // Set default event type
        eventBuilder.setDefaultEventType();
        
        // Add surface information
        eventBuilder.putValue(surface, "surface");
        // surface_element is written as an explicit null.
        eventBuilder.putValue(null, "surface_element");
        
        // Add product name
        String aliasedProductName = ProductNameExtractor.extract(CameraLabel.CAMERA_LABEL);
        String productNameKey = StringTable.get(112);
        eventBuilder.putString(productNameKey, aliasedProductName);
        
        // Add capture type
        eventBuilder.putValue(this.getCaptureType(), "capture_type");
        
        // Add system info
        eventBuilder.putMap(SystemInfoCollector.collect(((SessionDataSource) this).cache), "system_info");
        
        // Add media type
        eventBuilder.putValue(mediaType, StringTable5.getString(77));
        
        eventBuilder.logEvent();
    }
}
