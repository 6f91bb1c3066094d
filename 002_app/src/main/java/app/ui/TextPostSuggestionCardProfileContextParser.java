/*
 * Reads and writes a two-field JSON object, display_string and identifier, for a profile context.
 * Parsing walks the object's fields and keeps the two it knows. It fails when either field is
 * missing and builds a NamedPair from the identifier and the string.
 */
package app.ui;

import com.facebook.graphql.enums.EnumHelper;

public final class TextPostSuggestionCardProfileContextParser extends BaseJsonParser implements JsonDeserializer2 {
    /**
     * Shared instance created through the int constructor.
     */
    public static final TextPostSuggestionCardProfileContextParser INSTANCE;

    static {
        INSTANCE = new TextPostSuggestionCardProfileContextParser(0);
    }

    public TextPostSuggestionCardProfileContextParser() {
    }

    /**
     * Writes both fields unconditionally; the identifier is written as its enum's string form.
     */
    public static final void serializeToJson(JsonWriter2 jsonWriter, NamedField namedField) {
        jsonWriter.writeStartObject();
        jsonWriter.writeString("display_string", namedField.getDisplayString());
        jsonWriter.writeString("identifier", namedField.getIdentifier().toString());
        jsonWriter.writeEndObject();
    }

    @Override
    public Object unsafeParseFromJson(JsonParser2 jsonParser) throws JsonParseException {
        Preconditions.checkIndex(jsonParser, 0);
        Identifier identifier = null;
        // Anything other than an object is skipped as a whole and parsed as null rather than
        // raising an error.
        if(jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }

        String s = null;
        // Reads field by field until the closing brace, ignoring any field it does not recognise.
        while(jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(jsonParser);
            if("display_string".equals(fieldName)) {
                s = JsonFieldReader.readString(jsonParser);
            }
            else if("identifier".equals(fieldName)) {
                // Text that matches no constant falls back to UNSET_OR_UNRECOGNIZED_ENUM_VALUE, so
                // an unknown identifier is still non-null and passes the missing-field check.
                Enum parsed = EnumHelper.A00(jsonParser.getText(), Identifier.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                Preconditions.checkNotNull(parsed);
                identifier = (Identifier)parsed;
            }

            // Skips the rest of each value, so a nested object or array under an unknown field
            // does not upset the loop.
            jsonParser.skipChildren();
        }

        // display_string is checked first, so when both fields are missing the error names
        // display_string.
        if(s == null) {
            JsonFieldReader.throwMissingField("display_string", "TextPostAppSuggestionCardProfileContextImpl");
            throw ExceptionFactory2.createAndThrow();
        }

        if(identifier == null) {
            JsonFieldReader.throwMissingField("identifier", "TextPostAppSuggestionCardProfileContextImpl");
            throw ExceptionFactory2.createAndThrow();
        }

        // The identifier comes first and the string second, the opposite of the JSON field order.
        return new NamedPair(identifier, s);
    }

    public TextPostSuggestionCardProfileContextParser(int i) {
    }
}
