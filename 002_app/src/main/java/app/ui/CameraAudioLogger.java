/*
 * Builds and sends analytics events for audio on the camera editing timeline. Each method gets an
 * AnalyticsEvent8 builder from a store on the session data source and fills it only when the event
 * is sampled. logAudioTimelineAdd uses the primary store and writes a fixed "AUDIO" timeline
 * element. logAudioTimelineElement uses the secondary store and secondary module and takes the
 * element from the caller. Both fill camera_session_id through addCameraSessionId. Only the add
 * path changes the shared FeedContext, and it does so before the sampling check.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class CameraAudioLogger extends ModuleHost {

    /**
     * Puts the feed context's camera session id on the event, or an empty string when none has
     * been assigned, so the field is always present.
     */
    public final void addCameraSessionId(AnalyticsEvent8 analyticsEvent8) {
        String cameraSessionId = this.feedContext.cameraSessionId;
        if (cameraSessionId == null) {
            cameraSessionId = "";
        }
        analyticsEvent8.putString("camera_session_id", cameraSessionId);
    }

    public final void logAudioTimelineAdd(
            AnalyticsKey analyticsKey,
            AnalyticsEvent4 analyticsEvent4) {
        FeedContext feedContext = this.feedContext;
        // These two updates run before the sampling check, so the pending timeline import is
        // cleared and the event is recorded even when nothing is logged.
        feedContext.timelineImportPending = false;
        feedContext.addedEventIds.add(analyticsEvent4);
        AnalyticsEvent8 anon = AnalyticsEvent8.forIgCameraUiToolApply(
                ((SessionDataSource) this).primaryStore);
        // An unsampled event leaves every field unset and is never sent.
        if (anon.cache.isSampled()) {
            anon.setEntryValue(analyticsEvent4);
            addCameraSessionId(anon);
            anon.setEntryPoint(feedContext.entryPoint);
            anon.setDefaultEventType();
            anon.setCameraDestination(getCameraDestination());
            anon.putString("timeline_element", "AUDIO");
            anon.setNavChain(DeviceInfo.cache.getNavChain());
            anon.putValue(analyticsKey, "surface_element");
            anon.logEvent();
        }
    }

    /**
     * Unlike the add path, this leaves the feed context unchanged and also writes module, surface,
     * camera position and media type.
     */
    public final void logAudioTimelineElement(
            AnalyticsKey analyticsKey,
            AnalyticsEvent4 analyticsEvent4,
            String timelineElement) {
        AnalyticsEvent8 anon = AnalyticsEvent8.forIgCameraUiToolApply(
                ((SessionDataSource) this).secondaryStore);
        if (anon.cache.isSampled()) {
            anon.setEntryValue(analyticsEvent4);
            addCameraSessionId(anon);
            anon.setCameraDestination(getCameraDestination());
            FeedContext feedContext = this.feedContext;
            anon.setEntryPoint(feedContext.entryPoint);
            anon.setDefaultEventType();
            anon.setSurface();
            // The audio-specific fields are written as explicit nulls, so the keys exist even when
            // there is no value.
            anon.putLong("audio_asset_id", null);
            anon.putString(StringTable2.getString(760), null);
            anon.putString("text_to_speech_voice", null);
            anon.putNullable((Double) null, "audio_speed");
            anon.setModule(secondaryModule.getModuleName());
            // The raw camera position in the feed context is converted through
            // ModuleHost.cameraPositionOf before it is stored.
            anon.setCameraPosition(ModuleHost.cameraPositionOf(feedContext.cameraPosition));
            anon.putValue(feedContext.mediaType, "media_type");
            anon.putString("timeline_element", timelineElement);
            anon.putValue(analyticsKey, "surface_element");
            anon.setNavChain(DeviceInfo.cache.getNavChain());
            anon.logEvent();
        }
    }

    public CameraAudioLogger(UserSession userSession, FeedContext feedContext) {
        super(userSession, feedContext);
    }
}
