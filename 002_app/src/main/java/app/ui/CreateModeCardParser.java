/*
 * Parses a JSON object into a CreateModeCard with a text, a type and an optional background URL.
 * Unlike most parsers here, "text" and "type" are required. When either is absent, the missing
 * name is reported and an exception is thrown instead of returning a partial card.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class CreateModeCardParser extends BaseJsonParser implements JsonDeserializer2 {
    public static final CreateModeCardParser INSTANCE = new CreateModeCardParser(0);

    public CreateModeCardParser() {
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser2) throws JsonParseException {
        // Input that is not an object is still skipped and returns null rather than failing.
        if (CollectionUtils4.currentToken(jsonParser2) != JsonToken.START_OBJECT) {
            jsonParser2.skipChildren();
            return null;
        }
        String str = null;
        String str2 = null;
        String str3 = null;
        while (jsonParser2.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(jsonParser2);
            switch (fieldName.hashCode()) {
                case 3556653:
                    str2 = BaseJsonParser.readStringField(jsonParser2, "text", fieldName, str2);
                    break;
                case 3575610:
                    str = BaseJsonParser.readStringField(jsonParser2, "type", fieldName, str);
                    break;
                case 1427833566:
                    str3 = BaseJsonParser.readStringField(jsonParser2, "background_url", fieldName, str3);
                    break;
            }
            jsonParser2.skipChildren();
        }
        // Text is checked first, so an object that lacks both fields reports only "text" before
        // throwing.
        if (str2 == null) {
            JsonFieldReader.reportMissingField("text", "CardsCreateModeCardImpl");
        } else if (str != null) {
            CreateModeCard createModeCard = new CreateModeCard("XDTCardsCreateModeCard");
            createModeCard.backgroundUrl = str3;
            createModeCard.text = str2;
            createModeCard.type = str;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return createModeCard;
        } else {
            JsonFieldReader.reportMissingField("type", "CardsCreateModeCardImpl");
        }
        // Reached only from the two missing-field branches; a complete card has already returned.
        throw ThrowHelper.createAndThrow();
    }

    public CreateModeCardParser(int i) {
    }
}
