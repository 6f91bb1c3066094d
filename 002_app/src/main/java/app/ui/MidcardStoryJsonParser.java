/*
 * Reads one JSON object into an RBMStoriesMidcard3upNetegoInStoryImpl. unsafeParseFromJson expects
 * the parser positioned at the object's start and walks its fields until END_OBJECT, storing each
 * recognized value in a local. It passes all nine locals to the constructor, so any field absent
 * from the input arrives as null. media_info_list is built element by element through
 * MediaInfoParser.
 */
package app.ui;

import com.dalnera.api.schemas.RBMStoriesMidcard3upNetegoInStoryImpl;

import java.util.ArrayList;

public final class MidcardStoryJsonParser extends BaseJsonParser implements JsonDeserializer2 {
    public static final MidcardStoryJsonParser INSTANCE = new MidcardStoryJsonParser(0);

    public MidcardStoryJsonParser() {
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jp) {
        // Anything other than an object, such as a JSON null or an array, is skipped and yields
        // null instead of a partial object.
        if (CollectionUtils4.peekToken(jp) != ParserToken.START_OBJECT) {
            jp.skipChildren();
            return null;
        }
        ArrayList mediaInfoList = null;
        String bodyText = null;
        String ctaText = null;
        Integer durationMs = null;
        String headerText = null;
        String id = null;
        Boolean personalizationEnabled = null;
        String titleText = null;
        String trackingToken = null;
        while (jp.nextToken() != ParserToken.END_OBJECT) {
            String readFieldName = JsonFieldReader.readFieldName(jp);
            // Dispatch on the field name's hash code.
            switch (readFieldName.hashCode()) {
                case -1938614671:
                    trackingToken = BaseJsonParser.readStringField(jp, "tracking_token", readFieldName, trackingToken);
                    break;
                case -1773366604:
                    titleText = BaseJsonParser.readStringField(jp, "title_text", readFieldName, titleText);
                    break;
                case -815905284:
                    ctaText = BaseJsonParser.readStringField(jp, "cta_text", readFieldName, ctaText);
                    break;
                case -478065615:
                    durationMs = BaseJsonParser.readIntegerField(jp, durationMs, "duration_ms", readFieldName);
                    break;
                case 3355:
                    id = SerializationHelpers.pickIdOrDefault(jp, readFieldName, id);
                    break;
                case 222732020:
                    // This case compares the name explicitly, so a different name sharing the hash
                    // code falls through untouched.
                    if (readFieldName.equals("media_info_list")) {
                        // A non-array value such as JSON null sets the list to null; an array
                        // yields a fresh list, even when empty.
                        if (jp.currentToken() == ParserToken.START_ARRAY) {
                            mediaInfoList = CollectionUtils4.newArrayList();
                            while (jp.nextToken() != ParserToken.END_ARRAY) {
                                // Null array elements are dropped, so [null, {...}] passes only
                                // the second element to MediaInfoParser.
                                if (jp.currentToken() != ParserToken.VALUE_NULL) {
                                    BaseJsonParser.readListItem(jp, MediaInfoParser.INSTANCE, mediaInfoList);
                                }
                            }
                            break;
                        }
                        mediaInfoList = null;
                    }
                    break;
                case 1184148383:
                    headerText = BaseJsonParser.readStringField(jp, "header_text", readFieldName, headerText);
                    break;
                case 1253013930:
                    bodyText = BaseJsonParser.readStringField(jp, "body_text", readFieldName, bodyText);
                    break;
                case 1923586065:
                    personalizationEnabled = ViewHelpers2.getBooleanIfEqual(jp, personalizationEnabled, "is_personalization_enabled", readFieldName);
                    break;
                default:
                    break;
            }
            // Runs after every field, including unmatched ones, so a nested value no case consumed
            // is stepped over and the next nextToken lands on a field name or END_OBJECT.
            jp.skipChildren();
        }
        return new RBMStoriesMidcard3upNetegoInStoryImpl(personalizationEnabled, durationMs, bodyText, ctaText, headerText, id, titleText, trackingToken, mediaInfoList);
    }

    public MidcardStoryJsonParser(int marker) {
    }
}
