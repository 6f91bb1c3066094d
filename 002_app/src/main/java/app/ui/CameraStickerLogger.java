/*
 * Logs camera sticker events built from the shared CameraLoggingState held in mediaInfo. Apply
 * events are logged per call. Impressions are deduplicated by sticker id through the state's
 * stickerIds list, so that list carries memory between calls. Both methods create the event from
 * the primary store and write fields only when the event is sampled. Note that putValue takes the
 * value before the key, while putString and putInt take the key first.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.List;

public final class CameraStickerLogger extends CameraDestination {
    public String lastStickerId;

    public CameraStickerLogger(UserSession userSession, CameraLoggingState state) {
        super(userSession, state);
    }

    /**
     * str is the sticker id and a null id logs nothing. i and str2 fill fields whose names come
     * from lookup tables.
     */
    public final void logApplySticker(StickerAction stickerAction, DestinationType destinationType, CameraSurface surface, StickerKind stickerKind, String str, String str2, int i) {
        AnalyticsEvent event = ((SessionDataSource) this).primaryStore.createEvent("ig_camera_apply_sticker");
        if (str != null && event.isSampled()) {
            CameraLoggingState state = this.mediaInfo;
            String cameraSessionId = state.cameraSessionId;
            // Without a camera session id the event is dropped and reported as a soft error, not
            // logged with a missing id.
            if (cameraSessionId == null) {
                SoftErrorLogger.log("IgCameraBaseFalcoLoggerImpl", "logApplySticker() cameraSession is null");
                return;
            }
            // A null destination falls back to the default feed type, the same value impressions
            // always use.
            if (destinationType == null) {
                destinationType = getDefaultFeedType();
            }
            event.putString("camera_session_id", cameraSessionId);
            event.putString("module", super.userSession.getModuleName());
            event.putString("sticker_id", str);
            event.putValue(getCaptureType(), "capture_type");
            event.putValue(surface, "surface");
            event.putValue(state.entryPoint, "entry_point");
            event.putValue(stickerAction, LoggingKeys.lookupString(48));
            event.putValue(stickerKind, "sticker_type");
            event.putInt(EventFieldNames.getStringByIndex(37), i);
            event.putString(FieldNameTable.getString(42), str2);
            event.putValue(destinationType, "camera_destination");
            event.putString("composition_str_id", state.compositionStrId);
            event.putValue(state.compositionMediaType, "composition_media_type");
            event.putString("nav_chain", NavChainProvider.INSTANCE.getNavChain());
            event.log();
        }
    }

    /**
     * str must be non-null. Passing Integer.MIN_VALUE as i means the index is taken from the
     * logging state. l may be null because it is a boxed Long.
     */
    public final void logStickerImpression(Long l, int i, String str, String str2) {
        ParamChecks.requireNonNull(str);
        CameraLoggingState state = this.mediaInfo;
        List stickerIds = state.stickerIds;
        // Each sticker is logged at most once per logging state.
        if (!stickerIds.contains(str)) {
            // The id is recorded before the sampling and session checks. A sticker skipped there
            // counts as seen and is not logged later.
            stickerIds.add(str);
            AnalyticsEvent event = ((SessionDataSource) this).primaryStore.createEvent("ig_camera_sticker_impression");
            if (event.isSampled()) {
                String cameraSessionId = state.cameraSessionId;
                // Unlike logApplySticker, a missing session id here is skipped silently.
                if (cameraSessionId != null) {
                    event.putString("camera_session_id", cameraSessionId);
                    event.putString("module", super.userSession.getModuleName());
                    event.putString("sticker_id", str);
                    // Example: i = Integer.MIN_VALUE with state.stickerIndex = 3 logs index 3, and
                    // i = 5 logs 5.
                    int index = i == Integer.MIN_VALUE ? state.stickerIndex : i;
                    event.putInt(EventFieldNames.getStringByIndex(37), index);
                    event.putInt("entity_type", 1);
                    event.putValue(state.surface, "surface");
                    event.putString("sticker_tray_session_id", state.stickerTraySessionId);
                    event.putString("composition_str_id", state.compositionStrId);
                    event.putValue(state.compositionMediaType, "composition_media_type");
                    Boolean sessionFlag = SessionFlags.read(((SessionDataSource) this).session);
                    event.putBoolean(EventFieldNames.getStringByIndex(65), sessionFlag);
                    event.putString("nav_chain", NavChainProvider.INSTANCE.getNavChain());
                    event.putValue(getDefaultFeedType(), "camera_destination");
                    event.putLong("position", l);
                    event.putString(EventFieldNames.getStringByIndex(500), str2);
                    event.log();
                }
            }
        }
    }
}
