/*
 * Parses a JSON object into a ModelWrapper, handing its "model" field to VocabMapParser; other
 * fields are skipped, and input that is not an object yields null.
 */
package app.ui;

public final class ModelWrapperParser extends BaseJsonParser implements JsonParser3 {
    public static final ModelWrapperParser INSTANCE = new ModelWrapperParser(0);

    public ModelWrapperParser() {
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser2) {
        Preconditions.requireNonNull(jsonParser2);
        // The wrapper is created before the token check but is only returned for object input.
        ModelWrapper modelWrapper = new ModelWrapper(0);
        if (jsonParser2.currentToken() != JsonToken.START_OBJECT) {
            jsonParser2.skipChildren();
            return null;
        }
        while (jsonParser2.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.fieldName(jsonParser2);
            // An explicit JSON null, or a null parse result, leaves model unset, so the wrapper
            // can come back without a model.
            if (fieldName.equals("model") && jsonParser2.currentToken() != JsonToken.VALUE_NULL) {
                VocabModel vocabModel = (VocabModel) VocabMapParser.INSTANCE.parseFromJsonParser(jsonParser2);
                if (vocabModel != null) {
                    modelWrapper.model = vocabModel;
                }
            }
            // Skipping children after every field keeps nested values from being read as fields of
            // this object.
            jsonParser2.skipChildren();
        }
        return modelWrapper;
    }

    public ModelWrapperParser(int i) {
    }
}
