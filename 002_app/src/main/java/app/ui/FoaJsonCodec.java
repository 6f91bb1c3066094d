/*
 * Converts FOA stats and signal models between Java objects and JSON, one conversion per instance,
 * chosen by the kind passed to the constructor. invoke dispatches kind to fourteen explicit cases
 * (0 to 13) plus a default that handles every other value. The stats builders read a LocaleItem or
 * an episode list and return JSON strings or emptiness flags. The signal codecs pair up: a
 * serializer and a parser for VPV entries, for manual refresh data and for unmute actions. Parsers
 * turn bad input into null, while a JSONException from a serializer is rethrown unchecked. The
 * only state is the final kind, so one instance can be reused freely.
 */
package app.ui;

import com.meta.foa.signalprocessing.FOAManualRefreshData;
import com.meta.foa.signalprocessing.FOAManualRefreshVpv;
import com.meta.foa.signalprocessing.FOAVideoUnmute;
import com.meta.foa.signalprocessing.FOAVpvEntry;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Single-argument functions that convert FOA stats and signal models to and from JSON.
 * {@link #kind} selects which conversion {@link #invoke} performs.
 */
public final class FoaJsonCodec extends LambdaBase implements Function1 {

    /** Selects the conversion performed by {@link #invoke}. */
    public final int kind;

    /**
     * kind is not range-checked here: any value outside 0 to 13 falls through to the default
     * branch of invoke, the unmute action parser.
     */
    public FoaJsonCodec(int kind) {
        super(1);
        this.kind = kind;
    }

    // -------------------------------------------------------------------------
    // Stats builders
    // -------------------------------------------------------------------------

    /**
     * Adds the shared stat counts and rates of {@code input} to {@code json}, each step
     * continuing with the object returned by the previous one.
     */
    public static JSONObject buildStatsJson(LocaleItem input, JSONObject json) {
        // Each putValue call receives the object returned by the previous call, so the chain must
        // stay in this order. Counts go through toCountValue, and the keys come from string
        // tables.
        JSONObject withFirstStat = JsonUtils.putValue(JsonUtils.toCountValue(input.firstStatCount), StringConstants2.getStringByIndex(15), json);
        JSONObject withSecondStat = JsonUtils.putValue(JsonUtils.toCountValue(input.secondStatCount), StringConstants2.getStringByIndex(122), withFirstStat);
        JSONObject withThirdStat = JsonUtils.putValue(JsonUtils.toCountValue(input.thirdStatCount), StringConstants2.getStringByIndex(152), withSecondStat);
        JSONObject withSaves = JsonUtils.putValue(JsonUtils.toCountValue(input.savesCount), "saves_count", withThirdStat);
        JSONObject withReposts = JsonUtils.putValue(JsonUtils.toCountValue(input.repostsCount), "reposts_count", withSaves);
        // Unlike the counts above, the skip and view rates are passed to putValue as they are,
        // without toCountValue.
        JSONObject withSkipRate = JsonUtils.putValue(input.skipRate, "skip_rate", withReposts);
        return JsonUtils.putValue(input.viewRate, "view_rate", withSkipRate);
    }

    /**
     * Reads the string stored under a looked-up key, or null when the input is not valid JSON
     * or the value is not a String.
     */
    private static String parseJson(String input) {
        // The catch takes any Exception, not only JSONException, so every failure while parsing or
        // reading becomes null.
        try {
            JSONObject compositeJson = ObjectHelpers.parseJsonObject(input);
            Object data = compositeJson.opt(StringTable.get(2601));
            // Only a String counts: a number or nested object stored under the key also yields
            // null, with no conversion to text.
            if (data instanceof String) {
                return (String) data;
            } else {
                return null;
            }
        } catch (Exception e) {
            return null;
        }
    }

    /** True when neither the follows count nor the profile visits count has a value. */
    private static boolean isMissingProfileCounts(LocaleItem input) {
        Preconditions.requireNonNull(input);
        // Example: followsCount has a value and profileVisitsCount has none, so hasSourceData is
        // true and the method returns false; it returns true only when both lack a value.
        boolean hasSourceData = JsonUtils.hasValue(input.followsCount) || JsonUtils.hasValue(input.profileVisitsCount);
        return !hasSourceData;
    }

    /** Builds the full request body: profile counts, shared stats and top episodes by likes. */
    private static String buildRequestBody(LocaleItem input) throws JSONException {
        Preconditions.requireNonNull(input);
        JSONObject qeFollowersCountJson = ObjectHelpers.newJsonObject();
        // Profile counts go in first, then buildStatsJson adds the shared stats to the same
        // chained object, and the episode array is put on last.
        JSONObject qeFollowersCountCopy = JsonUtils.putValue(JsonUtils.toCountValue(input.followsCount), "follows_count", qeFollowersCountJson);
        JSONObject qeProfileVisitsCountCopy = JsonUtils.putValue(JsonUtils.toCountValue(input.profileVisitsCount), "profile_visits_count", qeFollowersCountCopy);
        JSONObject statsJson = buildStatsJson(input, qeProfileVisitsCountCopy);
        // topEpisodesByLikes is passed to MediaPayloadBuilder.buildMediaPayload as it is, with
        // none of the likes filter or ten-item cut that buildTopLikedEpisodes applies.
        return CollectionUtils4.toJsonString(statsJson.put("top_episodes_by_likes", MediaPayloadBuilder.buildMediaPayload(input.topEpisodesByLikes)));
    }

    /** Builds a JSON string with only the follows and profile visits counts. */
    private static String buildProfileCounts(LocaleItem input) {
        Preconditions.requireNonNull(input);
        JSONObject json = ObjectHelpers.newJsonObject();
        // Uses the same two keys as buildRequestBody, so kind 4 output matches the profile part of
        // the kind 2 body.
        JSONObject withFollows = JsonUtils.putValue(JsonUtils.toCountValue(input.followsCount), "follows_count", json);
        JSONObject withProfileVisits = JsonUtils.putValue(JsonUtils.toCountValue(input.profileVisitsCount), "profile_visits_count", withFollows);
        return CollectionUtils4.toJsonString(withProfileVisits);
    }

    /** Keeps the episodes that have a likes count, takes the first 10 and serializes them. */
    private static String buildTopLikedEpisodes(SubListableList input) throws JSONException {
        Preconditions.requireNonNull(input);
        RankingOrder ranking = EpisodeRanking.DEFAULT;
        AbstractCollection filtered = CollectionUtils4.newArrayList();
        // Iteration keeps input order and nothing is sorted, so the result is the first ten
        // qualifying items in input order. Example: 15 episodes with 3 lacking likes leave 12, and
        // the first 10 of those are kept.
        for (Object item : input) {
            // Every element is cast to EpisodeLikes; an element of another type throws
            // ClassCastException out of invoke.
            if (JsonUtils.hasValue(((EpisodeLikes) item).likesCount)) {
                filtered.add(item);
            }
        }
        SubListableList episodes = ImmutableListFactory.fromCollection(filtered);
        Preconditions.requireNonNull(episodes);
        SubListableList topEpisodes = SessionProvider5.takeFirst(episodes, 10);
        Preconditions.requireNonNull(topEpisodes);
        return CollectionUtils4.toJsonString(
                ObjectHelpers.newJsonObject()
                        .put("top_episodes_by_likes", MediaPayloadBuilder.buildMediaPayload(topEpisodes)));
    }

    /** Serializes the first 10 items of {@code input} as the "top_episodes_by_views" array. */
    private static String buildMediaPayload(Iterable input) throws JSONException {
        Preconditions.requireNonNull(input);
        RankingOrder ranking = EpisodeRanking.DEFAULT;
        // The cut to ten follows iteration order; this method does no filtering or sorting.
        List subListInput = SessionProvider5.takeFirst(input, 10);
        Preconditions.requireNonNull(subListInput);
        JSONObject finalJsonOut = ObjectHelpers.newJsonObject();
        JSONArray viewsArray = new JSONArray();

        // The unchecked cast means any element that is not a SubKey fails with ClassCastException
        // while looping.
        for (SubKey subViewModel : (List<SubKey>) subListInput) {
            // Each entry gets media_id and the metric value; the metric count is added next
            // through putValue, on the object that call returns.
            JSONObject partialJson =
                    ObjectHelpers.newJsonObject()
                            .put("media_id", subViewModel.mediaId)
                            .put(StringLookup.lookupString(6), subViewModel.metricValue);
            Preconditions.checkNotNull(partialJson);
            viewsArray.put(
                    JsonUtils.putValue(
                            JsonUtils.toCountValue(subViewModel.metricCount),
                            StringLookup.lookupString(52),
                            partialJson));
        }

        // An empty input still gives an object whose top_episodes_by_views is an empty array.
        return CollectionUtils4.toJsonString(finalJsonOut.put("top_episodes_by_views", viewsArray));
    }

    // -------------------------------------------------------------------------
    // Signal model codecs
    // -------------------------------------------------------------------------

    /** Reads an unmute action from JSON, or null when the input is not valid JSON. */
    private static FOAVideoUnmute parseUnmuteAction(String arg) {
        try {
            // With org.json, optString returns an empty string for a missing key, so JSON without
            // actionAgent still gives a model with an empty agent; only unparseable input gives
            // null.
            String actionAgent = ObjectHelpers.parseJsonObject(arg).optString("actionAgent");
            Preconditions.checkNotNull(actionAgent);
            FOAVideoUnmute model = new FOAVideoUnmute();
            model.actionAgent = actionAgent;
            return model;
        } catch (Exception invalidJSON) {
            return null;
        }
    }

    /** Serializes an unmute action to a JSON string. */
    private static String buildUnmuteAction(FOAVideoUnmute arg) throws JSONException {
        Preconditions.requireNonNull(arg);
        JSONObject json = ObjectHelpers.newJsonObject();
        // org.json's put with a null value removes the key instead of storing null, so a null
        // actionAgent leaves the object empty.
        json.put("actionAgent", arg.actionAgent);
        return CollectionUtils4.toJsonString(json);
    }

    /** Parses a JSON array of VPV entries; returns null on malformed JSON. */
    private static List<FOAVpvEntry> parseVpvEntries(String input) {
        Preconditions.checkIndex(input, 0);
        try {
            // Text that is not a JSON array throws JSONException here, and the method returns
            // null.
            JSONArray jsonArray = new JSONArray(input);
            IntRange4 indices = RangeUtils.until(0, jsonArray.length());
            ArrayList vpvList = ListUtils.newListSized(indices);
            Iterator it = indices.iterator();
            while (it.hasNext()) {
                // A non-object element makes getJSONObject throw, so one bad element nulls the
                // whole result instead of giving a partial list.
                JSONObject jsonObj = jsonArray.getJSONObject(ComposeUtils2.nextInt(it));
                Preconditions.checkNotNullResult(jsonObj);
                String qid = JsonStringReader.getNonNullString(jsonObj, "qid");
                String vsid = JsonStringReader.getNonNullString(jsonObj, "vsid");
                String postId = JsonStringReader.getNonNullString(jsonObj, "post_id");
                // A missing _position gives -1 rather than failing, unlike relative_position in
                // parseManualRefresh, which is required.
                int position = jsonObj.optInt("_position", -1);
                FOAVpvEntry model = new FOAVpvEntry();
                model.qid = qid;
                model.vsid = vsid;
                model.postId = postId;
                model.position = position;
                vpvList.add(model);
            }
            return vpvList;
        } catch (JSONException invalidJSON) {
            return null;
        }
    }

    /** Serializes a list of VPV entries to a JSON array string. */
    private static String serializeVpvEntries(List elements) throws JSONException {
        Preconditions.requireNonNull(elements);
        JSONArray json = new JSONArray();
        // Uses the same keys parseVpvEntries reads, including _position, which is always written,
        // even when it is -1.
        for (FOAVpvEntry element : (List<FOAVpvEntry>) elements) {
            JSONObject jsonObject = ObjectHelpers.newJsonObject();
            jsonObject.put("qid", element.qid);
            jsonObject.put("vsid", element.vsid);
            jsonObject.put("post_id", element.postId);
            jsonObject.put("_position", element.position);
            json.put(jsonObject);
        }
        return CollectionUtils4.toJsonString(json);
    }

    /** Parses manual refresh data; returns null on malformed JSON or missing required fields. */
    private static FOAManualRefreshData parseManualRefresh(String input) {
        Preconditions.checkIndex(input, 0);
        LazyValue3[] lazyValues = FOAManualRefreshData.lazyValues;
        try {
            JSONObject data = ObjectHelpers.parseJsonObject(input);
            // Both the last_five_vpvs array and refresh_type are required: getJSONArray and
            // getString throw when either is missing, and the method returns null.
            JSONArray vpvs = data.getJSONArray("last_five_vpvs");
            String refreshType = data.getString("refresh_type");
            Preconditions.checkNotNull(refreshType);
            IntRange4 indices = RangeUtils.until(0, vpvs.length());
            ArrayList vpvList = ListUtils.newListSized(indices);
            Iterator it = indices.iterator();
            while (it.hasNext()) {
                // No length limit is applied to the array, and one malformed entry makes the whole
                // result null.
                JSONObject vpvJson = vpvs.getJSONObject(ComposeUtils2.nextInt(it));
                Preconditions.checkNotNullResult(vpvJson);
                String postId = JsonStringReader.getNonNullString(vpvJson, "post_id");
                String qid = JsonStringReader.getNonNullString(vpvJson, "qid");
                // getInt throws when relative_position is missing or not numeric, which also nulls
                // the whole result.
                int relativePosition = vpvJson.getInt("relative_position");
                String vsid = JsonStringReader.getNonNullString(vpvJson, "vsid");
                FOAManualRefreshVpv vpv = new FOAManualRefreshVpv();
                vpv.postId = postId;
                vpv.qid = qid;
                vpv.relativePosition = relativePosition;
                vpv.vsid = vsid;
                vpvList.add(vpv);
            }
            FOAManualRefreshData result = new FOAManualRefreshData();
            result.refreshType = refreshType;
            result.lastFiveVpvs = vpvList;
            return result;
        } catch (JSONException e) {
            return null;
        }
    }

    /** Serializes manual refresh data to a JSON string; null VPV fields are left out. */
    private static String serializeManualRefresh(FOAManualRefreshData data) throws JSONException {
        Preconditions.requireNonNull(data);
        JSONArray vpvsArray = new JSONArray();
        for (FOAManualRefreshVpv vpv : (List<FOAManualRefreshVpv>) data.lastFiveVpvs) {
            JSONObject vpvJson = ObjectHelpers.newJsonObject();
            String postId = vpv.postId;
            // Null strings are skipped explicitly, while the int relative_position is always
            // written.
            if (postId != null) {
                vpvJson.put("post_id", postId);
            }
            String qid = vpv.qid;
            if (qid != null) {
                vpvJson.put("qid", qid);
            }
            vpvJson.put("relative_position", vpv.relativePosition);
            String vsid = vpv.vsid;
            if (vsid != null) {
                vpvJson.put("vsid", vsid);
            }
            vpvsArray.put(vpvJson);
        }
        JSONObject json = ObjectHelpers.newJsonObject();
        // If refreshType is null, org.json's put drops the key, and parseManualRefresh would then
        // fail on getString and return null for this output.
        json.put("refresh_type", data.refreshType);
        json.put("last_five_vpvs", vpvsArray);
        return CollectionUtils4.toJsonString(json);
    }

    // -------------------------------------------------------------------------
    // Function1.invoke() dispatcher
    // -------------------------------------------------------------------------

    @Override
    public final Object invoke(Object arg0) {
        // The try covers only JSONException, which the serializers declare; parsers handle their
        // own failures.
        try {
            switch (kind) {
                case 0: {
                    return parseJson(CollectionUtils4.castToString(arg0));
                }
                case 1: {
                    LocaleItem input = (LocaleItem) arg0;
                    Preconditions.requireNonNull(input);
                    // True when the input has no data at all, judged by JsonUtils.hasAnyData.
                    return !JsonUtils.hasAnyData(input);
                }
                case 2: {
                    return buildRequestBody((LocaleItem) arg0);
                }
                case 3: {
                    return isMissingProfileCounts((LocaleItem) arg0);
                }
                case 4: {
                    return buildProfileCounts((LocaleItem) arg0);
                }
                case 5: {
                    LocaleItem input = (LocaleItem) arg0;
                    Preconditions.requireNonNull(input);
                    // Same shape as case 1, but the check is JsonUtils.hasStatsData.
                    return !JsonUtils.hasStatsData(input);
                }
                case 6: {
                    LocaleItem input = (LocaleItem) arg0;
                    Preconditions.requireNonNull(input);
                    // Starts from an empty object, so this output has the shared stats but no
                    // profile counts or episodes.
                    return CollectionUtils4.toJsonString(buildStatsJson(input, ObjectHelpers.newJsonObject()));
                }
                case 7: {
                    return buildTopLikedEpisodes((SubListableList) arg0);
                }
                case 8: {
                    return buildMediaPayload((Iterable) arg0);
                }
                case 9: {
                    return serializeVpvEntries((List) arg0);
                }
                case 10: {
                    return parseVpvEntries((String) arg0);
                }
                case 11: {
                    return serializeManualRefresh((FOAManualRefreshData) arg0);
                }
                case 12: {
                    return parseManualRefresh((String) arg0);
                }
                case 13: {
                    return buildUnmuteAction((FOAVideoUnmute) arg0);
                }
                default:
                    // Handles kind 14 and any other unmatched kind.
                    return parseUnmuteAction(CollectionUtils4.castToString(arg0));
            }
        } catch (JSONException e) {
            // sneakyThrow never returns; the throw keyword is there only so the compiler accepts
            // that this branch ends.
            throw sneakyThrow(e);
        }
    }

    /** Rethrows a checked exception without wrapping it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast checks nothing at runtime, so the checked exception leaves
        // unwrapped, with no throws clause needed at the call site.
        throw (T) thrown;
    }
}
