/*
 * Parses a JSON object into a TextAppTappableVideoPayloadImpl, keeping only the media_id string. A
 * value that is not an object is skipped and yields null, while an object without media_id yields
 * a result whose mediaId is null.
 */
package app.ui;

import com.dalnera.api.schemas.TextAppTappableVideoPayloadImpl;

import redex.$StoreFenceHelper;

public final class TextAppTappableVideoPayloadParser extends BaseJsonParser implements JsonDeserializer2 {
    public static final TextAppTappableVideoPayloadParser INSTANCE = new TextAppTappableVideoPayloadParser(0);

    public TextAppTappableVideoPayloadParser() {
    }

    public TextAppTappableVideoPayloadParser(int i) {
    }

    @Override
    public Object unsafeParseFromJson(JsonParser2 jsonParser) {
        if (ComposerUtils.currentToken(jsonParser) != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        String str = null;
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            // On every iteration, getStringIfEqual receives the field name, "media_id" and the
            // current str, and its result replaces str.
            str = MapFactory.getStringIfEqual(jsonParser, JsonFieldReader.readFieldName(jsonParser), "media_id", str);
            jsonParser.skipChildren();
        }
        TextAppTappableVideoPayloadImpl textAppTappableVideoPayloadImpl = new TextAppTappableVideoPayloadImpl("XDTTextAppTappableVideoPayload");
        textAppTappableVideoPayloadImpl.mediaId = str;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return textAppTappableVideoPayloadImpl;
    }
}
