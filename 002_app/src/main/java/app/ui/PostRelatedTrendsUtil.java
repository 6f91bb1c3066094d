/*
 * Static helpers for TextAppPostRelatedTrendsInfo values. One combines two records field by field
 * into a new TextAppPostRelatedTrendsInfoImpl. One returns a single field chosen by an int key.
 * One builds an ordered map from snake_case keys to field values. None of them keeps state, so
 * they can be called in any order.
 */
package app.ui;

import com.dalnera.api.schemas.TextAppTrendLocalCommunity;
import com.dalnera.feed.media.TextAppPostRelatedTrendsInfo;
import com.dalnera.feed.media.TextAppPostRelatedTrendsInfoImpl;
import com.dalnera.feed.media.TextAppSearchDiscussionTopic;

import java.util.LinkedHashMap;

public abstract class PostRelatedTrendsUtil {

    /**
     * Combines two trend records, with the second taking precedence. For each scalar field the
     * second record's value is used when non-null, otherwise the first's. Local community and
     * discussion topic are combined by their helpers only when both sides are non-null; otherwise
     * the non-null one, or null, is kept. Example: a trendId of null in trends2 and "a" in trends1
     * yields "a".
     */
    public static TextAppPostRelatedTrendsInfoImpl mergeTrendsInfo(TextAppPostRelatedTrendsInfo trends1, TextAppPostRelatedTrendsInfo trends2) {
        TextAppSearchDiscussionTopic discussion1 = trends1.getDiscussionInfo();
        String summary1 = trends1.getLlmSummary();
        TextAppTrendLocalCommunity trendLocationCommunity1 = trends1.getLocalCommunity();
        String locationName1 = trends1.getLocalLocationName();
        String matchSource1 = trends1.getMatchSource();
        String mediaRec1 = trends1.getMediaRecId();
        Integer threadsCount1 = trends1.getRelatedThreadsCount();
        String threadsCountDisplay1 = trends1.getRelatedThreadsCountToDisplay();
        String trendId1 = trends1.getTrendId();
        String keyword1 = trends1.getTrendingKeyword();

        TextAppSearchDiscussionTopic discussion2 = trends2.getDiscussionInfo();
        String summary2 = trends2.getLlmSummary();
        TextAppTrendLocalCommunity trendLocationCommunity2 = trends2.getLocalCommunity();
        // Arguments follow the constructor's order (community, discussion, count, summary,
        // location name, match source, media id, display count, trend id, keyword), not the order
        // the getters were read above. Several trends2 getters run twice, once to test the value
        // and once to take it.
        return new TextAppPostRelatedTrendsInfoImpl(
                trendLocationCommunity2 != null ? trendLocationCommunity1 != null ? LocalCommunityHelper.mergeCommunities(trendLocationCommunity1, trendLocationCommunity2) : trendLocationCommunity2 : trendLocationCommunity1,
                discussion2 != null ? discussion1 != null ? SearchDiscussionTopicHelper.mergeTopics(discussion1, discussion2) : discussion2 : discussion1,
                trends2.getRelatedThreadsCount() != null ? trends2.getRelatedThreadsCount() : threadsCount1,
                summary2 != null ? summary2 : summary1,
                trends2.getLocalLocationName() != null ? trends2.getLocalLocationName() : locationName1,
                trends2.getMatchSource() != null ? trends2.getMatchSource() : matchSource1,
                trends2.getMediaRecId() != null ? trends2.getMediaRecId() : mediaRec1,
                trends2.getRelatedThreadsCountToDisplay() != null ? trends2.getRelatedThreadsCountToDisplay() : threadsCountDisplay1,
                trends2.getTrendId() != null ? trends2.getTrendId() : trendId1,
                trends2.getTrendingKeyword() != null ? trends2.getTrendingKeyword() : keyword1
        );
    }

    /**
     * Returns one field selected by an int key. Each case maps exactly one key to one getter, and
     * the returned value may be null.
     */
    public static Object getTrendField(TextAppPostRelatedTrendsInfo trends, int fieldHash) {
        switch (fieldHash) {
            case -1005155355:
                return trends.getRelatedThreadsCount();

            case 1961098136:
                return trends.getRelatedThreadsCountToDisplay();

            case -521591601:
                return trends.getTrendingKeyword();

            case 1394945789:
                return trends.getTrendId();

            case 1485042645:
                return trends.getMatchSource();

            case 510702676:
                return trends.getLlmSummary();

            case 506986517:
                return trends.getLocalCommunity();

            case -136448255:
                return trends.getLocalLocationName();

            case 128439269:
                return trends.getMediaRecId();

            case -1932673435:
                return trends.getDiscussionInfo();

            // Any key outside the ten cases throws IllegalArgumentException, with the key placed
            // in the message through TextUtil.format.
            default:
                var fieldName = TextUtil.format("Requested missing field (hash: ", ")", fieldHash);
                throw new IllegalArgumentException(fieldName);
        }
    }

    /**
     * Builds a field map in a LinkedHashMap so keys keep the insertion order below. The discussion
     * topic goes through a helper that also receives the traversal options, the local community
     * goes through a model helper, and the scalar fields go through putIfNotNull.
     */
    public static java.util.Map toJsonFields(TraversalOptions options, TextAppPostRelatedTrendsInfo trendsInfo) {
        ParamChecks.checkIndex(options, 1);

        var map = new LinkedHashMap<Object, Object>();

        var topic = trendsInfo.getDiscussionInfo();
        GraphQLModelHelpers.putResolvedIfPresent(topic, options, "discussion_info", map);

        var summary = trendsInfo.getLlmSummary();
        GraphQLModelHelpers.putIfNotNull("llm_summary", summary, map);

        var localCommunity = trendsInfo.getLocalCommunity();
        GraphQLModelHelpers.putModelIfPresent(localCommunity, "local_community", map);

        var location = trendsInfo.getLocalLocationName();
        GraphQLModelHelpers.putIfNotNull("local_location_name", location, map);

        var matchSource = trendsInfo.getMatchSource();
        GraphQLModelHelpers.putIfNotNull("match_source", matchSource, map);

        var media = trendsInfo.getMediaRecId();
        GraphQLModelHelpers.putIfNotNull("media_rec_id", media, map);

        var related = trendsInfo.getRelatedThreadsCount();
        GraphQLModelHelpers.putIfNotNull("related_threads_count", related, map);

        var relatedDisplay = trendsInfo.getRelatedThreadsCountToDisplay();
        GraphQLModelHelpers.putIfNotNull("related_threads_count_to_display", relatedDisplay, map);

        var id = trendsInfo.getTrendId();
        GraphQLModelHelpers.putIfNotNull("trend_id", id, map);

        var tag = trendsInfo.getTrendingKeyword();
        GraphQLModelHelpers.putIfNotNull("trending_keyword", tag, map);

        // The result of ImmutableMaps.copyOf is returned, not the mutable working map.
        return ImmutableMaps.copyOf(map);
    }
}
