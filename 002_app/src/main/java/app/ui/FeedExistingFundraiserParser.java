/*
 * Parses a FeedExistingFundraiser from JSON and throws IOException unless the value opens an
 * object. Each known field is read into a temporary map under a camelCase key, and unknown names
 * are only logged. The map entries are then checked for String type and copied into a new
 * FeedExistingFundraiser.
 */
package app.ui;

import java.io.IOException;
import java.util.AbstractMap;

import redex.$StoreFenceHelper;

public final class FeedExistingFundraiserParser implements JsonModelParser {
    public static final FeedExistingFundraiserParser INSTANCE = new FeedExistingFundraiserParser();

    @Override
    public final Object parseFromJson(JsonParser2 jsonParser) throws IOException {
        if (CollectionUtils4.getToken(jsonParser) != JsonToken.START_OBJECT) {
            throw ObjectHelpers.newIOException("JSON string for FeedExistingFundraiser should start with a left brace");
        }
        AbstractMap from = CollectionUtils4.newParsedMap();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(jsonParser);
            // The hashCode switch narrows the candidates and equals confirms the name, so an
            // unknown field with a colliding hash is logged rather than misread.
            switch (fieldName.hashCode()) {
                case -1374918136:
                    if (fieldName.equals("beneficiary_short_name")) {
                        Object readNullableValue = MediaHelpers2.readNullableValue(jsonParser);
                        from.put("beneficiaryShortName", readNullableValue);
                    } else {
                        Logger9.logWarning("FeedExistingFundraiserJsonHelper", ClassUtils.messageFor(fieldName));
                    }
                    break;
                case -761937713:
                    if (fieldName.equals("fundraiser_id")) {
                        // fundraiser_id is stored only when its token is not null and readValue
                        // returns something, while the other two fields store whatever
                        // readNullableValue gives, null included.
                        if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) {
                            Object readValue = jsonParser.readValue();
                            if (readValue != null) {
                                from.put("fundraiserId", readValue);
                            }
                        }
                    } else {
                        Logger9.logWarning("FeedExistingFundraiserJsonHelper", ClassUtils.messageFor(fieldName));
                    }
                    break;
                case 2123044865:
                    if (fieldName.equals("formatted_goal_amount")) {
                        Object readNullableValue2 = MediaHelpers2.readNullableValue(jsonParser);
                        from.put("formattedGoalAmount", readNullableValue2);
                    } else {
                        Logger9.logWarning("FeedExistingFundraiserJsonHelper", ClassUtils.messageFor(fieldName));
                    }
                    break;
                default:
                    Logger9.logWarning("FeedExistingFundraiserJsonHelper", ClassUtils.messageFor(fieldName));
                    break;
            }
            // Passes over any object or array left unread, so the next nextToken lands on a field
            // name or on the end of the object.
            jsonParser.skipChildren();
        }
        // A missing, null or non-String fundraiserId falls back to an empty string, so the field
        // is never null; the other two become null when they are absent or not strings.
        Object obj = from.get("fundraiserId");
        String str = obj instanceof String ? (String) obj : null;
        if (str == null) {
            str = "";
        }
        String str2 = null;
        Object obj2 = from.get("beneficiaryShortName");
        String str3 = obj2 instanceof String ? (String) obj2 : null;
        Object obj3 = from.get("formattedGoalAmount");
        String str4 = obj3 instanceof String ? (String) obj3 : null;
        // str2 always ends up equal to str4, null when formattedGoalAmount is missing.
        if (str4 != null) {
            str2 = str4;
        }
        FeedExistingFundraiser feedExistingFundraiser = new FeedExistingFundraiser();
        feedExistingFundraiser.fundraiserId = str;
        feedExistingFundraiser.beneficiaryShortName = str3;
        feedExistingFundraiser.formattedGoalAmount = str2;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return feedExistingFundraiser;
    }
}
