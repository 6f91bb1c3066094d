/*
 * Reads a JSON object holding min_position_gap into a MinPositionGapConstraintImpl, and returns
 * null when the value is not an object.
 */
package app.ui;

import com.dalnera.api.schemas.MinPositionGapConstraintImpl;

public final class MinPositionGapConstraintParser extends BaseJsonParser implements JsonDeserializer2 {
    public static final MinPositionGapConstraintParser INSTANCE = new MinPositionGapConstraintParser(0);

    public MinPositionGapConstraintParser() {}

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser) {
        Integer minPositionGap = null;
        if (CollectionUtils4.firstToken(jsonParser) != JsonTokenKind.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonTokenKind.END_OBJECT) {
            // Exact string match. Other keys are skipped, a repeated key keeps the last value
            // read, and an absent key leaves minPositionGap null.
            if ("min_position_gap".equals(JsonFieldReader.getFieldName(jsonParser))) {
                minPositionGap = ModelHelpers.getIntegerValue(jsonParser);
            }
            jsonParser.skipChildren();
        }
        MinPositionGapConstraintImpl minPositionGapConstraintImpl = new MinPositionGapConstraintImpl("XDTMinPositionGapConstraint");
        minPositionGapConstraintImpl.minPositionGap = minPositionGap;
        return minPositionGapConstraintImpl;
    }

    public MinPositionGapConstraintParser(int i) {}
}
