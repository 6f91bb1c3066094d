/*
 * Logs music clip analytics for attachment taps and play button taps, and maps display styles to
 * playback styles. Both logging methods create an event from a session-backed factory and fill it
 * only when it is sampled. Module name, song fields and audio details are always written. Carousel
 * and composer fields are added only when their optional arguments are non-null. Null text
 * arguments used in audio details become empty strings.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class MusicClipLogger {
    public static final MusicClipLogger INSTANCE = new MusicClipLogger(0);

    public MusicClipLogger() {
    }

    /**
     * Maps by ordinal: 0 gives LYRICS, 1 gives MINIMAL and 2 gives VINYL. Any other ordinal
     * throws, and a null style fails the check first.
     */
    public static final PlaybackStyle toPlaybackStyle(ClipDisplayStyle displayStyle) {
        Preconditions.checkNotNull(displayStyle);
        int ordinal = displayStyle.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw CollectionUtils4.unsupported();
                }
                return PlaybackStyle.VINYL;
            }
            return PlaybackStyle.MINIMAL;
        }
        return PlaybackStyle.LYRICS;
    }

    /**
     * The whole body runs only for a sampled event. itemType goes under attm_format, and the four
     * ids go to logBrowseSong in order.
     */
    public final void logAttachmentTap(PlaybackStyle
            style, ActionTarget2 target,
            LyricsState surface,
            AnalyticsLogger10 logger,
            UserSession session,
            String itemType,
            String primaryId,
            String secondaryId,
            String sampleId,
            String sessionId,
            String requestId) {
        AnalyticsEventFactory4 ctx =
                ActionStateHelper.createSessionAccess(logger, session);
        NavigationEventBuilder e = ObjectHelpers.createEntry(
                ctx.withEvent("barcelona_composer_music_clip_attachment_tap"),
                64);
        if (ObjectHelpers.isSampled(e)) {
            e.putString("module_name", logger.getModuleName());
            CoreUtils.setSessionFields(style, e,
                    "attm_format", itemType);
            ApiParamsBuilder.logBrowseSong(e, primaryId,
                    secondaryId, sampleId,
                    sessionId);
            // A null request id is logged as an empty string, so audio details always receive
            // text.
            String reqId =
                    (requestId == null) ? "" : requestId;
            AudioLoggingHelper.logAudioDetails(e, session, reqId);
            // Composer session and post index are written only when a target is given.
            if (target != null) {
                ApiParamsBuilder.logComposerSession(e, target);
                ApiParamsBuilder.logComposerPostIndex(e,
                        target);
            }
            if (surface != null) {
                ApiParamsBuilder.logCarouselItem(e, surface);
                e.putString("carousel_item_local_id",
                        surface.localId);
            }
            e.logEvent();
        }
    }

    /**
     * trackId is written with the playback_action key, and title, artist, attribution token and
     * sample id go to logBrowseSong. Nothing is written for an event that is not sampled.
     */
    public final void logPlayButtonTap(PlaybackCommand style,
            LyricsState surface2,
            AnalyticsLogger10 logger,
            UserSession session,
            Long playPosition,
            Long playerId,
            String trackId,
            String title,
            String artist,
            String attributionToken,
            String sampleId,
            String playbackType) {
        NavigationEventBuilder e = ObjectHelpers.createEntry(
                ActionStateHelper.createSessionAccess(logger, session)
                        .withEvent("barcelona_music_clip_play_button_tap"),
                85);
        if (!ObjectHelpers.isSampled(e)) return;
        e.putString("module_name", logger.getModuleName());
        CoreUtils.setSessionFields(style, e,
                "playback_action", trackId);
        ApiParamsBuilder.logBrowseSong(e, title, artist,
                attributionToken, sampleId);
        String ptype = (playbackType != null) ? playbackType : "";
        AudioLoggingHelper.logAudioDetails(e, session, ptype);
        // A null play position leaves the long field unset rather than writing zero.
        if (playPosition != null) {
            CoreUtils.setLongField(e,
                    playPosition.longValue());
        }
        if (playerId != null) {
            e.putLong("media_author_id",
                    CoreUtils.toLong(playerId));
        }
        // A carousel surface adds both a fixed carousel_experience value and the carousel item
        // fields.
        if (surface2 != null) {
            e.putEnum(PersonaSurfaceGroup.ULTRA,
                    "carousel_experience");
            ApiParamsBuilder.logCarouselItem(e, surface2);
        }
        e.logEvent();
    }

    public MusicClipLogger(int i) {
    }
}
