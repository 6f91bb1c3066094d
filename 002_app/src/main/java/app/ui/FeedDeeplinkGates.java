/*
 * Groups feed gate checks. Several read boolean flags from the per-session mobile config, one
 * recognises feed deeplink URIs by host and query parameter, and one classifies surface names.
 * Each config read fetches the session's config again with false as the second argument, and the
 * multi-flag checks stop at the first false flag. The class holds no state, and INSTANCE is a
 * shared handle to it.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function0;

public final class FeedDeeplinkGates {
    public static final FeedDeeplinkGates INSTANCE = new FeedDeeplinkGates(0);

    public FeedDeeplinkGates() {
    }

    /**
     * True only when both group-scoped flags are set; when the first is false, && skips the second
     * lookup.
     */
    public final boolean hasMobileConfigPair(ExperimentGroup group, UserSession session) {
        return ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(session, false))
                .getBooleanForGroup(group, 36330479816829783L)
                && ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(session, false))
                .getBooleanForGroup(group, 36330479816960856L);
    }

    /**
     * Checks the session argument first, then returns one flag from that session's config.
     */
    @NeverInline
    public static final boolean isFeedMobileConfigEnabled(UserSession session) {
        NullChecks.checkIndex(session, 0);
        MobileConfigUnsafeContext config = (MobileConfigUnsafeContext) MobileConfigProvider.getConfig(session, false);
        return config.getBoolean(36327181282073480L);
    }

    /**
     * Accepts two forms: host feed with deeplink_ig_tifu exactly 1, or host mainfeed with
     * deeplink_fb_tifu exactly 1. Each host needs its own parameter, so mainfeed carrying only
     * deeplink_ig_tifu=1 gives false, as does a value such as true, or a null host.
     */
    public final boolean isFeedDeeplink(android.net.Uri uri) {
        String host = uri.getHost();

        if ("feed".equals(host)) {
            if (!"1".equals(uri.getQueryParameter("deeplink_ig_tifu"))) {
                return false;
            }
        } else {
            String hostAgain = uri.getHost();

            if (!"mainfeed".equals(hostAgain)
                    || !"1".equals(uri.getQueryParameter("deeplink_fb_tifu"))) {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns false for a null or blank URL, or when the predicate's result equals Boolean.FALSE;
     * any other result falls through, and the config flag decides.
     */
    public final boolean shouldSkipPrefetch(UserSession session, ImageUrl imageUrl, Function0 predicate) {
        String url = imageUrl.getUrl();

        // Null is tested first, so isBlank never sees a null URL.
        if (url == null || StringUtils2.isBlank(url)) {
            return false;
        }

        Object result = predicate.invoke();
        if (NullChecks.areEqual(result, Boolean.FALSE)) {
            return false;
        }

        MobileConfigUnsafeContext config = (MobileConfigUnsafeContext) MobileConfigProvider.getConfig(session, false);
        return config.getBoolean(36318402368907462L);
    }

    /**
     * All three flags must be true; the second is the same flag that shouldSkipPrefetch ends on.
     */
    public final boolean isFeedConfigEnabled(UserSession session) {
        NullChecks.checkIndex(session, 0);

        MobileConfigUnsafeContext config = (MobileConfigUnsafeContext) MobileConfigProvider.getConfig(session, false);
        if (!config.getBoolean(36318402368841925L)) {
            return false;
        }

        config = (MobileConfigUnsafeContext) MobileConfigProvider.getConfig(session, false);
        if (!config.getBoolean(36318402368907462L)) {
            return false;
        }

        config = (MobileConfigUnsafeContext) MobileConfigProvider.getConfig(session, false);
        return config.getBoolean(36318402369235147L);
    }

    /**
     * Null, or any string outside the ten listed names, returns false; String switch matching is
     * exact and case-sensitive.
     */
    public static final boolean isTextFeedSurface(String surface) {
        if (surface == null) {
            return false;
        }
        switch (surface) {
            case "ig_text_feed_timeline":
            case "ig_text_feed_timeline_following":
            case "ig_text_community_feed":
            case "ig_text_feed_custom_recent_feed":
            case "ig_text_search_serp_top":
            case "ig_text_search_serp_recent":
            case "ig_text_search_serp_tagged_only":
            case "ig_text_search_serp_community_feed_top":
            case "ig_text_search_serp_community_feed_recent":
            case "ig_text_search_serp_community_feed_tagged_only":
                return true;
            default:
                return false;
        }
    }

    public FeedDeeplinkGates(int i) {
    }
}
