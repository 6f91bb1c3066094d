/*
 * Reads, merges and serializes search discussion topics through the TextAppSearchDiscussionTopic
 * interface. getTopicField finds a getter by an integer field key, and several of those keys also
 * appear in TextAppTopicConverter, where they read the matching field from the tree. mergeTopics
 * builds a new TextAppSearchDiscussionTopicImpl from two topics without changing either one. toMap
 * flattens one topic into a string-keyed map and hands the same traversal options down to the
 * facepile users, the media rec and the fragment fields. No state is kept between calls.
 */
package app.ui;

import com.dalnera.api.schemas.TextAppTextFragments;
import com.dalnera.feed.media.TextAppSearchDiscussionTopic;
import com.dalnera.feed.media.TextAppSearchDiscussionTopicImpl;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class SearchDiscussionTopicHelper {
    // Returns the field whose name hashes to the given value.
    public static Object getTopicField(TextAppSearchDiscussionTopic topic, int fieldHash) {
        // Adding a field means adding a case that pairs its key with its getter. Switch labels
        // must be distinct, so a duplicate key will not compile.
        switch (fieldHash) {
            case -2130513315:
                return topic.getMetaAiReplyPrompts();
            case -1775780078:
                return topic.getSocialContextLabel();
            case -1618191620:
                return topic.getTextFragments();
            case -1497589902:
                return topic.getShouldShowLiveIndicator();
            case -1224595859:
                return topic.getLongSummaryTextFragments();
            case -877823861:
                return topic.getImageUrl();
            case -710130088:
                return topic.getSearchUrl();
            case -477821195:
                return topic.getTrendLlmKeyword();
            case -10595444:
                return topic.getInFeedPostCountLabel();
            case 3136215:
                return topic.getFbid();
            case 30054730:
                return topic.getSummaryTextFragments();
            case 67511384:
                return topic.getTitleTextFragments();
            case 110371416:
                return topic.getTitle();
            case 513458332:
                return topic.getTrendType();
            case 545511747:
                return topic.getFacepileUsers();
            case 682938007:
                return topic.getShouldShowAskMetaAiEntrypoint();
            case 1267269593:
                return topic.getSerpQuery();
            case 1485732072:
                return topic.getMetagenDescription();
            case 1615086568:
                return topic.getDisplayName();
            case 2050568819:
                return topic.getTrendTextFragments();
            case 2140784053:
                return topic.getMediaRec();
            default:
                // Any key without a case throws IllegalArgumentException carrying the key, so an
                // unknown field never comes back as null.
                throw new IllegalArgumentException(StringHelper.format("Requested missing field (hash: ", ")", fieldHash));
        }
    }

    // Values set on the second topic take precedence; text fragments present on both are merged.
    public static TextAppSearchDiscussionTopicImpl mergeTopics(TextAppSearchDiscussionTopic topic, TextAppSearchDiscussionTopic other) {
        TrendType trendTypeMerged;
        TextAppTextFragments mergedTextFragments;
        TextAppTextFragments mergedTrendTextFragments;
        TextAppTextFragments mergedTitleTextFragments;
        TextAppTextFragments mergedSummaryTextFragments;
        TextAppTextFragments mergedLongSummaryTextFragments;
        // The first topic's values are read into locals as defaults, and each field below is then
        // either overridden or merged from the second topic.
        TextAppTextFragments textFragments = topic.getTextFragments();
        String displayName = topic.getDisplayName();
        List facepileUsers = topic.getFacepileUsers();
        String fbid = topic.getFbid();
        String imageUrl = topic.getImageUrl();
        String inFeedPostCountLabel = topic.getInFeedPostCountLabel();
        TextAppTextFragments longSummaryTextFragments = topic.getLongSummaryTextFragments();
        TopicMediaRec mediaRec = topic.getMediaRec();
        List metaAiReplyPrompts = topic.getMetaAiReplyPrompts();
        String metagenDescription = topic.getMetagenDescription();
        String searchUrl = topic.getSearchUrl();
        String serpQuery = topic.getSerpQuery();
        Boolean shouldShowAskMetaAiEntrypoint = topic.getShouldShowAskMetaAiEntrypoint();
        Boolean shouldShowLiveIndicator = topic.getShouldShowLiveIndicator();
        String socialContextLabel = topic.getSocialContextLabel();
        TextAppTextFragments summaryTextFragments = topic.getSummaryTextFragments();
        String title = topic.getTitle();
        TextAppTextFragments titleTextFragments = topic.getTitleTextFragments();
        String trendLlmKeyword = topic.getTrendLlmKeyword();
        TextAppTextFragments trendTextFragments = topic.getTrendTextFragments();
        TrendType trendType = topic.getTrendType();
        // Fragment fields use a three-way rule. If the second is null, the first is kept as the
        // same object. If only the first is null, the second is taken. If both exist, mergeWith is
        // called on the first with the second as argument, so the first topic is always the
        // receiver.
        if (other.getTextFragments() == null) {
            mergedTextFragments = textFragments;
        } else if (textFragments == null) {
            mergedTextFragments = other.getTextFragments();
        } else {
            mergedTextFragments = textFragments.mergeWith(other.getTextFragments());
        }
        // Plain fields take the second topic's value whenever it is non-null. A null there never
        // clears the first topic's value, so a merge cannot unset a field.
        if (other.getDisplayName() != null) {
            displayName = other.getDisplayName();
        }
        // Lists are replaced whole, not combined. Any facepile list on the second topic, even an
        // empty one, wins over the first topic's list.
        List otherFacepileUsers = other.getFacepileUsers();
        if (otherFacepileUsers != null) {
            facepileUsers = otherFacepileUsers;
        }
        if (other.getFbid() != null) {
            fbid = other.getFbid();
        }
        if (other.getImageUrl() != null) {
            imageUrl = other.getImageUrl();
        }
        if (other.getInFeedPostCountLabel() != null) {
            inFeedPostCountLabel = other.getInFeedPostCountLabel();
        }
        if (other.getLongSummaryTextFragments() == null) {
            mergedLongSummaryTextFragments = longSummaryTextFragments;
        } else if (longSummaryTextFragments == null) {
            mergedLongSummaryTextFragments = other.getLongSummaryTextFragments();
        } else {
            mergedLongSummaryTextFragments = longSummaryTextFragments.mergeWith(other.getLongSummaryTextFragments());
        }
        // The media rec is likewise taken whole from the second topic when present, and its own
        // fields are not merged.
        TopicMediaRec otherMediaRec = other.getMediaRec();
        if (otherMediaRec != null) {
            mediaRec = otherMediaRec;
        }
        if (other.getMetaAiReplyPrompts() != null) {
            metaAiReplyPrompts = other.getMetaAiReplyPrompts();
        }
        if (other.getMetagenDescription() != null) {
            metagenDescription = other.getMetagenDescription();
        }
        if (other.getSearchUrl() != null) {
            searchUrl = other.getSearchUrl();
        }
        if (other.getSerpQuery() != null) {
            serpQuery = other.getSerpQuery();
        }
        if (other.getShouldShowAskMetaAiEntrypoint() != null) {
            shouldShowAskMetaAiEntrypoint = other.getShouldShowAskMetaAiEntrypoint();
        }
        if (other.getShouldShowLiveIndicator() != null) {
            shouldShowLiveIndicator = other.getShouldShowLiveIndicator();
        }
        if (other.getSocialContextLabel() != null) {
            socialContextLabel = other.getSocialContextLabel();
        }
        if (other.getSummaryTextFragments() == null) {
            mergedSummaryTextFragments = summaryTextFragments;
        } else if (summaryTextFragments == null) {
            mergedSummaryTextFragments = other.getSummaryTextFragments();
        } else {
            mergedSummaryTextFragments = summaryTextFragments.mergeWith(other.getSummaryTextFragments());
        }
        if (other.getTitle() != null) {
            title = other.getTitle();
        }
        if (other.getTitleTextFragments() == null) {
            mergedTitleTextFragments = titleTextFragments;
        } else if (titleTextFragments == null) {
            mergedTitleTextFragments = other.getTitleTextFragments();
        } else {
            mergedTitleTextFragments = titleTextFragments.mergeWith(other.getTitleTextFragments());
        }
        if (other.getTrendLlmKeyword() != null) {
            trendLlmKeyword = other.getTrendLlmKeyword();
        }
        if (other.getTrendTextFragments() == null) {
            mergedTrendTextFragments = trendTextFragments;
        } else if (trendTextFragments == null) {
            mergedTrendTextFragments = other.getTrendTextFragments();
        } else {
            mergedTrendTextFragments = trendTextFragments.mergeWith(other.getTrendTextFragments());
        }
        // Trend type follows the plain-field rule. For example, DECOUPLED on the first and null on
        // the second keeps DECOUPLED.
        if (other.getTrendType() == null) {
            trendTypeMerged = trendType;
        } else {
            trendTypeMerged = other.getTrendType();
        }
        // The constructor takes its arguments grouped by type: trend type, the five fragment
        // fields, the media rec, the two Booleans, the Strings, then the two lists. A new field
        // must go in the matching slot. Swapping two String arguments here would still compile but
        // would fill the wrong fields.
        return new TextAppSearchDiscussionTopicImpl(trendTypeMerged, mergedTextFragments, mergedLongSummaryTextFragments, mergedSummaryTextFragments, mergedTitleTextFragments, mergedTrendTextFragments, mediaRec, shouldShowAskMetaAiEntrypoint, shouldShowLiveIndicator, displayName, fbid, imageUrl, inFeedPostCountLabel, metagenDescription, searchUrl, serpQuery, socialContextLabel, title, trendLlmKeyword, facepileUsers, metaAiReplyPrompts);
    }

    /**
     * Builds a map keyed by wire field names. Entries go into a LinkedHashMap, so they keep the
     * order in which they are written here. traversalOptions is rejected by NullChecks when null;
     * a null topic fails at its first getter with a NullPointerException.
     */
    public static Map toMap(TraversalOptions traversalOptions, TextAppSearchDiscussionTopic topic) {
        NullChecks.checkNotNullArgument(traversalOptions, 1);
        AbstractMap result = new LinkedHashMap<>();
        // Fragment fields go through putResolved with the traversal options instead of being put
        // as plain values. The main text fragments are stored under community_feed_text_fragments,
        // not under a key that follows the getter's name.
        GraphQLModelHelpers.putResolved(topic.getTextFragments(), traversalOptions, "community_feed_text_fragments", result);
        GraphQLModelHelpers.putIfNotNull("display_name", topic.getDisplayName(), result);
        List facepileUsers = topic.getFacepileUsers();
        // Each facepile user is converted with the same traversal options. A null list leaves the
        // key out, while an empty list yields an empty entry.
        if (facepileUsers != null) {
            AbstractCollection facepileMaps = new ArrayList<>(CollectionSizeHelper.sizeOf(facepileUsers));
            for (FacepileUser facepileUser : (List<FacepileUser>) facepileUsers) {
                facepileMaps.add(facepileUser.toMap(traversalOptions));
            }
            result.put("facepile_users_v2", facepileMaps);
        }
        GraphQLModelHelpers.putIfNotNull("fbid", topic.getFbid(), result);
        GraphQLModelHelpers.putIfNotNull("image_url", topic.getImageUrl(), result);
        GraphQLModelHelpers.putIfNotNull("in_feed_post_count_label", topic.getInFeedPostCountLabel(), result);
        GraphQLModelHelpers.putResolved(topic.getLongSummaryTextFragments(), traversalOptions, "long_summary_text_fragments", result);
        TopicMediaRec mediaRec = topic.getMediaRec();
        if (mediaRec != null) {
            result.put("media_rec", mediaRec.toMap(traversalOptions));
        }
        GraphQLModelHelpers.putIfNotNull("meta_ai_reply_prompts", topic.getMetaAiReplyPrompts(), result);
        GraphQLModelHelpers.putIfNotNull("metagen_description", topic.getMetagenDescription(), result);
        GraphQLModelHelpers.putIfNotNull("search_url", topic.getSearchUrl(), result);
        GraphQLModelHelpers.putIfNotNull("serp_query", topic.getSerpQuery(), result);
        GraphQLModelHelpers.putIfNotNull("should_show_ask_meta_ai_entrypoint", topic.getShouldShowAskMetaAiEntrypoint(), result);
        GraphQLModelHelpers.putIfNotNull("should_show_live_indicator", topic.getShouldShowLiveIndicator(), result);
        GraphQLModelHelpers.putIfNotNull("social_context_label", topic.getSocialContextLabel(), result);
        GraphQLModelHelpers.putResolved(topic.getSummaryTextFragments(), traversalOptions, "summary_text_fragments", result);
        GraphQLModelHelpers.putIfNotNull("title", topic.getTitle(), result);
        GraphQLModelHelpers.putResolved(topic.getTitleTextFragments(), traversalOptions, "title_text_fragments", result);
        GraphQLModelHelpers.putIfNotNull("trend_llm_keyword", topic.getTrendLlmKeyword(), result);
        GraphQLModelHelpers.putResolved(topic.getTrendTextFragments(), traversalOptions, "trend_text_fragments", result);
        TrendType trendType = topic.getTrendType();
        if (trendType != null) {
            // The enum is stored as its toString value, not as the enum itself.
            result.put("trend_type", trendType.toString());
        }
        // The accumulated map is passed to MapFactory.copyOf, and that result is returned instead
        // of the LinkedHashMap.
        return MapFactory.copyOf(result);
    }
}
