/*
 * Sends two composer analytics events, a tap and an item impression, through the event factory
 * held in analytics. Each method creates its event, fills it only when the event is sampled, and
 * hands it to ActionBarBinder.logAndRelease. Fields the caller does not supply are written as
 * explicit nulls or false.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.List;

public final class DirectComposerLogger {
    public EventLoggerFactory analytics;
    public UserSession userSession;

    public final void logTapEvent(ComposerAction action, String target, String entryPoint, String openThreadId, String bottomSheetSessionId) {
        AnalyticsEvent3 logger = this.analytics.createEvent("direct_composer_tap");
        // An unsampled event is neither filled nor logged, so the call has no effect for it.
        if (logger.isSampled()) {
            logger.putString("target", target);
            logger.putObject(action, "action");
            logger.putString("entry_point", entryPoint);
            logger.putObject(null, StringTable.get(1464));
            logger.putLong("num_images", (Long) null);
            logger.putList("recipient_ids", (List) null);
            logger.putList(LoggingStrings.get(162), (List) null);
            logger.putString("open_thread_id", openThreadId);
            logger.putString("voice_effect", (String) null);
            logger.putObject(null, "voice_effect_category");
            logger.putString("music_gen_style_id", (String) null);
            logger.putString("bottom_sheet_session_id", bottomSheetSessionId);
            // The tap event always reports is_e2ee as false.
            logger.putBoolean("is_e2ee", false);
            ActionBarBinder.logAndRelease(logger);
        }
    }

    public final void logItemImpression(String target, String parentTarget, String entryPoint, String bottomSheetSessionId) {
        AnalyticsEvent3 logger = this.analytics.createEvent("direct_composer_item_impression");
        if (logger.isSampled()) {
            logger.putString("target", target);
            // The parent target is logged under the open_thread_id key. Here a null parent target
            // or entry point becomes an empty string, while the tap event passes its values
            // through unchanged.
            if (parentTarget == null) {
                parentTarget = "";
            }
            logger.putString("open_thread_id", parentTarget);
            if (entryPoint == null) {
                entryPoint = "";
            }
            logger.putString("entry_point", entryPoint);
            logger.putString("music_gen_style_id", (String) null);
            logger.putString("music_gen_generation_id", (String) null);
            logger.putString("bottom_sheet_session_id", bottomSheetSessionId);
            logger.putBoolean("is_cache_miss", (Boolean) null);
            ActionBarBinder.logAndRelease(logger);
        }
    }
}
