/*
 * Converts a post-subscribe destination record to and from JSON with five optional fields: two
 * booleans and three strings. The writer emits only the non-null fields into one object. The
 * parser collects recognized keys in any order and builds the dict implementation through its
 * constructor.
 */
package app.ui;

import com.dalnera.api.schemas.PostSubscribeDestinationDict;
import com.dalnera.api.schemas.PostSubscribeDestinationDictImpl;

public final class PostSubscribeDestinationParser extends BaseJsonParser implements JsonParser3 {
    public static final PostSubscribeDestinationParser INSTANCE = new PostSubscribeDestinationParser(0);

    public PostSubscribeDestinationParser() {}

    /**
     * destinationDict must be non-null because its getters are called without a check. When every
     * getter returns null, the output is an empty object {}.
     */
    public static final void writePostSubscribeDestination(JsonWriter3 writer, PostSubscribeDestinationDict destinationDict) {
        writer.writeStartObject();
        Boolean adsEnabledInDestination = destinationDict.getAdsEnabledInDestination();
        if (adsEnabledInDestination != null) {
            writer.writeBooleanField("adsEnabledInDestination", adsEnabledInDestination);
        }
        String deepLink = destinationDict.getDeepLink();
        if (deepLink != null) {
            writer.writeStringField("deepLink", deepLink);
        }
        Boolean isContentTesting = destinationDict.getIsContentTesting();
        if (isContentTesting != null) {
            writer.writeBooleanField("isContentTesting", isContentTesting);
        }
        String mediaId = destinationDict.getMediaId();
        if (mediaId != null) {
            writer.writeStringField("mediaId", mediaId);
        }
        String playlistId = destinationDict.getPlaylistId();
        if (playlistId != null) {
            writer.writeStringField("playlistId", playlistId);
        }
        writer.writeEndObject();
    }

    @Override
    public Object unsafeParseFromJson(JsonParser2 jsonParser) {
        JsonToken currentToken = ParserHelpers.currentToken(jsonParser);
        JsonToken startToken = JsonToken.START_OBJECT;
        Boolean adsEnabledInDestination = null;
        if (currentToken != startToken) {
            // A non-object value is skipped and produces null instead of a dict.
            jsonParser.skipChildren();
            return null;
        }
        String deepLink = null;
        Boolean isContentTesting = null;
        String mediaId = null;
        String playlistId = null;
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(jsonParser);
            // The switch only narrows the field by String.hashCode. Each helper also receives the
            // expected key and the actual name, so each case value must stay paired with its key
            // string. Renaming a key means recomputing its case value.
            switch (fieldName.hashCode()) {
                case -2006098291:
                    playlistId = ModelHelpers.pickStringIfEqual(jsonParser, "playlistId", fieldName, playlistId);
                    break;
                case -1283469128:
                    adsEnabledInDestination = ApiParamsBuilder.getBooleanIfEquals(jsonParser, adsEnabledInDestination, "adsEnabledInDestination", fieldName);
                    break;
                case 628280070:
                    deepLink = ModelHelpers.pickStringIfEqual(jsonParser, "deepLink", fieldName, deepLink);
                    break;
                case 940773407:
                    mediaId = ModelHelpers.pickStringIfEqual(jsonParser, "mediaId", fieldName, mediaId);
                    break;
                case 1729090337:
                    isContentTesting = ApiParamsBuilder.getBooleanIfEquals(jsonParser, isContentTesting, "isContentTesting", fieldName);
                    break;
                default:
                    break;
            }
            // Runs for every field, handled or not, so nested values of unknown keys are passed
            // over before nextToken looks for the next name.
            jsonParser.skipChildren();
        }
        // The constructor takes the booleans first and the strings after, unlike the declaration
        // order above. Swapping two arguments of the same type would still compile but would mix
        // up the fields.
        return new PostSubscribeDestinationDictImpl(adsEnabledInDestination, isContentTesting, deepLink, mediaId, playlistId);
    }

    public PostSubscribeDestinationParser(int i) {}
}
