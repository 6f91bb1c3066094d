/*
 * Reads the optional text field of a JSON object into a TextHolder6; unlike the other parsers it
 * checks the current token rather than reading the first one.
 */
package app.ui;

public final class TextParser extends BaseJsonParser implements JsonParser3 {
    public static final TextParser INSTANCE = new TextParser(0);

    public TextParser() {}

    public TextParser(int i) {}

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser) {
        // Throws NullPointerException at once if the parser is null.
        jsonParser.getClass();
        TextHolder6 model = new TextHolder6(0);
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        } else {
            while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = JsonFieldReader.nextFieldName(jsonParser);
                if (fieldName.equals("text")) {
                    String text = JsonFieldReader.readNullableString(jsonParser);
                    // A null or missing text leaves the holder's own default in place.
                    if (text != null) {
                        model.text = text;
                    }
                }
                jsonParser.skipChildren();
            }
            return model;
        }
    }
}
