/*
 * Sends camera "entity tap" analytics events for controls such as the remove-media button, cutout
 * sticker see-all and delete, aspect-ratio toggle, capture-type picker, audio taps, timeline
 * import cancel, and AI cut reentry failure actions. Each event starts from
 * AnalyticsEvent8.forIgCameraEntityTap, is filled only when sampled, gets camera_session_id and
 * is_ncs_ads_flow from addCommonFields, and reads the entry point, media type and composition id
 * from the shared FeedContext. Audio taps go through a chain of methods: logAudioSelection and
 * logAudioSelectionRetry call logAudioEntity, which calls logTimelineAudioTap. Its isTimeline flag
 * picks the secondary store and module over the primary ones. Only logTimelineImportAudioCancel
 * changes feed context state.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.music.common.model.AudioType;

import java.util.List;

public final class SessionProvider4 extends ModuleHost {

    /**
     * This is static and takes the logger as an argument. A null camera session id becomes an
     * empty string, and is_ncs_ads_flow is always false on these events.
     */
    public static final void addCommonFields(AnalyticsEvent8 event,
                                             SessionProvider4 sessionProvider4) {
        String cameraSessionId = sessionProvider4.feedContext.cameraSessionId;
        if (cameraSessionId == null) {
            cameraSessionId = "";
        }
        event.putString("camera_session_id", cameraSessionId);
        event.putBoolean("is_ncs_ads_flow", false);
    }

    /**
     * This event carries no camera destination or legacy event name, unlike the cutout sticker and
     * aspect-ratio taps.
     */
    public final void logRemoveMediaButtonTap() {
        AnalyticsEvent8 event = AnalyticsEvent8.forIgCameraEntityTap(
                ((SessionDataSource) this).primaryStore);
        if (event.cache.isSampled()) {
            event.putString("entity", "REMOVE_MEDIA_BUTTON");
            addCommonFields(event, this);
            FeedContext feedContext = this.feedContext;
            event.setEntryPoint(feedContext.entryPoint);
            event.setDefaultEventType();
            event.setModule(module.getModuleName());
            event.setSurface();
            event.putValue(feedContext.mediaType, "media_type");
            event.setNavChain(DeviceInfo.cache.getNavChain());
            event.logEvent();
        }
    }
    public final void logCutoutStickerSeeAllTap() {
        AnalyticsEvent8 event = AnalyticsEvent8.forIgCameraEntityTap(
                ((SessionDataSource) this).primaryStore);
        // The destination is read before sampling is checked. When it is null, the see-all tap is
        // dropped even if the event is sampled.
        FeedType cameraDestination = getCameraDestination();
        if (event.cache.isSampled() && cameraDestination != null) {
            event.putString("legacy_falco_event_name", "IG_CAMERA_ENTITY_TAP");
            event.putString("entity", "CUTOUT_STICKER_SEE_ALL_TAP");
            addCommonFields(event, this);
            event.setCameraDestination(cameraDestination);
            FeedContext feedContext = this.feedContext;
            event.setEntryPoint(feedContext.entryPoint);
            event.setDefaultEventType();
            event.setSurface();
            event.setModule(module.getModuleName());
            // The sticker tray session and composition id come from the feed context. The same
            // media type is written under both media_type and composition_media_type.
            event.putString("sticker_tray_session_id", feedContext.stickerTraySessionId);
            event.putValue(feedContext.mediaType, "media_type");
            event.putString("composition_str_id", feedContext.compositionStrId);
            event.putValue(feedContext.mediaType, "composition_media_type");
            event.setNavChain(DeviceInfo.cache.getNavChain());
            event.logEvent();
        }
    }
    /**
     * The destination is always FEED here rather than the value from getCameraDestination. The int
     * index is widened to long; for example, index 2 is logged as 2L.
     */
    public final void logToggleAspectRatio(int captureFormatIndex) {
        AnalyticsEvent8 event = AnalyticsEvent8.forIgCameraEntityTap(
                ((SessionDataSource) this).primaryStore);
        if (event.cache.isSampled()) {
            event.putString("legacy_falco_event_name", "IG_CAMERA_ENTITY_TAP");
            event.putString("entity", "TOGGLE_ASPECT_RATIO");
            addCommonFields(event, this);
            FeedContext feedContext = this.feedContext;
            event.setEntryPoint(feedContext.entryPoint);
            event.setDefaultEventType();
            event.setSurface();
            event.setModule(module.getModuleName());
            event.setCameraDestination(FeedType.FEED);
            event.putLong("capture_format_index", (long) captureFormatIndex);
            event.putValue(feedContext.mediaType, "media_type");
            event.setNavChain(DeviceInfo.cache.getNavChain());
            event.logEvent();
        }
    }
    /**
     * Shared builder for audio-related taps. isTimeline selects both the store the event comes
     * from and the module name it reports, and is itself logged as is_timeline. Callers must
     * supply a non-null surface for anything to be sent.
     */
    public final void logTimelineAudioTap(
            AudioSource audioSource,
            CameraEntryPoint cameraEntryPoint,
            FeedKind feedKind,
            AnalyticsKey analyticsKey,
            CachePathProvider cachePathProvider,
            Long mediaId,
            String entity,
            String searchSessionId,
            String audioType,
            String extraValue,
            List list,
            List searchQueryFilters,
            boolean isTimeline) {
        AnalyticsEvent8 event = AnalyticsEvent8.forIgCameraEntityTap(
                isTimeline ? ((SessionDataSource) this).secondaryStore : ((SessionDataSource) this).primaryStore);
        // Returns before writing any field when the event is unsampled or the surface is null. A
        // call with no surface is therefore silently dropped.
        if (!event.cache.isSampled() || cachePathProvider == null) {
            return;
        }
        event.putString("legacy_falco_event_name", "IG_CAMERA_ENTITY_TAP");
        event.putString("entity", entity);
        addCommonFields(event, this);
        event.setCameraDestination(getCameraDestination());
        // An entry point from the caller takes priority. When it is null, the entry point falls
        // back to the one stored in the feed context.
        if (cameraEntryPoint == null) {
            cameraEntryPoint = this.feedContext.entryPoint;
        }
        event.setEntryPoint(cameraEntryPoint);
        event.setDefaultEventType();
        event.putValue(cachePathProvider, "surface");
        event.putString("audio_type", audioType);
        event.putValue(analyticsKey, "surface_element");
        event.setModule((isTimeline ? secondaryModule : module).getModuleName());
        event.putValue(feedKind, "media_type");
        // Fields this path has no value for are written as explicit nulls or false, so every audio
        // tap event carries the same set of keys.
        event.putValue(null, "camera_tool");
        event.putString("composition_str_id", this.feedContext.compositionStrId);
        event.putValue(feedKind, "composition_media_type");
        event.setNavChain(DeviceInfo.cache.getNavChain());
        event.putNullable((Double) null, "speed_value");
        event.putNullable((Double) null, "audio_enhance_value");
        event.putBoolean("is_panavision", false);
        event.putString("user_behavior", null);
        event.putBoolean("is_timeline", isTimeline);
        event.putLong("number_of_audio_track_clips", null);
        event.putBoolean("contains_mix", null);
        event.putList(ArgKeyTable.lookupString(275), list);
        event.putLong("audio_cluster_id", null);
        event.setMediaId(mediaId);
        event.putValue(audioSource, StringTable2.getString(77));
        event.setSearchSessionId(searchSessionId);
        event.putNullable((Double) null, "fade_in_value");
        event.putNullable((Double) null, "fade_out_value");
        event.putString("timeline_element", null);
        event.putString("ui_text", null);
        event.putString("secondary_camera_tool_entity", null);
        event.putList("audio_search_query_filters", searchQueryFilters);
        event.putString(StringTable2.getString(19), extraValue);
        event.putLong("color_effect_id", null);
        event.logEvent();
    }
    /**
     * The audio type is converted to its string form, or stays null, and the asset id becomes the
     * media id. The source, surface element, search session and timeline flag are fixed to null or
     * false.
     */
    public final void logAudioEntity(
            CameraEntryPoint cameraEntryPoint,
            FeedKind feedKind,
            CachePathProvider cachePathProvider,
            AudioType audioType,
            Long audioAssetId,
            String entity,
            List searchQueryFilters) {
        logTimelineAudioTap(
                (AudioSource) null,
                cameraEntryPoint,
                feedKind,
                (AnalyticsKey) null,
                cachePathProvider,
                audioAssetId,
                entity,
                (String) null,
                audioType != null ? audioType.toString() : null,
                (String) null,
                searchQueryFilters,
                null,
                false);
    }
    /**
     * The media type comes from the feed context and no entry point is passed, so the feed
     * context's entry point is used. A null surface means nothing is logged.
     */
    public final void logAudioSelection(CachePathProvider cachePathProvider, String tapEntity) {
        FeedContext feedContext = this.feedContext;
        logAudioEntity(
                (CameraEntryPoint) null, feedContext.mediaType, cachePathProvider,
                (AudioType) null, (Long) null, tapEntity, (List) null);
    }
    /**
     * Builds the same event as logAudioSelection, with the retry entity in the entity field.
     */
    public final void logAudioSelectionRetry(CachePathProvider cachePathProvider, String retryEntity) {
        FeedContext feedContext = this.feedContext;
        logAudioEntity(
                (CameraEntryPoint) null, feedContext.mediaType, cachePathProvider,
                (AudioType) null, (Long) null, retryEntity, (List) null);
    }
    /**
     * capture_type is taken from getCaptureType at the moment of the tap, alongside the module,
     * surface and media type.
     */
    public final void logCaptureTypeTap(String entity) {
        AnalyticsEvent8 event = AnalyticsEvent8.forIgCameraEntityTap(
                ((SessionDataSource) this).primaryStore);
        if (event.cache.isSampled()) {
            event.putString("entity", entity);
            addCommonFields(event, this);
            event.putValue(getCaptureType(), "capture_type");
            FeedContext feedContext = this.feedContext;
            event.setEntryPoint(feedContext.entryPoint);
            event.setDefaultEventType();
            event.setModule(module.getModuleName());
            event.setSurface();
            event.putValue(feedContext.mediaType, "media_type");
            event.setNavChain(DeviceInfo.cache.getNavChain());
            event.logEvent();
        }
    }
    /**
     * The sticker id is checked before sampling, so a bad id fails even when the event would be
     * skipped. Otherwise the fields match the see-all tap, plus sticker_id.
     */
    public final void logCutoutStickerDeleteTap(String stickerId) {
        Preconditions.requireNonNullValue(stickerId);
        AnalyticsEvent8 event = AnalyticsEvent8.forIgCameraEntityTap(
                ((SessionDataSource) this).primaryStore);
        FeedType cameraDestination = getCameraDestination();
        if (event.cache.isSampled() && cameraDestination != null) {
            event.putString("legacy_falco_event_name", "IG_CAMERA_ENTITY_TAP");
            event.putString("entity", "CUTOUT_STICKER_DELETION_DIALOG_DELETE_TAP");
            addCommonFields(event, this);
            event.setCameraDestination(cameraDestination);
            FeedContext feedContext = this.feedContext;
            event.setEntryPoint(feedContext.entryPoint);
            event.setDefaultEventType();
            event.setSurface();
            event.setModule(module.getModuleName());
            event.putString("sticker_tray_session_id", feedContext.stickerTraySessionId);
            event.putValue(feedContext.mediaType, "media_type");
            event.putString("composition_str_id", feedContext.compositionStrId);
            event.putValue(feedContext.mediaType, "composition_media_type");
            event.setNavChain(DeviceInfo.cache.getNavChain());
            event.putString("sticker_id", stickerId);
            event.logEvent();
        }
    }
    /**
     * The event is sent only while a timeline import is pending, so repeated cancels produce at
     * most one event until the flag is set again. The surface comes from the feed context, and a
     * null surface drops the event.
     */
    public final void logTimelineImportAudioCancel(String entity) {
        FeedContext feedContext = this.feedContext;
        if (feedContext.timelineImportPending) {
            logTimelineAudioTap(
                    (AudioSource) null, (CameraEntryPoint) null, feedContext.mediaType,
                    AnalyticsKey.TIMELINE, feedContext.surface, (Long) null,
                    "TIMELINE_IMPORT_AUDIO_CANCEL_TAP", entity, (String) null,
                    (String) null, (List) null, null, false);
            // The flag is cleared even when logTimelineAudioTap returned early because the event
            // was unsampled or had no surface.
            feedContext.timelineImportPending = false;
        }
    }
    public SessionProvider4(UserSession userSession, FeedContext feedContext) {
        super(userSession, feedContext);
    }
    /**
     * A true retry logs category "retry" and false logs "open_original". The module and surface
     * are fixed here rather than taken from the module field or the feed context.
     */
    public final void logAiCutReentryFailure(boolean retry) {
        AnalyticsEvent8 event = AnalyticsEvent8.forIgCameraEntityTap(
                ((SessionDataSource) this).primaryStore);
        if (event.cache.isSampled()) {
            event.putString("entity", "AI_CUT_REENTRY_FAILURE_ACTION_TAP");
            addCommonFields(event, this);
            event.putString("category", retry ? "retry" : "open_original");
            event.setEntryPoint(this.feedContext.entryPoint);
            event.setDefaultEventType();
            event.setModule("ai_cut_reentry");
            event.putValue(CachePathProvider.AI_CUT_REENTRY, "surface");
            event.setNavChain(DeviceInfo.cache.getNavChain());
            event.logEvent();
        }
    }
}
