/*
 * Parses a JSON object with one optional enabled flag into a
 * TextAppCommunityEmojiRainResponseImpl, through a shared instance.
 */
package app.ui;

import com.dalnera.api.schemas.TextAppCommunityEmojiRainResponseImpl;

public final class TextAppCommunityEmojiRainResponseParser extends BaseJsonParser implements JsonDeserializer2 {
    public static final TextAppCommunityEmojiRainResponseParser INSTANCE = new TextAppCommunityEmojiRainResponseParser(0);

    public TextAppCommunityEmojiRainResponseParser() {
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser) {
        // Any token other than START_OBJECT, including JSON null, is skipped whole and yields null
        // instead of a response.
        if (ComposerUtils.currentToken(jsonParser) != ParserToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        Boolean booleanValue = null;
        while (jsonParser.nextToken() != ParserToken.END_OBJECT) {
            // Only the enabled field is read and every other field is skipped. If enabled never
            // appears, the response is built with null.
            if ("enabled".equals(JsonFieldReader.readFieldName(jsonParser))) {
                booleanValue = jsonParser.getBooleanValue();
            }
            jsonParser.skipChildren();
        }
        return new TextAppCommunityEmojiRainResponseImpl(booleanValue);
    }

    public TextAppCommunityEmojiRainResponseParser(int i) {
    }
}
