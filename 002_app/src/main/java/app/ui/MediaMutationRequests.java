/*
 * Builds Pando GraphQL requests for the media save and unsave mutations. Each builder starts from
 * the media id. It adds a container module taken from the string argument or, when that is null,
 * from the map's module_name entry. It then copies whichever tracking fields the map holds,
 * converting the numeric ones from strings to Integers and dropping any that do not convert. The
 * input goes under "data", is paired with an empty second map, and is passed to
 * PandoRequestFactory with the mutation name, its xig_ name and the matching response type.
 */
package app.ui;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.pando.PandoGraphQLRequest;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public abstract class MediaMutationRequests {
    /**
     * errorMessage and map may both be null, and then only media_id and floating_context_items are
     * set. mediaId goes through Preconditions.requireNonNull before it is written.
     */
    public static final PandoGraphQLRequest buildMediaSaveRequest(String mediaId, String errorMessage, List clientPosition, Map map) {
        GraphQlCallInput callInput = ContinuationSink.newCallInput(116);
        Preconditions.requireNonNull(mediaId);
        callInput.A0B("media_id", mediaId);
        if (errorMessage != null || map != null) {
            String moduleName = errorMessage;
            // A non-null errorMessage takes precedence over the map's module_name. Only when
            // errorMessage is null is module_name looked up in the map.
            if (errorMessage == null) {
                moduleName = ObjectHelpers.getStringFromMap("module_name", map);
            }
            if (moduleName != null) {
                callInput.A0B("container_module", moduleName);
            }
            if (map != null) {
                putOptionalString(callInput, "nav_chain", map);
                putOptionalString(callInput, "inventory_source", map);
                putOptionalString(callInput, "delivery_class", map);
                putOptionalString(callInput, "tracking_token", map);
                // This mutation sends the map's ranking_info_token value under the
                // logging_info_token key, while the unsave builder keeps the ranking_info_token
                // key.
                String value = ObjectHelpers.getStringFromMap("ranking_info_token", map);
                if (value != null) {
                    callInput.A0B("logging_info_token", value);
                }
                putOptionalString(callInput, "rank_token", map);
                putOptionalString(callInput, "search_session_id", map);
                putOptionalString(callInput, "query_text", map);
                putOptionalString(callInput, "merchant_id", map);
                String value2 = ObjectHelpers.getStringFromMap("carousel_index", map);
                if (value2 != null) {
                    // Numeric fields arrive as strings. A value for which toIntOrNull returns null
                    // is left out, not sent as text, and chaining_position and client_position
                    // below follow the same rule.
                    Integer carouselIndex = NumberParser.toIntOrNull(value2);
                    if (carouselIndex != null) {
                        callInput.A0A("carousel_index", carouselIndex);
                    }
                }
                putOptionalString(callInput, "carousel_media_id", map);
                String value3 = ObjectHelpers.getStringFromMap("chaining_position", map);
                if (value3 != null) {
                    Integer chainingPosition = NumberParser.toIntOrNull(value3);
                    if (chainingPosition != null) {
                        callInput.A0A("chaining_position", chainingPosition);
                    }
                }
                putOptionalString(callInput, "chaining_seed_media_id", map);
                putOptionalString(callInput, "chaining_session_id", map);
                String value4 = ObjectHelpers.getStringFromMap("client_position", map);
                if (value4 != null) {
                    Integer clientPositionInt = NumberParser.toIntOrNull(value4);
                    if (clientPositionInt != null) {
                        callInput.A0A("client_position", clientPositionInt);
                    }
                }
                putOptionalString(callInput, "algotune_interest_id", map);
                // The key is whatever string StringTable entry 29 holds, and it is both read and
                // written under that string.
                putOptionalString(callInput, StringTable.getString(29), map);
                putOptionalString(callInput, "story_ranking_token", map);
            }
        }
        // This runs outside the map branch, so floating_context_items is written whether or not
        // errorMessage or map were given.
        callInput.put("floating_context_items", clientPosition);
        QueryParamMap media = ObjectHelpers.newEmptyHolder();
        QueryParamMap interaction = ObjectHelpers.newEmptyHolder();
        // Only the media holder carries the call input. interaction stays empty and becomes the
        // second, empty TreeMap passed to the factory.
        media.setInput(callInput, "data");
        ClientContext sessionId = LayoutInflaterUtils.newClientContext();
        TreeMap datamap = CollectionUtils4.toTreeMap(media);
        TreeMap varuimap = CollectionUtils4.toTreeMap(interaction);
        MediaSaveRequestType parser = MediaSaveRequestType.INSTANCE;
        return PandoRequestFactory.createRequest(sessionId, "IGMediaSaveMutation", "xig_media_save", CollectionUtils4.defaultOptions(), datamap, varuimap, parser);
    }

    /**
     * Follows the save builder but writes through a GraphQlCallBuilder with putOptionalValue, so
     * map values of any type are copied unchanged. It sends fewer keys: no search_session_id,
     * query_text, carousel, chaining_session_id, algotune_interest_id or floating_context_items.
     */
    public static final PandoGraphQLRequest buildMediaUnsaveRequest(String mediaId, String postCreationResponseInfo, Map clientPosition) {
        Object x = postCreationResponseInfo;
        GraphQlCallBuilder emptyBuilder = ViewUtils.newCallBuilder(GraphQlCallInput.A02, mediaId, "media_id");
        if (postCreationResponseInfo != null || clientPosition != null) {
            if (postCreationResponseInfo == null) {
                // module_name is taken here as a raw Object with no string conversion, and it is
                // used only when non-null.
                x = clientPosition.get("module_name");
            }
            if (x != null) {
                GraphQlCallBuilder.put(emptyBuilder, x, "container_module");
            }
            if (clientPosition != null) {
                putOptionalValue(emptyBuilder, "nav_chain", clientPosition);
                putOptionalValue(emptyBuilder, "inventory_source", clientPosition);
                putOptionalValue(emptyBuilder, "delivery_class", clientPosition);
                putOptionalValue(emptyBuilder, "tracking_token", clientPosition);
                putOptionalValue(emptyBuilder, "ranking_info_token", clientPosition);
                putOptionalValue(emptyBuilder, "rank_token", clientPosition);
                putOptionalValue(emptyBuilder, "merchant_id", clientPosition);
                String value = ObjectHelpers.getStringFromMap("chaining_position", clientPosition);
                if (value != null) {
                    Integer chainingPosition = NumberParser.toIntOrNull(value);
                    if (chainingPosition != null) {
                        GraphQlCallBuilder.put(emptyBuilder, chainingPosition, "chaining_position");
                    }
                }
                putOptionalValue(emptyBuilder, "chaining_seed_media_id", clientPosition);
                String value2 = ObjectHelpers.getStringFromMap("client_position", clientPosition);
                if (value2 != null) {
                    Integer clientPositionInt = NumberParser.toIntOrNull(value2);
                    if (clientPositionInt != null) {
                        GraphQlCallBuilder.put(emptyBuilder, clientPositionInt, "client_position");
                    }
                }
                putOptionalValue(emptyBuilder, StringTable.getString(29), clientPosition);
                putOptionalValue(emptyBuilder, "story_ranking_token", clientPosition);
            }
        }
        QueryParamMap media = ObjectHelpers.newEmptyHolder();
        QueryParamMap interaction = ObjectHelpers.newEmptyHolder();
        GraphQlCallInput callInput = media.callInput;
        // Unlike the save path, the data map comes from callInput.A04() after buildContext has
        // received both the builder and the media holder's callInput.
        ClientContext context = ActionBarBinder.buildContext(emptyBuilder, callInput, "data");
        TreeMap callInputMap = callInput.A04();
        TreeMap varuimap = CollectionUtils4.toTreeMap(interaction);
        MediaUnsaveRequestType parser = MediaUnsaveRequestType.INSTANCE;
        return PandoRequestFactory.createRequest(context, "IGMediaUnsaveMutation", "xig_media_unsave", CollectionUtils4.defaultOptions(), callInputMap, varuimap, parser);
    }

    /**
     * Copies map[str] under the same key when it is non-null, so a missing key and a null value
     * both write nothing.
     */
    public static void putOptionalValue(GraphQlCallBuilder builder, String str, Map map) {
        Object obj = map.get(str);
        if (obj != null) {
            GraphQlCallBuilder.put(builder, obj, str);
        }
    }

    /**
     * Map values must be Strings or null, because the cast throws ClassCastException for any other
     * type. A null value, including a missing key, writes nothing.
     */
    public static void putOptionalString(GraphQlCallInput callInput, String key, Map map) {
        String value = (String) map.get(key);
        if (value != null) {
            callInput.A0B(key, value);
        }
    }
}
