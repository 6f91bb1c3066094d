/*
 * Defines the search results destination: a route template with twenty-two placeholders, a typed
 * parameter for each, and the custom-scheme and web link patterns that resolve to it. A static
 * block builds one shared instance when the class loads. The constructor hands the template, the
 * parameters from buildParams and the patterns from buildPatterns to DeepLinkConfig. getTagId
 * reads the tag_id value back from a ComposeScopeKey's bundle.
 */
package app.ui;

import android.os.BaseBundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class SearchResultsRoute extends DeepLinkConfig {
    /**
     * Built once by the static block below when the class loads, although the public constructor
     * does not stop further instances.
     */
    public static final SearchResultsRoute searchRoute;

    static {
        SearchResultsRoute searchResultsRoute = new SearchResultsRoute();
        searchRoute = searchResultsRoute;
    }

    public SearchResultsRoute() {
        // Each {name} in the template has a RouteParam of that exact name in buildParams, listed
        // in the same order, so a new query key needs an entry in both places.
        super(AppScope.PUBLIC, "search_results?search_text={search_text}&serp_type={serp_type}&tag_id={tag_id}&location_tag_id={location_tag_id}&pinnedPostIds={pinnedPostIds}&include_suggested_users={include_suggested_users}&trend_fbid={trend_fbid}&boost_trend_fbids={boost_trend_fbids}&seed_media_igid={seed_media_igid}&pinned_trend_fbid={pinned_trend_fbid}&selected_tab={selected_tab}&show_community_notif_nux={show_community_notif_nux}&show_create_live_chat_tooltip={show_create_live_chat_tooltip}&show_create_live_chat_nux={show_create_live_chat_nux}&show_founder_share_sheet={show_founder_share_sheet}&show_champion_share_sheet={show_champion_share_sheet}&show_vote_community_sheet={show_vote_community_sheet}&search_surface={search_surface}&clientSideInjection={clientSideInjection}&serp_origination={serp_origination}&serp_session_id={serp_session_id}&open_report={open_report}", "ig_text_search_nullstate", buildParams(), buildPatterns());
    }

    /**
     * Returns a fixed-size list from Arrays.asList, so it cannot be grown after construction.
     * Every parameter except open_report takes a ParamKind built from its own number, and those
     * twenty-one numbers use each value from 24 to 44 exactly once.
     */
    private static List buildParams() {
        ParamKind searchTextKind = new ParamKind(34);
        RouteParam searchText = RouteParam.create("search_text", searchTextKind);
        ParamKind serpTypeKind = new ParamKind(37);
        RouteParam serpType = RouteParam.create("serp_type", serpTypeKind);
        ParamKind tagIdKind = new ParamKind(38);
        RouteParam tagId = RouteParam.create("tag_id", tagIdKind);
        ParamKind locationTagIdKind = new ParamKind(39);
        RouteParam locationTagId = RouteParam.create("location_tag_id", locationTagIdKind);
        ParamKind pinnedPostIdsKind = new ParamKind(40);
        // The route keeps the camel-case name pinnedPostIds, while the link patterns fill it from
        // their pinned_post_igids query key.
        RouteParam pinnedPostIds = RouteParam.create("pinnedPostIds", pinnedPostIdsKind);
        ParamKind includeSuggestedUsersKind = new ParamKind(41);
        RouteParam includeSuggestedUsers = RouteParam.create("include_suggested_users", includeSuggestedUsersKind);
        ParamKind trendFbidKind = new ParamKind(42);
        RouteParam trendFbid = RouteParam.create("trend_fbid", trendFbidKind);
        ParamKind boostTrendFbidsKind = new ParamKind(43);
        RouteParam boostTrendFbids = RouteParam.create("boost_trend_fbids", boostTrendFbidsKind);
        ParamKind seedMediaIgidKind = new ParamKind(44);
        RouteParam seedMediaIgid = RouteParam.create("seed_media_igid", seedMediaIgidKind);
        ParamKind pinnedTrendFbidKind = new ParamKind(24);
        RouteParam pinnedTrendFbid = RouteParam.create("pinned_trend_fbid", pinnedTrendFbidKind);
        ParamKind selectedTabKind = new ParamKind(25);
        RouteParam selectedTab = RouteParam.create("selected_tab", selectedTabKind);
        ParamKind showCommunityNotifNuxKind = new ParamKind(26);
        RouteParam showCommunityNotifNux = RouteParam.create("show_community_notif_nux", showCommunityNotifNuxKind);
        ParamKind showCreateLiveChatTooltipKind = new ParamKind(27);
        RouteParam showCreateLiveChatTooltip = RouteParam.create("show_create_live_chat_tooltip", showCreateLiveChatTooltipKind);
        ParamKind showCreateLiveChatNuxKind = new ParamKind(28);
        RouteParam showCreateLiveChatNux = RouteParam.create("show_create_live_chat_nux", showCreateLiveChatNuxKind);
        ParamKind showFounderShareSheetKind = new ParamKind(29);
        RouteParam showFounderShareSheet = RouteParam.create("show_founder_share_sheet", showFounderShareSheetKind);
        ParamKind showChampionShareSheetKind = new ParamKind(30);
        RouteParam showChampionShareSheet = RouteParam.create("show_champion_share_sheet", showChampionShareSheetKind);
        ParamKind showVoteCommunitySheetKind = new ParamKind(31);
        RouteParam showVoteCommunitySheet = RouteParam.create("show_vote_community_sheet", showVoteCommunitySheetKind);
        ParamKind searchSurfaceKind = new ParamKind(32);
        RouteParam searchSurface = RouteParam.create("search_surface", searchSurfaceKind);
        ParamKind clientSideInjectionKind = new ParamKind(33);
        RouteParam clientSideInjection = RouteParam.create("clientSideInjection", clientSideInjectionKind);
        ParamKind serpOriginationKind = new ParamKind(35);
        RouteParam serpOrigination = RouteParam.create("serp_origination", serpOriginationKind);
        ParamKind serpSessionIdKind = new ParamKind(36);
        RouteParam serpSessionId = RouteParam.create("serp_session_id", serpSessionIdKind);
        List profileShareLinks = ThreadsDeepLinks.PROFILE_SHARE_LINKS;
        // open_report is the only parameter read through a BooleanReaderB instead of a ParamKind.
        BooleanReaderB openReportReader = new BooleanReaderB(17);
        return Arrays.asList(searchText, serpType, tagId, locationTagId, pinnedPostIds, includeSuggestedUsers, trendFbid, boostTrendFbids, seedMediaIgid, pinnedTrendFbid, selectedTab, showCommunityNotifNux, showCreateLiveChatTooltip, showCreateLiveChatNux, showFounderShareSheet, showChampionShareSheet, showVoteCommunitySheet, searchSurface, clientSideInjection, serpOrigination, serpSessionId, RouteParam.create("open_report", openReportReader));
    }

    private static ArrayList buildPatterns() {
        // Begins with two custom-scheme patterns: one carries most of the query parameters, and
        // the other takes the search text as the path segment after tag/. The list must be
        // growable, because the loop and addAll below append to it.
        ArrayList list = ThrowHelper.toArrayList(new DeepLinkPattern[]{new DeepLinkPattern("barcelona://search?search_text={search_text}&pinned_post_igids={pinnedPostIds}&pinned_trend_fbid={pinned_trend_fbid}&include_suggested_users={include_suggested_users}&trend_fbid={trend_fbid}&is_trend={is_trend}&show_community_notif_nux={show_community_notif_nux}&show_create_live_chat_tooltip={show_create_live_chat_tooltip}&show_create_live_chat_nux={show_create_live_chat_nux}&show_founder_share_sheet={show_founder_share_sheet}&show_champion_share_sheet={show_champion_share_sheet}&show_vote_community_sheet={show_vote_community_sheet}&search_surface={search_surface}&tag_id={tag_id}&selected_tab={selected_tab}&open_report={open_report}"), new DeepLinkPattern("barcelona://tag/{search_text}")});
        // Each of the two hosts gets two patterns, with and without a slash after search, so the
        // list holds six entries before the tag variants. Both web patterns take the search text
        // from q and fill only ten of the parameters.
        for (String host : Arrays.asList(new String[]{"www.threads.com", "www.threads.net"})) {
            Preconditions.checkIndex(host, 0);
            String searchUrl = host.concat("/search?q={search_text}&serp_type={serp_type}&tag_id={tag_id}&location_tag_id={location_tag_id}&pinned_post_igids={pinnedPostIds}&include_suggested_users={include_suggested_users}&trend_fbid={trend_fbid}&search_surface={search_surface}&show_create_live_chat_tooltip={show_create_live_chat_tooltip}&show_create_live_chat_nux={show_create_live_chat_nux}");
            // Web patterns use the three-argument constructor with both extra arguments null,
            // whereas the custom-scheme patterns use the one-argument form.
            list.add(new DeepLinkPattern(searchUrl, null, null));
            String searchSlashUrl = host.concat("/search/?q={search_text}&serp_type={serp_type}&tag_id={tag_id}&location_tag_id={location_tag_id}&pinned_post_igids={pinnedPostIds}&include_suggested_users={include_suggested_users}&trend_fbid={trend_fbid}&search_surface={search_surface}&show_create_live_chat_tooltip={show_create_live_chat_tooltip}&show_create_live_chat_nux={show_create_live_chat_nux}");
            list.add(new DeepLinkPattern(searchSlashUrl, null, null));
        }
        // Tag page links on both hosts are expanded by buildLinkVariants and appended after all
        // the search patterns.
        list.addAll(ThreadsDeepLinks.buildLinkVariants("www.threads.com/tag/{search_text}", "www.threads.net/tag/{search_text}"));
        return list;
    }

    /**
     * Returns null when the key has no bundle, and also, as BaseBundle.getString does, when the
     * bundle holds no string under tag_id.
     */
    public static final String getTagId(ComposeScopeKey $this$getTagId) {
        Preconditions.checkIndex($this$getTagId, 0);
        BaseBundle bundle = $this$getTagId.bundleSource.get();
        if (bundle != null) {
            return bundle.getString("tag_id");
        }
        return null;
    }
}
