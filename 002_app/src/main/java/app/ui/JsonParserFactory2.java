/*
 * Parses a JSON parser's input with the shared result parser, casts the result to HasGraphQLErrors
 * and returns it, rejecting null input and null output.
 */
package app.ui;

public final class JsonParserFactory2 implements FilterProvider {
    public static final JsonParserFactory2 INSTANCE = new JsonParserFactory2();

    @Override
    public final ParsedResult2 parse(JsonParser2 jsonParser2) {
        Preconditions.requireNonNull(jsonParser2);
        HasGraphQLErrors parseFromJsonParser = (HasGraphQLErrors) ResultJsonParser.PARSER.parseFromJsonParser(jsonParser2);
        Preconditions.checkNotNull(parseFromJsonParser);
        return parseFromJsonParser;
    }
}
