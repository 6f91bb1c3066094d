/*
 * Reads a JSON object into a TextLabelItem, taking its label from error_message. Other fields go
 * to UnknownFieldHandler, and input that is not an object is skipped and yields null.
 */
package app.ui;

public final class ErrorMessageParser extends BaseJsonParser implements JsonDeserializer2 {
    public static final ErrorMessageParser INSTANCE = new ErrorMessageParser(0);

    public ErrorMessageParser() {
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser2) {
        Preconditions.requireNonNull(jsonParser2);
        TextLabelItem textLabelItem = new TextLabelItem(0);
        if (jsonParser2.currentToken() != JsonToken.START_OBJECT) {
            jsonParser2.skipChildren();
            return null;
        }
        while (jsonParser2.nextToken() != JsonToken.END_OBJECT) {
            String readFieldName = JsonFieldReader.readFieldName(jsonParser2);
            if (readFieldName.equals("error_message")) {
                String readNullableString = JsonFieldReader.readNullableString(jsonParser2);
                // A JSON null error_message leaves the label as the constructor set it.
                if (readNullableString != null) {
                    textLabelItem.label = readNullableString;
                }
            } else {
                // Unrecognised names are handed to UnknownFieldHandler together with the target
                // item, rather than being dropped silently.
                UnknownFieldHandler.handleUnknownField(jsonParser2, textLabelItem, readFieldName);
            }
            // This moves past any nested value of the field just read, so the next token is a
            // field name or the end of the object.
            jsonParser2.skipChildren();
        }
        return textLabelItem;
    }

    public ErrorMessageParser(int i) {
    }
}
