/*
 * Reads one JSON object that describes a gift goal into a GiftGoal, and passes the nested gift to
 * GiftParser. Each field is picked by the hash of its name, confirmed by name, and unknown fields
 * are skipped. No field is required. Missing ids and quantities become zero, a missing or
 * unrecognised status becomes UNKNOWN, and a missing description becomes empty. Input that is not
 * an object is skipped and yields null.
 */
package app.ui;

import java.util.Locale;

import redex.$StoreFenceHelper;

public final class GoalProgressParser extends BaseJsonParser implements JsonParser3 {
    public GoalProgressParser() {}

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser) {
        if (CollectionUtils4.currentToken(jsonParser) != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }

        Long goalId = null;
        Long giftId = null;
        Integer targetQuantity = null;
        Integer accumulatedQuantity = null;
        GoalStatus goalStatus = null;
        String description = null;
        StringPair7 gift = null;
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(jsonParser);
            switch (fieldName.hashCode()) {
                case -1724546052:
                    description = BaseJsonParser.parseStringField(jsonParser, "description", fieldName, description);
                    break;
                case -1013491847:
                    targetQuantity = BaseJsonParser.parseIntField(jsonParser, targetQuantity, "target_quantity", fieldName);
                    break;
                case -892481550:
                    if (fieldName.equals("status")) {
                        String value = jsonParser.getText();
                        // The status text is lower-cased with the root locale before lookup, so
                        // mixed-case values reach the same map entry on any device language.
                        // Locale.ROOT avoids locale-specific rules such as the Turkish dotless i.
                        // A null text looks up a null key.
                        GoalStatus parsedStatus = (GoalStatus) GoalStatus.VALUE_MAP.get(value != null ? value.toLowerCase(Locale.ROOT) : null);
                        // A status string that is not in the map falls back to UNKNOWN instead of
                        // failing the parse.
                        if (parsedStatus == null) {
                            parsedStatus = GoalStatus.UNKNOWN;
                        }
                        goalStatus = parsedStatus;
                        break;
                    }
                    break;
                case 3172656:
                    if (fieldName.equals("gift")) {
                        // A JSON null leaves the gift null. Any other value goes to GiftParser,
                        // and its result is cast to StringPair7.
                        gift = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : (StringPair7) GiftParser.INSTANCE.parseFromJsonParser(jsonParser);
                        break;
                    }
                    break;
                case 27409034:
                    giftId = ViewHelpers2.getLongIfEqual(jsonParser, giftId, "gift_id", fieldName);
                    break;
                case 194328007:
                    goalId = ViewHelpers2.getLongIfEqual(jsonParser, goalId, "goal_id", fieldName);
                    break;
                case 1427355880:
                    accumulatedQuantity = BaseJsonParser.parseIntField(jsonParser, accumulatedQuantity, "accumulated_quantity", fieldName);
                    break;
            }
            // Steps over any nested value the field held, so the loop stays on field boundaries.
            jsonParser.skipChildren();
        }

        // Absent numeric fields collapse to zero. A goal with neither quantity present therefore
        // reads as target 0 and accumulated 0.
        long parsedGoalId = HashUtils3.unboxLong(goalId);
        long parsedGiftId = giftId != null ? giftId.longValue() : 0L;
        int parsedTargetQuantity = ComposerFlags.numberIntOrZero(targetQuantity);
        int parsedAccumulatedQuantity = ComposerFlags.numberIntOrZero(accumulatedQuantity);
        // Status is UNKNOWN both when the field was absent and when its text was not recognised.
        GoalStatus resolvedGoalStatus = goalStatus == null ? GoalStatus.UNKNOWN : goalStatus;
        String resolvedDescription = description == null ? "" : description;
        GiftGoal progress = new GiftGoal(0);
        progress.goalId = parsedGoalId;
        progress.giftId = parsedGiftId;
        progress.targetQuantity = parsedTargetQuantity;
        progress.accumulatedQuantity = parsedAccumulatedQuantity;
        progress.status = resolvedGoalStatus;
        progress.description = resolvedDescription;
        progress.gift = gift;
        // A volatile write acts as a store fence after the fields are filled in.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return progress;
    }

    public GoalProgressParser(int i) {}

    public static final GoalProgressParser INSTANCE = new GoalProgressParser(0);
}
