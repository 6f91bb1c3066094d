/*
 * Builds and runs the GET request for the search results feed. fetchSerpFeed adds the query and
 * then the optional metaai filter pairs from buildMetaAiFilters. It follows with a few flags that
 * are always sent, and then adds each optional parameter only when its value is present. Last
 * comes a density-scaled size, and the request executes as a suspending call.
 * fetchSerpFeedForQuery is a narrower entry point that fills most arguments with null or false.
 */
package app.ui;

import android.content.res.Resources;

import com.dalnera.barcelona.search.filters.model.PowerSearchInfo;
import com.dalnera.common.session.UserSession;

import java.util.List;

public abstract class SerpRequestBuilder {
    public static final Object fetchSerpFeed(
            PowerSearchInfo powerSearchInfo, SearchInfoBlock searchInfoBlock, UserSession userSession,
            Integer num, String str, String str2, String str3, String str4,
            String str5, String str6, String str7, String str8,
            String str9, String str10, String str11, String str12,
            String str13, String str14, List<String> list,
            Continuation continuation, boolean z, boolean z2,
            boolean z3, boolean z4, boolean z5, boolean z6) {

        // The metaai pairs are added straight after query, before every other parameter.
        List<Pair2> metaAiParams = buildMetaAiFilters(str13, str14, z6);
        ApiRequest params2 = SerpRequestHandler.factory.createRequest(DiscussionTopicParser2.INSTANCE, userSession, 867410569);
        params2.setMethod(Constants2.GET);
        params2.url = "fbsearch/text_app/serp/";
        params2.addParam("query", str);
        for (Pair2 pair : metaAiParams) {
            params2.addParam((String) pair.first, (String) pair.second);
        }
        params2.addParam("search_surface", searchInfoBlock.searchSurface);
        // recent and is_from_pull_to_refresh are always sent as 1 or 0, while the later flags are
        // sent as 1 only when true and omitted otherwise.
        params2.addParam("recent", z ? "1" : "0");
        params2.addParam("is_from_pull_to_refresh", z4 ? "1" : "0");
        if (str2 != null) {
            params2.addParam("tag_id", str2);
        }
        String str15 = z2 ? "1" : null;
        if (str15 != null) {
            params2.addParam("tagged_posts_only", str15);
        }
        String strS2 = StringConstants2.getStringByIndex(67);
        if (str3 != null) {
            params2.addParam(strS2, str3);
        }
        if (str4 != null) {
            params2.addParam("trend_fbid", str4);
        }
        // An empty list omits boost_trend_fbids; otherwise all ids are joined into one bracketed,
        // comma-separated value.
        String str16 = !list.isEmpty() ?
                ListUtils4.join(",", "[", "]", list) : null;
        if (str16 != null) {
            params2.addParam("boost_trend_fbids", str16);
        }
        if (str5 != null) {
            params2.addParam("page_token", str5);
        }
        if (str6 != null) {
            params2.addParam("rank_token", str6);
        }
        // Blank strings count as absent here, so whitespace-only pinned or excluded ids never
        // reach the request.
        if (str7 == null || StringUtils2.isBlank(str7)) {
            str7 = null;
        }
        if (str7 != null) {
            params2.addParam("pinned_post_igids", str7);
        }
        if (str8 == null || StringUtils2.isBlank(str8)) {
            str8 = null;
        }
        if (str8 != null) {
            params2.addParam("pinned_trend_fbid", str8);
        }
        if (str9 != null) {
            params2.addParam("seed_media_igid", str9);
        }
        if (str10 == null || StringUtils2.isBlank(str10)) {
            str10 = null;
        }
        if (str10 != null) {
            params2.addParam("exclude_media_igids", str10);
        }
        String str17 = z3 ? "1" : null;
        if (str17 != null) {
            params2.addParam("include_suggested_users", str17);
        }
        // The sanitizer's result is sent only when it is non-null.
        String str18 = PowerSearchInfoSanitizer.sanitize(powerSearchInfo);
        if (str18 != null) {
            params2.addParam("power_search_info", str18);
        }
        String strL = num != null ?
                String.valueOf(num.intValue()) : null;
        if (strL != null) {
            params2.addParam("page_num", strL);
        }
        if (str11 != null) {
            params2.addParam("search_session_id", str11);
        }
        if (str12 != null) {
            params2.addParam("serp_session_id", str12);
        }
        String str19 = z5 ? "1" : null;
        if (str19 != null) {
            params2.addParam("filter_for_tappable_post_eligibility", str19);
        }
        Resources resources = userSession.deviceSession.getContext().getResources();
        // 245 density-independent units are converted to pixels and truncated, e.g. density 2.75
        // gives 673.75 and sends 673.
        String strS3 = String.valueOf(
                (int) (245.0F
                        * resources.getDisplayMetrics().density));
        params2.setParam(StringTable.getString(148), strS3);

        return params2.execute(continuation);
    }

    public static final Object fetchSerpFeedForQuery(
            PowerSearchInfo powerSearchInfo, SearchInfoBlock searchInfoBlock, UserSession userSession, String str,
            String str2, String str3, String str4, List<String> list,
            Continuation continuation, boolean z, boolean z2) {
        // Maps its arguments onto the full builder: str is the query, str2 is tag_id, str3 is
        // trend_fbid, str4 is exclude_media_igids, z is recent and z2 is is_from_pull_to_refresh.
        // The keyword type passed is null, so no metaai pairs are built.
        return fetchSerpFeed(powerSearchInfo, searchInfoBlock, userSession, null, str, str2, null, str3, null, null, null, null, null, str4, null, null, null, null, list, continuation, z, false, false, z2, false, false);
    }

    /**
     * keyword_type is paired for any non-null type, but the question and skip_ai_summary pairs are
     * built only when the type is exactly metaai; e.g. type top with a question builds just the
     * keyword_type pair.
     */
    public static final List<Pair2> buildMetaAiFilters(
            String keywordType, String metaAiQuestion, boolean skipAiSummary) {
        boolean isMetaAi = "metaai".equals(keywordType);
        Pair2 keywordTypePair = keywordType != null
                ? new Pair2("keyword_type", keywordType) : null;
        Pair2 metaAiQuestionPair = metaAiQuestion != null && isMetaAi
                ? new Pair2("metaai_question", metaAiQuestion) : null;
        Pair2 skipAiSummaryPair = isMetaAi && skipAiSummary
                ? new Pair2("skip_ai_summary", "true") : null;
        return CollectionUtils.asList(keywordTypePair, metaAiQuestionPair, skipAiSummaryPair);
    }
}
