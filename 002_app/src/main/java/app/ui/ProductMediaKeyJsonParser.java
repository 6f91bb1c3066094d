/*
 * Writes and reads a product key as a JSON object, with product_id taken from label and an
 * optional media_key taken from value. Writing skips a null pair entirely and omits media_key when
 * it is null. Parsing returns null for a non-object value and otherwise fills a pair whose label
 * defaults to empty and whose value defaults to null.
 */
package app.ui;

public final class ProductMediaKeyJsonParser extends BaseJsonParser implements JsonParser3 {
    public static final ProductMediaKeyJsonParser INSTANCE = new ProductMediaKeyJsonParser(0);

    public ProductMediaKeyJsonParser() {
    }

    public static final void writeProductMediaKey(JsonWriter3 jsonWriter, LabelValuePair2 labelValuePair) {
        if (labelValuePair != null) {
            jsonWriter.writeStartObject();
            jsonWriter.writeStringField("product_id", labelValuePair.label);
            String str2 = labelValuePair.value;
            if (str2 != null) {
                jsonWriter.writeStringField("media_key", str2);
            }
            jsonWriter.writeEndObject();
        }
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser) {
        Preconditions.requireNonNull(jsonParser);
        LabelValuePair2 labelValuePair = new LabelValuePair2(0);
        labelValuePair.label = "";
        labelValuePair.value = null;
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // Fields may arrive in any order, and a JSON null media_key leaves value null, so a pair
        // written without media_key reads back with the same null value.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String readFieldName = JsonFieldReader.readFieldName(jsonParser);
            if (readFieldName.equals("product_id")) {
                labelValuePair.label = ModelHelpers.getStringValue(jsonParser);
            } else if (readFieldName.equals("media_key")) {
                String readNullableString = JsonFieldReader.readNullableString(jsonParser);
                if (readNullableString != null) {
                    labelValuePair.value = readNullableString;
                }
            }
            jsonParser.skipChildren();
        }
        return labelValuePair;
    }

    public ProductMediaKeyJsonParser(int i) {
    }
}
