/*
 * Parses a JSON value into an empty ParsedObject and skips every field. Input that is not an
 * object is skipped whole and yields null. The public entry point reads a parser flag first and
 * restores it after parsing.
 */
package app.ui;

public final class ObjectJsonParser
        extends BaseJsonParser
        implements JsonDeserializer2 {

    public static final ObjectJsonParser INSTANCE =
            new ObjectJsonParser(0);

    public ObjectJsonParser() {}

    @Override
    public Object parseFromJsonParser(
            JsonParser2 parser) {

        boolean state =
                ComposeUtils.readFlag(parser);

        // The finally block restores the saved flag even when parsing throws.
        try {
            return super.parseFromJsonParser(parser);
        } finally {
            JsonParserState.restore(parser, state);
        }
    }

    @Override
    public Object unsafeParseFromJson(
            JsonParser2 parser) {

        Preconditions.requireNonNull(parser);

        ParsedObject result =
                new ParsedObject(0);

        JsonToken token =
                parser.getCurrentToken();

        if (token !=
                JsonToken.START_OBJECT) {

            // skipChildren moves past a whole array or object. This leaves the parser after the
            // value, ready for the caller.
            parser.skipChildren();
            return null;
        }

        // The object has no known fields, so every field is skipped
        while (parser.nextToken() !=
                JsonToken.END_OBJECT) {

            JsonFieldReader.skipField(parser);
            parser.skipChildren();
        }

        return result;
    }

    public ObjectJsonParser(int i) {}
}
