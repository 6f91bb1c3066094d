/*
 * Parses a JSON object into a MaxPositionGapForcedInsertionImpl, reading only the max_position_gap
 * integer and skipping all other fields. Input that is not an object is consumed and yields null.
 */
package app.ui;

import com.dalnera.api.schemas.MaxPositionGapForcedInsertionImpl;

import redex.$StoreFenceHelper;

public final class MaxPositionGapForcedInsertionParser extends BaseJsonParser implements JsonParser3 {
    public static final MaxPositionGapForcedInsertionParser INSTANCE = new MaxPositionGapForcedInsertionParser(0);

    public MaxPositionGapForcedInsertionParser() {
    }

    @Override
    public Object unsafeParseFromJson(JsonParser2 jsonParser) {
        JsonToken currentToken = CollectionUtils4.getStartToken(jsonParser);
        // A JSON null, array or scalar here is skipped whole and null is returned.
        if (currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipValue();
            return null;
        }
        // Stays null when the field is absent, so the model's gap is then null.
        Integer gapSize = null;
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(jsonParser);
            if ("max_position_gap".equals(fieldName)) {
                gapSize = ModelHelpers.getIntegerValue(jsonParser);
            }
            // Runs for every field, read or not, so an unknown field's value is consumed before
            // the next name.
            jsonParser.skipValue();
        }
        MaxPositionGapForcedInsertionImpl model = new MaxPositionGapForcedInsertionImpl("XDTMaxPositionGapForcedInsertion");
        model.A00 = gapSize;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return model;
    }

    /**
     * Used to create INSTANCE; the int argument is ignored.
     */
    public MaxPositionGapForcedInsertionParser(int i) {
    }
}
