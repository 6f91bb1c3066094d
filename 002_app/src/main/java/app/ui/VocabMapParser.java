/*
 * Parses a JSON object into a VocabModel whose vocab map is filled from the "vocab" sub-object;
 * all other fields are skipped, and input that is not an object gives null.
 */
package app.ui;

import java.util.HashMap;

public final class VocabMapParser extends BaseJsonParser implements JsonParser3 {
    public static final VocabMapParser INSTANCE = new VocabMapParser(0);

    public VocabMapParser() {
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser2) {
        Preconditions.requireNonNull(jsonParser2);
        VocabModel vocabModel = new VocabModel(0);
        if (jsonParser2.currentToken() != JsonToken.START_OBJECT) {
            jsonParser2.skipChildren();
            return null;
        }
        while (jsonParser2.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.fieldName(jsonParser2);
            // A vocab value that is not an object is ignored, leaving vocab unset.
            if (fieldName.equals("vocab") && jsonParser2.currentToken() == JsonToken.START_OBJECT) {
                HashMap map = ModelHelpers.newHashMap();
                // Reads key and value pairs until the sub-object closes; entries whose value is
                // JSON null are left out of the map.
                while (jsonParser2.nextToken() != JsonToken.END_OBJECT) {
                    String key = JsonFieldReader.mapKey(jsonParser2);
                    if (jsonParser2.currentToken() != JsonToken.VALUE_NULL) {
                        ViewUtils.putEntry(key, map, jsonParser2.readValue());
                    }
                }
                // If vocab appears twice, the later map replaces the earlier one.
                vocabModel.vocab = map;
            }
            // Skips any remaining child structure of the current field before moving on to the
            // next field.
            jsonParser2.skipChildren();
        }
        return vocabModel;
    }

    public VocabMapParser(int i) {
    }
}
