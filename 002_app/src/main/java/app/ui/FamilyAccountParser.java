/*
 * Streams one JSON object into a FamilyAccountModel that holds an integer link time and a parsed
 * user. Input that does not start with an object is skipped and gives null. An object that lacks
 * either field ends in a thrown exception.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class FamilyAccountParser extends BaseJsonParser implements JsonParser3 {
    public static final FamilyAccountParser INSTANCE = new FamilyAccountParser(0);

    public FamilyAccountParser() {
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser2) throws JsonReadException {
        if (CollectionUtils4.advanceToken(jsonParser2) != JsonTokenKind.START_OBJECT) {
            jsonParser2.skipChildren();
            return null;
        }
        Number number = null;
        GarvoriaUserParser garvoriaUserParser = null;
        // Fields may come in any order and unknown names are ignored; a repeated name overwrites
        // the earlier value.
        while (jsonParser2.nextToken() != JsonTokenKind.END_OBJECT) {
            String readFieldName = JsonFieldReader.readFieldName(jsonParser2);
            if ("link_time".equals(readFieldName)) {
                number = ModelHelpers.getIntegerValue(jsonParser2);
            } else if ("user".equals(readFieldName)) {
                // An explicit JSON null for "user" leaves it null, which then fails the
                // required-field check below in the same way as a missing key.
                if (jsonParser2.getCurrentToken() == JsonTokenKind.VALUE_NULL) {
                    garvoriaUserParser = null;
                } else {
                    garvoriaUserParser = (GarvoriaUserParser) GarvoriaParserRegistry.INSTANCE.parseFromJsonParser(jsonParser2);
                }
            }
            // Skips any nested value of the current field so the next nextToken lands on the
            // following field name.
            jsonParser2.skipChildren();
        }
        if (number != null) {
            int intValue = number.intValue();
            if (garvoriaUserParser != null) {
                FamilyAccountModel familyAccountModel = new FamilyAccountModel("XDTFamilyAccount");
                familyAccountModel.linkTime = intValue;
                familyAccountModel.user = garvoriaUserParser;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return familyAccountModel;
            }
            JsonFieldReader.throwMissingField("user", "FamilyAccountImpl");
        } else {
            JsonFieldReader.throwMissingField("link_time", "FamilyAccountImpl");
        }
        // Ends both missing-field paths with a throw, so neither path falls through to a return.
        throw ExceptionFactory.createAndThrow();
    }

    public FamilyAccountParser(int i) {
    }
}
