/*
 * Maps surface name strings to categories. getBarcelonaSurfaceName returns a barcelona name for
 * Threads-style names and null for everything else. classifyFeedSurface returns an OriginSurface
 * by walking an ordered chain of prefix and exact-name checks in which the first match wins, so
 * moving a check changes results. Names that start with a comment or tag-list prefix have the
 * prefix stripped and are classified again, with the depth argument limiting how often this
 * repeats. The three static collections are built once and only read.
 */
package app.ui;

import java.util.Arrays;
import java.util.List;

public abstract class SurfaceClassifier {
    /**
     * These exact names are checked before the prefix rules, so "explore_event_viewer" yields
     * EXPLORE rather than the EXPLORE_GRID that the explore_ prefix would give.
     */
    public static final java.util.Set exploreSurfaceIds = CollectionUtils.asSet(new String[]{"feed_contextual_post", "explore_event_viewer", "explore_video_chaining", "igtv_explore_event_viewer", "shopping_consumer_bau_ad_caption_expand_reminder", "shopping_consumer_bau_ad_click_and_interaction_reminder", "shopping_consumer_bau_ad_click_reminder", "shopping_consumer_bau_ad_like_reminder", "shopping_consumer_bau_ad_save_reminder", "shopping_consumer_bau_ad_click_percentage_off", "shopping_consumer_bau_ad_click_free_shipping"});
    /**
     * Exact names that map to PROFILE_FEED, checked only after all the earlier prefix rules have
     * failed.
     */
    public static final java.util.Set profileSurfaceIds = CollectionUtils.asSet(new String[]{"profile", "self_profile", "clips_profile", "self_clips_profile", "highlights_profile", "profile_clips", "single_feed_profile", "photo_view_profile", "video_view_profile", "media_view_profile", "mutual", "mutual_full_list", "profile_social_context", "self_followers", "self_following", "self_following_simplified", "followers", "following", "similar_accounts", "likers", "self_likers", "likers_chrono", "comment_likers", "unified_follow_lists", "self_unified_follow_lists", "follower_rollup", "follow_requests", "fan_club_subscriptions", "comment_polls", "comment_quiz", "potential_spam_pending"});
    /**
     * The order matters: "comments_v2_feed_timeline" must meet "comments_v2_" before "comments_",
     * or it would be stripped to "v2_feed_timeline" and end up UNKNOWN.
     */
    public static final List commentPrefixes = Arrays.asList(new String[]{"self_comments_v2_", "comments_v2_", "comments_", "tags_list_"});

    /**
     * Returns null unless the name matches the first group of checks or starts with "ig_text_";
     * for example, "ig_text_post_123" gives "barcelona_post" and "feed_timeline" gives null.
     */
    public static final String getBarcelonaSurfaceName(String surfaceName) {
        String barcelonaSurface;
        // This group is checked before the ig_text_ subcases, so names such as
        // "ig_text_feed_timeline" never reach the barcelona_other fallback.
        if (surfaceName.startsWith("ig_text_feed_timeline") || surfaceName.startsWith("ig_text_app_custom_feed") || surfaceName.startsWith(StringTable2.getString(843)) || surfaceName.equals(StringTable.getString(571)) || surfaceName.equals(StringTable2.getString(850)) || surfaceName.startsWith("ig_threads_in_") || surfaceName.startsWith("fb_threads_in_")) {
            barcelonaSurface = StringTable.getString(489);
        } else if (!surfaceName.startsWith("ig_text_")) {
            return null;
        } else {
            if (surfaceName.startsWith("ig_text_profile") || surfaceName.startsWith(StringTable.getString(1229)) || surfaceName.startsWith(StringTable.getString(2229)) || surfaceName.startsWith("ig_text_feed_bio_")) {
                barcelonaSurface = "barcelona_profile";
            } else if (surfaceName.startsWith("ig_text_search_") || surfaceName.equals("ig_text_app_serp") || surfaceName.equals("ig_text_media_search") || surfaceName.equals("ig_text_app_keyword")) {
                barcelonaSurface = "barcelona_search";
            } else if (surfaceName.startsWith(StringTable.getString(1231)) || surfaceName.equals("ig_text_feed_activity_feed")) {
                barcelonaSurface = "barcelona_activity";
            } else if (surfaceName.startsWith("ig_text_feed_slide_")) {
                barcelonaSurface = "barcelona_inbox";
            } else if (surfaceName.startsWith("ig_text_post_")) {
                barcelonaSurface = "barcelona_post";
            } else {
                // Any other ig_text_ name lands here.
                barcelonaSurface = "barcelona_other";
            }
        }
        return barcelonaSurface;
    }

    /**
     * The argument i is the recursion depth; prefix stripping happens only while it is below 2.
     */
    public static final OriginSurface classifyFeedSurface(String surfaceName, int i) {
        Preconditions.checkIndex(surfaceName, 0);
        // Every ig_text_ name becomes BARCELONA_FEED before any other rule is tried.
        if (surfaceName.startsWith("ig_text_")) {
            return OriginSurface.BARCELONA_FEED;
        }
        if (surfaceName.startsWith("ig_threads_in_") || surfaceName.startsWith("fb_threads_in_")) {
            return OriginSurface.BARCELONA_FEED;
        }
        if (exploreSurfaceIds.contains(surfaceName)) {
            return OriginSurface.EXPLORE;
        }
        if (surfaceName.startsWith("feed_timeline")) {
            return OriginSurface.FEED;
        }
        if (surfaceName.startsWith("clips_viewer_") || "reels_tab".equals(surfaceName)) {
            return OriginSurface.CLIPS;
        }
        if (surfaceName.startsWith("reel_") || surfaceName.startsWith("live_") || surfaceName.startsWith("replay_") || surfaceName.startsWith("stories_")) {
            return OriginSurface.STORIES;
        }
        if ("following_tab".equals(surfaceName)) {
            return OriginSurface.FEED;
        }
        if (surfaceName.startsWith("explore_")) {
            return OriginSurface.EXPLORE_GRID;
        }
        if (surfaceName.startsWith("serp_")) {
            return OriginSurface.SEARCH_GRID;
        }
        if (surfaceName.startsWith("search_")) {
            return OriginSurface.SEARCH_FEED;
        }
        // The hash code is compared first and equals then confirms the name, so three names map to
        // PROFILE_FEED.
        int hashCode = surfaceName.hashCode();
        if (hashCode != -600899844) {
            if (hashCode != 339532540) {
                if (hashCode == 1805942339 && surfaceName.equals(StringConstants.lookupString(10))) {
                    return OriginSurface.PROFILE_FEED;
                }
            } else if (surfaceName.equals("feed_contextual_profile")) {
                return OriginSurface.PROFILE_FEED;
            }
        } else if (surfaceName.equals("feed_contextual_group_profile")) {
            return OriginSurface.PROFILE_FEED;
        }
        // This check must come before the feed_contextual_ catch-all below, which would otherwise
        // turn the keyword surface into EXPLORE.
        if (surfaceName.equals("feed_contextual_keyword")) {
            return OriginSurface.SEARCH_FEED;
        }
        if (surfaceName.startsWith("feed_contextual_ads_chain") || surfaceName.equals("feed_topic_pivot_ads_chain")) {
            return OriginSurface.FEED_OF_ADS;
        }
        // Any other feed_contextual_ name is EXPLORE, and any remaining feed_ name is FEED.
        if (surfaceName.startsWith("feed_contextual_")) {
            return OriginSurface.EXPLORE;
        }
        if (surfaceName.startsWith("feed_")) {
            return OriginSurface.FEED;
        }
        if (surfaceName.startsWith("igtv")) {
            // An igtv name containing "profile", such as "igtv_profile", is PROFILE_FEED; other
            // igtv names are FEED.
            if (StringUtils2.contains(surfaceName, "profile", false)) {
                return OriginSurface.PROFILE_FEED;
            }
            return OriginSurface.FEED;
        } else if (profileSurfaceIds.contains(surfaceName) || surfaceName.startsWith("user_list_group_") || surfaceName.equals("user_list_groups_page")) {
            return OriginSurface.PROFILE_FEED;
        } else {
            // comment and tag lists are classified by the surface behind their prefix, at most two levels deep
            if (i < 2) {
                for (String prefix : (List<String>) commentPrefixes) {
                    Preconditions.checkIndex(prefix, 1);
                    if (surfaceName.startsWith(prefix)) {
                        // Starting at depth 0, "comments_self_comments_v2_feed_timeline" strips to
                        // "self_comments_v2_feed_timeline" at depth 1, then to "feed_timeline" at
                        // depth 2, which gives FEED; a third prefix at depth 2 would yield
                        // UNKNOWN.
                        return classifyFeedSurface(StringUtils2.stripPrefix(prefix, surfaceName), i + 1);
                    }
                }
            }
            return OriginSurface.UNKNOWN;
        }
    }
}
