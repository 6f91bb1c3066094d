/*
 * Reads a PagingTokens from a JSON object, taking the downwards and upwards string fields and
 * ignoring any others. If the parser is not at an object start, the current value is skipped and
 * null is returned.
 */
package app.ui;

public final class PagingTokensParser extends BaseJsonParser implements JsonDeserializer2 {
    public static final PagingTokensParser INSTANCE = new PagingTokensParser(0);

    public PagingTokensParser() {
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 parser) {
        String key = null;
        String text = null;
        ArgChecks.checkIndex(parser, 0);
        if (parser.getCurrentToken() != JsonTokenType.START_OBJECT) {
            parser.skipChildren();
            return null;
        }
        // Loops until the object ends. A field that never appears leaves its token null, and a
        // repeated field keeps the last value.
        while (true) {
            JsonTokenType nextToken = parser.nextToken();
            if (nextToken == JsonTokenType.END_OBJECT) {
                return new PagingTokens(key, text);
            }
            String fieldName = JsonFieldReader.readFieldName(parser);
            if ("downwards".equals(fieldName)) {
                key = JsonFieldReader.readString(parser);
            } else if ("upwards".equals(fieldName)) {
                text = JsonFieldReader.readString(parser);
            }
            // Skips any nested value of an unrecognised field so the next token is the following
            // field name.
            parser.skipChildren();
        }
    }

    public PagingTokensParser(int i) {
    }
}
