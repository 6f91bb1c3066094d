/*
 * Parses a JSON object into a TextAppTappablePhotoPayloadImpl that holds only media_id, skipping
 * every other field. Non-object input yields null, and an object without media_id produces a
 * payload whose mediaId is null.
 */
package app.ui;

import com.dalnera.api.schemas.TextAppTappablePhotoPayloadImpl;

import redex.$StoreFenceHelper;

public final class TextAppTappablePhotoPayloadParser extends BaseJsonParser implements ModelJsonParser {
    public static final TextAppTappablePhotoPayloadParser INSTANCE = new TextAppTappablePhotoPayloadParser(0);

    public TextAppTappablePhotoPayloadParser() {
    }

    @Override
    public final Object unsafeParseFromJson(JsonStreamParser jsonParser) {
        String str = null;
        if (SharedHelpers.currentTokenOf(jsonParser) != JsonTokenKind.START_OBJECT) {
            jsonParser.skipValue();
            return null;
        }
        while (jsonParser.nextToken() != JsonTokenKind.END_OBJECT) {
            // The current value is passed in and reassigned on every field, so the helper decides,
            // name by name, whether media_id replaces it.
            str = ModelHelpers.getStringIfEqual(jsonParser, JsonFieldReader.readFieldName(jsonParser), "media_id", str);
            jsonParser.skipValue();
        }
        TextAppTappablePhotoPayloadImpl textAppTappablePhotoPayloadImpl = new TextAppTappablePhotoPayloadImpl("XDTTextAppTappablePhotoPayload");
        textAppTappablePhotoPayloadImpl.mediaId = str;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return textAppTappablePhotoPayloadImpl;
    }

    public TextAppTappablePhotoPayloadParser(int i) {
    }
}
