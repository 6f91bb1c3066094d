/*
 * Reads a FeedEventTag JSON object into a DraftOrgCta. The fields are first collected into a map
 * under camelCase keys, and then each entry is type-checked and copied out. Unknown keys log a
 * warning under the tag "FeedEventTagJsonHelper" and are skipped, so parsing continues. Unlike the
 * sibling parsers, input that is not an object throws instead of returning null.
 */
package app.ui;

import java.io.IOException;
import java.util.AbstractMap;

import redex.$StoreFenceHelper;

public final class FeedEventTagJsonParser implements JsonModelParser {
    public static final FeedEventTagJsonParser INSTANCE = new FeedEventTagJsonParser();

    @Override
    public final Object parseFromJson(JsonStreamReader jsonParser) throws IOException {
        if (CommonHelpers.firstToken(jsonParser) != JsonTokenKind.START_OBJECT) {
            // The error is raised as an IOException, which matches the throws clause of
            // parseFromJson.
            throw ObjectHelpers.newIOException("JSON string for FeedEventTag should start with a left brace");
        }
        // This map holds the raw values between the read loop and the typed copy below. Its keys
        // are renamed to camelCase, for example event_url becomes eventUrl.
        AbstractMap newMap = CommonHelpers.newMap();
        while (true) {
            if (jsonParser.nextToken() == JsonTokenKind.END_OBJECT) {
                break;
            }
            String nextFieldName = JsonFieldReader.nextFieldName(jsonParser);
            switch (nextFieldName.hashCode()) {
                case -2076227591:
                    if (nextFieldName.equals("timezone")) {
                        // readNullableValue is used here and for event_url and location_raw_text,
                        // so an explicit JSON null can be stored. The later instanceof check then
                        // turns it into a null field.
                        newMap.put("timezone", NullableValueReader.readNullableValue(jsonParser));
                        break;
                    }
                    AppLog.logWarning("FeedEventTagJsonHelper", FieldMessages.unknownFieldMessage(nextFieldName));
                    break;
                case 31754826:
                    if (nextFieldName.equals("event_url")) {
                        newMap.put("eventUrl", NullableValueReader.readNullableValue(jsonParser));
                        break;
                    }
                    AppLog.logWarning("FeedEventTagJsonHelper", FieldMessages.unknownFieldMessage(nextFieldName));
                    break;
                case 271158318:
                    if (nextFieldName.equals("location_raw_text")) {
                        newMap.put("locationRawText", NullableValueReader.readNullableValue(jsonParser));
                        break;
                    }
                    AppLog.logWarning("FeedEventTagJsonHelper", FieldMessages.unknownFieldMessage(nextFieldName));
                    break;
                case 984174864:
                    if (nextFieldName.equals("event_name")) {
                        // A null token, or a null from readValue, stores nothing, so eventName
                        // falls back to "" below.
                        if (jsonParser.currentToken() != JsonTokenKind.VALUE_NULL) {
                            Object readValue = jsonParser.readValue();
                            if (readValue != null) {
                                newMap.put("eventName", readValue);
                                break;
                            }
                        }
                    } else {
                        AppLog.logWarning("FeedEventTagJsonHelper", FieldMessages.unknownFieldMessage(nextFieldName));
                        break;
                    }
                    break;
                case 1143503818:
                    if (nextFieldName.equals("start_time_seconds")) {
                        newMap.put("startTimeSeconds", JsonValueHelpers.readLongValue(jsonParser));
                        break;
                    }
                    AppLog.logWarning("FeedEventTagJsonHelper", FieldMessages.unknownFieldMessage(nextFieldName));
                    break;
                case 1626510493:
                    if (nextFieldName.equals("location_place_id")) {
                        newMap.put("locationPlaceId", JsonValueHelpers.readLongValue(jsonParser));
                        break;
                    }
                    AppLog.logWarning("FeedEventTagJsonHelper", FieldMessages.unknownFieldMessage(nextFieldName));
                    break;
                case 1789166577:
                    if (nextFieldName.equals("end_time_seconds")) {
                        newMap.put("endTimeSeconds", JsonValueHelpers.readLongValue(jsonParser));
                        break;
                    }
                    AppLog.logWarning("FeedEventTagJsonHelper", FieldMessages.unknownFieldMessage(nextFieldName));
                    break;
                default:
                    AppLog.logWarning("FeedEventTagJsonHelper", FieldMessages.unknownFieldMessage(nextFieldName));
                    break;
            }
            // skipChildren runs after every field, including warned ones, so unknown nested
            // objects are stepped over.
            jsonParser.skipChildren();
        }
        Object obj = newMap.get("eventName");
        // eventName is never null: any value that is missing or not a String becomes "". For
        // example, {"event_name":7} gives "".
        String str = "";
        boolean z = obj instanceof String;
        if (z) {
            String str2 = (String) obj;
            if (str2 != null) {
                str = str2;
            }
        }
        Object value = newMap.get("startTimeSeconds");
        // startTimeSeconds defaults to 0 whenever the stored value is not a Long. For example,
        // {"end_time_seconds":5} gives startTimeSeconds 0 and endTimeSeconds 5.
        long j = 0;
        if (value instanceof Long) {
            Number number = (Number) value;
            if (number != null) {
                j = number.longValue();
            }
        }
        Object value2 = newMap.get("endTimeSeconds");
        // The optional fields use a different rule. Any stored value of the wrong type, or a
        // missing one, becomes null, not a default.
        if (!(value2 instanceof Long)) {
            value2 = null;
        }
        Long l2 = (Long) value2;
        Object value3 = newMap.get("timezone");
        if (!(value3 instanceof String)) {
            value3 = null;
        }
        String str3 = (String) value3;
        Object value4 = newMap.get("locationPlaceId");
        if (!(value4 instanceof Long)) {
            value4 = null;
        }
        Long l3 = (Long) value4;
        Object value5 = newMap.get("locationRawText");
        if (!(value5 instanceof String)) {
            value5 = null;
        }
        String str4 = (String) value5;
        Object value6 = newMap.get("eventUrl");
        if (!(value6 instanceof String)) {
            value6 = null;
        }
        String str5 = (String) value6;
        DraftOrgCta draftOrgCta = new DraftOrgCta();
        draftOrgCta.eventName = str;
        draftOrgCta.startTimeSeconds = j;
        draftOrgCta.endTimeSeconds = l2;
        draftOrgCta.timezone = str3;
        draftOrgCta.locationPlaceId = l3;
        draftOrgCta.locationRawText = str4;
        draftOrgCta.eventUrl = str5;
        // This volatile write follows all the field stores and comes before the return, so it
        // orders them ahead of publication.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return draftOrgCta;
    }
}
