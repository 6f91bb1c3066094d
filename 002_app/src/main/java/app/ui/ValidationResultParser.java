/*
 * Reads a JSON object into a FlaggedLabelItem, setting enabled from is_valid and label from
 * error_msg. Other fields go to UnknownFieldHandler, and input that is not an object is skipped
 * and yields null.
 */
package app.ui;

public final class ValidationResultParser extends BaseJsonParser implements JsonDeserializer2 {
    public static final ValidationResultParser INSTANCE = new ValidationResultParser(0);

    public ValidationResultParser() {
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser2) {
        Preconditions.requireNonNull(jsonParser2);
        FlaggedLabelItem flaggedLabelItem = new FlaggedLabelItem(0);
        if (jsonParser2.currentToken() != JsonToken.START_OBJECT) {
            jsonParser2.skipChildren();
            return null;
        }
        while (jsonParser2.nextToken() != JsonToken.END_OBJECT) {
            String readFieldName = JsonFieldReader.readFieldName(jsonParser2);
            if (readFieldName.equals("is_valid")) {
                // getBoolean reads the current value token directly, so is_valid is expected to
                // hold a JSON boolean.
                flaggedLabelItem.enabled = jsonParser2.getBoolean();
            } else if (readFieldName.equals("error_msg")) {
                String readNullableString = JsonFieldReader.readNullableString(jsonParser2);
                if (readNullableString != null) {
                    // A null error_msg leaves the label as the constructor set it.
                    flaggedLabelItem.label = readNullableString;
                }
            } else {
                UnknownFieldHandler.handleUnknownField(jsonParser2, flaggedLabelItem, readFieldName);
            }
            // This moves past nested values so the next token read is a field name or the end of
            // the object.
            jsonParser2.skipChildren();
        }
        return flaggedLabelItem;
    }

    public ValidationResultParser(int i) {
    }
}
