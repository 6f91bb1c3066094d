/*
 * Parses a JSON object into a TextAppTappablePostPayloadImpl, reading an is_available boolean and
 * a media_id string. When the current token is not the start of an object, the value is skipped
 * and null is returned. Fields missing from the object stay null on the result.
 */
package app.ui;

import com.dalnera.api.schemas.TextAppTappablePostPayloadImpl;

import redex.$StoreFenceHelper;

public final class TextAppTappablePostPayloadParser extends BaseJsonParser implements JsonDeserializer2 {
    public static final TextAppTappablePostPayloadParser INSTANCE = new TextAppTappablePostPayloadParser(0);

    public TextAppTappablePostPayloadParser() {
    }

    public TextAppTappablePostPayloadParser(int i) {
    }

    @Override
    public Object unsafeParseFromJson(JsonParser2 jsonParser) {
        Boolean bool = null;
        if (ComposerUtils.currentToken(jsonParser) != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        String str = null;
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            // The field name is read first, and the branch below then consumes its value.
            String readFieldName = JsonFieldReader.readFieldName(jsonParser);
            if ("is_available".equals(readFieldName)) {
                bool = MapFactory.getBooleanValue(jsonParser);
            } else {
                str = ResultFactory.resolveStringField(jsonParser, readFieldName, "media_id", str);
            }
            // skipChildren after each field moves past any nested object or array, so the next
            // nextToken call lands on the following field name or on END_OBJECT.
            jsonParser.skipChildren();
        }
        TextAppTappablePostPayloadImpl textAppTappablePostPayloadImpl = new TextAppTappablePostPayloadImpl("XDTTextAppTappablePostPayload");
        textAppTappablePostPayloadImpl.isAvailable = bool;
        textAppTappablePostPayloadImpl.mediaId = str;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return textAppTappablePostPayloadImpl;
    }
}
