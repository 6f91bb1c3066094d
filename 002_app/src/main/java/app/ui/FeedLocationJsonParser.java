/*
 * Builds a DraftLocation from a JSON object in two passes. The first pass reads each known field
 * into a map under a camelCase key and logs a warning for any other name. The second pass pulls
 * each key back out with a type check and copies it onto the new location. Missing fields and
 * values of the wrong type end up null rather than causing errors.
 */
package app.ui;

import java.io.IOException;
import java.util.AbstractMap;

import redex.$StoreFenceHelper;

public final class FeedLocationJsonParser implements JsonModelParser {
    public static final FeedLocationJsonParser INSTANCE = new FeedLocationJsonParser();

    @Override
    public final Object parseFromJson(JsonParser2 jsonParser) throws IOException {
        // The other parsers nearby return null here, but this one throws an IOException when the
        // start token is not an object.
        if (CollectionUtils4.currentToken(jsonParser) != JsonToken.START_OBJECT) {
            throw ObjectHelpers.newIOException("JSON string for FeedLocation should start with a left brace");
        }
        AbstractMap values = CollectionUtils4.newHashMap();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(jsonParser);
            // The name's hash code picks a case, and equals then confirms the name. A name that
            // only shares a hash gets the same warning as an unknown name.
            switch (fieldName.hashCode()) {
                case -1153075697:
                    if (fieldName.equals("external_id")) {
                        values.put("externalId", MediaHelpers2.readNullableValue(jsonParser));
                        break;
                    } else {
                        Logger9.warn("FeedLocationJsonHelper", ClassUtils.unexpectedFieldMessage(fieldName));
                        break;
                    }
                case -1147692044:
                    if (fieldName.equals("address")) {
                        values.put("address", MediaHelpers2.readNullableValue(jsonParser));
                        break;
                    } else {
                        Logger9.warn("FeedLocationJsonHelper", ClassUtils.unexpectedFieldMessage(fieldName));
                        break;
                    }
                case 106911:
                    if (fieldName.equals("lat")) {
                        values.put("lat", LayoutInflaterUtils.readNullableDouble(jsonParser));
                        break;
                    } else {
                        Logger9.warn("FeedLocationJsonHelper", ClassUtils.unexpectedFieldMessage(fieldName));
                        break;
                    }
                case 107301:
                    if (fieldName.equals("lng")) {
                        values.put("lng", LayoutInflaterUtils.readNullableDouble(jsonParser));
                        break;
                    } else {
                        Logger9.warn("FeedLocationJsonHelper", ClassUtils.unexpectedFieldMessage(fieldName));
                        break;
                    }
                case 3373707:
                    if (fieldName.equals("name")) {
                        values.put("name", MediaHelpers2.readNullableValue(jsonParser));
                        break;
                    } else {
                        Logger9.warn("FeedLocationJsonHelper", ClassUtils.unexpectedFieldMessage(fieldName));
                        break;
                    }
                case 575682319:
                    // The expected name for this case comes from a constant table rather than
                    // being written inline.
                    if (fieldName.equals(StringConstants2.getStringByIndex(59))) {
                        values.put("externalSource", MediaHelpers2.readNullableValue(jsonParser));
                        break;
                    } else {
                        Logger9.warn("FeedLocationJsonHelper", ClassUtils.unexpectedFieldMessage(fieldName));
                        break;
                    }
                default:
                    Logger9.warn("FeedLocationJsonHelper", ClassUtils.unexpectedFieldMessage(fieldName));
                    break;
            }
            // Skips any nested value that was not read, so an unexpected object or array does not
            // break the field loop.
            jsonParser.skipChildren();
        }
        // Each lookup keeps the value only when it has the expected class: for example, a "lat"
        // entry stored as anything but a Double becomes null here. When the JSON repeats a key,
        // the last value wins because put overwrites.
        Object obj = values.get("name");
        String str = null;
        if (!(obj instanceof String)) {
            obj = null;
        }
        String str2 = (String) obj;
        Object obj2 = values.get("address");
        if (!(obj2 instanceof String)) {
            obj2 = null;
        }
        String str3 = (String) obj2;
        Object obj3 = values.get("lat");
        if (!(obj3 instanceof Double)) {
            obj3 = null;
        }
        Double d = (Double) obj3;
        Object obj4 = values.get("lng");
        if (!(obj4 instanceof Double)) {
            obj4 = null;
        }
        Double d2 = (Double) obj4;
        Object obj5 = values.get("externalSource");
        if (!(obj5 instanceof String)) {
            obj5 = null;
        }
        String str4 = (String) obj5;
        Object obj6 = values.get("externalId");
        // externalId falls back to the null already held in str, which was declared early to serve
        // as the default for this last field.
        if (obj6 instanceof String) {
            str = (String) obj6;
        }
        DraftLocation draftLocation = new DraftLocation();
        draftLocation.name = str2;
        draftLocation.address = str3;
        draftLocation.lat = d;
        draftLocation.lng = d2;
        draftLocation.externalSource = str4;
        draftLocation.externalId = str;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return draftLocation;
    }
}
