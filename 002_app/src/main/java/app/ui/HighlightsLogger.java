/*
 * Records highlight-related analytics events. Each method builds a named event from a logger bound
 * to the given session and returns without logging unless the event is sampled. Otherwise it
 * attaches the module from the logger, fills the event's fields and logs it. Empty id strings
 * become null fields instead of being parsed.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.search.common.analytics.SearchContext;

public abstract class HighlightsLogger {
    public static final void logMediaHighlightsUnitLoadedImpression(SurfaceType surfaceType, AnalyticsLogger analyticsLogger, UserSession userSession, Long loadLatencyMs, String trendId, int videoCount) {
        LoggingEvent event = CommonHelpers.toEvent(AnalyticsLoggers.forSession(analyticsLogger, userSession).newEvent("threads_media_highlights_unit_loaded_impression"), 846);
        // When the event is not sampled nothing is set or logged, so the parsing below never runs.
        if (CommonHelpers.isSampled(event)) {
            EventFieldHelpers.addModule(event, analyticsLogger);
            event.setLong("trend_fbid", NumberParsers.parseLong(trendId));
            event.setEnum(surfaceType, "surface_type");
            // The int count is widened to long; the latency may be null and is passed through
            // unchanged.
            event.setLong("num_videos", CommonHelpers.toLong(videoCount));
            event.setLong("load_latency_ms", loadLatencyMs);
            event.log();
        }
    }

    public static final void logThumbnailTap(AnalyticsLogger analyticsLogger, UserSession userSession, SearchContext searchContext, String mediaId, String attributionMediaId) {
        LoggingEvent event = CommonHelpers.toEvent(AnalyticsLoggers.forSession(analyticsLogger, userSession).newEvent("threads_thumbnail_tap"), 960);
        if (CommonHelpers.isSampled(event)) {
            EventFieldHelpers.addModule(event, analyticsLogger);
            event.setEnum(ThumbnailType.MEDIA_HIGHLIGHT, "thumbnail_type");
            Number parsedMediaId = EventValueHelpers.parseLongOrNull(mediaId);
            // A media id that parses to null is recorded as 0 rather than left unset.
            MediaEventHelpers.setMediaId(event, parsedMediaId != null ? parsedMediaId.longValue() : 0L);
            // An empty attribution id is logged as null, and any other value is parsed in base 10.
            // The string must not be null, because its length is read.
            event.setLong("attribution_media_id", attributionMediaId.length() > 0 ? LongParsers.parse(attributionMediaId, 10) : null);
            EventStruct searchContextStruct = new StringMapStruct(0);
            // With no search context all four keys are still written as null, and the struct is
            // attached either way.
            searchContextStruct.putString("search_session_id", searchContext != null ? searchContext.searchSessionId : null);
            searchContextStruct.putString("serp_session_id", searchContext != null ? searchContext.serpSessionId : null);
            searchContextStruct.putString("query_text", searchContext != null ? searchContext.queryText : null);
            searchContextStruct.putString("rank_token", searchContext != null ? searchContext.rankToken : null);
            event.setStruct(searchContextStruct, "search_context");
            event.log();
        }
    }

    public static final void logRecommendedEntityEvent(AnalyticsLogger analyticsLogger, UserSession userSession, String entityId, int position) {
        // The event name comes from a string pool lookup instead of a literal.
        LoggingEvent event = CommonHelpers.toEvent(AnalyticsLoggers.forSession(analyticsLogger, userSession).newEvent(StringPool.get(12)), 893);
        if (CommonHelpers.isSampled(event)) {
            EventFieldHelpers.addModule(event, analyticsLogger);
            event.setEnum(RecommendedEntityType.MEDIA_HIGHLIGHT, "ent_type");
            // As with attribution ids, an empty entity id becomes null instead of being parsed.
            event.setLong("ent_fbid", entityId.length() > 0 ? LongParsers.parse(entityId, 10) : null);
            EventValueHelpers.setPosition(event, position);
            event.log();
        }
    }

    public static final void logThumbnailImpression(AnalyticsLogger analyticsLogger, UserSession userSession, String mediaId, String attributionMediaId) {
        LoggingEvent event = CommonHelpers.toEvent(AnalyticsLoggers.forSession(analyticsLogger, userSession).newEvent("threads_thumbnail_impression"), 959);
        if (CommonHelpers.isSampled(event)) {
            EventFieldHelpers.addModule(event, analyticsLogger);
            event.setEnum(ThumbnailType.MEDIA_HIGHLIGHT, "thumbnail_type");
            Number parsedMediaId = EventValueHelpers.parseLongOrNull(mediaId);
            MediaEventHelpers.setMediaId(event, parsedMediaId != null ? parsedMediaId.longValue() : 0L);
            event.setLong("attribution_media_id", attributionMediaId.length() > 0 ? LongParsers.parse(attributionMediaId, 10) : null);
            event.log();
        }
    }
}
