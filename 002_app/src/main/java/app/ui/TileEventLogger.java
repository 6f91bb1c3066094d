/*
 * Sends tile analytics events for a view or a click, and only after isTileLoggable passes. Both
 * paths build an AnalyticsEvent2 from ResultFactory, attach the shared payload and position params
 * through addTileParams, add their own action and phase params, then call log. View events also
 * carry how long the tile was visible.
 */
package app.ui;

import java.util.Map;

public final class TileEventLogger {
    public static final TileEventLogger INSTANCE = new TileEventLogger(0);

    public TileEventLogger() {
    }

    public final void logTileView(EmptyIntKeyedSet props, ImpressionKeySource source, long durationMs) {
        // The gate runs first, so a tile without a post id or response id never reaches the
        // duration check.
        if (isTileLoggable(props, source)) {
            // Only views lasting at least 250 ms are logged.
            if (durationMs >= 250L) {
                // View events are built with loadingResult(..., false), while clicks use
                // successResult.
                AnalyticsEvent2 ev = ResultFactory.loadingResult(Constants2.TILE_EVENT_TYPE, false);
                addTileParams(ev, props, source);
                ev.addParam("event_action", "tile_view");
                ev.addParam("phase", "exit");
                ev.addParam("visible_duration_ms", String.valueOf(durationMs));
                ev.log();
            }
        }
    }

    public final void logTileClick(EmptyIntKeyedSet props, ImpressionKeySource source) {
        if (isTileLoggable(props, source)) {
            AnalyticsEvent2 ev = ResultFactory.successResult(Constants2.TILE_EVENT_TYPE);
            addTileParams(ev, props, source);
            // Clicks set phase and event_action to the same value, tile_click.
            ev.addParam("phase", "tile_click");
            ev.addParam("event_action", "tile_click");
            ev.log();
        }
    }

    /**
     * True only when the source has a non-blank post id, props and their extras exist, the
     * ResponseId payload key holds a non-blank string, and Tapestry5 is enabled. Any missing piece
     * returns false, and the Tapestry5 check runs last.
     */
    public static final boolean isTileLoggable(EmptyIntKeyedSet props, ImpressionKeySource source) {
        String postId = source.postId;
        if (postId != null) {
            if (!StringUtils2.isBlank(postId)) {
                if (props != null) {
                    Map extras = props.extras;
                    if (extras != null) {
                        String responseId = ObjectHelpers.getString(PayloadKey.ResponseId, extras);
                        if (responseId != null) {
                            if (!StringUtils2.isBlank(responseId)) {
                                if (Tapestry5.INSTANCE.isEnabled()) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * The payload goes in first, then the position params. post_id is added for any non-null post
     * id, while media_id repeats that id only for reels, so a post tile gets post_id alone.
     */
    public static final void addTileParams(AnalyticsEvent2 ev, EmptyIntKeyedSet props, ImpressionKeySource source) {
        ev.addPayload(props);
        ev.addParam("section_index", String.valueOf(source.sectionIndex));
        ev.addParam("item_index", String.valueOf(source.itemIndex));
        ev.addParam("unit_size", String.valueOf(source.unitSize));
        ev.addParam("layout", source.layout);
        ev.addParam("media_type", source.isReel ? "reel" : "post");
        if (source.postId != null) {
            ev.addParam("post_id", source.postId);
        }
        String postId = source.isReel ? source.postId : null;
        if (postId != null) {
            ev.addParam("media_id", postId);
        }
    }

    public TileEventLogger(int i) {
    }
}
