/*
 * Defines the deep-link route for the search results screen: a URL template with one placeholder
 * per query parameter, a destination key, one parameter spec for each placeholder, and an empty
 * extra list. A single shared instance is built when the class initializes.
 */
package app.ui;

import java.util.Arrays;

public final class SearchSerpRoute extends DeepLinkConfig {

    /**
     * Shared instance; the constructor is public, so other instances can still be created.
     */
    public static final SearchSerpRoute ROUTE;

    static {
        ROUTE = new SearchSerpRoute();
    }

    public SearchSerpRoute() {
        // Arguments in order: app scope, the path template, the destination key, the parameter
        // specs and an empty list.
        super(
                AppScope.SAME_APP,
                "search_serp?query={query}&pinnedPostIds={pinnedPostIds}&keywordId={keywordId}&tagId={tagId}&locationTagId={locationTagId}&include_suggested_users={include_suggested_users}&trend_fbid={trend_fbid}&boost_trend_fbids={boost_trend_fbids}&profile_filter_username={profile_filter_username}&seed_media_igid={seed_media_igid}&pinned_trend_fbid={pinned_trend_fbid}&selected_tab={selected_tab}&lookback_min_unixtime={lookback_min_unixtime}&lookback_max_unixtime={lookback_max_unixtime}&serp_origination={serp_origination}&typeahead_suggestion_reason={typeahead_suggestion_reason}&typeahead_suggestion_entity_type={typeahead_suggestion_entity_type}&keyword_type={keyword_type}&metaai_question={metaai_question}&serp_session_id={serp_session_id}&clientSideInjection={clientSideInjection}&media_type={media_type}&exact_match={exact_match}&community_tag_id={community_tag_id}&mentioned_username={mentioned_username}&most_popular_first={most_popular_first}&date_range_preset={date_range_preset}&author_user_id={author_user_id}&mentioned_user_id={mentioned_user_id}",
                "ig_text_search_serp_top",
                Arrays.asList(createConfigEntries()),
                EmptyList2.INSTANCE
        );
    }

    /**
     * Builds a fresh array on each call; Arrays.asList in the constructor wraps it as a fixed-size
     * list.
     */
    private static RouteParamSpec[] createConfigEntries() {
        // Each of the 29 template placeholders has exactly one spec here with the same spelling,
        // and there are no others, so keep the two in step when editing either. The order differs
        // from the template's: serp_session_id and clientSideInjection sit elsewhere. Most names
        // use ParamReader with a distinct code; trend_fbid, boost_trend_fbids and
        // profile_filter_username use BooleanReaderB with codes 0, 1 and 2.
        return new RouteParamSpec[]{
                RouteParam.create("query", new ParamReader(55)),
                RouteParam.create("pinnedPostIds", new ParamReader(66)),
                RouteParam.create("keywordId", new ParamReader(67)),
                RouteParam.create("tagId", new ParamReader(68)),
                RouteParam.create("locationTagId", new ParamReader(69)),
                RouteParam.create("include_suggested_users", new ParamReader(70)),
                RouteParam.create("trend_fbid", new BooleanReaderB(0)),
                RouteParam.create("boost_trend_fbids", new BooleanReaderB(1)),
                RouteParam.create("profile_filter_username", new BooleanReaderB(2)),
                RouteParam.create("seed_media_igid", new ParamReader(45)),
                RouteParam.create("pinned_trend_fbid", new ParamReader(46)),
                RouteParam.create("selected_tab", new ParamReader(47)),
                RouteParam.create("lookback_min_unixtime", new ParamReader(48)),
                RouteParam.create("lookback_max_unixtime", new ParamReader(49)),
                RouteParam.create("serp_origination", new ParamReader(50)),
                RouteParam.create("serp_session_id", new ParamReader(51)),
                RouteParam.create("typeahead_suggestion_reason", new ParamReader(52)),
                RouteParam.create("typeahead_suggestion_entity_type", new ParamReader(53)),
                RouteParam.create("keyword_type", new ParamReader(54)),
                RouteParam.create("metaai_question", new ParamReader(56)),
                RouteParam.create("media_type", new ParamReader(57)),
                RouteParam.create("exact_match", new ParamReader(58)),
                RouteParam.create("community_tag_id", new ParamReader(59)),
                RouteParam.create("mentioned_username", new ParamReader(60)),
                RouteParam.create("most_popular_first", new ParamReader(61)),
                RouteParam.create("date_range_preset", new ParamReader(62)),
                RouteParam.create("author_user_id", new ParamReader(63)),
                RouteParam.create("mentioned_user_id", new ParamReader(64)),
                RouteParam.create("clientSideInjection", new ParamReader(65))
        };
    }
}
