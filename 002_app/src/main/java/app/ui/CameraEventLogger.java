/*
 * Builds and sends camera analytics events, one public method per event kind. Each method creates
 * a NavigationEventBuilder from the inherited primaryStore or secondaryStore. Most methods then
 * return at once when the builder's sampler reports the event is not sampled. They fill fields
 * from the shared mediaInfo (session id, entry point, media type, composition id, surface) and the
 * module info, then finish with logEvent. addCameraSessionId is the helper every method uses.
 * Three methods act outside that gate: the two album methods never consult the sampler, and
 * logOpenStickerTray and logAudioTimelineEvent change mediaInfo whether or not the event is
 * sampled.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;
import java.util.UUID;

/**
 * Logs camera analytics events.
 */
public final class CameraEventLogger extends CameraDestination  {

    /**
     * Adds the camera session id, or an empty string when there is none
     */
    @NeverInline
    public final void addCameraSessionId(NavigationEventBuilder builder) {
        // A null cameraSessionId is written as an empty string, so the camera_session_id key is
        // present on every event built through this helper.
        String sessionId = this.mediaInfo.cameraSessionId;
        builder.putString("camera_session_id", sessionId == null ? "" : sessionId);
    }

    /**
     * Logs when the camera is opened from the gallery
     * 
     * @param type The product type (FEED, STORY, etc.)
     */
    public final void logOpenCameraFromGallery(final ProductType4 type) {
        // The builder is made first so its sampler can be read; nothing is put into it until the
        // sampling check passes.
        NavigationEventBuilder builder = NavigationEventBuilder.create(this.primaryStore);
        CloseableUtil closeable = builder.sampler;
        // Unsampled calls return here before any field is set or any session or system info is
        // collected, so they cost almost nothing; later methods follow the same early-return
        // pattern.
        if (!closeable.isSampled()) return;
        
        builder.setEventType(AdsTargetId.OPEN_CAMERA_FROM_GALLERY);
        // surface_element is written explicitly as null for this event instead of being left out.
        builder.putValue(null, "surface_element");
        builder.putString("legacy_falco_event_name", "IG_CAMERA_OPEN_CAMERA_FROM_GALLERY");
        addCameraSessionId(builder);
        builder.setCameraDestination(type);
        builder.setEntryPoint(this.mediaInfo.entryPoint);
        builder.setDefaultEventType();
        builder.setModule(this.moduleInfo.getModuleName());
        // The stored cameraPosition goes through CameraDestination.toCameraPosition before it
        // reaches the builder, as in every method here that records camera position.
        builder.setCameraPosition(CameraDestination.toCameraPosition(this.mediaInfo.cameraPosition));
        builder.putValue(SurfaceType3.CAMERA, "surface");
        // is_panavision is true only when the destination is FEED; for example STORY gives false.
        builder.putBoolean("is_panavision", type == ProductType4.FEED);
        builder.setNavChain(SessionIdProvider2.instance.getSessionId());
        // System info is collected from the inherited cache on each sampled call, not stored
        // between events.
        builder.putMap(SystemInfoCollector.collect(this.cache), "system_info");
        builder.logEvent();
    }

    /**
     * Logs when sticker tray is opened
     * 
     * @param type The product type, or null for the default one
     */
    public final void logOpenStickerTray(final ProductType4 type, MediaType8 mediaType, ChatTarget entityId, String adsModeErrorId, String adsModeErrorMessage) {
        // A fresh random flow id is assigned before the sampling check, so each opening of the
        // tray starts a new flow even when the event itself is dropped.
        this.mediaInfo.flowId = UUID.randomUUID().toString();
        // Tracked items from the previous flow are cleared together with the new flow id, so later
        // events in this tray session start from an empty list.
        this.mediaInfo.trackedItems.clear();
        NavigationEventBuilder builder = NavigationEventBuilder.create(this.primaryStore);
        CloseableUtil closeable = builder.sampler;
        if (closeable.isSampled()) {
        builder.setEventType(AdsTargetId.OPEN_STICKER_TRAY);
        builder.putString("legacy_falco_event_name", "IG_CAMERA_OPEN_STICKER_TRAY");
        addCameraSessionId(builder);
        builder.setEntryPoint(this.mediaInfo.entryPoint);
        builder.setDefaultEventType();
        builder.setSurface();
        builder.putValue(entityId, "surface_element");
        builder.setModule(this.moduleInfo.getModuleName());
        builder.putString("sticker_tray_entry_point", "button");
        // A null type falls back to getDefaultFeedType(); a non-null type is used as given.
        builder.setCameraDestination(type == null ? getDefaultFeedType() : type);
        builder.putStruct("camera_tools_struct", this.buildCameraToolsStruct());
        builder.putValue(mediaType, "media_type");
        // The experiment gate is read for the current session and recorded under a key taken from
        // the string table.
        Boolean experimentEnabled = ExperimentGate.isEnabled(this.session);
        builder.putBoolean(StringConstants2.getStringByIndex(65), experimentEnabled);
        builder.setNavChain(SessionIdProvider2.instance.getSessionId());
        builder.putMap(SystemInfoCollector.collect(this.cache), "system_info");
        // is_panavision is fixed to false here, unlike logOpenCameraFromGallery, which derives it
        // from the type.
        builder.putBoolean("is_panavision", false);
        builder.putBoolean("ads_mode_boost_story_enabled", false);
        // The ads-mode error id and message are passed through as given, so null arguments end up
        // as null values in the event.
        builder.putString("ads_mode_error_id", adsModeErrorId);
        builder.putString("ads_mode_error_message", adsModeErrorMessage);
        builder.logEvent();
    }
    }

    /**
     * Logs a capture event for the given action
     */
    public final void logCaptureEvent(final ProductType4 type, AdsTargetId tapAction) {
        // The primary store is reached through a cast to SessionDataSource; the builder comes from
        // the same store the other primary-store methods use.
        NavigationEventBuilder builder = NavigationEventBuilder.create(((SessionDataSource) this).primaryStore);
        CloseableUtil closeable = builder.sampler;
        if (!closeable.isSampled()) return;

        builder.setEventType(tapAction);
        // entity is written explicitly as null rather than omitted.
        builder.putString("entity", null);
        addCameraSessionId(builder);
        // The two preview actions leave surface_element unset; any other action, for example a
        // plain capture tap, gets ChatTarget.CAMERA_SURFACE.
        if (tapAction == AdsTargetId.PREVIEW_IMPRESSION) {
        } else if (tapAction == AdsTargetId.PREVIEW_TAP) {
        } else {
            builder.putValue(ChatTarget.CAMERA_SURFACE, "surface_element");
        }
        builder.setCameraDestination(type);
        builder.setEntryPoint(this.mediaInfo.entryPoint);
        builder.setDefaultEventType();
        builder.setModule(this.moduleInfo.getModuleName());
        builder.putString("composition_str_id", this.mediaInfo.compositionStrId);
        builder.putValue(this.mediaInfo.mediaType, "composition_media_type");
        // media_source is always CAPTURE for this event, whatever the action.
        builder.putValue(MediaSource.CAPTURE, "media_source");
        builder.putValue(this.mediaInfo.surface, "surface");
        builder.logEvent();
    }

    /**
     * Logs when user makes a selection on the share to Facebook primer
     */
    public final void logShareToFacebookPrimerSelection(MediaSource appProfileEditClickAction, String entryPoint, boolean allowSelection) {
        // The primer selection event is built from the primary store; media type is fixed to VIDEO
        // further down.
        NavigationEventBuilder builder = NavigationEventBuilder.create(this.primaryStore);
        CloseableUtil closeable = builder.sampler;
        if (!closeable.isSampled()) return;
        
        builder.setEventType(AdsTargetId.SHARE_TO_FACEBOOK_PRIMER_SELECTION);
        builder.putString("legacy_falco_event_name", "IG_CAMERA_CLIPS_SHARE_TO_FACEBOOK_PRIMER_SELECTION");
        addCameraSessionId(builder);
        builder.setEntryPoint(this.mediaInfo.entryPoint);
        builder.setDefaultEventType();
        builder.setSurface();
        builder.putValue(MediaType8.VIDEO, "media_type");
        builder.putValue(appProfileEditClickAction, "media_source");
        // capture_type comes from the inherited getCaptureType(), not from an argument.
        builder.putValue(this.getCaptureType(), "capture_type");
        // A non-null entryPoint replaces the module name: "abc" yields module "abc", while null
        // falls back to moduleInfo.getModuleName().
        String surfaceName = (entryPoint == null) ? this.moduleInfo.getModuleName() : entryPoint;
        builder.setModule(surfaceName);
        builder.putBoolean("allow_selection", allowSelection);
        // is_crosspost is always true and version is the fixed string "17" for this event.
        builder.putBoolean("is_crosspost", true);
        builder.putString("version", "17");
        builder.setNavChain(SessionIdProvider2.instance.getSessionId());
        builder.logEvent();
    }

    /**
     * Logs audio timeline events and marks the audio timeline as set
     */
    public final void logAudioTimelineEvent(AudioTimeline audioTimeline, ChatTarget entity, AdsTargetId action) {
        // Unlike most methods here, this one builds from the secondary store, while the module
        // still comes from the primary moduleInfo.
        NavigationEventBuilder builder = NavigationEventBuilder.create(((SessionDataSource) this).secondaryStore);
        CloseableUtil closeable = builder.sampler;
        if (closeable.isSampled()) {
            builder.setEventType(action);
            addCameraSessionId(builder);
            builder.setCameraDestination(getDefaultFeedType());
            builder.setEntryPoint(mediaInfo.entryPoint);
            // The audio timeline value is stored under a key looked up from the string table, not
            // a literal key.
            builder.putValue(audioTimeline, StringTable5.getString(25));
            builder.setDefaultEventType();
            builder.setSurface();
            builder.setModule(this.moduleInfo.getModuleName());
            builder.setCameraPosition(CameraDestination.toCameraPosition(this.mediaInfo.cameraPosition));
            builder.putStruct("camera_tools_struct", this.buildCameraToolsStruct());
            // capture_format_index is fixed to -1 for audio timeline events.
            builder.putLong("capture_format_index", -1L);
            builder.putValue(this.mediaInfo.mediaType, "media_type");
            builder.putString("timeline_element", "AUDIO");
            builder.putValue(entity, "surface_element");
            builder.putString("composition_str_id", this.mediaInfo.compositionStrId);
            // mediaInfo.mediaType is written twice, as media_type and as composition_media_type.
            builder.putValue(this.mediaInfo.mediaType, "composition_media_type");
            builder.setNavChain(SessionIdProvider2.instance.getSessionId());
            builder.putMap(SystemInfoCollector.collect(this.cache), "system_info");
            builder.logEvent();
        }
        // The flag is set after the if block, so it becomes true on every call, sampled or not.
        this.mediaInfo.timelineAudioSet = true;
    }

    /**
     * Logs when text color is selected
     */
    public final void logTextColorSelected(ChatTarget entityId, SurfaceType3 surface, StickerType stickerType, String stickerId, String parseTabName, String elementCollection, int index, int colorIndex) {
        // The builder is created before the entity check, so it exists even when the method then
        // returns without logging.
        NavigationEventBuilder builder = NavigationEventBuilder.create(this.primaryStore);
        // With a null entityId the event is logged only if hasEntity() is true; a non-null
        // entityId skips this check entirely.
        if (entityId == null) {
            if (!hasEntity()) return;
        }
        CloseableUtil closeable = builder.sampler;
        if (!closeable.isSampled()) return;
        
        builder.setEventType(AdsTargetId.TEXT_COLOR_SELECTED);
        builder.putString("legacy_falco_event_name", "IG_CAMERA_TEXT_COLOR_SELECTED");
        addCameraSessionId(builder);
        // colorIndex is widened to long for color_source, while index, not colorIndex, is what
        // gets turned into the hex color.
        builder.putLong("color_source", (long) colorIndex);
        // ColorHelper.getColorHex(index) is called for color here and again for text_color below,
        // so both keys receive the hex string for the same index.
        String colorHex = ColorHelper.getColorHex(index);
        builder.putString("color", colorHex);
        builder.setEntryPoint(this.mediaInfo.entryPoint);
        builder.putValue(stickerType, "sticker_type");
        builder.setDefaultEventType();
        builder.putValue(this.mediaInfo.mediaType, "media_type");
        builder.setModule(this.moduleInfo.getModuleName());
        builder.putValue(surface, "surface");
        builder.setCameraDestination(getDefaultFeedType());
        builder.setNavChain(SessionIdProvider2.instance.getSessionId());
        builder.putString("sticker_id", stickerId);
        String colorHex2 = ColorHelper.getColorHex(index);
        builder.putString("text_color", colorHex2);
        builder.putValue(entityId, "surface_element");
        builder.putString("timeline_element", elementCollection);
        builder.putString("color_type", parseTabName);
        // text_color_effect, kit_id and is_default_kit are always written as null by this method.
        builder.putString("text_color_effect", null);
        builder.putString("kit_id", null);
        builder.putBoolean("is_default_kit", null);
        builder.logEvent();
    }

    /**
     * Logs tool status updates
     */
    public final void logToolStatus(ChatTarget entityId, final AdsTargetId status, String state) {
        byte value = 0;
        Preconditions.checkIndex(status, (int)value);
        // Builds from the secondary store and, a few lines below, takes the module name from
        // secondaryModuleInfo, unlike the other methods in this class.
        NavigationEventBuilder builder = NavigationEventBuilder.create(((SessionDataSource) this).secondaryStore);
        CloseableUtil closeable = builder.sampler;
        if (!closeable.isSampled()) return;
        
        builder.setEventType(status);
        addCameraSessionId(builder);
        builder.setCameraDestination(getDefaultFeedType());
        builder.setEntryPoint(this.mediaInfo.entryPoint);
        builder.setDefaultEventType();
        builder.setSurface();
        builder.setModule(this.secondaryModuleInfo.getModuleName());
        builder.setCameraPosition(CameraDestination.toCameraPosition(this.mediaInfo.cameraPosition));
        builder.putStruct("camera_tools_struct", this.buildCameraToolsStruct());
        builder.putLong("capture_format_index", -1L);
        builder.putValue(this.mediaInfo.mediaType, "media_type");
        // The caller's state string is recorded as timeline_element.
        builder.putString("timeline_element", state);
        // The audio timeline key is written with a null value, and audio_asset_id below is also
        // null.
        builder.putValue(null, StringTable5.getString(25));
        builder.putValue(entityId, "surface_element");
        builder.putString("composition_str_id", this.mediaInfo.compositionStrId);
        builder.putValue(this.mediaInfo.mediaType, "composition_media_type");
        builder.putLong("audio_asset_id", null);
        builder.setNavChain(SessionIdProvider2.instance.getSessionId());
        builder.putMap(SystemInfoCollector.collect(this.cache), "system_info");
        ToolStatus toolStatus = null;
        if (Boolean.valueOf(true).equals(null)) {
            toolStatus = ToolStatus.ENABLED;
        } else if (Boolean.valueOf(false).equals(null)) {
            toolStatus = ToolStatus.DISABLED;
        }
        builder.putValue(toolStatus, "tool_status");
        builder.logEvent();
    }

    /**
     * Logs when text effect is selected
     */
    public final void logTextEffectSelected(ChatTarget entityId, StickerType stickerType, BorderStyle2 borderStyle, Integer textGraphicEffects, String textAnimations, boolean isFullCaption) {
        // Text effect events go through the primary store and the usual sampling gate.
        NavigationEventBuilder builder = NavigationEventBuilder.create(this.primaryStore);
        CloseableUtil closeable = builder.sampler;
        if (!closeable.isSampled()) return;
        
        builder.setEventType(AdsTargetId.TEXT_EFFECT_SELECTED);
        builder.putString("legacy_falco_event_name", "IG_CAMERA_TEXT_EFFECT_SELECTED");
        addCameraSessionId(builder);
        builder.setEntryPoint(this.mediaInfo.entryPoint);
        builder.setDefaultEventType();
        builder.setModule(this.moduleInfo.getModuleName());
        builder.putValue(this.mediaInfo.surface, "surface");
        builder.putValue(stickerType, "sticker_type");
        // borderStyle is dereferenced only after the sampling check, so a null borderStyle throws
        // NullPointerException only on sampled calls.
        String textEffect = borderStyle.effectName;
        builder.putString("text_effect", textEffect);
        builder.setCameraDestination(getDefaultFeedType());
        builder.putBoolean("is_applied_on_full_caption", isFullCaption);
        builder.putValue(this.mediaInfo.mediaType, "composition_media_type");
        builder.putString("composition_str_id", this.mediaInfo.compositionStrId);
        builder.setNavChain(SessionIdProvider2.instance.getSessionId());
        builder.putString("sticker_id", textAnimations);
        builder.putValue(entityId, "surface_element");
        Long elementIndex = null;
        // The nullable Integer becomes a nullable Long: 4 becomes 4L, and null stays null, so
        // element_index is written as null.
        if (textGraphicEffects != null) {
            elementIndex = Long.valueOf(textGraphicEffects.intValue());
        }
        builder.putLong("element_index", elementIndex);
        builder.logEvent();
    }

    /**
     * Logs when text format is selected
     */
    public final void logTextFormatSelected(ChatTarget entity, StickerType stickerType, Integer index, String format, String category, String fontFamily, String fontWeight, String fontSize) {
        // format is checked before the builder is made, so the check runs whether or not the event
        // is sampled.
        Preconditions.requireNonNull(format);
        NavigationEventBuilder builder = NavigationEventBuilder.create(this.primaryStore);
        CloseableUtil closeable = builder.sampler;
        if (!closeable.isSampled()) return;
        
        builder.setEventType(AdsTargetId.TEXT_FORMAT_SELECTED);
        builder.putString("legacy_falco_event_name", "IG_CAMERA_TEXT_FORMAT_SELECTED");
        addCameraSessionId(builder);
        builder.setCameraPosition(CameraDestination.toCameraPosition(this.mediaInfo.cameraPosition));
        builder.putValue(getCaptureType(), "capture_type");
        builder.setEntryPoint(this.mediaInfo.entryPoint);
        builder.setDefaultEventType();
        builder.putString("format", format);
        builder.putValue(stickerType, "sticker_type");
        builder.putValue(this.mediaInfo.mediaType, "media_type");
        builder.setModule(this.moduleInfo.getModuleName());
        builder.putValue(this.mediaInfo.surface, "surface");
        builder.setCameraDestination(getDefaultFeedType());
        builder.putValue(this.mediaInfo.mediaType, "composition_media_type");
        builder.putString("composition_str_id", this.mediaInfo.compositionStrId);
        builder.setNavChain(SessionIdProvider2.instance.getSessionId());
        builder.putString("sticker_id", category);
        builder.putValue(entity, "surface_element");
        // format is recorded twice, under "format" and under a key looked up from StringTable4.
        builder.putString(StringTable4.lookupString(183), format);
        builder.putString("text_format_filter_language", fontFamily);
        // The raw fontWeight string is converted with ToolBrowserTabNameParser.parseTabName before
        // being stored as the tab name.
        builder.putValue(ToolBrowserTabNameParser.parseTabName(fontWeight), "tool_browser_tab_name");
        builder.putString("element_collection", fontSize);
        Long elementIdx = null;
        // Same Integer-to-Long conversion as the other text methods: 2 becomes 2L, and null is
        // logged as null.
        if (index != null) {
            elementIdx = Long.valueOf(index.intValue());
        }
        builder.putLong("element_index", elementIdx);
        builder.logEvent();
    }

    /**
     * Logs when text alignment is selected
     */
    public final void logTextAlignmentSelected(ChatTarget entity, StickerType stickerType, String alignment, String position) {
        // Text alignment events use the primary store and return early when not sampled.
        NavigationEventBuilder builder = NavigationEventBuilder.create(this.primaryStore);
        CloseableUtil closeable = builder.sampler;
        if (!closeable.isSampled()) return;
        
        builder.setEventType(AdsTargetId.TEXT_ALIGNMENT_SELECTED);
        builder.putString("legacy_falco_event_name", "IG_CAMERA_TEXT_ALIGNMENT_SELECTED");
        addCameraSessionId(builder);
        builder.setCameraPosition(CameraDestination.toCameraPosition(this.mediaInfo.cameraPosition));
        builder.putValue(getCaptureType(), "capture_type");
        builder.setEntryPoint(this.mediaInfo.entryPoint);
        builder.setDefaultEventType();
        builder.putString("alignment", alignment);
        builder.putValue(this.mediaInfo.mediaType, "media_type");
        builder.setModule(this.moduleInfo.getModuleName());
        builder.putValue(this.mediaInfo.surface, "surface");
        builder.setCameraDestination(getDefaultFeedType());
        builder.setNavChain(SessionIdProvider2.instance.getSessionId());
        builder.putString("sticker_id", position);
        builder.putValue(stickerType, "sticker_type");
        builder.putValue(entity, "surface_element");
        // alignment is also recorded under a second key taken from StringConstants2.
        builder.putString(StringConstants2.getStringByIndex(160), alignment);
        builder.logEvent();
    }

    /**
     * Logs when text animation is selected
     */
    public final void logTextAnimationSelected(ChatTarget entityId, Integer textGraphicEffects, String textAnimations, String tabName, String elementCollection, String timelineElement) {
        // textAnimations is checked before sampling, so the check runs whether or not the event is
        // sampled.
        Preconditions.requireNonNull(textAnimations);
        NavigationEventBuilder builder = NavigationEventBuilder.create(this.primaryStore);
        CloseableUtil closeable = builder.sampler;
        if (!closeable.isSampled()) return;
        
        builder.setEventType(AdsTargetId.TEXT_ANIMATION_SELECTED);
        builder.putString("legacy_falco_event_name", "IG_CAMERA_TEXT_ANIMATION_SELECTED");
        addCameraSessionId(builder);
        builder.putString("animation", textAnimations);
        builder.setDefaultEventType();
        builder.setEntryPoint(this.mediaInfo.entryPoint);
        builder.setModule(this.moduleInfo.getModuleName());
        builder.putValue(this.mediaInfo.surface, "surface");
        builder.setCameraDestination(getDefaultFeedType());
        builder.putString("composition_str_id", this.mediaInfo.compositionStrId);
        builder.putValue(this.mediaInfo.mediaType, "composition_media_type");
        builder.setNavChain(SessionIdProvider2.instance.getSessionId());
        builder.putValue(entityId, "surface_element");
        builder.putString("timeline_element", timelineElement);
        // textAnimations is recorded both as "animation" and under a key from StringTable5.
        builder.putString(StringTable5.getString(106), textAnimations);
        // tabName passes through parseTabName before it is stored.
        builder.putValue(ToolBrowserTabNameParser.parseTabName(tabName), "tool_browser_tab_name");
        builder.putString("element_collection", elementCollection);
        Long elementIndex = null;
        if (textGraphicEffects != null) {
            elementIndex = Long.valueOf(textGraphicEffects.intValue());
        }
        builder.putLong("element_index", elementIndex);
        builder.logEvent();
    }

    /**
     * Logs when text graphic effect is applied
     */
    public final void logTextGraphicEffect(ChatTarget entity, Integer textColorEffect, String stickerKitId, String tabName, String elementCollection, String timelineElement) {
        // stickerKitId is checked before sampling and later stored as text_graphic_effect.
        Preconditions.requireNonNull(stickerKitId);
        NavigationEventBuilder builder = NavigationEventBuilder.create(this.primaryStore);
        CloseableUtil closeable = builder.sampler;
        if (!closeable.isSampled()) return;
        
        builder.setEventType(AdsTargetId.TEXT_GRAPHIC_EFFECT);
        addCameraSessionId(builder);
        builder.putString("text_graphic_effect", stickerKitId);
        builder.setDefaultEventType();
        builder.setEntryPoint(this.mediaInfo.entryPoint);
        builder.setModule(this.moduleInfo.getModuleName());
        builder.putValue(this.mediaInfo.surface, "surface");
        builder.setCameraDestination(getDefaultFeedType());
        builder.putString("composition_str_id", this.mediaInfo.compositionStrId);
        builder.putValue(this.mediaInfo.mediaType, "composition_media_type");
        builder.setNavChain(SessionIdProvider2.instance.getSessionId());
        builder.putValue(entity, "surface_element");
        builder.putString("timeline_element", timelineElement);
        builder.putValue(ToolBrowserTabNameParser.parseTabName(tabName), "tool_browser_tab_name");
        builder.putString("element_collection", elementCollection);
        Long elementIndex = null;
        // textColorEffect feeds element_index: 7 becomes 7L, and null is logged as null.
        if (textColorEffect != null) {
            elementIndex = Long.valueOf(textColorEffect.intValue());
        }
        builder.putLong("element_index", elementIndex);
        builder.logEvent();
    }

    /**
     * Logs when sticker kit is selected
     */
    public final void logStickerKitSelected(ChatTarget entity, String format, String timelineElement, String stickerId) {
        // The sticker_id value comes from the string constants table and is fetched before the
        // sampling check; the stickerId argument goes under a different key.
        String kitId = StringConstants2.getStringByIndex(345);
        NavigationEventBuilder builder = NavigationEventBuilder.create(this.primaryStore);
        CloseableUtil closeable = builder.sampler;
        if (!closeable.isSampled()) return;
        
        builder.setEventType(AdsTargetId.STICKER_KIT_SELECTED);
        addCameraSessionId(builder);
        builder.setCameraPosition(CameraDestination.toCameraPosition(this.mediaInfo.cameraPosition));
        builder.putValue(this.getCaptureType(), "capture_type");
        builder.setEntryPoint(this.mediaInfo.entryPoint);
        // sticker_type is fixed to TEXT_KIT for this event.
        builder.putValue(StickerType.TEXT_KIT, "sticker_type");
        builder.setDefaultEventType();
        builder.putString("format", format);
        builder.putString(StringTable5.getString(106), stickerId);
        builder.putValue(this.mediaInfo.mediaType, "media_type");
        builder.setModule(this.moduleInfo.getModuleName());
        builder.putValue(this.mediaInfo.surface, "surface");
        builder.putValue(entity, "surface_element");
        builder.setCameraDestination(getDefaultFeedType());
        builder.setNavChain(SessionIdProvider2.instance.getSessionId());
        builder.putString("sticker_id", kitId);
        // timelineElement is parsed as a tab name, not stored as timeline_element.
        builder.putValue(ToolBrowserTabNameParser.parseTabName(timelineElement), "tool_browser_tab_name");
        // kit_id and is_default_kit are always null here.
        builder.putString("kit_id", null);
        builder.putBoolean("is_default_kit", null);
        builder.logEvent();
    }

    /**
     * Logs capture format events for the feed destination
     */
    public final void logCaptureFormatEvent(final AdsTargetId action, int captureFormat) {
        // A minimal event: besides the action and session id it carries only the destination,
        // module, surface and format index.
        NavigationEventBuilder builder = NavigationEventBuilder.create(this.primaryStore);
        CloseableUtil closeable = builder.sampler;
        if (!closeable.isSampled()) return;
        
        builder.setEventType(action);
        addCameraSessionId(builder);
        // Destination is fixed to FEED instead of using getDefaultFeedType().
        builder.setCameraDestination(ProductType4.FEED);
        builder.setModule(this.moduleInfo.getModuleName());
        builder.setSurface();
        // The int format is widened to long; for example 3 is logged as 3L.
        builder.putLong("capture_format_index", (long) captureFormat);
        builder.logEvent();
    }

    /**
     * Logs when an album is tapped in the album picker
     */
    public final void logAlbumPickerTapAlbum(String albumCategory) {
        // This method does not read the sampler, so every call sets the fields and reaches
        // logEvent.
        NavigationEventBuilder builder = NavigationEventBuilder.create(this.primaryStore);
        builder.setEventType(AdsTargetId.ALBUM_PICKER_TAP_ALBUM);
        builder.putString("legacy_falco_event_name", "IG_CAMERA_ALBUM_PICKER_TAP_ALBUM");
        addCameraSessionId(builder);
        builder.putString("album_category", albumCategory);
        // The category type is always "ALBUMS" here, unlike logAlbumSelected, which derives it
        // from the album type.
        builder.putString("album_category_type", "ALBUMS");
        builder.setCameraDestination(getDefaultFeedType());
        builder.setEntryPoint(this.mediaInfo.entryPoint);
        builder.setDefaultEventType();
        builder.putValue(this.mediaInfo.mediaType, "media_type");
        builder.setModule(this.moduleInfo.getModuleName());
        builder.putValue(SurfaceType3.CAMERA, "surface");
        builder.setModule(this.moduleInfo.getModuleName());
        // A key from StringTable5 is set to the fixed value "old_gallery".
        builder.putString(StringTable5.getString(932), "old_gallery");
        builder.setNavChain(SessionIdProvider2.instance.getSessionId());
        builder.logEvent();
    }

    /**
     * Logs when album is selected in the gallery (complex version)
     */
    public final void logAlbumSelected(String bucketName, List imageList, int bucketId, int bucketType, int albumType) {
        Preconditions.checkIndex(bucketName, 2);
        // imageList is checked before the builder is made; it is later passed to
        // CameraDestination.hasItems.
        Preconditions.checkNotNull(imageList);
        NavigationEventBuilder builder = NavigationEventBuilder.create(this.primaryStore);
        builder.setEventType(AdsTargetId.ALBUM_PICKER_TAP_ALBUM);
        builder.putString("legacy_falco_event_name", "IG_CAMERA_ALBUM_PICKER_TAP_ALBUM");
        addCameraSessionId(builder);
        
        String albumCategory;
        // albumType takes priority: 1 gives "remote_album" and 3 gives "media_type_album". Any
        // other albumType falls through to the bucketType mapping, so bucketType -5 gives
        // "android_external" and bucketType 0 gives "android_other_album".
        switch (albumType) {
            case 1:
                albumCategory = "remote_album";
                break;
            case 3:
                albumCategory = "media_type_album";
                break;
            default:
                // Negative bucket types are grouped: -10, -9, -3, -2 and -1 map to the default
                // album; -8, -7 and -6 share one category; every unlisted value, positive or
                // negative, maps to the other-album category.
                switch (bucketType) {
                    case -10:
                    case -9:
                    case -3:
                    case -2:
                    case -1:
                        albumCategory = "android_default_album";
                        break;
                    case -8:
                    case -7:
                    case -6:
                        albumCategory = "android_instagram_album";
                        break;
                    case -5:
                        albumCategory = "android_external";
                        break;
                    default:
                        albumCategory = "android_other_album";
                        break;
                }
                break;
        }
        
        builder.putString("album_category", albumCategory);
        String categoryType = "ALBUMS";
        // The category type depends only on albumType: 1 gives "META", 3 gives "MEDIA_TYPES", and
        // every other value keeps "ALBUMS". For example, albumType 2 with bucketType -5 logs
        // "android_external" with "ALBUMS".
        switch (albumType) {
            case 1:
                categoryType = "META";
                break;
            case 3:
                categoryType = "MEDIA_TYPES";
                break;
        }
        
        builder.putString("album_category_type", categoryType);
        // bucketId is widened to long and recorded as the album index, not as an id.
        builder.putLong("album_index", (long) bucketId);
        builder.putString("album_entrypoint", "ALBUM_PICKER");
        builder.putString("album_name", bucketName);
        ProductType4 feedType = getDefaultFeedType();
        builder.setCameraDestination(feedType);
        builder.setEntryPoint(this.mediaInfo.entryPoint);
        // Uses setEventTypeValue(2) instead of setDefaultEventType(), which every other event
        // method in this class calls.
        builder.setEventTypeValue(2);
        builder.putValue(this.mediaInfo.mediaType, "media_type");
        builder.setModule(this.moduleInfo.getModuleName());
        builder.putValue(SurfaceType3.CAMERA, "surface");
        builder.setNavChain(SessionIdProvider2.instance.getSessionId());
        
        // Whether the image list has items is computed by CameraDestination.hasItems and stored
        // under a key from StringTable5.
        Boolean hasItems = CameraDestination.hasItems(imageList);
        builder.putBoolean(StringTable5.getString(946), hasItems);
        builder.logEvent();
    }

    /**
     * The constructor adds no state; session and media info are handed to CameraDestination, whose
     * mediaInfo all methods here read.
     */
    public CameraEventLogger(final UserSession userSession, final MediaInfo5 info) {
        super(userSession, info);
    }
}
