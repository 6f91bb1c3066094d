/*
 * Converts between JSON and the media insights query model. unsafeParseFromJson reads one JSON
 * object field by field into locals. It dispatches on the hash of each field name, confirms the
 * exact name, and hands nested values to per-type serializers before copying all 22 locals into a
 * new MediaInsightsQuery. writeInsightsJson reads the same 22 fields from an InsightsMediaSource
 * and writes only the non-null ones, in alphabetical order. It writes viewer_distribution and
 * views_over_time inline rather than through their parsers.
 */
package app.ui;

import com.dalnera.api.schemas.XIGBaselInsightsBreakdownItemV1;
import com.dalnera.api.schemas.XIGBaselInsightsDisplayValueV1;
import com.dalnera.api.schemas.XIGBaselInsightsHistogramItemV1;
import com.dalnera.api.schemas.XIGBaselInsightsMediaBadgeInfo;
import com.dalnera.api.schemas.XIGBaselInsightsMediaBadgeInfoImpl;
import com.dalnera.api.schemas.XIGBaselInsightsSingleMetricsItemV1;
import com.dalnera.api.schemas.XIGBaselInsightsSingleMetricsItemV1Impl;
import com.dalnera.api.schemas.XIGBaselInsightsViewerDistributionResponseV1;
import com.dalnera.api.schemas.XIGBaselInsightsViewerDistributionResponseV1Impl;
import com.dalnera.api.schemas.XIGBaselInsightsViewsOverTimeV1;
import com.dalnera.api.schemas.XIGBaselInsightsViewsOverTimeV1Impl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class MediaInsightsQueryParser extends BaseJsonParser implements JsonParser3 {
    /**
     * Shared instance built through the int overload. The class declares no instance fields, so
     * callers can use this one instance.
     */
    public static final MediaInsightsQueryParser INSTANCE = new MediaInsightsQueryParser(0);

    public MediaInsightsQueryParser() {
    }

    /**
     * The int argument is never read.
     */
    public MediaInsightsQueryParser(int i) {
    }

    /**
     * The switch in unsafeParseFromJson selects a case by hashCode, and different names can share
     * a hash, so this re-checks the exact name. On a mismatch the earlier value is returned
     * unchanged, and the caller's skipChildren then discards the value. On a match, a JSON null
     * yields null; any other token is read by the metrics-item serializer starting at the current
     * token. For example, a later null "skip_rate" replaces an earlier parsed item with null.
     */
    public static XIGBaselInsightsSingleMetricsItemV1Impl parseMetricsItemIfMatch(JsonParser2 jsonParser, XIGBaselInsightsSingleMetricsItemV1Impl currentValue, Object expectedName, String fieldName) {
        if (!fieldName.equals(expectedName)) {
            return currentValue;
        }
        return jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? (XIGBaselInsightsSingleMetricsItemV1Impl) MetricsItemSerializer.INSTANCE.parseFromJsonParser(jsonParser) : null;
    }

    /**
     * Returns null when the input is not an object. Otherwise it returns a populated
     * MediaInsightsQuery and leaves the parser on that object's END_OBJECT token.
     */
    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser) {
        // A value that is not an object is skipped as a whole before null is returned, so the
        // caller's parser position stays consistent.
        if (CollectionUtils4.advanceToToken(jsonParser) != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
        } else {
            // Every field starts as null, so a field absent from the JSON stays null on the result
            // instead of taking a default such as 0 or an empty list.
            ArrayList contentViewSourceBreakdown = null;
            ArrayList reelsRetentions = null;
            XIGBaselInsightsSingleMetricsItemV1Impl averageWatchTime = null;
            Integer commentCount = null;
            XIGBaselInsightsSingleMetricsItemV1Impl commentsRate = null;
            XIGBaselInsightsSingleMetricsItemV1Impl followCountFromMedia = null;
            String insightsDisclaimer = null;
            Integer likeCount = null;
            XIGBaselInsightsSingleMetricsItemV1Impl likesRate = null;
            Integer playCount = null;
            XIGBaselInsightsSingleMetricsItemV1Impl reachCount = null;
            Integer repostCount = null;
            XIGBaselInsightsSingleMetricsItemV1Impl repostsRate = null;
            Integer reshareCount = null;
            XIGBaselInsightsSingleMetricsItemV1Impl resharesRate = null;
            Integer saveCount = null;
            XIGBaselInsightsSingleMetricsItemV1Impl savesRate = null;
            XIGBaselInsightsSingleMetricsItemV1Impl skipRate = null;
            XIGBaselInsightsMediaBadgeInfoImpl topTenBadge = null;
            XIGBaselInsightsSingleMetricsItemV1Impl viewerCount = null;
            XIGBaselInsightsViewerDistributionResponseV1Impl viewerDistribution = null;
            XIGBaselInsightsViewsOverTimeV1Impl viewsOverTime = null;
            // Each iteration handles one field: it reads the name, lets a matching case consume
            // the value, then skips whatever remains of that value.
            while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                // The cases below treat the parser's current token as this field's value.
                String fieldName = JsonFieldReader.readFieldName(jsonParser);
                // Every case re-checks the literal name after the hash match, either inline or
                // through an IfMatch helper. Because of that check, a colliding unknown name never
                // overwrites a known field.
                switch (fieldName.hashCode()) {
                    case -1621000413:
                        // Integer and metrics helpers take (parser, current value, expected name,
                        // actual name). The string helper at insights_disclaimer orders its
                        // arguments differently.
                        repostCount = BaseJsonParser.parseIntegerIfMatch(jsonParser, repostCount, "repost_count", fieldName);
                        break;
                    case -1567885555:
                        followCountFromMedia = parseMetricsItemIfMatch(jsonParser, followCountFromMedia, "follow_count_from_media", fieldName);
                        break;
                    case -1120985297:
                        commentCount = BaseJsonParser.parseIntegerIfMatch(jsonParser, commentCount, "comment_count", fieldName);
                        break;
                    case -1052041153:
                        repostsRate = parseMetricsItemIfMatch(jsonParser, repostsRate, "reposts_rate", fieldName);
                        break;
                    case -1038930415:
                        // A JSON array becomes a new list, and the entries that are not JSON null
                        // are parsed into it as breakdown items. Any other value, including null
                        // or a scalar, sets the field to null.
                        if (fieldName.equals("content_view_source_breakdown")) {
                            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                                contentViewSourceBreakdown = CollectionUtils4.newArrayList();
                                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                                    // JSON null elements are never handed to the element parser.
                                    if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) {
                                        BaseJsonParser.parseIntoList(jsonParser, ContentViewSourceBreakdownSerializer.INSTANCE, contentViewSourceBreakdown);
                                    }
                                }
                                // The loop has already consumed the array up to END_ARRAY, so this
                                // break goes straight to the shared skipChildren with nothing left
                                // inside the array.
                                break;
                            }
                            // A value that is not an array resets the field to null, even if an
                            // earlier occurrence of the same name had filled it.
                            contentViewSourceBreakdown = null;
                        }
                        break;
                    case -1037415785:
                        // The name check is inlined here rather than done in a helper, so a hash
                        // collision leaves topTenBadge as it was.
                        if (fieldName.equals("top_ten_badge")) {
                            topTenBadge = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : (XIGBaselInsightsMediaBadgeInfoImpl) MediaBadgeInfoJson.INSTANCE.parseFromJsonParser(jsonParser);
                        }
                        break;
                    case -792455577:
                        likeCount = BaseJsonParser.parseIntegerIfMatch(jsonParser, likeCount, "like_count", fieldName);
                        break;
                    case -552026037:
                        commentsRate = parseMetricsItemIfMatch(jsonParser, commentsRate, "comments_rate", fieldName);
                        break;
                    case -223496317:
                        likesRate = parseMetricsItemIfMatch(jsonParser, likesRate, "likes_rate", fieldName);
                        break;
                    case 413341383:
                        // views_over_time is parsed by its own parser, while writeInsightsJson
                        // writes it inline, field by field.
                        if (fieldName.equals("views_over_time")) {
                            viewsOverTime = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : (XIGBaselInsightsViewsOverTimeV1Impl) ViewsOverTimeParser.INSTANCE.parseFromJsonParser(jsonParser);
                        }
                        break;
                    case 479826082:
                        viewerCount = parseMetricsItemIfMatch(jsonParser, viewerCount, "viewer_count", fieldName);
                        break;
                    case 773811011:
                        reachCount = parseMetricsItemIfMatch(jsonParser, reachCount, "reach_count", fieldName);
                        break;
                    case 1189999505:
                        if (fieldName.equals("viewer_distribution")) {
                            viewerDistribution = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : (XIGBaselInsightsViewerDistributionResponseV1Impl) ViewerDistributionParser.INSTANCE.parseFromJsonParser(jsonParser);
                        }
                        break;
                    case 1389602683:
                        // Same array handling as content_view_source_breakdown, but with histogram
                        // items. For example, [item, null] passes only the first element to the
                        // parser.
                        if (fieldName.equals("reels_retentions")) {
                            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                                reelsRetentions = CollectionUtils4.newArrayList();
                                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                                    if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) {
                                        BaseJsonParser.parseIntoList(jsonParser, HistogramItemJson.INSTANCE, reelsRetentions);
                                    }
                                }
                                break;
                            }
                            reelsRetentions = null;
                        }
                        break;
                    case 1397728205:
                        saveCount = BaseJsonParser.parseIntegerIfMatch(jsonParser, saveCount, "save_count", fieldName);
                        break;
                    case 1456374940:
                        reshareCount = BaseJsonParser.parseIntegerIfMatch(jsonParser, reshareCount, "reshare_count", fieldName);
                        break;
                    case 1592110207:
                        // Unlike the integer helper, this one takes the expected name before the
                        // actual one and the current value last.
                        insightsDisclaimer = BaseJsonParser.parseStringIfMatch(jsonParser, "insights_disclaimer", fieldName, insightsDisclaimer);
                        break;
                    case 1911031876:
                        playCount = BaseJsonParser.parseIntegerIfMatch(jsonParser, playCount, "play_count", fieldName);
                        break;
                    case 1966687465:
                        savesRate = parseMetricsItemIfMatch(jsonParser, savesRate, "saves_rate", fieldName);
                        break;
                    case 2025334200:
                        resharesRate = parseMetricsItemIfMatch(jsonParser, resharesRate, "reshares_rate", fieldName);
                        break;
                    case 2073453471:
                        averageWatchTime = parseMetricsItemIfMatch(jsonParser, averageWatchTime, "average_watch_time", fieldName);
                        break;
                    case 2094577568:
                        skipRate = parseMetricsItemIfMatch(jsonParser, skipRate, "skip_rate", fieldName);
                        break;
                    // Unknown names assign nothing. Their values, including nested objects or
                    // arrays, are discarded by the skipChildren below.
                    default:
                        break;
                }
                // Runs after every case. This keeps the loop aligned on the next field name when a
                // value was not consumed, for example an unknown field or a name whose hash
                // matched but whose text did not.
                jsonParser.skipChildren();
            }
            // Built only after the whole object has been read. A field name that repeats
            // overwrites its local at each match, so the last value read is the one stored.
            MediaInsightsQuery mediaInsightsQuery = new MediaInsightsQuery("XIGBaselMediaInsightsQuery");
            mediaInsightsQuery.averageWatchTime = averageWatchTime;
            mediaInsightsQuery.commentCount = commentCount;
            mediaInsightsQuery.commentsRate = commentsRate;
            mediaInsightsQuery.contentViewSourceBreakdown = contentViewSourceBreakdown;
            mediaInsightsQuery.followCountFromMedia = followCountFromMedia;
            mediaInsightsQuery.insightsDisclaimer = insightsDisclaimer;
            mediaInsightsQuery.likeCount = likeCount;
            mediaInsightsQuery.likesRate = likesRate;
            mediaInsightsQuery.playCount = playCount;
            mediaInsightsQuery.reachCount = reachCount;
            mediaInsightsQuery.reelsRetentions = reelsRetentions;
            mediaInsightsQuery.repostCount = repostCount;
            mediaInsightsQuery.repostsRate = repostsRate;
            mediaInsightsQuery.reshareCount = reshareCount;
            mediaInsightsQuery.resharesRate = resharesRate;
            mediaInsightsQuery.saveCount = saveCount;
            mediaInsightsQuery.savesRate = savesRate;
            mediaInsightsQuery.skipRate = skipRate;
            mediaInsightsQuery.topTenBadge = topTenBadge;
            mediaInsightsQuery.viewerCount = viewerCount;
            mediaInsightsQuery.viewerDistribution = viewerDistribution;
            mediaInsightsQuery.viewsOverTime = viewsOverTime;
            // Store fence so the populated fields are visible before the object is published
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return mediaInsightsQuery;
        }
        // Reached only when the input was not an object.
        return null;
    }

    /**
     * Writes one JSON object. A field is written only when its getter returns non-null, so a null
     * field is left out rather than written as null. The field order is alphabetical and matches
     * the set of names the parser accepts, so output from this method parses back through
     * unsafeParseFromJson.
     */
    public static final void writeInsightsJson(JsonWriter3 jsonWriter, InsightsMediaSource insightsMediaSource) {
        jsonWriter.writeStartObject();
        // averageWatchTime is reused for every metrics-item field, and commentCount and
        // repostCount for the count fields. Each reuse is reassigned from a getter before its null
        // check, so no value carries over from one field to the next.
        XIGBaselInsightsSingleMetricsItemV1 averageWatchTime = insightsMediaSource.getAverageWatchTime();
        if (averageWatchTime != null) {
            jsonWriter.writeFieldName("average_watch_time");
            MetricsItemSerializer.serialize(jsonWriter, averageWatchTime);
        }
        Number commentCount = insightsMediaSource.getCommentCount();
        if (commentCount != null) {
            // Counts are written through intValue(), whichever Number subtype the getter returns.
            jsonWriter.writeIntField("comment_count", commentCount.intValue());
        }
        averageWatchTime = insightsMediaSource.getCommentsRate();
        if (averageWatchTime != null) {
            jsonWriter.writeFieldName("comments_rate");
            MetricsItemSerializer.serialize(jsonWriter, averageWatchTime);
        }
        List contentViewSourceBreakdown = insightsMediaSource.getContentViewSourceBreakdown();
        if (contentViewSourceBreakdown != null) {
            // A null list writes nothing. A non-null list, even an empty one, still goes through
            // the helper and the writeEndArray after the loop.
            Iterator iterator = ViewHelpers2.fillAndIterate(jsonWriter, "content_view_source_breakdown", contentViewSourceBreakdown);
            while (iterator.hasNext()) {
                ContentViewSourceBreakdownSerializer.serialize(jsonWriter, (XIGBaselInsightsBreakdownItemV1) iterator.next());
            }
            jsonWriter.writeEndArray();
        }
        averageWatchTime = insightsMediaSource.getFollowCountFromMedia();
        if (averageWatchTime != null) {
            jsonWriter.writeFieldName("follow_count_from_media");
            MetricsItemSerializer.serialize(jsonWriter, averageWatchTime);
        }
        String insightsDisclaimer = insightsMediaSource.getInsightsDisclaimer();
        if (insightsDisclaimer != null) {
            jsonWriter.writeStringField("insights_disclaimer", insightsDisclaimer);
        }
        commentCount = insightsMediaSource.getLikeCount();
        if (commentCount != null) {
            jsonWriter.writeIntField("like_count", commentCount.intValue());
        }
        averageWatchTime = insightsMediaSource.getLikesRate();
        if (averageWatchTime != null) {
            jsonWriter.writeFieldName("likes_rate");
            MetricsItemSerializer.serialize(jsonWriter, averageWatchTime);
        }
        commentCount = insightsMediaSource.getPlayCount();
        if (commentCount != null) {
            jsonWriter.writeIntField("play_count", commentCount.intValue());
        }
        averageWatchTime = insightsMediaSource.getReachCount();
        if (averageWatchTime != null) {
            jsonWriter.writeFieldName("reach_count");
            MetricsItemSerializer.serialize(jsonWriter, averageWatchTime);
        }
        List reelsRetentions = insightsMediaSource.getReelsRetentions();
        if (reelsRetentions != null) {
            Iterator iterator = ViewHelpers2.fillAndIterate(jsonWriter, "reels_retentions", reelsRetentions);
            while (iterator.hasNext()) {
                // Each step advances the iterator by exactly one element, and the loop's hasNext
                // check guards the call.
                writeNextHistogramItem(jsonWriter, iterator);
            }
            jsonWriter.writeEndArray();
        }
        Number repostCount = insightsMediaSource.getRepostCount();
        if (repostCount != null) {
            jsonWriter.writeIntField("repost_count", repostCount.intValue());
        }
        averageWatchTime = insightsMediaSource.getRepostsRate();
        if (averageWatchTime != null) {
            jsonWriter.writeFieldName("reposts_rate");
            MetricsItemSerializer.serialize(jsonWriter, averageWatchTime);
        }
        repostCount = insightsMediaSource.getReshareCount();
        if (repostCount != null) {
            jsonWriter.writeIntField("reshare_count", repostCount.intValue());
        }
        averageWatchTime = insightsMediaSource.getResharesRate();
        if (averageWatchTime != null) {
            jsonWriter.writeFieldName("reshares_rate");
            MetricsItemSerializer.serialize(jsonWriter, averageWatchTime);
        }
        repostCount = insightsMediaSource.getSaveCount();
        if (repostCount != null) {
            jsonWriter.writeIntField("save_count", repostCount.intValue());
        }
        averageWatchTime = insightsMediaSource.getSavesRate();
        if (averageWatchTime != null) {
            jsonWriter.writeFieldName("saves_rate");
            MetricsItemSerializer.serialize(jsonWriter, averageWatchTime);
        }
        averageWatchTime = insightsMediaSource.getSkipRate();
        if (averageWatchTime != null) {
            jsonWriter.writeFieldName("skip_rate");
            MetricsItemSerializer.serialize(jsonWriter, averageWatchTime);
        }
        XIGBaselInsightsMediaBadgeInfo topTenBadge = insightsMediaSource.getTopTenBadge();
        if (topTenBadge != null) {
            jsonWriter.writeFieldName("top_ten_badge");
            MediaBadgeInfoJson.serialize(jsonWriter, topTenBadge);
        }
        averageWatchTime = insightsMediaSource.getViewerCount();
        if (averageWatchTime != null) {
            jsonWriter.writeFieldName("viewer_count");
            MetricsItemSerializer.serialize(jsonWriter, averageWatchTime);
        }
        // viewer_distribution is written as a nested object, and each of its five display values
        // is written only when non-null. A distribution whose five values are all null therefore
        // writes an empty object.
        XIGBaselInsightsViewerDistributionResponseV1 viewerDistribution = insightsMediaSource.getViewerDistribution();
        if (viewerDistribution != null) {
            jsonWriter.writeFieldName("viewer_distribution");
            jsonWriter.writeStartObject();
            // followersViewCount is reused in turn for all five display values.
            XIGBaselInsightsDisplayValueV1 followersViewCount = viewerDistribution.getFollowersViewCount();
            if (followersViewCount != null) {
                jsonWriter.writeFieldName("followers_view_count");
                DisplayValueSerializer.serialize(jsonWriter, followersViewCount);
            }
            followersViewCount = viewerDistribution.getFollowersViewPercentage();
            if (followersViewCount != null) {
                jsonWriter.writeFieldName("followers_view_percentage");
                DisplayValueSerializer.serialize(jsonWriter, followersViewCount);
            }
            followersViewCount = viewerDistribution.getNonFollowersViewCount();
            if (followersViewCount != null) {
                jsonWriter.writeFieldName("non_followers_view_count");
                DisplayValueSerializer.serialize(jsonWriter, followersViewCount);
            }
            followersViewCount = viewerDistribution.getNonFollowersViewPercentage();
            if (followersViewCount != null) {
                jsonWriter.writeFieldName("non_followers_view_percentage");
                DisplayValueSerializer.serialize(jsonWriter, followersViewCount);
            }
            followersViewCount = viewerDistribution.getTotalViews();
            if (followersViewCount != null) {
                jsonWriter.writeFieldName("total_views");
                DisplayValueSerializer.serialize(jsonWriter, followersViewCount);
            }
            jsonWriter.writeEndObject();
        }
        // views_over_time holds six optional histogram arrays, and each one is written only when
        // its list is non-null. benchmarkReel is reused in turn for all six lists.
        XIGBaselInsightsViewsOverTimeV1 viewsOverTime = insightsMediaSource.getViewsOverTime();
        if (viewsOverTime != null) {
            jsonWriter.writeFieldName("views_over_time");
            jsonWriter.writeStartObject();
            List benchmarkReel = viewsOverTime.getBenchmarkReel();
            if (benchmarkReel != null) {
                Iterator iterator = ViewHelpers2.fillAndIterate(jsonWriter, "benchmark_reel", benchmarkReel);
                while (iterator.hasNext()) {
                    writeNextHistogramItem(jsonWriter, iterator);
                }
                jsonWriter.writeEndArray();
            }
            benchmarkReel = viewsOverTime.getCurrentReel();
            if (benchmarkReel != null) {
                Iterator iterator = ViewHelpers2.fillAndIterate(jsonWriter, "current_reel", benchmarkReel);
                while (iterator.hasNext()) {
                    writeNextHistogramItem(jsonWriter, iterator);
                }
                jsonWriter.writeEndArray();
            }
            benchmarkReel = viewsOverTime.getFollowerBenchmarkReel();
            if (benchmarkReel != null) {
                Iterator iterator = ViewHelpers2.fillAndIterate(jsonWriter, "follower_benchmark_reel", benchmarkReel);
                while (iterator.hasNext()) {
                    writeNextHistogramItem(jsonWriter, iterator);
                }
                jsonWriter.writeEndArray();
            }
            benchmarkReel = viewsOverTime.getFollowerCurrentReel();
            if (benchmarkReel != null) {
                Iterator iterator = ViewHelpers2.fillAndIterate(jsonWriter, "follower_current_reel", benchmarkReel);
                while (iterator.hasNext()) {
                    writeNextHistogramItem(jsonWriter, iterator);
                }
                jsonWriter.writeEndArray();
            }
            benchmarkReel = viewsOverTime.getNonFollowerBenchmarkReel();
            if (benchmarkReel != null) {
                Iterator iterator = ViewHelpers2.fillAndIterate(jsonWriter, "non_follower_benchmark_reel", benchmarkReel);
                while (iterator.hasNext()) {
                    writeNextHistogramItem(jsonWriter, iterator);
                }
                jsonWriter.writeEndArray();
            }
            benchmarkReel = viewsOverTime.getNonFollowerCurrentReel();
            if (benchmarkReel != null) {
                Iterator iterator = ViewHelpers2.fillAndIterate(jsonWriter, "non_follower_current_reel", benchmarkReel);
                while (iterator.hasNext()) {
                    writeNextHistogramItem(jsonWriter, iterator);
                }
                jsonWriter.writeEndArray();
            }
            jsonWriter.writeEndObject();
        }
        // Closes the outer object opened at the top. Each nested object and array above has
        // already been closed by its own end call.
        jsonWriter.writeEndObject();
    }

    /**
     * Consumes one element from the iterator and writes it as a histogram item. Callers check
     * hasNext first, and the element is cast to XIGBaselInsightsHistogramItemV1.
     */
    public static void writeNextHistogramItem(JsonWriter3 jsonWriter, Iterator iterator) {
        HistogramItemJson.serialize(jsonWriter, (XIGBaselInsightsHistogramItemV1) iterator.next());
    }
}
