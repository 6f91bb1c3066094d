/*
 * Builds and sends a permalink action analytics event for one media item. The static
 * logPermalinkAction does the work: it looks the media up in the session's ads cache and creates
 * the event. Only when the event is sampled does it fill the fields and call log().
 * logPermalinkActionSimple forwards to it with the exit, scroll, pill, flag, index,
 * time-on-permalink and explicit ad id slots set to null. logPermalinkActionIfEnabled checks its
 * arguments and calls the simple form only when a mobile config flag is on.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

import java.util.List;

public final class BarcelonaPermalinkActionLogger {
    public static final BarcelonaPermalinkActionLogger INSTANCE = new BarcelonaPermalinkActionLogger(0);

    public BarcelonaPermalinkActionLogger() {
    }

    /**
     * Positional roles: l is the target media id, l2 the author id, l3 the time on permalink, str
     * the nav chain, str2 the reply source, str3 the quote source, str4 the action, str5 the
     * ranking token, str6 the explicit ad id and j the media id. Null arguments are put into the
     * event as null.
     */
    public static final void logPermalinkAction(ExitMethod exitMethod, ExitScrollPosition exitScrollPosition, AuthorContextPill authorContextPill, UserSession userSession, AttributionType attributionType, AdClickContext adClickContext, Boolean bool, Boolean bool2, Integer num, Long l, Long l2, Long l3, String str, String str2, String str3, String str4, String str5, String str6, long j) {
        String str7;
        Long l4;
        // The cache lookup uses j as a decimal string. It runs before the sampling check, so it
        // happens even for events that are never logged.
        MediaModel4 media = AdsCache.getInstance(userSession).getMedia(String.valueOf(j));
        ExperimentResult2 result;
        if (media != null) {
            GraphQLData data = media.getGraphQLData(-276846693, "itas-android");
            TreeModelType modelType = TreeModelType.DEFAULT;
            TreeModelReference reference = new TreeModelReference(modelType, -276846693, "itas-android");
            result = new ExperimentResult2(reference, data);
        } else {
            result = null;
        }
        AnalyticsEvent3 event = EventLoggerFactory.getLogger(adClickContext, userSession).createEvent("barcelona_permalink_action");
        NavigationEventBuilder navigationEventBuilder = new NavigationEventBuilder(event, 91);
        // For an unsampled event nothing below runs, and the method returns without sending
        // anything.
        if (navigationEventBuilder.event.isSampled()) {
            navigationEventBuilder.setMediaId(j);
            navigationEventBuilder.putString("module_name", adClickContext.getModuleName());
            navigationEventBuilder.setNavChain(str);
            navigationEventBuilder.putString("action", str4);
            navigationEventBuilder.putObject(authorContextPill, "author_context_pill_type");
            navigationEventBuilder.putLong("target_media_id", l);
            navigationEventBuilder.putLong("media_author_id", l2);
            navigationEventBuilder.putLong("repost_media_id", null);
            navigationEventBuilder.putLong("time_on_permalink", l3);
            navigationEventBuilder.putLong("impressions_on_permalink", null);
            // A null str2 gives a null field. Otherwise the first part returned by
            // MediaUtils.getFirstPart is converted with NumberParser.toLong, and str3 is handled
            // the same way below.
            navigationEventBuilder.putLong("barcelona_source_reply_id", str2 != null ? NumberParser.toLong(MediaUtils.getFirstPart(str2)) : null);
            if (str3 != null) {
                l4 = NumberParser.toLong(MediaUtils.getFirstPart(str3));
            } else {
                l4 = null;
            }
            navigationEventBuilder.putLong("barcelona_source_quote_post_id", l4);
            navigationEventBuilder.putString("ranking_info_token", str5);
            navigationEventBuilder.putString("delivery_class", attributionType.toString());
            NavChainStore navChainStore;
            List navChain;
            // The supplementary chain is attached only when the config gate passes and
            // SerpSessionHolder.current is non-null; otherwise the field is sent as null.
            if (((MobileConfigUnsafeContext) MobileConfigProvider.get(userSession, false)).As7(36317307152507254L)
                    && (navChainStore = SerpSessionHolder.current) != null) {
                navChain = navChainStore.getWithKey("serp_session_id");
            } else {
                navChain = null;
            }
            navigationEventBuilder.putStringList("supp_nav_chain_with_serp_session_id", navChain);
            if (result != null) {
                ContentItem contentItem = result.getContentItem();
                if (contentItem != null) {
                    str7 = contentItem.fields.getString(92655287);
                } else {
                    str7 = null;
                }
            } else {
                str7 = null;
            }
            Long l5 = null;
            // Ad id precedence: str6 wins, and the cached content item's value is parsed only if
            // str6 is null or parses to null. Example: str6 null and a cached value of "456" give
            // an ad_id of 456.
            if (str6 != null) {
                l5 = NumberParser.parseLong(str6, 10);
            }
            if (l5 == null && str7 != null) {
                l5 = NumberParser.parseLong(str7, 10);
            }
            navigationEventBuilder.putLong("ad_id", l5);
            navigationEventBuilder.putObject(exitMethod, "exit_method");
            navigationEventBuilder.putObject(exitScrollPosition, "exit_scroll_position");
            navigationEventBuilder.putBoolean("has_reached_bottom", bool);
            navigationEventBuilder.putBoolean("is_auto_expanded", bool2);
            // The Integer is widened to a Long, and null stays null.
            navigationEventBuilder.putLong("auto_expanded_index_in_parent", num != null ? Long.valueOf(num.intValue()) : null);
            navigationEventBuilder.log();
        }
    }

    public BarcelonaPermalinkActionLogger(int i) {
    }

    /**
     * The argument checks run before the config gate, so bad arguments fail even when logging is
     * switched off.
     */
    public final void logPermalinkActionIfEnabled(UserSession userSession, AttributionType attributionType, AdClickContext adClickContext, Long l, Long l2, String str, String str2, String str3, String str4, String str5, long j) {
        Preconditions.checkIndex(userSession, 0);
        Preconditions.requireNonNullValue(adClickContext);
        Preconditions.requireNonNullAttribution(attributionType);
        if (((MobileConfigUnsafeContext) MobileConfigProvider.get(userSession, false)).As7(36330423982254856L)) {
            // str is the action; the nav chain, source ids and action shift one slot in the simple overload.
            logPermalinkActionSimple(userSession, attributionType, adClickContext, l, l2, str2, str3, str4, str, str5, j);
        }
    }

    /**
     * Through this overload ad_id can come only from the cached media's content item, because str6
     * is always null.
     */
    public static final void logPermalinkActionSimple(UserSession userSession, AttributionType attributionType, AdClickContext adClickContext, Long l, Long l2, String str, String str2, String str3, String str4, String str5, long j) {
        logPermalinkAction(null, null, null, userSession, attributionType, adClickContext, null, null, null, l, l2, null, str, str2, str3, str4, str5, null, j);
    }
}
